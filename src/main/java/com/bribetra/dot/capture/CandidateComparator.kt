/*
 * Orders preview sizes by shorter side, breaking ties by longer side; for example 720x1280 sorts
 * before 1080x1920, and 720x960 before 720x1280.
 */
package com.bribetra.dot.capture

internal class CandidateComparator : Comparator<PreviewSize> {
    override fun compare(first: PreviewSize, second: PreviewSize): Int {
        val shortComparison = first.shorterSide().compareTo(second.shorterSide())
        return if (shortComparison == 0) {
            first.longerSide().compareTo(second.longerSide())
        } else {
            shortComparison
        }
    }
}
