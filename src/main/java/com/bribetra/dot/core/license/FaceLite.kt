/*
 * Serializable record of one optional flag, null when the field is absent.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class FaceLite(
    val feature: Boolean? = null
)
