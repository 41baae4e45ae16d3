/*
 * Serializable holder for an optional enabled flag and FaceFeatures; either field may be omitted
 * and then stays null.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Face(
    val enabled: Boolean? = null,
    val features: FaceFeatures? = null
)
