/*
 * Maps each image format to the int used in the list form.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonImageFormat(val raw: Int) {
  JPEG(0),
  JPEG2000(1);

  companion object {
    fun ofRaw(raw: Int): PigeonImageFormat? {
      // Returns null for any unmatched int.
      return values().firstOrNull { it.raw == raw }
    }
  }
}
