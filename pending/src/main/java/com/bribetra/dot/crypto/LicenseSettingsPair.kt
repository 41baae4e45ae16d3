package com.bribetra.dot.crypto

import kotlinx.coroutines.CoroutineScope

internal class LicenseSettingsPair(
    val source: P5.t_2,
    val options: CoroutineScope
)
