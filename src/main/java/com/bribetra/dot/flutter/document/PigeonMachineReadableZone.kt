/*
 * Holds machine-readable zone text lines and optional td1, td2 and td3 structures, converting to
 * and from a four-element list with one slot for each.
 */
package com.bribetra.dot.flutter.document

data class PigeonMachineReadableZone (
    val lines: List<String?>,
    val td1: PigeonTd1MachineReadableZone? = null,
    val td2: PigeonTd2MachineReadableZone? = null,
    val td3: PigeonTd3MachineReadableZone? = null

)
 {
  companion object {
    fun fromList(list: List<Any?>): PigeonMachineReadableZone {
      val lines = list[0] as List<String?>
      // A null slot skips fromList and leaves the field null, so any mix of the three may be
      // present.
      val td1 = (list[1] as List<Any?>?)?.let {
        PigeonTd1MachineReadableZone.fromList(it)
      }
      val td2 = (list[2] as List<Any?>?)?.let {
        PigeonTd2MachineReadableZone.fromList(it)
      }
      val td3 = (list[3] as List<Any?>?)?.let {
        PigeonTd3MachineReadableZone.fromList(it)
      }
      return PigeonMachineReadableZone(lines, td1, td2, td3)
    }
  }
  /**
   * Absent structures are written as null, so the list always keeps four slots and the positions
   * fromList reads.
   */
  fun toList(): List<Any?> {
    return listOf(
      lines,
      td1?.toList(),
      td2?.toList(),
      td3?.toList(),
    )
  }
}
