/*
 * Event carrying the settings a preview started with; equality compares target.
 */
package com.bribetra.dot.capture

import text.StringDecoder

data class Started(val target: CameraSettings) : CameraStateEvent {
    override fun toString() = StringDecoder.decode(byteArrayOf())
}
