/*
 * Serializable record of three optional flags, each null when absent from input.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class FaceFeatures(
    val featureOne: Boolean? = null,
    val featureTwo: Boolean? = null,
    val featureThree: Boolean? = null
)
