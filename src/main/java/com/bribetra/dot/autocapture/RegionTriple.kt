package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.RectangleDouble

internal data class RegionTriple(
    val documentRect: RectangleDouble,
    val faceRect: RectangleDouble,
    val mrzRect: RectangleDouble
) {
    override fun toString(): String = t5.m_2.W0(ByteArray(0))
}
