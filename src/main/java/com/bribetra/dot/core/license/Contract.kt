/*
 * Serializable holder whose fields all default to null when missing from decoded input.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Contract(
    val dot: Dot? = null,
    val name: String? = null,
    val terms: List<String>? = null
)
