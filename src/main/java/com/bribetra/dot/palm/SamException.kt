package com.bribetra.dot.palm

/**
 * A native engine call returned a non-zero result code.
 */
class SamException(val code: Int) : Exception("Native engine call failed with code $code.")
