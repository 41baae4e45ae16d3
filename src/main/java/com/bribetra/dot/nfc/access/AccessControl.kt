package com.bribetra.dot.nfc.access

import com.bribetra.dot.nfc.access.protocols.BacProtocol
import com.bribetra.dot.nfc.access.protocols.PaceProtocol

/** The access control run on the chip. */
object AccessControl {

    sealed class Result {
        data class Bac(val result: BacProtocol.Result) : Result()
        data class Pace(val result: PaceProtocol.Result) : Result()
    }
}
