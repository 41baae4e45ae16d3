package com.bribetra.dot.passport

import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderViewController
import com.bribetra.dot.flutter.nfc.PigeonLds1ElementaryFileId
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile

/** The Flutter bridge's NFC progress: each event goes to Dart through the plugin's NFC Flutter API; [callback] takes Dart's reply. */
@Suppress("ClassName")
object q0_2 {
  private val flutterApi get() = NfcTravelDocumentReaderViewController.flutterApi

  @JvmStatic
  fun a(callback: (Result<Unit>) -> Unit) {
    flutterApi?.onAccessEstablishmentStarted(callback)
  }

  @JvmStatic
  fun b(callback: (Result<Unit>) -> Unit) {
    flutterApi?.onDataAuthenticationStarted(callback)
  }

  @JvmStatic
  fun a(callback: (Result<Unit>) -> Unit, file: Lds1ElementaryFile.Id, progress: Int) {
    flutterApi?.onElementaryFilesReadingProgressUpdated(PigeonLds1ElementaryFileId.ofRaw(file.ordinal)!!, progress.toLong(), callback)
  }
}
