package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.MachineReadableZone
import com.bribetra.dot.mrz.TravelDocumentType

/**
 * Parses MRZ lines of a known travel document type.
 */
interface TravelDocumentMrzParser {
    fun parse(lines: List<String>, type: TravelDocumentType): MachineReadableZone
}

typealias MachineReadableZoneParser = TravelDocumentMrzParser
