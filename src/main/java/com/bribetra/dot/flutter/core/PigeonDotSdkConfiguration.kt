/*
 * Holds license bytes, the library selection and an optional token, and converts them to and from
 * a three-slot list.
 */
package com.bribetra.dot.flutter.core

data class PigeonDotSdkConfiguration(
  val licenseBytes: ByteArray,
  val libraries: PigeonDotLibraries,
  val transactionCountingToken: String? = null,

) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonDotSdkConfiguration {
      // Slots 0 and 1 must be present, because the casts throw on null or on a wrong type. Slot 2
      // may be null.
      val licenseBytes = pigeonVar_list[0] as ByteArray
      val libraries = PigeonDotLibraries.fromList(pigeonVar_list[1] as List<Any?>)
      val transactionCountingToken = pigeonVar_list[2] as String?
      return PigeonDotSdkConfiguration(licenseBytes, libraries, transactionCountingToken)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      licenseBytes,
      libraries.toList(),
      transactionCountingToken,
    )
  }
}
