/*
 * Defines a single data authentication protocol with code 0; ofRaw returns null otherwise.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonDataAuthenticationStatusProtocol(val raw: Int) {
  PASSIVEAUTHENTICATION(0);

  companion object {
    fun ofRaw(raw: Int): PigeonDataAuthenticationStatusProtocol? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
