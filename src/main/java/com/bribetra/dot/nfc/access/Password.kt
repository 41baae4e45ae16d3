package com.bribetra.dot.nfc.access

import java.io.Serializable

/** The access key of a chip: the MRZ data (BAC, PACE) or the card access number (PACE). */
sealed class Password : Serializable {

    data class MachineReadableZone(val documentNumber: String, val dateOfBirth: String, val dateOfExpiry: String) : Password()

    data class CardAccessNumber(val value: String) : Password()
}
