/*
 * Runtime exception with a message and cause, constructible only inside this module.
 */
package com.bribetra.dot.passport

class NfcReadException internal constructor(message: String, cause: Exception) : RuntimeException(message, cause)
