/*
 * Turns each router event into a single-transaction JSON request and passes it to the API client.
 * sendTransaction gathers application details from the provider, formats the event time in UTC,
 * maps the event kind to a fixed description, wraps everything in a TransactionRequest and
 * serializes it. Every fixed string is rebuilt at runtime by adding an offset to each int in an
 * array.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.transaction.service.Application
import com.bribetra.dot.core.transaction.service.Transaction
import com.bribetra.dot.core.transaction.service.TransactionRequest
import com.bribetra.dot.crypto.EventRouter.Event.EventKind
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import strings.ByteStrings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Implements EventRouter, so events reach the API client only through sendTransaction; the
 * provider is queried afresh on every call.
 */
class TransactionUploader(
    private val service: ApiClient,
    private val applicationProvider: EventRouter.ApplicationProvider
) : EventRouter {

    /**
     * One formatter is built once and reused by every sendTransaction call.
     */
    private val dateFormat = run {
        // Each int plus this offset is narrowed with toByte, which keeps only the low 8 bits, and
        // the resulting bytes are decoded into the pattern string.
        val base = Integer.parseInt("-94")
        // Locale.ROOT keeps the output free of locale-specific digits, and the fixed UTC zone
        // makes the result the same on any device.
        SimpleDateFormat(
            ByteStrings.decode(
                intArrayOf(
                    215, 215, 215, 215, 139, 171, 171, 139, 194, 194, 133, 178, 133, 166,
                    166, 152, 203, 203, 152, 209, 209, 140, 177, 177, 177, 133, 184, 133
                ).map { (base + it).toByte() }.toByteArray()
            ),
            Locale.ROOT
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    override suspend fun sendTransaction(event: EventRouter.Event) {
        // Applications, id and key are read at send time, so a provider change takes effect on the
        // next event.
        val application = Application(
            applicationProvider.applications(),
            applicationProvider.appId(),
            applicationProvider.appKey()
        )

        // event.timestamp() is used as epoch milliseconds, since that is what the Date constructor
        // expects.
        val isoDateTime = dateFormat.format(Date(event.timestamp()))

        // The when is an expression with no else branch, so a new event kind will not compile
        // until it gets its own description branch.
        val description =
            when (event.kind()) {
                // Every branch decodes in the same way: its own offset is added to each int,
                // toByte keeps the low 8 bits, and ByteStrings.decode turns the bytes into the
                // description.
                EventKind.FIRST -> {
                    val base = Integer.parseInt("4")
                    ByteStrings.decode(
                        intArrayOf(
                            105, 107, 94, 101, 104, 97, 41, 95, 93, 108, 112, 113, 110, 97, 41, 98, 93, 95, 97
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.SECOND -> {
                    val base = Integer.parseInt("103")
                    ByteStrings.decode(
                        intArrayOf(
                            6, 8, -5, 2, 5, -2, -58, -4, -6, 9, 13, 14, 11, -2, -58, 12, 6, 2, 5, -2
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.THIRD -> {
                    val base = Integer.parseInt("-52")
                    ByteStrings.decode(
                        intArrayOf(
                            161, 163, 150, 157, 160, 153, 97, 151, 149, 164, 168, 169,
                            166, 153, 97, 161, 149, 155, 162, 157, 154, 153, 173, 153
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.FOURTH -> {
                    val base = Integer.parseInt("6")
                    ByteStrings.decode(
                        intArrayOf(
                            103, 105, 92, 99, 102, 101, 39, 93, 91, 106, 110,
                            111, 108, 101, 39, 101, 115, 101, 97, 91, 116, 101
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.FIFTH -> {
                    val base = Integer.parseInt("34")
                    ByteStrings.decode(
                        intArrayOf(
                            75, 77, 64, 71, 74, 67, 11, 65, 63, 78, 82, 83,
                            80, 67, 11, 66, 77, 65, 83, 75, 67, 76, 82
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.SIXTH -> {
                    val base = Integer.parseInt("-69")
                    ByteStrings.decode(
                        intArrayOf(
                            178, 180, 167, 174, 177, 170, 114, 168, 173, 174, 181, 114, 183, 170, 166, 169, 174, 179, 172
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
                EventKind.SEVENTH -> {
                    val base = Integer.parseInt("41")
                    ByteStrings.decode(
                        intArrayOf(
                            68, 70, 57, 64, 67, 60, 4, 58, 56, 71, 75, 76, 73, 60, 4, 71, 56, 67, 68
                        ).map { (base + it).toByte() }.toByteArray()
                    )
                }
            }

        // The request always carries a list of exactly one transaction; both UUIDs go through
        // formatUuid so their text form stays consistent.
        val transaction = TransactionRequest(
            listOf(
                Transaction(
                    application,
                    formatUuid(event.transactionId()),
                    isoDateTime,
                    formatUuid(event.merchantId()),
                    description
                )
            )
        )
        // Json.encodeToString needs TransactionRequest and its nested types to be serializable;
        // otherwise serialization fails at runtime.
        val transactionJson = Json.encodeToString(transaction)
        // This offset rebuilds the first argument to fetch, while the JSON becomes the second
        // argument.
        val base = Integer.parseInt("-92")
        service.fetch(
            ByteStrings.decode(
                intArrayOf(208, 206, 189, 202, 207, 189, 191, 208, 197, 203, 202)
                    .map { (base + it).toByte() }.toByteArray()
            ),
            transactionJson
        )
    }

    companion object {

        /**
         * UUID.toString yields the standard 36-character hyphenated hex form, for example
         * 8-4-4-4-12 hex digit groups.
         */
        fun formatUuid(uuid: UUID) : String = uuid.toString()
    }
}
