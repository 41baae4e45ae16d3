/*
 * STAND-IN part of the native document engine: reads machine-printed text lines (the MRZ) from a
 * luma image with a template matcher. Templates are the glyphs of the OCR-B font from Debian's
 * fonts-ocr-b package, rendered with AWT. Ink is measured between the page's own paper and ink
 * levels. Rows are found by horizontal projection. The MRZ is monospaced, so each row is cut into
 * 30, 36 or 44 equal cells: the grid whose cell borders fall in the gaps between the glyphs. Each
 * cell and each template are area-averaged into the same small grid and compared by normalized
 * correlation, at the row's baseline and height (searched near the measured ones) that match best.
 */
package com.bribetra.dot.sam.document

import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.font.FontRenderContext
import java.awt.image.BufferedImage
import java.io.File
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class MrzTextMatcher(private val fontFile: File = File("/usr/share/fonts/opentype/ocr-b/OCRB.otf")) {

    private val templates = HashMap<Char, DoubleArray>()

    // Where the ink of the glyphs starts and ends in their cells, as shares of the advance.
    private var inkStarts = 0.0..1.0
    private var inkEnds = 0.0..1.0

    /** The lines read, top to bottom; null when the font is not there. */
    fun read(luma: IntArray, width: Int, height: Int, alphabet: String): List<String>? {
        if (!ensureTemplates(alphabet)) return null
        // Paper is the median luma and ink the darkest hundredth: the threshold lies halfway.
        val histogram = IntArray(256)
        luma.forEach { histogram[it.coerceIn(0, 255)]++ }
        fun percentile(share: Double): Int {
            var count = 0
            return (0..255).first { count += histogram[it]; count > share * luma.size }
        }
        val paper = percentile(0.5)
        val dark = percentile(0.01)
        if (paper - dark < MIN_CONTRAST) return emptyList()
        val ink = DoubleArray(luma.size) { ((paper - luma[it]) / (paper - dark).toDouble()).coerceIn(0.0, 1.0) }
        val print = printMask(ink, width, height)
        val rowInk = IntArray(height) { y -> (0 until width).count { print[y * width + it] } }
        val rows = ArrayList<IntArray>()
        var y = 0
        while (y < height) {
            if (rowInk[y] <= max(1, width / 400)) { y++; continue }
            val top = y
            while (y < height && rowInk[y] > max(1, width / 400)) y++
            rows.add(intArrayOf(top, y - 1))
        }
        // The top and bottom of each row of text, where its darkest ink crosses the threshold.
        val lines = rows.mapNotNull { row ->
            val columns = (0 until width).filter { x -> (row[0]..row[1]).any { print[it * width + x] } }
            if (row[1] - row[0] + 1 < MIN_ROW_HEIGHT || columns.last() - columns.first() < LINE_ASPECT * (row[1] - row[0])) null
            else edges({ if (it in 0 until height) columns.maxOf { x -> ink[it * width + x] } else 0.0 }, row[0], row[1])
        }
        // Every row is read in a band of the tallest row's height above its baseline, so rows
        // without digits (which stand taller than capitals) are scaled alike.
        val bandHeight = lines.maxOfOrNull { it.second - it.first } ?: return emptyList()
        return lines.mapNotNull { readRow(ink, print, width, it.second - bandHeight, bandHeight, alphabet) }
    }

    // The ink above the threshold, less the dark regions that touch the picture's edge (the
    // background around the page).
    private fun printMask(ink: DoubleArray, width: Int, height: Int): BooleanArray {
        val print = BooleanArray(ink.size) { ink[it] > 0.5 }
        val stack = ArrayList<Int>()
        for (i in print.indices) {
            val x = i % width
            val y = i / width
            if (print[i] && (x == 0 || y == 0 || x == width - 1 || y == height - 1)) { print[i] = false; stack.add(i) }
        }
        while (stack.isNotEmpty()) {
            val i = stack.removeAt(stack.size - 1)
            val x = i % width
            for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < width - 1) i + 1 else -1, i - width, i + width)) {
                if (n >= 0 && n < print.size && print[n]) { print[n] = false; stack.add(n) }
            }
        }
        return print
    }

    // Where the ink of the rows [top, bottom] (ink(y) of row y) crosses 0.5 above and below them,
    // between pixel centres.
    private fun edges(ink: (Int) -> Double, top: Int, bottom: Int): Pair<Double, Double> {
        fun crossing(inside: Int, outside: Int) =
            ((0.5 - ink(outside)) / (ink(inside) - ink(outside)).coerceAtLeast(1e-9)).coerceIn(0.0, 1.0)
        return Pair(top - 0.5 + crossing(top, top - 1), bottom + 1.5 - crossing(bottom, bottom + 1))
    }

    private fun readRow(ink: DoubleArray, print: BooleanArray, width: Int, top: Double, height: Double, alphabet: String): String? {
        val rows = max(0, floor(top).toInt()) until min(ink.size / width, ceil(top + height).toInt())
        val columns = (0 until width).filter { x -> rows.any { print[it * width + x] } }
        val left = columns.first().toDouble()
        val extent = columns.last() + 1 - left
        // The row's ink summed from the left edge, so that inkTo(b) - inkTo(a) is the ink between a and b.
        val cumulative = DoubleArray(width + 1)
        for (x in 0 until width) cumulative[x + 1] = cumulative[x] + rows.sumOf { ink[it * width + x] }
        fun inkTo(x: Double): Double {
            val i = x.toInt().coerceIn(0, width - 1)
            return cumulative[i] + (x - i).coerceIn(0.0, 1.0) * (cumulative[i + 1] - cumulative[i])
        }
        // Of the grids of 30, 36 or 44 cells that fit the ink's extent, the one with the least ink
        // around its cell borders: the first cell starts at x0 and every cell is pitch wide.
        var best = Triple(0, 0.0, 0.0)
        var bestInk = Double.MAX_VALUE
        for (cells in LINE_LENGTHS) {
            var pitch = extent / (cells - 1 + inkEnds.endInclusive - inkStarts.start)
            while (pitch <= extent / (cells - 1 + inkEnds.start - inkStarts.endInclusive)) {
                var x0 = left - inkStarts.endInclusive * pitch
                while (x0 <= left - inkStarts.start * pitch) {
                    val borderInk = (0..cells).sumOf { inkTo(x0 + (it + GAP) * pitch) - inkTo(x0 + (it - GAP) * pitch) }
                    if (borderInk < bestInk) { bestInk = borderInk; best = Triple(cells, pitch, x0) }
                    x0 += 0.5
                }
                pitch += 0.5 / cells
            }
        }
        val (cells, pitch, x0) = best
        // Ink spread alike along the row, with no gaps at the cell borders, is no monospaced text.
        val evenInk = (cells + 1) * 2 * GAP * pitch * (inkTo(left + extent) - inkTo(left)) / extent
        if (bestInk > GAP_INK * evenInk) return null
        // Sampling shifts the measured baseline and height by a pixel or so: the reading is the one,
        // near them, whose cells match their templates best.
        var read = ""
        var bestMatch = -Double.MAX_VALUE
        for (shift in -STEPS..STEPS) for (scale in -STEPS..STEPS) {
            val h = height * (1 + scale * SCALE_STEP)
            val y0 = top + height - h + shift * height / CELL_H / 2
            var match = 0.0
            val line = String(CharArray(cells) { i ->
                val cell = area(ink, width, x0 + i * pitch, y0, pitch, h)
                val scores = alphabet.map { correlation(cell, templates.getValue(it)) }
                val k = scores.indices.maxBy { scores[it] }
                match += scores[k]
                alphabet[k]
            })
            if (match > bestMatch) { bestMatch = match; read = line }
        }
        return read
    }

    // The mean ink of the box (x, y, w, h) over each pixel of a CELL_W x CELL_H grid, each source
    // pixel weighed by the area it shares with the grid pixel; outside the picture is paper.
    private fun area(ink: DoubleArray, width: Int, x: Double, y: Double, w: Double, h: Double): DoubleArray {
        val height = ink.size / width
        val out = DoubleArray(CELL_W * CELL_H)
        for (cy in 0 until CELL_H) for (cx in 0 until CELL_W) {
            val xa = x + cx * w / CELL_W
            val xb = x + (cx + 1) * w / CELL_W
            val ya = y + cy * h / CELL_H
            val yb = y + (cy + 1) * h / CELL_H
            var sum = 0.0
            for (py in max(0, floor(ya).toInt()) until min(height, ceil(yb).toInt())) {
                val wy = min(yb, py + 1.0) - max(ya, py.toDouble())
                for (px in max(0, floor(xa).toInt()) until min(width, ceil(xb).toInt())) {
                    sum += wy * (min(xb, px + 1.0) - max(xa, px.toDouble())) * ink[py * width + px]
                }
            }
            out[cy * CELL_W + cx] = sum / ((xb - xa) * (yb - ya))
        }
        return out
    }

    // A [1 2 1] kernel both ways: the templates are as soft as print seen by a camera and resampled.
    private fun soften(cell: DoubleArray) = DoubleArray(cell.size) { i ->
        var sum = 0.0
        for (dy in -1..1) for (dx in -1..1) {
            val x = i % CELL_W + dx
            val y = i / CELL_W + dy
            if (x in 0 until CELL_W && y in 0 until CELL_H) sum += cell[y * CELL_W + x] * (2 - dx * dx) * (2 - dy * dy)
        }
        sum / 16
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
        // The cell of a glyph is its advance wide (the font is monospaced) and spans the ink band of
        // the whole alphabet on the same baseline.
        val advance = font.getStringBounds("0", FontRenderContext(null, true, true)).width
        val images = alphabet.associateWith { render(font, it) }
        val size = images.values.first().width
        val darkest = { y: Int -> if (y in 0 until size) images.values.maxOf { image -> (0 until size).maxOf { image.ink(it, y) } } else 0.0 }
        val inked = (0 until size).filter { darkest(it) > 0.5 }
        val band = edges(darkest, inked.first(), inked.last())
        val starts = ArrayList<Double>()
        val ends = ArrayList<Double>()
        for ((c, image) in images) {
            val columns = (0 until size).filter { x -> (0 until size).any { image.ink(x, it) > 0.5 } }
            starts.add((columns.first() - size / 6) / advance)
            ends.add((columns.last() + 1 - size / 6) / advance)
            val ink = DoubleArray(size * size) { image.ink(it % size, it / size) }
            templates[c] = soften(area(ink, size, size / 6.0, band.first, advance, band.second - band.first))
        }
        inkStarts = starts.min()..starts.max()
        inkEnds = ends.min()..ends.max()
        return true
    }

    private fun render(font: Font, c: Char): BufferedImage {
        val size = (TEMPLATE_SIZE * 1.5f).toInt()
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON)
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
        const val CELL_W = 12
        const val CELL_H = 16
        const val TEMPLATE_SIZE = 72f
        const val MIN_CONTRAST = 40
        const val MIN_ROW_HEIGHT = 6
        // A row of text is at least this many times as wide as it is tall.
        const val LINE_ASPECT = 8
        // Half the window around each cell border where the gap between glyphs is looked for, and
        // the most ink the windows may hold against ink spread alike, as shares.
        const val GAP = 0.15
        const val GAP_INK = 0.5
        // Baselines are tried STEPS half grid rows above and below the measured one, heights
        // STEPS times SCALE_STEP larger and smaller.
        const val STEPS = 2
        const val SCALE_STEP = 0.03
        val LINE_LENGTHS = intArrayOf(30, 36, 44)
    }
}
