/*
 * Holds a context with optional bounds and label; toString always returns an empty string.
 */
package com.bribetra.dot.facelite

import android.content.Context

import com.bribetra.dot.core.geometry.RectangleDouble

data class CameraViewConfig(
    val context: Context,
    val bounds: RectangleDouble?,
    val label: String?
) {
    override fun toString(): String = ""
}
