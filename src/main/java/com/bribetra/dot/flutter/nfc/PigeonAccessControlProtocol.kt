package com.bribetra.dot.flutter.nfc

/**
 * The raw codes are what is sent and read, so changing them breaks decoding.
 */
enum class PigeonAccessControlProtocol(val raw: Int) {
  BAC(0),
  PACE(1);

  companion object {
    fun ofRaw(raw: Int): PigeonAccessControlProtocol? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
