/*
 * Same as the nullable variant, but takes a non-null Throwable; ignores it and releases the
 * owner's handle.
 */
package com.bribetra.dot.crypto

import runtime.ReleaseHolder
import runtime.ReleaseOwner

class ReleaseOnErrorCheckedAction(@JvmField val owner: ReleaseOwner) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (owner as ReleaseHolder).handle.release()
    }
}
