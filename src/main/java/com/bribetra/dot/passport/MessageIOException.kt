/*
 * Unchecked wrapper whose message and IOException cause are both non-null.
 */
package com.bribetra.dot.passport

import java.io.IOException

class MessageIOException(
    override val message: String,
    override val cause: IOException
) : RuntimeException(message, cause)
