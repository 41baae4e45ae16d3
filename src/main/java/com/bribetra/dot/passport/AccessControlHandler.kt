/*
 * Authenticates with a Password by trying BAC first and PACE second, then hands any successful
 * result to the result listener. A BAC failure is only reported through the authenticator's
 * listener, and control falls through to PACE. A PACE failure is wrapped and rethrown. The outer
 * catch turns every failure into an AccessControlException carrying the listener's debug info, so
 * callers only ever see that one exception type.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.access.AccessControl
import com.bribetra.dot.nfc.access.AccessControlException
import com.bribetra.dot.nfc.access.Password
import text.StringDecoder

class AccessControlHandler(
    @JvmField val accessControl: AccessAuthenticator,
    @JvmField val resultListener: ResultListener
) {
    /**
     * Returns the first non-null result. The result listener is called only on success, because
     * any throw skips the trailing also block.
     */
    fun authenticate(password: Password): AccessControl.Result {
        val accessControlResult: AccessControl.Result
        return try {
            accessControlResult = try {
                accessControl.authenticateBac(password)
            } catch (e:Exception) {
                // Reporting the BAC error and yielding null makes the elvis operator below try
                // PACE. The same fallback happens if the BAC call itself returns null.
                accessControl.listener.onException(e)
                null
            } ?: try {
                accessControl.authenticatePace(password)
            } catch (e:Exception) {
                // The message bytes are built as base plus a per-byte offset and decoded at
                // runtime, so changing base would shift every byte.
                val base = Integer.parseInt("-14")
                val msg = StringDecoder.decode(
                    byteArrayOf(
                        (base + 94).toByte(), (base + 79).toByte(), (base + 81).toByte(), (base + 83).toByte(),
                        (base + 46).toByte(), (base + 111).toByte(), (base + 113).toByte(), (base + 113).toByte(),
                        (base + 115).toByte(), (base + 129).toByte(), (base + 129).toByte(), (base + 46).toByte(),
                        (base + 126).toByte(), (base + 128).toByte(), (base + 125).toByte(), (base + 130).toByte(),
                        (base + 125).toByte(), (base + 113).toByte(), (base + 125).toByte(), (base + 122).toByte(),
                        (base + 46).toByte(), (base + 116).toByte(), (base + 111).toByte(), (base + 119).toByte(),
                        (base + 122).toByte(), (base + 115).toByte(), (base + 114).toByte(), (base + 60).toByte(),
                        (base + 46).toByte(), (base + 83).toByte(), (base + 119).toByte(), (base + 130).toByte(),
                        (base + 118).toByte(), (base + 115).toByte(), (base + 128).toByte(), (base + 46).toByte(),
                        (base + 133).toByte(), (base + 128).toByte(), (base + 125).toByte(), (base + 124).toByte(),
                        (base + 117).toByte(), (base + 46).toByte(), (base + 126).toByte(), (base + 111).toByte(),
                        (base + 129).toByte(), (base + 129).toByte(), (base + 133).toByte(), (base + 125).toByte(),
                        (base + 128).toByte(), (base + 114).toByte(), (base + 46).toByte(), (base + 125).toByte(),
                        (base + 128).toByte(), (base + 46).toByte(), (base + 125).toByte(), (base + 130).toByte(),
                        (base + 118).toByte(), (base + 115).toByte(), (base + 128).toByte(), (base + 46).toByte(),
                        (base + 128).toByte(), (base + 115).toByte(), (base + 111).toByte(), (base + 129).toByte(),
                        (base + 125).toByte(), (base + 124).toByte(), (base + 60).toByte()
                    )
                )
                // Keeps the PACE exception as cause. This throw is caught by the outer catch
                // below, so it ends up nested inside the AccessControlException.
                throw RuntimeException(msg,e)

            }
            accessControlResult
        } catch (e:Exception) {
            val base = Integer.parseInt("50")
            val msg = StringDecoder.decode(
                byteArrayOf(
                    (base + 15).toByte(), (base + 49).toByte(), (base + 49).toByte(), (base + 51).toByte(),
                    (base + 65).toByte(), (base + 65).toByte(), (base - 18).toByte(), (base + 49).toByte(),
                    (base + 61).toByte(), (base + 60).toByte(), (base + 66).toByte(), (base + 64).toByte(),
                    (base + 61).toByte(), (base + 58).toByte(), (base - 18).toByte(), (base + 52).toByte(),
                    (base + 47).toByte(), (base + 55).toByte(), (base + 58).toByte(), (base + 51).toByte(),
                    (base + 50).toByte(), (base - 4).toByte()
                )
            )
            // Every failure path ends here, including the wrapped PACE error. The debug info is
            // fetched from the listener only at this point, after the attempts have run.
            throw AccessControlException(msg,e,accessControl.listener.getDebugInfo())
        }.also { resultListener.onAccessControlResult(it) }
    }
}
