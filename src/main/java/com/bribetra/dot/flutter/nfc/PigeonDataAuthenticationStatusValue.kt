/*
 * Lists data authentication outcomes with fixed integer codes; ofRaw finds a match or returns
 * null.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonDataAuthenticationStatusValue(val raw: Int) {
  AUTHENTICATED(0),
  DENIED(1),
  AUTHORITYCERTIFICATESNOTPROVIDED(2);

  companion object {
    fun ofRaw(raw: Int): PigeonDataAuthenticationStatusValue? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
