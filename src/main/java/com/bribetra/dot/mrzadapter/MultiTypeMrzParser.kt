package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * Hands the lines to the parser registered for their travel document type.
 */
internal class MultiTypeMrzParser(
    private val parsers: Map<TravelDocumentType, MrzParser>
) : TravelDocumentMrzParser {

    override fun parse(lines: List<String>, type: TravelDocumentType): MachineReadableZone =
        requireNotNull(parsers[type]) { "No MRZ parser for $type" }.parse(lines)
}
