/*
 * Bundles the raw input lines with exactly one of three nullable parsed layouts, and the
 * constructor enforces that exactly one is set.
 */
package com.bribetra.dot.mrz

data class MachineReadableZone(
    val lines: List<String>,
    val td1: Td1MachineReadableZone? = null,
    val td2: Td2MachineReadableZone? = null,
    val td3: Td3MachineReadableZone? = null
) {

    /**
     * Throws IllegalArgumentException when no slot or more than one is set; for example, td1 and
     * td3 both non-null fail every check.
     */
    init {
        if (!(validateTd1Presence()
            || validateTd2Presence()
            || validateTd3Presence())
        ) throw IllegalArgumentException("One argument of '${MachineReadableZone::td1.name}', '${MachineReadableZone::td2.name}' or '${MachineReadableZone::td3.name}' must be non-null")
    }

    private fun validateTd1Presence() = (td1 != null) && (td2 == null) && (td3 == null)
    private fun validateTd2Presence() = (td1 == null) && (td2 != null) && (td3 == null)
    private fun validateTd3Presence() = (td1 == null) && (td2 == null) && (td3 != null)
}
