/*
 * Serializable holder for an optional Mobile section and enabled flag; either field may be omitted
 * and then stays null.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

@Serializable
data class Dot(
    val mobile: Mobile? = null,
    val enabled: Boolean? = null
)
