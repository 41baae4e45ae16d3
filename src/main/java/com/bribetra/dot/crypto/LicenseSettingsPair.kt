/*
 * Bundles an OkHttp client with a coroutine scope, with data-class equality and copy.
 */
package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineScope

internal data class LicenseSettingsPair(
    val source: okhttp3.OkHttpClient,
    val options: CoroutineScope
)
