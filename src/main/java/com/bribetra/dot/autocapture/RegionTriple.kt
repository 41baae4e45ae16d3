/*
 * Groups the document, face and MRZ rectangles that the capture handler passes as the regions of a
 * UI update.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.RectangleDouble

internal data class RegionTriple(
    val documentRect: RectangleDouble,
    val faceRect: RectangleDouble,
    val mrzRect: RectangleDouble
) {
    override fun toString(): String = String(ByteArray(0))
}
