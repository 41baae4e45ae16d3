package com.bribetra.dot.flutter.nfc

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.flutter.DotFlutterPlugin
import com.bribetra.dot.messages.Envelope
import com.bribetra.dot.nfc.DotNfcLibrary
import com.bribetra.dot.nfc.NfcReadingTest
import com.bribetra.dot.nfc.ShadowChipIsoDep
import com.bribetra.dot.stub.nfc.PassportData
import com.bribetra.dot.testing.SdkTestState
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.HostActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistryImpl
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * The NFC job from the plugin's start, behind the licence: the Dart side shows the reading screen
 * with the access key, the activity receives the simulated chip's tag, and the Dart side receives
 * the progress events and the travel document (or the failure).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowChipIsoDep::class])
class NfcTravelDocumentReaderJobTest {

    private val messenger = InProcessBinaryMessenger()
    private val events = CopyOnWriteArrayList<Pair<String, List<*>>>()
    private val data = PassportData(NfcReadingTest.MRZ, NfcReadingTest.FACE, 2, 2)

    @After
    fun tearDown() = SdkTestState.reset()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /** Shows the screen through the plugin with [dateOfExpiry] in the access key, then presents the chip. */
    private fun readChip(dateOfExpiry: String): Pair<String, List<*>> {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        SdkTestState.initialize(app, listOf(DotNfcLibrary()))
        ShadowChipIsoDep.chip = data.chip()
        val controller: ActivityController<FragmentActivity> = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val views = PlatformViewRegistryImpl()
        val plugin = DotFlutterPlugin()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, messenger, views))
        plugin.onAttachedToActivity(HostActivityPluginBinding(activity))
        for (method in listOf("onAccessEstablishmentStarted", "onElementaryFilesReadingProgressUpdated", "onDataAuthenticationStarted", "onSucceeded", "onFailed")) {
            BasicMessageChannel(messenger, "dev.flutter.pigeon.dot_flutter.NfcTravelDocumentReaderFlutterApi.$method", NfcTravelDocumentReaderFlutterApi.codec)
                .setMessageHandler { message, reply -> events.add(method to message as List<*>); reply.reply(emptyList<Any?>()) }
        }
        val arguments = mapOf(
            "documentNumber" to "L898902C3", "dateOfBirth" to "740812", "dateOfExpiry" to dateOfExpiry,
            "authorityCertificates" to listOf(data.csca.encoded)
        )
        val view = views.createView(activity, NfcTravelDocumentReaderViewFactory.VIEW_TYPE, 3, arguments)
        activity.setContentView(view.view)
        shadowOf(Looper.getMainLooper()).idle()
        // The screen listens for ISO-DEP tags through foreground dispatch while shown.
        assertEquals(listOf(listOf("android.nfc.tech.IsoDep")), shadowOf(NfcAdapter.getDefaultAdapter(activity)).techLists.map { it.toList() })

        controller.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowChipIsoDep.tag()))
        idleUntil { events.any { it.first == "onSucceeded" || it.first == "onFailed" } }
        return events.last()
    }

    @Test
    fun readsTheChipToTheTravelDocument() {
        val (method, arguments) = readChip("120415")
        assertEquals("onSucceeded", method)
        val document = (arguments[0] as PigeonNfcTravelDocumentReaderResult).travelDocument
        assertEquals("L898902C3", document.machineReadableZoneInformation.machineReadableZone.td3!!.passportNumber.value)
        assertArrayEquals(NfcReadingTest.FACE, document.encodedIdentificationFeaturesFace.faceImage!!.bytes)
        assertEquals(PigeonDataAuthenticationStatusValue.AUTHENTICATED, document.authenticationStatus.data.status)
        assertEquals(PigeonChipAuthenticationStatusProtocol.ACTIVEAUTHENTICATION, document.authenticationStatus.chip.protocol)
        assertEquals(PigeonAccessControlProtocol.BAC, document.accessControlProtocolUsed)
        assertEquals(
            listOf("onAccessEstablishmentStarted", "onElementaryFilesReadingProgressUpdated", "onDataAuthenticationStarted", "onSucceeded"),
            events.map { it.first }.distinct()
        )
        assertEquals(listOf(PigeonLds1ElementaryFileId.DG15.raw, 100L), events.last { it.first == "onElementaryFilesReadingProgressUpdated" }.second)
        val envelope = Envelope.parseFrom((arguments[0] as PigeonNfcTravelDocumentReaderResult).content)
        assertTrue(envelope.bytes.size() > 0)
    }

    @Test
    fun aWrongAccessKeyFailsAccessControl() {
        val (method, arguments) = readChip("130415")
        assertEquals("onFailed", method)
        assertTrue((arguments[0] as PigeonNfcTravelDocumentReaderException).message.isNotEmpty())
        assertTrue(events.none { it.first == "onElementaryFilesReadingProgressUpdated" })
    }
}
