/*
 * Picks an aspect ratio shared by some size that fits inside the default size, preferring the
 * ratio of the largest candidate, then lets RatioSelector choose the largest size near that ratio.
 */
package com.bribetra.dot.capture

internal class CandidateSelector : PipelineFactory {
    override fun create(candidates: List<PreviewSize>): PreviewSize {
        val validCandidates = candidates.filter { it.fitsIn(PreviewDefaults.DEFAULT_SIZE) }
        // Ratios are longer side over shorter side, so orientation does not matter; 1920x1080
        // gives about 1.778.
        val standardRatios = validCandidates.map { it.longerSide().toFloat() / it.shorterSide() }
        // Largest sizes first.
        val sorted = candidates.sortedWith(CandidateComparator()).reversed()
        val supportedRatios = sorted.map { it.longerSide().toFloat() / it.shorterSide() }
        // Uses exact float equality, unlike the tolerance in RatioSelector. A match is found
        // whenever any candidate fits, because that candidate's own ratio also appears in this
        // list.
        for (ratio in supportedRatios) {
            if (standardRatios.contains(ratio)) {
                return RatioSelector(ratio).create(candidates)
            }
        }

        val base = Integer.parseInt("26")
        val offsets = intArrayOf(
            41, 85, 82, 82, 75, 73, 90, 79, 85, 84, 6, 73, 85, 84, 90, 71, 79, 84, 89, 6, 84, 85, 6, 75, 82, 75, 83,
            75, 84, 90, 6, 83, 71, 90, 73, 78, 79, 84, 77, 6, 90, 78, 75, 6, 86, 88, 75, 74, 79, 73, 71, 90, 75, 20
        )
        // Reached only when no candidate fits the default size, which includes an empty list.
        throw NoSuchElementException(String(ByteArray(offsets.size) { (base + offsets[it]).toByte() }))
    }
}
