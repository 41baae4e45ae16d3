package com.bribetra.dot.flutter.nfc

/**
 *  Stores result of reading and decoding of travel document data
 *
 *  @property content raw data stream
 */
data class PigeonNfcTravelDocumentReaderResult(
  val travelDocument: PigeonTravelDocument,
  val content: ByteArray? = null
) {
  /**
   * travelDocument comes first and content second, matching fromList; content is written as raw
   * bytes or null.
   */
  fun toList(): List<Any?> {
    return listOf(
      travelDocument.toList(),
      content
    )
  }

  companion object {
    /**
     * A null second slot gives null content, but the first slot must be a list.
     */
    fun fromList(list: List<Any?>): PigeonNfcTravelDocumentReaderResult {
      return PigeonNfcTravelDocumentReaderResult(
        travelDocument = PigeonTravelDocument.fromList(list[0] as List<Any?>),
        content = list[1] as ByteArray?
      )
    }
  }
}
