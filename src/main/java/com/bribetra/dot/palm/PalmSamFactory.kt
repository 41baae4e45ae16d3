package com.bribetra.dot.palm

import com.bribetra.dot.sam.palm.PalmSamLibrary
import com.sun.jna.Native

/**
 * Factory for creating PalmSam instances.
 */
object PalmSamFactory {
    /**
     * Loads the native palm SAM library and returns a PalmSam instance.
     *
     * @param path Name or path of the native library.
     * @return A PalmSam implementation.
     */
    @JvmStatic
    fun load(path: String): PalmSam {
        val library = Native.load(path, PalmSamLibrary::class.java)
        return PalmSamProxy(PalmSamAdapter(library))
    }
}
