package com.bribetra.dot.crypto

import android.content.Context
import android.provider.Settings
import com.bribetra.dot.core.license.Contract
import com.bribetra.dot.core.license.Dot
import com.bribetra.dot.core.license.License
import com.bribetra.dot.core.license.Mobile
import com.bribetra.dot.core.license.MobileFeatures
import com.bribetra.dot.stub.TransactionCountingServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules initialize rests on: the licence-to-app validator, the token policy and the token check. */
@RunWith(RobolectricTestRunner::class)
class LicenceRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun clearServer() {
        System.setProperty(ServerAddress.TRANSACTIONS, "http://127.0.0.1:9")
    }

    private fun licence(vararg ids: String) = Json.parseToJsonElement(
        """{"contract":{"applicationIds":[${ids.joinToString { "\"$it\"" }}]}}"""
    ).jsonObject

    @Test
    fun validatorRefusesIdsOfOtherAppsAndDevices() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val otherApp = Hasher().computeCode("com.example.other", DeviceIdSource.AppPackageName)
        val otherDevice = Hasher().computeCode("fedcba9876543210", DeviceIdSource.AndroidId)
        val checker = InstalledAppChecker()
        assertFalse(checker.isValid(context, licence(otherApp, otherDevice)))
        assertFalse(checker.isValid(context, licence()))
        assertTrue(checker.errorMessage().isNotEmpty())
    }

    @Test
    fun deviceIdsDependOnInputAndSource() {
        val hasher = Hasher()
        val byPackage = hasher.computeCode("com.example.one", DeviceIdSource.AppPackageName)
        assertEquals(16, byPackage.length)
        assertEquals(DeviceIdSource.AppPackageName.prefix, byPackage[0])
        assertTrue(byPackage.endsWith("ID"))
        assertNotEquals(byPackage, hasher.computeCode("com.example.two", DeviceIdSource.AppPackageName))
        assertEquals(DeviceIdSource.AndroidId.prefix, hasher.computeCode("com.example.one", DeviceIdSource.AndroidId)[0])
    }

    @Test
    fun tokenIsRequiredOnlyWhenTheLicenceCountsTransactions() {
        fun policy(ar: Boolean?) = ReportOptions.isMobileFeatureEnabled(
            License(Contract(dot = Dot(mobile = Mobile(features = MobileFeatures(ar = ar)))))
        )
        assertTrue(policy(true))
        assertFalse(policy(false))
        assertFalse(policy(null))
        assertFalse(ReportOptions.isMobileFeatureEnabled(License()))
    }

    private class AnsweringServer(private val status: Int) : TransactionCountingServer() {
        var authorization: String? = null
        override fun answer(path: String, authorization: String?): Int = status.also { this.authorization = authorization }
    }

    private fun checkToken(server: TransactionCountingServer): TokenCheckResult {
        System.setProperty(ServerAddress.TRANSACTIONS, server.url)
        val check = RequestConfig(RequestFactory.createRequest(OkHttpClient(), "token-1"), Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        val block = TokenCheckCoroutine(check, null) as suspend CoroutineScope.() -> Any?
        return runBlocking(check.handler, block) as TokenCheckResult
    }

    @Test
    fun tokenCheckMapsTheServersAnswer() {
        TransactionCountingServer().use { unpaid ->
            assertEquals(TokenCheckResult.RETRY, checkToken(unpaid))
            assertTrue(unpaid.requests.single().endsWith("tokeninfo"))
        }
        AnsweringServer(200).use { paid ->
            assertEquals(TokenCheckResult.SUCCESS, checkToken(paid))
            assertEquals("Bearer token-1", paid.authorization)
        }
        AnsweringServer(401).use { assertEquals(TokenCheckResult.FAILURE, checkToken(it)) }
        AnsweringServer(500).use { assertEquals(TokenCheckResult.RETRY, checkToken(it)) }
    }
}
