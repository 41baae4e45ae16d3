/*
 * Holds one auto-capture detection and converts it to and from a five-slot list: image, optional
 * document, optional travel document type, optional machine readable zone, and validator
 * identifiers. Nested values use their own fromList/toList, and the enum uses ofRaw/raw.
 */
package com.bribetra.dot.flutter.document

data class PigeonDocumentAutoCaptureDetection (
  val bgraRawImage: PigeonBgraRawImage,
  val document: PigeonDocumentDetectorDocument? = null,
  val travelDocumentType: PigeonTravelDocumentType? = null,
  val machineReadableZone: PigeonMachineReadableZone? = null,
  val validatorIdentifiers: List<String?>
) {
  companion object {
    /**
     * Slots 1–3 may hold null and then give null fields; slots 0 and 4 must be non-null or the
     * cast throws.
     */
    fun fromList(list: List<Any>): PigeonDocumentAutoCaptureDetection {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      val document = (list[1] as List<Any?>?)?.let { PigeonDocumentDetectorDocument.fromList(it) }
      val travelDocumentType = (list[2] as Int?)?.let { PigeonTravelDocumentType.ofRaw(it) }
      val machineReadableZone = (list[3] as List<Any?>?)?.let { PigeonMachineReadableZone.fromList(it) }
      // The cast is unchecked, so element types are not verified here.
      val validatorIdentifiers = list[4] as List<String?>

      return PigeonDocumentAutoCaptureDetection(bgraRawImage, document, travelDocumentType, machineReadableZone, validatorIdentifiers)
    }
  }
  /**
   * Slot order must match the indices read in fromList.
   */
  fun toList(): List<Any?> {
    return listOf<Any?>(
      bgraRawImage.toList(),
      document?.toList(),
      travelDocumentType?.raw,
      machineReadableZone?.toList(),
      validatorIdentifiers,
    )
  }
}
