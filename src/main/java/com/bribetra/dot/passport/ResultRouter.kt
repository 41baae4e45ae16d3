/*
 * Turns each result object into a report entry and hands it to a settings listener. dispatch
 * branches on the result's type: session info becomes a SESSION_INFO entry, a ReportOptions
 * wrapping a NativeRequest becomes a SESSION_PARAMS entry with two text attributes, and one
 * wrapping a ScanResult goes to TravelDocumentReport.buildReport. Whatever the chosen branch
 * yields is passed to resultSink.onChanged, while unmatched types throw
 * NoWhenBranchMatchedException, so nothing reaches the sink for them.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.crypto.AttributeSink
import com.bribetra.dot.crypto.SettingsListener

/**
 * resultSink receives the output of every dispatch that completes; resultBuilder supplies an
 * AttributeSink through factory.open() for each entry and also builds scan reports.
 */
internal class ResultRouter(val resultSink: SettingsListener, val resultBuilder: TravelDocumentReport) {
    fun dispatch(result: BaseParams) {
        when (result) {
            is SessionInfo -> resultBuilder.factory.open().build(AttributeSink.ReportKind.SESSION_INFO, AttributeSink.ReportCategory.NFC, when (result.kind.ordinal) {
                0 -> AttributeSink.ReportScope.FAILURE
                1 -> AttributeSink.ReportScope.SUCCESS
                else -> throw NoWhenBranchMatchedException()
            }, result.label)
            is ReportOptions -> when (val options = result.options) {
                is NativeRequest -> {
                    // Both addText calls below go to this one sink, ahead of its build call.
                    val factory: AttributeSink = resultBuilder.factory.open()

                    // The attribute key is assembled at run time: each byte is keySeed plus a
                    // fixed offset, turned into text by String(ByteArray) as UTF-8, so changing
                    // the seed shifts every character. The value paired with this key is always
                    // the literal failure.
                    val keySeed = Integer.parseInt("47")
                    factory.addText(String(byteArrayOf(
                        (keySeed + 67).toByte(), (keySeed + 54).toByte(), (keySeed + 68).toByte(), (keySeed + 70).toByte(),
                        (keySeed + 61).toByte(), (keySeed + 69).toByte(), (keySeed + 48).toByte(), (keySeed + 68).toByte(),
                        (keySeed + 69).toByte(), (keySeed + 50).toByte(), (keySeed + 69).toByte(), (keySeed + 70).toByte(),
                        (keySeed + 68).toByte()
                    )), "failure")

                    // The second key is built the same way; every addend is at least 113, so each
                    // byte stays positive despite the negative seed. Its value is picked from
                    // options.activeAuth below.
                    val errorSeed = Integer.parseInt("-18")
                    factory.addText(String(byteArrayOf(
                        (errorSeed + 132).toByte(), (errorSeed + 119).toByte(), (errorSeed + 133).toByte(), (errorSeed + 135).toByte(),
                        (errorSeed + 126).toByte(), (errorSeed + 134).toByte(), (errorSeed + 113).toByte(), (errorSeed + 119).toByte(),
                        (errorSeed + 132).toByte(), (errorSeed + 132).toByte(), (errorSeed + 129).toByte(), (errorSeed + 132).toByte()
                    )), when (options.activeAuth.ordinal) {
                        // The value text depends on options.activeAuth.ordinal: ordinals 0 to 5
                        // each build their own byte string from a separate seed, and any other
                        // ordinal throws before the sink is built.
                        0 -> {
                            val seed = Integer.parseInt("71")
                            String(byteArrayOf(
                                (seed + 28).toByte(), (seed + 40).toByte(), (seed + 39).toByte(), (seed + 39).toByte(),
                                (seed + 30).toByte(), (seed + 28).toByte(), (seed + 45).toByte(), (seed + 34).toByte(),
                                (seed + 40).toByte(), (seed + 39).toByte()
                            ))
                        }
                        1 -> {
                            val seed = Integer.parseInt("94")
                            String(byteArrayOf(
                                (seed + 3).toByte(), (seed + 5).toByte(), (seed + 5).toByte(), (seed + 7).toByte(),
                                (seed + 21).toByte(), (seed + 21).toByte(), (seed + 1).toByte(), (seed + 5).toByte(),
                                (seed + 17).toByte(), (seed + 16).toByte(), (seed + 22).toByte(), (seed + 20).toByte(),
                                (seed + 17).toByte(), (seed + 14).toByte()
                            ))
                        }
                        2 -> {
                            val seed = Integer.parseInt("56")
                            String(byteArrayOf(
                                (seed + 43).toByte(), (seed + 48).toByte(), (seed + 49).toByte(), (seed + 56).toByte(),
                                (seed + 39).toByte(), (seed + 41).toByte(), (seed + 61).toByte(), (seed + 60).toByte(),
                                (seed + 48).toByte(), (seed + 45).toByte(), (seed + 54).toByte(), (seed + 60).toByte(),
                                (seed + 49).toByte(), (seed + 43).toByte(), (seed + 41).toByte(), (seed + 60).toByte(),
                                (seed + 49).toByte(), (seed + 55).toByte(), (seed + 54).toByte()
                            ))
                        }
                        3 -> {
                            val seed = Integer.parseInt("15")
                            String(byteArrayOf(
                                (seed + 99).toByte(), (seed + 86).toByte(), (seed + 82).toByte(), (seed + 85).toByte(),
                                (seed + 90).toByte(), (seed + 95).toByte(), (seed + 88).toByte(), (seed + 80).toByte(),
                                (seed + 85).toByte(), (seed + 82).toByte(), (seed + 101).toByte(), (seed + 82).toByte(),
                                (seed + 80).toByte(), (seed + 88).toByte(), (seed + 99).toByte(), (seed + 96).toByte(),
                                (seed + 102).toByte(), (seed + 97).toByte(), (seed + 100).toByte()
                            ))
                        }
                        4 -> {
                            val seed = Integer.parseInt("36")
                            String(byteArrayOf(
                                (seed + 64).toByte(), (seed + 61).toByte(), (seed + 80).toByte(), (seed + 61).toByte(),
                                (seed + 59).toByte(), (seed + 61).toByte(), (seed + 81).toByte(), (seed + 80).toByte(),
                                (seed + 68).toByte(), (seed + 65).toByte(), (seed + 74).toByte(), (seed + 80).toByte(),
                                (seed + 69).toByte(), (seed + 63).toByte(), (seed + 61).toByte(), (seed + 80).toByte(),
                                (seed + 69).toByte(), (seed + 75).toByte(), (seed + 74).toByte()
                            ))
                        }
                        5 -> {
                            val seed = Integer.parseInt("-37")
                            String(byteArrayOf(
                                (seed + 154).toByte(), (seed + 147).toByte(), (seed + 144).toByte(), (seed + 147).toByte(),
                                (seed + 148).toByte(), (seed + 156).toByte(), (seed + 147).toByte()
                            ))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    })

                    // This uses the same ordinal-to-scope mapping as the session info branch, with
                    // the result's name passed as the last argument.
                    factory.build(AttributeSink.ReportKind.SESSION_PARAMS, AttributeSink.ReportCategory.NFC, when (result.kind.ordinal) {
                        0 -> AttributeSink.ReportScope.FAILURE
                        1 -> AttributeSink.ReportScope.SUCCESS
                        else -> throw NoWhenBranchMatchedException()
                    }, result.name)
                }
                is ScanResult -> {

                    // Scan results are built by TravelDocumentReport, which gets both the options
                    // object and the enclosing result; its return value goes to the sink like the
                    // other branches.
                    resultBuilder.buildReport(options, result)
                }
                else -> {
                    // Reached for any options type other than NativeRequest or ScanResult; the
                    // throw means onChanged is never called.
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }.let { resultSink.onChanged(it) }
    }
}
