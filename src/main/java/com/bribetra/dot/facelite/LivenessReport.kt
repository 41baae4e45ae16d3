package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.EventPublisher
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.crypto.AttributeSink
import com.bribetra.dot.crypto.ReportFactory

/** Hands a finished liveness session's report on to the SDK's telemetry. */
internal class LivenessReport : EventPublisher {

    override fun publish(event: EventPublisher.Event) {
        if (event !is EventPublisher.Event.LivenessCollected) return
        val context = DotSdk.getDotSdkContext()
        val sink = ReportFactory(context).open()
        val data = event.data
        sink.setBounds(data.bounds)
        sink.addLong("start_time", data.startTime)
        sink.addLong("stop_time", data.stopTime)
        sink.addLong("current_time", data.currentTime)
        data.callback?.point?.let {
            sink.addDouble("confidence", it.confidence)
            sink.addDouble("brightness", it.imageParameters.brightness)
            sink.addDouble("sharpness", it.imageParameters.sharpness)
        }
        context.reporter.onChanged(
            sink.build(
                AttributeSink.ReportKind.SESSION_INFO, AttributeSink.ReportCategory.FACE_LITE,
                AttributeSink.ReportScope.MAGNIFEYE_LIVENESS, event.sessionId
            )
        )
    }
}
