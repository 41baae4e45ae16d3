package com.bribetra.dot.nfc

import com.bribetra.dot.image.Image
import com.bribetra.dot.mrz.MachineReadableZone

data class MachineReadableZoneInformation(val machineReadableZone: MachineReadableZone)

data class EncodedIdentificationFeaturesFace(val faceImage: Image?)

data class NameOfHolder(val primaryIdentifier: String?, val secondaryIdentifier: String?)

class OptionalDetails(val content: ByteArray?) {
    override fun equals(other: Any?): Boolean = other is OptionalDetails && content.contentEquals(other.content)

    override fun hashCode(): Int = content.contentHashCode()
}

/** Parses flat TLV bytes (a sequence of tag, length, value) into values by tag. */
interface FlatTagStructureParser {
    fun parse(bytes: ByteArray?): Map<Short, ByteArray>
}
