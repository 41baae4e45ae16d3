package com.bribetra.dot.flutter.nfc

/**
 * Indicates that an error occurred during travel document reading or decoding
 */
data class PigeonNfcTravelDocumentReaderException(
  val message: String
) {
  fun toList(): List<Any?> {
    return listOf(
      message
    )
  }

  companion object {
    /**
     * Index 0 must be a non-null String; a null message makes the cast throw.
     */
    fun fromList(list: List<Any?>): PigeonNfcTravelDocumentReaderException {
      return PigeonNfcTravelDocumentReaderException(
        message = list[0] as String
      )
    }
  }
}
