package com.bribetra.dot.palm

import com.sun.jna.Library

/**
 * Base of the checked wrappers around a native engine library.
 */
abstract class SamLibraryBase(val library: Library)
