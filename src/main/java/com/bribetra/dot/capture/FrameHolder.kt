/*
 * Pairs a ByteSource with a mutable byte buffer that starts as null.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.crypto.ByteSource

internal class FrameHolder(val source: ByteSource) {
    var buffer: ByteArray? = null
}
