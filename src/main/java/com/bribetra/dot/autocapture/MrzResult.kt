package com.bribetra.dot.autocapture

/**
 * The text lines recognized in the MRZ area.
 */
class MrzResult(val lines: List<String>)

/**
 * The size of the MRZ area of each document format: [widthUnits] is the document width relative
 * to a passport page, [heightUnits] its width-to-height ratio.
 */
enum class MrzFormat(val widthUnits: Double, val heightUnits: Double) {
    TD1(0.685, 1.585),
    TD2(0.84, 1.419),
    TD3(1.0, 1.42),
}
