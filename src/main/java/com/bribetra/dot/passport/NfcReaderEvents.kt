package com.bribetra.dot.passport

import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderViewController
import com.bribetra.dot.flutter.nfc.PigeonLds1ElementaryFileId
import com.bribetra.dot.flutter.nfc.toPigeon
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult
import results.ResultHandler

/** The Flutter bridge's NFC events: each goes to Dart through the plugin's NFC Flutter API; [callback] takes Dart's reply. */
object NfcReaderEvents {
  private val flutterApi get() = NfcTravelDocumentReaderViewController.flutterApi

  @JvmStatic
  fun sendAccessEstablishmentStarted(callback: (Result<Unit>) -> Unit) {
    flutterApi?.onAccessEstablishmentStarted(callback)
  }

  @JvmStatic
  fun sendDataAuthenticationStarted(callback: (Result<Unit>) -> Unit) {
    flutterApi?.onDataAuthenticationStarted(callback)
  }

  @JvmStatic
  fun sendElementaryFilesReadingProgressUpdated(callback: (Result<Unit>) -> Unit, file: Lds1ElementaryFile.Id, progress: Int) {
    flutterApi?.onElementaryFilesReadingProgressUpdated(PigeonLds1ElementaryFileId.ofRaw(file.ordinal)!!, progress.toLong(), callback)
  }

  @JvmStatic
  fun sendSucceeded(callback: (Result<Unit>) -> Unit, handler: ResultHandler?, result: NfcTravelDocumentReaderResult) {
    handler?.onSucceeded(result.toPigeon(), callback)
  }

  @JvmStatic
  fun sendFailed(callback: (Result<Unit>) -> Unit, handler: ResultHandler?, exception: Exception) {
    handler?.onFailed(exception.toPigeon(), callback)
  }
}
