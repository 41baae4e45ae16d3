package com.bribetra.dot.nfc.access

import com.bribetra.dot.nfc.debug.DebugInfo

/** Access control (BAC, then PACE) failed on the chip. */
class AccessControlException(message: String?, cause: Throwable?, val debugInfo: DebugInfo) : Exception(message, cause)
