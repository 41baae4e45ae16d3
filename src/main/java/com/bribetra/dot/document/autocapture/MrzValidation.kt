package com.bribetra.dot.document.autocapture

/**
 * Whether the MRZ must be read and valid: [NONE] never checks it, [VALIDATE_IF_PRESENT] checks the
 * check digits of an MRZ found on the document, [VALIDATE_ALWAYS] also requires one to be found.
 */
enum class MrzValidation {
    NONE,
    VALIDATE_IF_PRESENT,
    VALIDATE_ALWAYS,
}
