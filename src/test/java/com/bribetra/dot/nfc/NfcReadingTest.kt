package com.bribetra.dot.nfc

import com.bribetra.dot.crypto.ServerAddress
import com.bribetra.dot.image.ImageFormat
import com.bribetra.dot.nfc.access.AccessControlException
import com.bribetra.dot.nfc.access.AccessControlProtocol
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.passport.AuthenticationMessages
import com.bribetra.dot.stub.MetricsServer
import com.bribetra.dot.stub.nfc.PassportData
import com.bribetra.dot.testing.SdkTestState
import java.security.cert.X509Certificate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jmrtd.PassportService
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.MRZInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reading rules against the simulated chip: access key, passive and active authentication, progress, telemetry. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowChipIsoDep::class])
class NfcReadingTest {

    private val data = PassportData(MRZ, FACE, 2, 2)

    @Before
    fun setUp() {
        ShadowChipIsoDep.chip = data.chip()
    }

    @After
    fun tearDown() = SdkTestState.reset()

    private fun read(
        certificates: List<X509Certificate> = listOf(data.csca),
        password: Password = PASSWORD,
        challenge: ByteArray? = null,
        listeners: NfcTravelDocumentReader.Listeners? = null
    ) = NfcTravelDocumentReader(NfcTravelDocumentReader.Configuration(certificates)).let {
        if (listeners == null) it.read(ShadowChipIsoDep.tag(), password, challenge)
        else it.read(ShadowChipIsoDep.tag(), password, challenge, listeners).let { null }
    }

    @Test
    fun refusesToReadWhileTheLibraryIsNotActive() {
        val error = assertThrows(IllegalStateException::class.java) { read() }
        assertEquals("Library: 'NFC' is not activated.", error.message)
        assertEquals(0, ShadowChipIsoDep.chip!!.exchanges)
    }

    @Test
    fun readsAndAuthenticatesWithProgressAndTheChallengeResponse() {
        SdkTestState.initialize(RuntimeEnvironment.getApplication(), listOf(DotNfcLibrary()))
        val progress = mutableListOf<Pair<Lds1ElementaryFile.Id, Int>>()
        val steps = mutableListOf<String>()
        var document: TravelDocument? = null
        read(
            challenge = ByteArray(8) { it.toByte() },
            listeners = NfcTravelDocumentReader.Listeners(
                { steps += "access" }, { id, percent -> progress += id to percent }, { steps += "data" },
                { document = it.travelDocument }, { throw it }
            )
        )
        assertEquals(listOf("access", "data"), steps)
        // Progress runs over all files together, in the LDS order, and ends at 100 % with the last file.
        assertEquals(progress.map { it.second }.sorted(), progress.map { it.second })
        assertEquals(Lds1ElementaryFile.Id.DG15 to 100, progress.last())
        val chip = document!!.authenticationStatus.chip
        assertEquals(ChipAuthenticationStatus.Status.AUTHENTICATED, chip.status)
        assertEquals(ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION, chip.protocol)
        assertEquals(128, chip.activeAuthenticationResponse!!.size)
    }

    @Test
    fun passiveAuthenticationNeedsCertificatesAndUntouchedDataGroups() {
        SdkTestState.initialize(RuntimeEnvironment.getApplication(), listOf(DotNfcLibrary()))
        val notProvided = read(certificates = emptyList())!!.travelDocument.authenticationStatus.data
        assertEquals(DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED, notProvided.status)

        val otherCsca = PassportData(MRZ, FACE, 2, 2).csca
        assertEquals(DataAuthenticationStatus.Status.DENIED, read(listOf(otherCsca))!!.travelDocument.authenticationStatus.data.status)

        data.files[PassportService.EF_DG1] = DG1File(MRZInfo(MRZ.replace("ANNA", "ANNE"))).encoded
        ShadowChipIsoDep.chip = data.chip()
        val tampered = read()!!.travelDocument
        assertEquals(DataAuthenticationStatus.Status.DENIED, tampered.authenticationStatus.data.status)
        assertTrue(tampered.machineReadableZoneInformation.machineReadableZone.td3!!.name.secondaryIdentifier!!.value.startsWith("ANNE"))
    }

    @Test
    fun withoutAnActiveAuthenticationKeyTheChipIsNotAuthenticated() {
        SdkTestState.initialize(RuntimeEnvironment.getApplication(), listOf(DotNfcLibrary()))
        data.files.remove(PassportService.EF_DG15)
        ShadowChipIsoDep.chip = data.chip()
        val chip = read(certificates = emptyList())!!.travelDocument.authenticationStatus.chip
        assertEquals(ChipAuthenticationStatus(ChipAuthenticationStatus.Status.NOT_SUPPORTED, null), chip)
    }

    @Test
    fun eachReadsOutcomeReachesTheMetricsServer() = MetricsServer().use { server ->
        System.setProperty(ServerAddress.METRICS, server.url)
        try {
            val context = RuntimeEnvironment.getApplication()
            SdkTestState.initialize(context, listOf(DotNfcLibrary()))
            read()
            assertThrows(AccessControlException::class.java) {
                read(password = Password.MachineReadableZone("L898902C3", "740812", "130415"))
            }
            val deadline = System.currentTimeMillis() + 5_000
            while (server.events.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
            val (first, second) = server.events.map { Json.parseToJsonElement(it).jsonObject }
            val (succeeded, failed) = if ("failure" in values(second)) first to second else second to first
            assertEquals("test", succeeded["distinct_id"]!!.jsonPrimitive.content)
            assertEquals(succeeded["event"], failed["event"])
            val properties = succeeded["properties"]!!.jsonObject
            assertEquals(
                AuthenticationMessages.dataStatusName(DataAuthenticationStatus.Status.AUTHENTICATED),
                properties["data_authentication_status"]!!.jsonPrimitive.content
            )
            assertEquals(
                AuthenticationMessages.chipProtocolName(ChipAuthenticationStatus.Protocol.ACTIVE_AUTHENTICATION),
                properties["chip_authentication_protocol"]!!.jsonPrimitive.content
            )
            assertTrue(properties["platform"]!!.jsonPrimitive.isString)
            for (event in listOf(values(succeeded), values(failed))) assertTrue("nfc" in event && context.packageName in event)
            assertEquals(1, values(failed).count { it == "failure" })
        } finally {
            System.setProperty(ServerAddress.METRICS, "http://127.0.0.1:9")
        }
    }

    private fun values(event: JsonObject) = event["properties"]!!.jsonObject.values.map { it.jsonPrimitive.content }

    companion object {
        const val MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        val PASSWORD = Password.MachineReadableZone("L898902C3", "740812", "120415")
        // Over 32 KB, so that DG2 is read past offset 32767 too, with the offset in a data object (READ BINARY B1).
        val FACE = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0, 1) + ByteArray(40_000) + byteArrayOf(-1, -39)
    }
}
