package com.bribetra.dot.sam.palm

import com.sun.jna.Library

/**
 * The native palm library (JNA); the product calls none of its functions.
 */
interface PalmSamLibrary : Library
