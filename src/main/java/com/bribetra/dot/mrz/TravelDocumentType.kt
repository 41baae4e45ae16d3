/*
 * Describes three zone layouts by their line count and line width, and tests whether given lines
 * fit a layout.
 */
package com.bribetra.dot.mrz

enum class TravelDocumentType(val countOfLines: Int, val countOfCharactersInLine: Int) {
    TD1(3, 30),
    TD2(2, 36),
    TD3(2, 44);

    fun matchFormat(lines: List<String>): Boolean {
        if (lines.size != countOfLines) {
            return false
        }

        // Only the first line's width is compared, so later lines of any length still match.
        if (lines[0].length != countOfCharactersInLine) {
            return false
        }

        return true
    }
}
