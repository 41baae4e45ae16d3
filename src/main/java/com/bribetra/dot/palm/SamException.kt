package com.bribetra.dot.palm

/**
 * A native engine call returned the non-zero result [code].
 */
class SamException(val code: Int) : RuntimeException("Native call failed with code $code")
