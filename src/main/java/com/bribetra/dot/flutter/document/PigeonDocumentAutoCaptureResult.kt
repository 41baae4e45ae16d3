/*
 * Same five-slot list conversion as the detection type, except slot 4 carries the captured content
 * as a byte array instead of validator identifiers.
 */
package com.bribetra.dot.flutter.document

/**
 * Because content is a ByteArray, the generated equals and hashCode compare it by reference, not
 * by its bytes.
 */
data class PigeonDocumentAutoCaptureResult (
  val bgraRawImage: PigeonBgraRawImage,
  val document: PigeonDocumentDetectorDocument? = null,
  val travelDocumentType: PigeonTravelDocumentType? = null,
  val machineReadableZone: PigeonMachineReadableZone? = null,
  val content: ByteArray
) {
  companion object {
    fun fromList(list: List<Any>): PigeonDocumentAutoCaptureResult {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      val document = (list[1] as List<Any?>?)?.let { PigeonDocumentDetectorDocument.fromList(it) }
      val travelDocumentType = (list[2] as Int?)?.let { PigeonTravelDocumentType.ofRaw(it) }
      val machineReadableZone = (list[3] as List<Any?>?)?.let { PigeonMachineReadableZone.fromList(it) }
      // A plain cast, so the array in the list is reused as the field rather than copied.
      val content = list[4] as ByteArray

      return PigeonDocumentAutoCaptureResult(bgraRawImage, document, travelDocumentType, machineReadableZone, content)
    }
  }
  /**
   * Slot order must match fromList.
   */
  fun toList(): List<Any?> {
    return listOf<Any?>(
      bgraRawImage.toList(),
      document?.toList(),
      travelDocumentType?.raw,
      machineReadableZone?.toList(),
      content,
    )
  }
}
