package com.bribetra.dot.crypto

/** The validators every licence must pass at initialize. */
internal class LicenseValidatorChain {
    val validators: List<Checker> = listOf(InstalledAppChecker())
}
