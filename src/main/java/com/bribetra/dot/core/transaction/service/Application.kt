/*
 * Serializable record holding an application's ID, key and permission list.
 */
package com.bribetra.dot.core.transaction.service

import kotlinx.serialization.Serializable

@Serializable
data class Application(
    val permissions: List<String>,
    val appId: String,
    val appKey: String
)
