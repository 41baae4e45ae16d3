/*
 * Converts the lines and up to three optional nested zones to and from a four-element list in
 * field order; absent zones become null entries.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonMachineReadableZone(
  val lines: List<String?>,
  val td1: PigeonTd1MachineReadableZone? = null,
  val td2: PigeonTd2MachineReadableZone? = null,
  val td3: PigeonTd3MachineReadableZone? = null
) {
  fun toList(): List<Any?> {
    return listOf(
      lines,
      td1?.toList(),
      td2?.toList(),
      td3?.toList()
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonMachineReadableZone {
      return PigeonMachineReadableZone(
        lines = list[0] as List<String?>,
        td1 = (list[1] as List<Any?>?)?.let { PigeonTd1MachineReadableZone.fromList(it) },
        td2 = (list[2] as List<Any?>?)?.let { PigeonTd2MachineReadableZone.fromList(it) },
        td3 = (list[3] as List<Any?>?)?.let { PigeonTd3MachineReadableZone.fromList(it) }
      )
    }
  }
}
