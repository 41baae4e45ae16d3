package com.bribetra.dot.crypto

import com.bribetra.dot.crypto.SettingsListener.TelemetryEvent

/** Collects the attributes of one telemetry event and builds it. */
internal interface AttributeSink {
    fun addText(key: String, value: String)
    fun addDouble(key: String, value: Double)
    fun addFlag(key: String, value: Boolean)
    fun addLong(key: String, value: Long)
    fun setElapsed(value: Double)
    fun setDuration(value: Double)
    fun setValue(value: Double)
    fun setBounds(value: Bounds)
    fun build(kind: ReportKind, format: ReportCategory, scope: ReportScope, fingerprint: String): TelemetryEvent

    /** The event: what a session was, or the parameters it ran with. */
    enum class ReportKind { SESSION_INFO, SESSION_PARAMS }

    /** The library the event belongs to. */
    enum class ReportCategory { DOCUMENT, FACE, FACE_LITE, NFC, PALM }

    /** The component (or outcome) the event reports. */
    enum class ReportScope { FAILURE, SUCCESS, DOCUMENT_AUTO_CAPTURE, FACE_AUTO_CAPTURE, MAGNIFEYE_LIVENESS, MRZ_READING, NFC_READING, PALM_CAPTURE }
}
