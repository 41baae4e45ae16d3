/*
 * Numbers each library kind, and ofRaw returns null for a code that matches none.
 */
package com.bribetra.dot.flutter.core

enum class PigeonDotLibraryId(val raw: Int) {
  DOCUMENT(0),
  FACE(1),
  FACELITE(2),
  NFC(3);

  companion object {
    fun ofRaw(raw: Int): PigeonDotLibraryId? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
