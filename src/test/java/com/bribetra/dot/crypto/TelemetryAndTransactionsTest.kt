package com.bribetra.dot.crypto

import android.content.Context
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.stub.TransactionCountingServer
import com.bribetra.dot.testing.SdkTestState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** Behind the licence: a counted transaction reaches the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TelemetryAndTransactionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        SdkTestState.reset()
        System.setProperty(ServerAddress.TRANSACTIONS, "http://127.0.0.1:9")
    }

    private fun awaitOne(received: List<String>): JsonObject {
        val deadline = System.currentTimeMillis() + 5_000
        while (received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return Json.parseToJsonElement(received.single()).jsonObject
    }

    @Test
    fun countedTransactionIsUploadedWithItsFields() {
        TransactionCountingServer().use { server ->
            System.setProperty(ServerAddress.TRANSACTIONS, server.url)
            SdkTestState.initialize(context, emptyList(), token = "token-1")
            val sdk = DotSdk.getDotSdkContext()
            val transactionId = UUID.randomUUID()
            val merchantId = UUID.randomUUID()
            SessionFactory2.create(sdk.cache, sdk.scope).dispatch(object : EventRouter.Event {
                override fun timestamp() = 0L
                override fun kind() = EventRouter.Event.EventKind.FIRST
                override fun transactionId() = transactionId
                override fun merchantId() = merchantId
            })
            val transaction = awaitOne(server.bodies)["transactions"]!!.jsonArray.single().jsonObject
            assertEquals(transactionId.toString(), transaction["transactionId"]!!.jsonPrimitive.content)
            assertEquals(merchantId.toString(), transaction["merchantId"]!!.jsonPrimitive.content)
            assertEquals("1970-01-01T00:00:00.000Z", transaction["dateTime"]!!.jsonPrimitive.content)
            assertEquals(context.packageName, transaction["application"]!!.jsonObject["appId"]!!.jsonPrimitive.content)
        }
    }
}
