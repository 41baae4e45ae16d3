package com.bribetra.dot.palm

/**
 * The licence-gated engine handle: activated by its library's initialize, released by deinitialize.
 */
abstract class SamHolderBase(val delegate: SamLibraryBase) {

    @Volatile
    var isActive: Boolean = false
        private set

    fun activate() {
        isActive = true
    }

    fun release() {
        isActive = false
    }
}
