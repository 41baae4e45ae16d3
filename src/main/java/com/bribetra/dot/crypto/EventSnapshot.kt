/*
 * Records device details as a value whose equality and hash cover all six fields, with the model
 * always read from the running device rather than passed in.
 */
package com.bribetra.dot.crypto

import android.os.Build

class EventSnapshot {

    val manufacturer: String
    val brand: String
    val hardware: String
    val model: String
    val osVersion: String
    val emulator: Boolean?

    constructor(
        manufacturer: String,
        brand: String,
        hardware: String,
        osVersion: String,
        emulator: Boolean?
    ) {
        this.manufacturer = manufacturer
        this.brand = brand
        this.hardware = hardware
        // The constructor takes no model argument, so two snapshots built on the same device
        // always share this value.
        this.model = Build.MODEL
        this.osVersion = osVersion
        this.emulator = emulator
    }

    /**
     * Returns an empty string, so printing a snapshot reveals none of its fields.
     */
    override fun toString(): String {
        return ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSnapshot) return false

        if (manufacturer != other.manufacturer) return false
        if (brand != other.brand) return false
        if (hardware != other.hardware) return false
        if (model != other.model) return false
        if (osVersion != other.osVersion) return false
        // A null emulator flag equals only another null, and hashes as 0 below.
        if (emulator != other.emulator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = manufacturer.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + hardware.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + (emulator?.hashCode() ?: 0)
        return result
    }
}
