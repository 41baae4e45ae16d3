/*
 * Serializable holder of two optional feature flags; fields missing from the input decode as null.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class MobileFeatures(
    val ar: Boolean? = null,
    val nfc: Boolean? = null,
)
