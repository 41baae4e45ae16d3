package com.bribetra.dot.passport

import com.bribetra.dot.crypto.AttributeSink
import com.bribetra.dot.crypto.ReportFactory
import com.bribetra.dot.crypto.SettingsListener.TelemetryEvent
import com.bribetra.dot.nfc.authentication.AuthenticationStatus

/** How an NFC reading session ended. */
enum class KindType { FAILURE, SUCCESS }

/** What [ResultRouter] reports: a session ([SessionInfo]) or the parameters it ended with ([ReportOptions]). */
abstract class BaseParams

/** The parameters of a session's end: [NativeRequest] for a failure, [ScanResult] for a success. */
interface OptionSet

/** The step a read is in, in the order the reader runs them. */
enum class ReadingStep { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH }

/** A failed read: the step it failed in. */
class NativeRequest(val activeAuth: ReadingStep) : OptionSet

/** A successful read: the authentication statuses of the document read. */
class ScanResult(val authenticationStatus: AuthenticationStatus) : OptionSet

/** Builds the telemetry event of a successful read. */
internal class TravelDocumentReport(val factory: ReportFactory) {

    fun buildReport(options: ScanResult, result: ReportOptions): TelemetryEvent {
        val sink = factory.open()
        val data = options.authenticationStatus.data
        sink.addText("data_authentication_status", AuthenticationMessages.dataStatusName(data.status))
        sink.addText("data_authentication_protocol", AuthenticationMessages.dataProtocolName(data.protocol))
        AuthenticationMessages.chipProtocolName(options.authenticationStatus.chip.protocol)
            ?.let { sink.addText("chip_authentication_protocol", it) }
        val scope = when (result.kind) {
            KindType.FAILURE -> AttributeSink.ReportScope.FAILURE
            KindType.SUCCESS -> AttributeSink.ReportScope.SUCCESS
        }
        return sink.build(AttributeSink.ReportKind.SESSION_PARAMS, AttributeSink.ReportCategory.NFC, scope, result.name)
    }
}
