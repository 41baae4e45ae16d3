package com.bribetra.dot.mrzpresence

/**
 * Tells whether recognized text lines look like a machine readable zone.
 */
interface MrzPresenceChecker {
    fun isPresent(rawLines: List<String>): Boolean
}

/**
 * An MRZ is present when at least two lines of MRZ length (30 characters or more) hold fillers.
 */
class DefaultMrzPresenceChecker : MrzPresenceChecker {
    override fun isPresent(rawLines: List<String>): Boolean =
        rawLines.count { it.trim().length >= 30 && it.contains('<') } >= 2
}
