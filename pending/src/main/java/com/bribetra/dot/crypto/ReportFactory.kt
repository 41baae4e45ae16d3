package com.bribetra.dot.crypto

internal class ReportFactory(
    private val config: LandmarkPoint,
    private val provider: DeviceInfoSource =  DeviceInfoProvider(config),
) {

    fun open(): AttributeSink {
        return EventAttributes(provider)
    }
}
