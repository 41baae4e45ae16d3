/*
 * Holds a detected document's position, confidence, width-to-height ratio and image parameters,
 * and converts them to and from a positional list in which the nested objects are themselves
 * lists.
 */
package com.bribetra.dot.flutter.document

data class PigeonDocumentDetectorDocument (
    val position: PigeonDetectionPosition,
    val confidence: Double,
    val widthToHeightRatio: Double,
    val imageParameters: PigeonImageParameters

)
 {
  companion object {
    /**
     * Reads indexes 0 to 3 by cast, so a too-short list throws IndexOutOfBoundsException and a
     * wrongly typed entry throws ClassCastException.
     */
    fun fromList(list: List<Any?>): PigeonDocumentDetectorDocument {
      val position = PigeonDetectionPosition.fromList(list[0] as List<Any?>)
      val confidence = list[1] as Double
      val widthToHeightRatio = list[2] as Double
      val imageParameters = PigeonImageParameters.fromList(list[3] as List<Any?>)
      return PigeonDocumentDetectorDocument(position, confidence, widthToHeightRatio, imageParameters)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      position.toList(),
      confidence,
      widthToHeightRatio,
      imageParameters.toList(),
    )
  }
}
