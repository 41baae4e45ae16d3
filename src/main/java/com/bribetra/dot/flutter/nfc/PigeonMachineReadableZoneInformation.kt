/*
 * Wraps one zone object, converting it to and from a one-element list whose only entry is the
 * zone's own four-element list.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonMachineReadableZoneInformation(
  val machineReadableZone: PigeonMachineReadableZone
) {
  fun toList(): List<Any?> {
    return listOf(
      machineReadableZone.toList()
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonMachineReadableZoneInformation {
      return PigeonMachineReadableZoneInformation(
        machineReadableZone = PigeonMachineReadableZone.fromList(list[0] as List<Any?>)
      )
    }
  }
}
