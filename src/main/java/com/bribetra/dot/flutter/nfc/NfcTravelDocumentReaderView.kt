package com.bribetra.dot.flutter.nfc

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.nfc.FlutterReplyHandler
import app.nfc.NfcResultRelay
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult
import com.bribetra.dot.nfc.reader.ui.NfcTravelDocumentReaderFragment
import com.bribetra.dot.flutter.FragmentPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The NFC reading screen as Flutter shows it: its progress events and outcome go to the Flutter API.
 */
class FlutterNfcTravelDocumentReaderFragment : NfcTravelDocumentReaderFragment() {
  private val flutterApi get() = NfcTravelDocumentReaderViewController.flutterApi
  private val dartReply = { _: Result<Unit> -> }
  private val progressEvents = FlutterReplyHandler(dartReply, 15)

  override fun onAccessEstablishmentStarted() = progressEvents.onAccessEstablishmentStarted()

  override fun onElementaryFilesReadingProgressUpdated(id: Lds1ElementaryFile.Id, progress: Int) =
    progressEvents.onElementaryFilesReadingProgressUpdated(id, progress)

  override fun onDataAuthenticationStarted() = progressEvents.onDataAuthenticationStarted()

  override fun onSucceeded(result: NfcTravelDocumentReaderResult) = NfcResultRelay(dartReply, flutterApi).onSucceeded(result)

  override fun onFailed(exception: Exception) = NfcResultRelay(dartReply, flutterApi).onFailed(exception)
}

/** Where the NFC screen's events go (set while the plugin is attached to an engine). */
object NfcTravelDocumentReaderViewController {
  var flutterApi: NfcTravelDocumentReaderFlutterApi? = null
}

class NfcTravelDocumentReaderViewFactory(private val activity: () -> Activity?) :
  PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val host = activity() as? FragmentActivity ?: throw IllegalStateException("The NFC reading view needs a FragmentActivity.")
    val fragment = FlutterNfcTravelDocumentReaderFragment().apply {
      arguments = Bundle().apply { putSerializable(NfcTravelDocumentReaderFragment.CONFIGURATION, (args as Map<*, *>).toNfcConfiguration()) }
    }
    return FragmentPlatformView(host, fragment, null)
  }

  companion object {
    const val VIEW_TYPE = "dot_flutter/nfc_travel_document_reader"
  }
}

/**
 * The creation parameters: the access key (`documentNumber`, `dateOfBirth`, `dateOfExpiry` or
 * `cardAccessNumber`), the trusted certificates (`authorityCertificates`, DER bytes) and an
 * optional `activeAuthenticationChallenge`.
 */
internal fun Map<*, *>.toNfcConfiguration(): NfcTravelDocumentReaderFragment.Configuration {
  val can = get("cardAccessNumber") as String?
  val password = if (can != null) Password.CardAccessNumber(can) else Password.MachineReadableZone(
    get("documentNumber") as String, get("dateOfBirth") as String, get("dateOfExpiry") as String
  )
  val factory = CertificateFactory.getInstance("X.509")
  val certificates = (get("authorityCertificates") as List<*>?).orEmpty()
    .map { factory.generateCertificate(ByteArrayInputStream(it as ByteArray)) as X509Certificate }
  return NfcTravelDocumentReaderFragment.Configuration(password, certificates, get("activeAuthenticationChallenge") as ByteArray?)
}

