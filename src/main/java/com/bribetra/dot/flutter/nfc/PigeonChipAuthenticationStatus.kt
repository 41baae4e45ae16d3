/*
 * Holds a chip authentication outcome and converts it to and from a three-element list, encoding
 * enums by their raw integers.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonChipAuthenticationStatus (
  val status: PigeonChipAuthenticationStatusValue,
  val protocol: PigeonChipAuthenticationStatusProtocol? = null,
  val activeAuthenticationResponse: ByteArray? = null
)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonChipAuthenticationStatus {
      // An unknown code makes ofRaw return null and the !! throw.
      val status = PigeonChipAuthenticationStatusValue.ofRaw(list[0] as Int)!!
      // Null or unmatched codes leave protocol null without throwing.
      val protocol = (list[1] as Int?)?.let { PigeonChipAuthenticationStatusProtocol.ofRaw(it) }
      val activeAuthenticationResponse = list[2] as ByteArray?
      return PigeonChipAuthenticationStatus(status, protocol, activeAuthenticationResponse)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      status.raw,
      protocol?.raw,
      activeAuthenticationResponse,
    )
  }
}
