/*
 * Converts a four-corner quadrilateral to and from a positional list, with each corner in
 * PigeonPointDouble's own list form. Both directions use the order topLeft, topRight, bottomRight,
 * bottomLeft, so a round trip keeps every corner in place.
 */
package com.bribetra.dot.flutter.document

data class PigeonDetectionPosition (
  val topLeft: PigeonPointDouble,
  val topRight: PigeonPointDouble,
  val bottomRight: PigeonPointDouble,
  val bottomLeft: PigeonPointDouble
) {
  companion object {
    /**
     * Needs at least four entries, each a list; a shorter list or another element type throws an
     * index or cast exception.
     */
    fun fromList(list: List<Any?>): PigeonDetectionPosition {
      val topLeft = PigeonPointDouble.fromList(list[0] as List<Any?>)
      val topRight = PigeonPointDouble.fromList(list[1] as List<Any?>)
      val bottomRight = PigeonPointDouble.fromList(list[2] as List<Any?>)
      val bottomLeft = PigeonPointDouble.fromList(list[3] as List<Any?>)

      return PigeonDetectionPosition(topLeft, topRight, bottomRight, bottomLeft)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      topLeft.toList(),
      topRight.toList(),
      bottomRight.toList(),
      bottomLeft.toList(),
    )
  }
}
