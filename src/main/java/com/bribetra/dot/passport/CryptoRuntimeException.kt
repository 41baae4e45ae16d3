/*
 * Unchecked exception that always carries a message and a non-null Exception cause.
 */
package com.bribetra.dot.passport

import java.lang.RuntimeException

class CryptoRuntimeException(
    message: String,
    cause: Exception
) : RuntimeException(message,cause)
