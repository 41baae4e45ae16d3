package com.bribetra.dot.palm

/**
 * The licence-gated handle of a native engine: activated when its library is initialized, released
 * when it is deinitialized.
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

interface DocumentSamHolderApi {
    fun getDocument(): DocumentSamApi
}

interface FaceSamHolderApi {
    fun getFace(): SamDetector
}
