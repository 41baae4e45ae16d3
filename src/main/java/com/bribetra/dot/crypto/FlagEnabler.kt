/*
 * Configures a JSON builder so that decoding ignores keys the target class does not declare
 * instead of throwing.
 */
package com.bribetra.dot.crypto

import kotlinx.serialization.json.JsonBuilder

internal object FlagEnabler : (JsonBuilder) -> Unit {

    override fun invoke(flag: JsonBuilder) {
        flag.ignoreUnknownKeys = true
    }
}
