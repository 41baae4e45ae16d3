/*
 * STAND-IN part of the native document engine: reads machine-printed text lines (the MRZ) from a
 * luma image with a template matcher. Templates are the glyphs of the OCR-B font from Debian's
 * fonts-ocr-b package, rendered with AWT. Rows are found by horizontal projection, glyphs by
 * vertical projection; each glyph is scaled by the row height into a cell and compared to every
 * template by normalized correlation.
 */
package com.bribetra.dot.sam.document

import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class MrzTextMatcher(private val fontFile: File = File("/usr/share/fonts/opentype/ocr-b/OCRB.otf")) {

    private val templates = HashMap<Char, DoubleArray>()

    /** The lines read, top to bottom; null when the font is not there. */
    fun read(luma: IntArray, width: Int, height: Int, alphabet: String): List<String>? {
        if (!ensureTemplates(alphabet)) return null
        val ink = DoubleArray(luma.size) { (255 - luma[it]) / 255.0 }
        val threshold = 0.5
        val rowInk = IntArray(height) { y -> (0 until width).count { ink[y * width + it] > threshold } }
        val rows = ArrayList<IntArray>()
        var y = 0
        while (y < height) {
            if (rowInk[y] <= max(1, width / 400)) { y++; continue }
            val top = y
            while (y < height && rowInk[y] > max(1, width / 400)) y++
            rows.add(intArrayOf(top, y - 1))
        }
        // Every row is read in a band of the tallest row's height above its baseline, so rows
        // without digits (which stand taller than capitals) are scaled alike.
        val bandHeight = rows.maxOfOrNull { it[1] - it[0] + 1 } ?: return emptyList()
        return rows.map { readRow(ink, width, it[1] - bandHeight + 1, it[1], threshold, alphabet) }
            .filter { it.length >= MIN_LINE_LENGTH }
    }

    private fun readRow(ink: DoubleArray, width: Int, top: Int, bottom: Int, threshold: Double, alphabet: String): String {
        val height = bottom - top + 1
        if (height < 6) return ""
        val columnInk = BooleanArray(width) { x -> (max(0, top)..bottom).any { ink[it * width + x] > threshold } }
        val runs = ArrayList<IntArray>()
        var x = 0
        while (x < width) {
            if (!columnInk[x]) { x++; continue }
            val start = x
            while (x < width && columnInk[x]) x++
            runs.add(intArrayOf(start, x - 1))
        }
        if (runs.isEmpty()) return ""
        // Glyphs that touch are split by the pitch of the row.
        val pitch = if (runs.size > 1) {
            runs.zipWithNext { a, b -> (b[0] + b[1] - a[0] - a[1]) / 2.0 }.sorted()[(runs.size - 1) / 2]
        } else height.toDouble()
        val glyphs = runs.flatMap { run ->
            val pieces = ((run[1] - run[0] + 1) / pitch).roundToInt()
            if (pieces < 2) listOf(run) else (0 until pieces).map {
                val w = (run[1] - run[0] + 1) / pieces.toDouble()
                intArrayOf(run[0] + (it * w).toInt(), run[0] + ((it + 1) * w).toInt() - 1)
            }
        }
        return glyphs.joinToString("") { glyph ->
            val cell = cell(ink, width, glyph[0], glyph[1], top, height)
            alphabet.maxBy { correlation(cell, templates.getValue(it)) }.toString()
        }
    }

    // The glyph between columns [left, right] of the band [top, top + height), scaled by the band
    // height into a CELL_W x CELL_H cell, centred horizontally, as mean ink per cell pixel.
    private fun cell(ink: DoubleArray, width: Int, left: Int, right: Int, top: Int, height: Int): DoubleArray {
        val scale = CELL_H.toDouble() / height
        val centre = (left + right + 1) / 2.0
        val out = DoubleArray(CELL_W * CELL_H)
        for (cy in 0 until CELL_H) for (cx in 0 until CELL_W) {
            val x0 = centre + (cx - CELL_W / 2.0) / scale
            val y0 = top + cy / scale
            var sum = 0.0
            var n = 0
            var yy = y0
            while (yy < y0 + 1 / scale) {
                var xx = x0
                while (xx < x0 + 1 / scale) {
                    val px = xx.toInt()
                    val py = yy.toInt()
                    if (px in left..right && py >= max(0, top) && py < top + height) sum += ink[py * width + px]
                    n++
                    xx += max(0.25, 1 / scale / 4)
                }
                yy += max(0.25, 1 / scale / 4)
            }
            out[cy * CELL_W + cx] = sum / max(1, n)
        }
        return out
    }

    private fun correlation(a: DoubleArray, b: DoubleArray): Double {
        val ma = a.average()
        val mb = b.average()
        var ab = 0.0
        var aa = 0.0
        var bb = 0.0
        for (i in a.indices) {
            ab += (a[i] - ma) * (b[i] - mb)
            aa += (a[i] - ma) * (a[i] - ma)
            bb += (b[i] - mb) * (b[i] - mb)
        }
        return if (aa == 0.0 || bb == 0.0) -1.0 else ab / sqrt(aa * bb)
    }

    @Synchronized
    private fun ensureTemplates(alphabet: String): Boolean {
        if (alphabet.all { it in templates }) return true
        if (!fontFile.isFile) return false
        val font = Font.createFont(Font.TRUETYPE_FONT, fontFile).deriveFont(TEMPLATE_SIZE)
        // The band of a template is the ink height of the whole alphabet on the same baseline.
        val images = alphabet.associateWith { render(font, it) }
        val band = images.values.flatMap { image ->
            (0 until image.height).filter { y -> (0 until image.width).any { image.ink(it, y) > 0.5 } }
        }.let { listOf(it.min(), it.max()) }
        for ((c, image) in images) {
            val columns = (0 until image.width).filter { x -> (0 until image.height).any { image.ink(x, it) > 0.5 } }
            val ink = DoubleArray(image.width * image.height) { image.ink(it % image.width, it / image.width) }
            templates[c] = cell(ink, image.width, columns.first(), columns.last(), band.first(), band.last() - band.first() + 1)
        }
        return true
    }

    private fun render(font: Font, c: Char): BufferedImage {
        val size = (TEMPLATE_SIZE * 1.5f).toInt()
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.WHITE
        g.fillRect(0, 0, size, size)
        g.color = Color.BLACK
        g.font = font
        g.drawString(c.toString(), size / 6, size * 5 / 6)
        g.dispose()
        return image
    }

    private fun BufferedImage.ink(x: Int, y: Int) = (255 - (getRGB(x, y) and 255)) / 255.0

    private companion object {
        const val CELL_W = 14
        const val CELL_H = 18
        const val TEMPLATE_SIZE = 72f
        const val MIN_LINE_LENGTH = 10
    }
}
