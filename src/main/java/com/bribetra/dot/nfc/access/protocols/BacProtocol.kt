package com.bribetra.dot.nfc.access.protocols

object BacProtocol {
    sealed class Result {
        object Approved : Result()
    }
}
