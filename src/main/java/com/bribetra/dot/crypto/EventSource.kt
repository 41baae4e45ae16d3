package com.bribetra.dot.crypto

/** Describes the device and the SDK for telemetry. */
internal interface EventSource {
    fun buildDeviceInfo(): EventSnapshot
}

internal typealias DeviceInfoSource = EventSource
