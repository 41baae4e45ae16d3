/*
 * Lists chip authentication outcomes with fixed codes; ofRaw returns null for any unmatched code.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonChipAuthenticationStatusValue(val raw: Int) {
  AUTHENTICATED(0),
  DENIED(1),
  NOTSUPPORTED(2);

  companion object {
    fun ofRaw(raw: Int): PigeonChipAuthenticationStatusValue? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
