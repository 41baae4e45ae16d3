package com.bribetra.dot.ui

/**
 * Remembers the instruction last shown, so the same text is not set again on every frame.
 * A null instruction is never shown.
 */
class TintState {
    private var current: Int? = null

    fun shouldShow(res: Int?): Boolean {
        if (res == null || res == current) return false
        current = res
        return true
    }

    fun reset() {
        current = null
    }
}
