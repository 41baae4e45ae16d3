/*
 * Lists chip authentication protocols with fixed integer codes; ofRaw maps a code back by linear
 * search.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonChipAuthenticationStatusProtocol(val raw: Int) {
  PACECHIPAUTHENTICATIONMAPPING(0),
  CHIPAUTHENTICATION(1),
  ACTIVEAUTHENTICATION(2);

  companion object {
    fun ofRaw(raw: Int): PigeonChipAuthenticationStatusProtocol? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
