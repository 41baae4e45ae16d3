package com.bribetra.dot.capture

import text.StringDecoder

data class SettingsAction(val target: CameraSettings) : CameraEvent2 {
    override fun toString() = StringDecoder.decode(byteArrayOf())
}
