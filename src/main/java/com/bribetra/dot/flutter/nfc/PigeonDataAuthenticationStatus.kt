/*
 * Holds a required data authentication status and protocol, converting them to and from a list of
 * raw integer codes.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonDataAuthenticationStatus (
  val status: PigeonDataAuthenticationStatusValue,
  val protocol: PigeonDataAuthenticationStatusProtocol
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonDataAuthenticationStatus {
      val status = PigeonDataAuthenticationStatusValue.ofRaw(list[0] as Int)!!
      // Protocol defines only code 0, so any other code throws here.
      val protocol = PigeonDataAuthenticationStatusProtocol.ofRaw(list[1] as Int)!!
      return PigeonDataAuthenticationStatus(status, protocol)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      status.raw,
      protocol.raw,
    )
  }
}
