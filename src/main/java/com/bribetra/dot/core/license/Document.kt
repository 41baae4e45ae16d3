/*
 * Serializable wrapper for a nullable validity flag, left null when the field is absent.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val valid: Boolean? = null
)
