package com.bribetra.dot.flutter.example

import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import com.bribetra.dot.flutter.core.DotSdkHostApi
import com.bribetra.dot.flutter.core.PigeonDotLibraries
import com.bribetra.dot.flutter.core.PigeonDotLibraryId
import com.bribetra.dot.flutter.core.PigeonDotNfcLibrary
import com.bribetra.dot.flutter.core.PigeonDotSdkConfiguration
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderFlutterApi
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderViewFactory
import com.bribetra.dot.nfc.ShadowChipIsoDep
import com.bribetra.dot.stub.nfc.PassportData
import io.flutter.plugin.common.BasicMessageChannel
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * `nfc <licence.json> <face JPEG> <TD3 MRZ, both lines as one> [<document number> <date of birth> <date of expiry>]`:
 * initialize with the NFC library, show the NFC reading view with the access key (by default the MRZ's own),
 * present the simulated e-passport whose files are built from the MRZ and the face, wait for the outcome (at most
 * 20 s), deinitialize. Every reply and event is printed.
 */
fun nfcJob(host: ExampleHost.Host, inputs: List<String>) {
    val usage = "nfc <licence.json> <face JPEG> <MRZ> [<document number> <date of birth> <date of expiry>]"
    val licence = File(inputs.getOrNull(0) ?: error(usage)).readBytes()
    val face = File(inputs.getOrNull(1) ?: error(usage)).readBytes()
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(face, 0, face.size, bounds)
    val data = PassportData(inputs.getOrNull(2) ?: error(usage), face, maxOf(1, bounds.outWidth), maxOf(1, bounds.outHeight))
    ShadowChipIsoDep.chip = data.chip()
    ShadowNfcAdapter.setNfcHardwareExists(true)
    shadowOf(host.context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)

    val events = CopyOnWriteArrayList<String>()
    for (name in listOf("onAccessEstablishmentStarted", "onElementaryFilesReadingProgressUpdated", "onDataAuthenticationStarted", "onSucceeded", "onFailed")) {
        BasicMessageChannel(host.messenger, "dev.flutter.pigeon.dot_flutter.NfcTravelDocumentReaderFlutterApi.$name", NfcTravelDocumentReaderFlutterApi.codec)
            .setMessageHandler { message, reply ->
                events.add(name)
                println("$name <- ${DartSide.show(message)}")
                reply.reply(emptyList<Any?>())
            }
    }
    val configuration = PigeonDotSdkConfiguration(licence, PigeonDotLibraries(nfc = PigeonDotNfcLibrary(PigeonDotLibraryId.NFC)))
    println("initialize -> ${DartSide.show(host.dart.call(DotSdkHostApi.channelNames[0], DotSdkHostApi.codec, listOf(configuration)))}")

    val parameters = mapOf(
        "documentNumber" to (inputs.getOrNull(3) ?: data.mrzInfo.documentNumber),
        "dateOfBirth" to (inputs.getOrNull(4) ?: data.mrzInfo.dateOfBirth),
        "dateOfExpiry" to (inputs.getOrNull(5) ?: data.mrzInfo.dateOfExpiry),
        "authorityCertificates" to listOf(data.csca.encoded),
    )
    val view = host.views.createView(host.activity, NfcTravelDocumentReaderViewFactory.VIEW_TYPE, 2, parameters)
    host.activity.setContentView(view.view)
    host.dart.idleUntil(1_000) { false }
    // The tag arrives as the system delivers it to the activity in the foreground: a new intent.
    Instrumentation().callActivityOnNewIntent(host.activity, Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowChipIsoDep.tag()))
    host.dart.idleUntil(20_000) { events.contains("onSucceeded") || events.contains("onFailed") }
    view.dispose()
    host.dart.call(DotSdkHostApi.channelNames[1], DotSdkHostApi.codec, null)
}
