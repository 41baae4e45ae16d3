/*
 * Holds an OkHttpClient and, as shown, has no other members.
 */
package com.bribetra.dot.crypto


internal class TransactionApiFactory(
    val client: okhttp3.OkHttpClient
) {
}
