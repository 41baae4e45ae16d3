/*
 * Converts its single application field to and from a one-element list holding that field's nested
 * list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonLdsMasterFile(
  val lds1eMrtdApplication: PigeonLds1eMrtdApplication
) {
  fun toList(): List<Any?> {
    return listOf(
      lds1eMrtdApplication.toList()
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonLdsMasterFile {
      return PigeonLdsMasterFile(
        lds1eMrtdApplication = PigeonLds1eMrtdApplication.fromList(list[0] as List<Any?>)
      )
    }
  }
}
