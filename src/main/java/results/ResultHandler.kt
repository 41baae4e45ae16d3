package results

import com.bribetra.dot.flutter.nfc.PigeonNfcTravelDocumentReaderException
import com.bribetra.dot.flutter.nfc.PigeonNfcTravelDocumentReaderResult

/** Where the Flutter bridge sends the NFC reading's outcome (the plugin's NFC Flutter API). */
interface ResultHandler {
  fun onSucceeded(resultArg: PigeonNfcTravelDocumentReaderResult, callback: (Result<Unit>) -> Unit)

  fun onFailed(exceptionArg: PigeonNfcTravelDocumentReaderException, callback: (Result<Unit>) -> Unit)
}
