package com.bribetra.dot.palm

import com.sun.jna.Library

/**
 * Base of the checked engine wrappers: holds the loaded native library.
 */
abstract class SamLibraryBase(val library: Library)
