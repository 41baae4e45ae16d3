/*
 * Pairs two required statuses and encodes each as a nested list, with data at index 0 and chip at
 * index 1.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonAuthenticationStatus(
    val data: PigeonDataAuthenticationStatus,
    val chip: PigeonChipAuthenticationStatus
    ) {
        fun toList(): List<Any?> {
        return listOf(
            data.toList(),
            chip.toList()
        )
    }
    companion object {
        /**
         * Both entries must be non-null lists. A null or missing entry throws instead of giving a
         * null field.
         */
        fun fromList(list: List<Any?>): PigeonAuthenticationStatus {
            val data = PigeonDataAuthenticationStatus.fromList(list[0] as List<Any?>)
            val chip = PigeonChipAuthenticationStatus.fromList(list[1] as List<Any?>)
            return PigeonAuthenticationStatus(data, chip)
        }
    }
}
