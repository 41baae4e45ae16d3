/*
 * Event carrying settings to apply; equality compares target only.
 */
package com.bribetra.dot.capture

import text.StringDecoder

data class SettingsAction(val target: CameraSettings) : CameraStateEvent {
    override fun toString() = StringDecoder.decode(byteArrayOf())
}
