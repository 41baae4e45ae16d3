/*
 * Serializable record holding one optional detected flag, null when absent.
 */
package com.bribetra.dot.core.license

import kotlinx.serialization.Serializable

/**
 * A missing detected field decodes to the null default.
 */
@Serializable
public data class Palm(val detected: Boolean? = null)
