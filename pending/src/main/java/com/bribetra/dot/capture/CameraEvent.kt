package com.bribetra.dot.capture

internal data class CameraEvent(
    val detector: FrameConfig, val settings: y.l_2, val options: P.A_2?
) {
    override fun toString(): String {
        return t5.m_2.W0(byteArrayOf())
    }
}
