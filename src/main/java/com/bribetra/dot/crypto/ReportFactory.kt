/*
 * Each call to open() wraps the same device info source in a new attribute sink.
 */
package com.bribetra.dot.crypto

internal class ReportFactory(
    private val config: DotSdkContext,
    private val provider: DeviceInfoSource =  DeviceInfoProvider(config),
) {

    fun open(): AttributeSink {
        return EventAttributes(provider)
    }
}
