/*
 * Serializable wrapper for one optional enabled flag, which decodes as null when absent.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Nfc(
    val enabled: Boolean? = null,
)
