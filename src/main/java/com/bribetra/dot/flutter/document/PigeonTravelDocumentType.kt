/*
 * Maps travel document formats to integer codes 0–2, and ofRaw returns null for any other code.
 */
package com.bribetra.dot.flutter.document

enum class PigeonTravelDocumentType(val raw: Int) {
  TD1(0),
  TD2(1),
  TD3(2);

  companion object {
    fun ofRaw(raw: Int): PigeonTravelDocumentType? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
