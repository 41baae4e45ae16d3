package com.bribetra.dot.autocapture

import com.bribetra.dot.mrz.TravelDocumentType

/**
 * Turns the recognized text into MRZ lines of one travel document type: uppercase, spaces dropped,
 * the last lines that match a format kept, and letters and digits that OCR confuses put right by
 * the kind of field they stand in.
 */
class MrzLineParser {

    class Result(val lines: List<String>, val type: TravelDocumentType)

    fun parse(rawLines: List<String>): Result {
        val candidates = rawLines.map { it.uppercase().replace(" ", "") }.filter { it.length >= MIN_LENGTH }
        for (type in TravelDocumentType.values()) {
            val lines = candidates.takeLast(type.countOfLines)
            if (type.matchFormat(lines) && lines.all { it.length == type.countOfCharactersInLine }) {
                return Result(lines.mapIndexed { index, line -> fix(line, NUMERIC.getValue(type)[index], ALPHABETIC.getValue(type)[index]) }, type)
            }
        }
        throw IllegalArgumentException("No MRZ format matches ${candidates.size} lines")
    }

    private fun fix(line: String, numeric: List<IntRange>, alphabetic: List<IntRange>): String =
        String(CharArray(line.length) { i ->
            val c = line[i]
            when {
                numeric.any { i in it } -> TO_DIGIT[c] ?: c
                alphabetic.any { i in it } -> TO_LETTER[c] ?: c
                else -> c
            }
        })

    private companion object {
        const val MIN_LENGTH = 30
        val TO_DIGIT = mapOf('O' to '0', 'Q' to '0', 'D' to '0', 'I' to '1', 'L' to '1', 'Z' to '2', 'S' to '5', 'G' to '6', 'B' to '8')
        val TO_LETTER = TO_DIGIT.entries.filter { it.key != 'Q' && it.key != 'D' && it.key != 'L' && it.key != 'G' }
            .associate { it.value to it.key }

        // Fields that hold only digits (dates and check digits) and only letters (codes, sex, names), per line.
        val NUMERIC = mapOf(
            TravelDocumentType.TD1 to listOf(listOf(14..14), listOf(0..6, 8..14, 29..29), listOf()),
            TravelDocumentType.TD2 to listOf(listOf(), listOf(9..9, 13..19, 21..27, 35..35)),
            TravelDocumentType.TD3 to listOf(listOf(), listOf(9..9, 13..19, 21..27, 42..43)),
        )
        val ALPHABETIC = mapOf(
            TravelDocumentType.TD1 to listOf(listOf(0..4), listOf(7..7, 15..17), listOf(0..29)),
            TravelDocumentType.TD2 to listOf(listOf(0..35), listOf(10..12, 20..20)),
            TravelDocumentType.TD3 to listOf(listOf(0..43), listOf(10..12, 20..20)),
        )
    }
}
