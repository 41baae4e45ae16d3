package com.bribetra.dot.crypto

internal object FlagEnabler : (J5.g) -> Unit {

    override fun invoke(flag: J5.g) {
        flag.a = true
    }
}
