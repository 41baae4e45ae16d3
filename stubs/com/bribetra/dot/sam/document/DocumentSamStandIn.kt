/*
 * STAND-IN for the native document engine (the JNA library behind DocumentSamLibrary), which can't
 * be had. Every answer is computed from the input pixels: the document quad (Otsu threshold and
 * connected components on a downscaled luma image), its confidence, width/height ratio, brightness,
 * sharpness and hotspots, a perspective warp (homography with bilinear sampling), and the text of an
 * MRZ read by an OCR-B template matcher (MrzTextMatcher). Calls return 0 on success.
 */
package com.bribetra.dot.sam.document

import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory
import com.sun.jna.Pointer
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class DocumentSamStandIn(private val textMatcher: MrzTextMatcher = MrzTextMatcher()) : DocumentSamLibrary {

    private class Gray(val width: Int, val height: Int, val luma: IntArray)

    // The mean of the outer channels weighs R and B alike, so BGRA and RGBA give the same luma.
    private fun gray(image: SamColorImage): Gray {
        val bytes = image.imageArray.getByteArray(0, image.width * image.height * 4)
        val luma = IntArray(image.width * image.height) {
            val o = it * 4
            ((bytes[o].toInt() and 255) + 2 * (bytes[o + 1].toInt() and 255) + (bytes[o + 2].toInt() and 255)) / 4
        }
        return Gray(image.width, image.height, luma)
    }

    override fun samDetectDocumentCWithImageParameters(
        image: SamColorImage, value1: Int, value2: Int, value3: Int, value4: Int,
        intOut1: IntArray, intOut2: IntArray, doubleOut: DoubleArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    ): Int {
        val g = gray(image)
        val step = max(1, (max(g.width, g.height) + 319) / 320)
        val sw = max(1, g.width / step)
        val sh = max(1, g.height / step)
        val small = IntArray(sw * sh)
        for (y in 0 until sh) for (x in 0 until sw) {
            var sum = 0
            for (dy in 0 until step) for (dx in 0 until step) {
                sum += g.luma[min(g.height - 1, y * step + dy) * g.width + min(g.width - 1, x * step + dx)]
            }
            small[y * sw + x] = sum / (step * step)
        }
        val (threshold, contrast) = otsu(small)
        val component = selectComponent(BooleanArray(small.size) { small[it] > threshold }, sw, sh)
        val filled = fillHoles(component, sw, sh)
        val area = filled.count { it }

        // Corners are the extreme points of the region: TL min(x+y), TR max(x-y), BR max(x+y), BL min(x-y).
        val corners = IntArray(8)
        val best = intArrayOf(Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE)
        if (area == 0) {
            intArrayOf(0, 0, sw - 1, 0, sw - 1, sh - 1, 0, sh - 1).copyInto(corners)
        } else for (i in filled.indices) if (filled[i]) {
            val x = i % sw
            val y = i / sw
            val keys = intArrayOf(x + y, x - y, x + y, x - y)
            for (k in 0 until 4) {
                if (if (k == 0 || k == 3) keys[k] < best[k] else keys[k] > best[k]) {
                    best[k] = keys[k]
                    corners[k * 2] = x
                    corners[k * 2 + 1] = y
                }
            }
        }
        val quadAreaSmall = quadArea(corners.map { it.toDouble() })
        for (k in 0 until 8) {
            val full = corners[k] * step + step / 2
            corners[k] = min(full, (if (k % 2 == 0) g.width else g.height) - 1)
        }
        val confidence = if (contrast < 24 || area < 0.05 * small.size || quadAreaSmall <= 0) 0.0
        else min(1.0, area / quadAreaSmall)

        val top = hypot((corners[2] - corners[0]).toDouble(), (corners[3] - corners[1]).toDouble())
        val bottom = hypot((corners[4] - corners[6]).toDouble(), (corners[5] - corners[7]).toDouble())
        val left = hypot((corners[6] - corners[0]).toDouble(), (corners[7] - corners[1]).toDouble())
        val right = hypot((corners[4] - corners[2]).toDouble(), (corners[5] - corners[3]).toDouble())

        val parameters = imageParameters(g, corners)
        corners.copyInto(intOut1)
        intOut2[0] = (confidence * 1000).roundToInt()
        doubleOut[0] = if (left + right > 0) (top + bottom) / (left + right) else 0.0
        intOut3[0] = (parameters[0] * 1000).roundToInt()
        intOut4[0] = (parameters[1] * 1000).roundToInt()
        intOut5[0] = (parameters[2] * 1000).roundToInt()
        return 0
    }

    // Returns the threshold and the distance between the two class means.
    private fun otsu(values: IntArray): Pair<Int, Double> {
        val histogram = IntArray(256)
        values.forEach { histogram[it]++ }
        val total = values.size.toDouble()
        val sumAll = (0 until 256).sumOf { it.toDouble() * histogram[it] }
        var weightBelow = 0.0
        var sumBelow = 0.0
        var bestVariance = -1.0
        var bestThreshold = 0
        var bestContrast = 0.0
        for (t in 0 until 256) {
            weightBelow += histogram[t]
            sumBelow += t.toDouble() * histogram[t]
            val weightAbove = total - weightBelow
            if (weightBelow == 0.0 || weightAbove == 0.0) continue
            val meanBelow = sumBelow / weightBelow
            val meanAbove = (sumAll - sumBelow) / weightAbove
            val variance = weightBelow * weightAbove * (meanBelow - meanAbove) * (meanBelow - meanAbove)
            if (variance > bestVariance) {
                bestVariance = variance
                bestThreshold = t
                bestContrast = meanAbove - meanBelow
            }
        }
        return bestThreshold to bestContrast
    }

    // The largest light component that does not touch the border, else the one holding the centre.
    private fun selectComponent(light: BooleanArray, w: Int, h: Int): BooleanArray {
        val labels = IntArray(light.size) { -1 }
        var bestLabel = -1
        var bestSize = 0
        var label = 0
        val stack = IntArray(light.size)
        for (start in light.indices) {
            if (!light[start] || labels[start] >= 0) continue
            var size = 0
            var border = false
            var top = 0
            stack[top++] = start
            labels[start] = label
            while (top > 0) {
                val i = stack[--top]
                size++
                val x = i % w
                val y = i / w
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) border = true
                for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, i - w, i + w)) {
                    if (n >= 0 && n < light.size && light[n] && labels[n] < 0) {
                        labels[n] = label
                        stack[top++] = n
                    }
                }
            }
            if (!border && size > bestSize) {
                bestSize = size
                bestLabel = label
            }
            label++
        }
        if (bestLabel < 0) bestLabel = labels[(h / 2) * w + w / 2]
        return BooleanArray(light.size) { bestLabel >= 0 && labels[it] == bestLabel }
    }

    // The region plus its holes: everything the border can't reach without crossing the region.
    private fun fillHoles(region: BooleanArray, w: Int, h: Int): BooleanArray {
        val reached = BooleanArray(region.size)
        val stack = IntArray(region.size)
        var top = 0
        for (i in region.indices) {
            val x = i % w
            val y = i / w
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && !region[i]) {
                reached[i] = true
                stack[top++] = i
            }
        }
        while (top > 0) {
            val i = stack[--top]
            val x = i % w
            for (n in intArrayOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, i - w, i + w)) {
                if (n >= 0 && n < region.size && !region[n] && !reached[n]) {
                    reached[n] = true
                    stack[top++] = n
                }
            }
        }
        return BooleanArray(region.size) { !reached[it] }
    }

    private fun quadArea(c: List<Double>): Double =
        abs((0 until 4).sumOf { k -> c[k * 2] * c[(k * 2 + 3) % 8] - c[(k * 2 + 2) % 8] * c[k * 2 + 1] }) / 2

    private fun insideQuad(c: IntArray, x: Int, y: Int): Boolean = (0 until 4).all { k ->
        val ax = c[k * 2]
        val ay = c[k * 2 + 1]
        val bx = c[(k * 2 + 2) % 8]
        val by = c[(k * 2 + 3) % 8]
        (bx - ax).toLong() * (y - ay) - (by - ay).toLong() * (x - ax) >= 0
    }

    /**
     * Brightness (mean luma / 255), sharpness (Laplacian energy against gradient energy: 1 for
     * one-pixel edges, lower as edges spread) and hotspots (share of saturated pixels) in the quad.
     */
    private fun imageParameters(g: Gray, c: IntArray): DoubleArray {
        val minX = max(1, (0 until 4).minOf { c[it * 2] })
        val maxX = min(g.width - 2, (0 until 4).maxOf { c[it * 2] })
        val minY = max(1, (0 until 4).minOf { c[it * 2 + 1] })
        val maxY = min(g.height - 2, (0 until 4).maxOf { c[it * 2 + 1] })
        var count = 0L
        var lumaSum = 0L
        var hot = 0L
        var laplacian = 0L
        var gradient = 0L
        for (y in minY..maxY) for (x in minX..maxX) {
            if (!insideQuad(c, x, y)) continue
            val i = y * g.width + x
            val l = g.luma[i]
            count++
            lumaSum += l
            if (l >= 250) hot++
            laplacian += abs(4 * l - g.luma[i - 1] - g.luma[i + 1] - g.luma[i - g.width] - g.luma[i + g.width])
            gradient += abs(g.luma[i + 1] - l) + abs(g.luma[i + g.width] - l)
        }
        if (count == 0L) return DoubleArray(3)
        val sharpness = if (gradient == 0L) 0.0 else min(1.0, laplacian.toDouble() / gradient / SHARP_EDGE_RATIO)
        return doubleArrayOf(lumaSum / 255.0 / count, sharpness, hot.toDouble() / count)
    }

    override fun samGetDocumentImageParameters(
        image: SamColorImage, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, resultPointer: Pointer
    ): Int {
        val g = gray(image)
        val p = imageParameters(g, intArrayOf(0, 0, g.width - 1, 0, g.width - 1, g.height - 1, 0, g.height - 1))
        intOut1[0] = (p[0] * 1000).roundToInt()
        intOut2[0] = (p[1] * 1000).roundToInt()
        intOut3[0] = (p[2] * 1000).roundToInt()
        return 0
    }

    /**
     * Reads the text lines of the image with the characters the model holds, and writes them
     * joined by '\n' and ended by NUL into [byteOut]; at most [value2] lines of [value3] characters.
     */
    override fun samRecognizeModelTextC(
        image: SamColorImage, value1: Int, firstPointer: Pointer, secondPointer: Pointer, value2: Int, value3: Int,
        byteOut: ByteArray, intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray
    ): Int {
        val alphabet = String(firstPointer.getByteArray(0, (firstPointer as Memory).size().toInt()), Charsets.US_ASCII)
        val g = gray(image)
        val lines = textMatcher.read(g.luma, g.width, g.height, alphabet) ?: return ERROR_NO_FONT
        val text = lines.takeLast(value2).joinToString("\n") { it.take(value3) }
        val bytes = text.toByteArray(Charsets.US_ASCII)
        val length = min(bytes.size, byteOut.size - 1)
        bytes.copyInto(byteOut, 0, 0, length)
        byteOut[length] = 0
        return 0
    }

    override fun samWarpPerspectiveC(
        sourceColorImageC: SamColorImage, sourceValues: IntArray, colorImageC: SamColorImage, targetValues: IntArray, value: Int
    ): Int {
        val sw = sourceColorImageC.width
        val sh = sourceColorImageC.height
        val src = sourceColorImageC.imageArray.getByteArray(0, sw * sh * 4)
        val dw = colorImageC.width
        val dh = colorImageC.height
        val h = homography(targetValues, sourceValues) ?: return ERROR_DEGENERATE
        val out = ByteArray(dw * dh * 4)
        for (y in 0 until dh) for (x in 0 until dw) {
            val d = h[6] * x + h[7] * y + 1
            val u = ((h[0] * x + h[1] * y + h[2]) / d).coerceIn(0.0, sw - 1.0)
            val v = ((h[3] * x + h[4] * y + h[5]) / d).coerceIn(0.0, sh - 1.0)
            val x0 = u.toInt()
            val y0 = v.toInt()
            val x1 = min(x0 + 1, sw - 1)
            val y1 = min(y0 + 1, sh - 1)
            val fx = u - x0
            val fy = v - y0
            for (ch in 0 until 4) {
                fun at(px: Int, py: Int) = (src[(py * sw + px) * 4 + ch].toInt() and 255).toDouble()
                val top = at(x0, y0) * (1 - fx) + at(x1, y0) * fx
                val bottom = at(x0, y1) * (1 - fx) + at(x1, y1) * fx
                out[(y * dw + x) * 4 + ch] = (top * (1 - fy) + bottom * fy).roundToInt().toByte()
            }
        }
        colorImageC.imageArray.write(0, out, 0, out.size)
        return 0
    }

    // Solves the 8 unknowns of the homography taking the points [from] onto [to].
    private fun homography(from: IntArray, to: IntArray): DoubleArray? {
        val a = Array(8) { DoubleArray(9) }
        for (k in 0 until 4) {
            val x = from[k * 2].toDouble()
            val y = from[k * 2 + 1].toDouble()
            val u = to[k * 2].toDouble()
            val v = to[k * 2 + 1].toDouble()
            doubleArrayOf(x, y, 1.0, 0.0, 0.0, 0.0, -x * u, -y * u, u).copyInto(a[k * 2])
            doubleArrayOf(0.0, 0.0, 0.0, x, y, 1.0, -x * v, -y * v, v).copyInto(a[k * 2 + 1])
        }
        for (col in 0 until 8) {
            val pivot = (col until 8).maxBy { abs(a[it][col]) }
            if (abs(a[pivot][col]) < 1e-12) return null
            val swap = a[col]; a[col] = a[pivot]; a[pivot] = swap
            for (row in 0 until 8) if (row != col) {
                val f = a[row][col] / a[col][col]
                for (k in col..8) a[row][k] -= f * a[col][k]
            }
        }
        return DoubleArray(8) { a[it][8] / a[it][it] }
    }

    private companion object {
        // |Laplacian| / |gradient| of crisp anti-aliased edges (a one-pixel step gives 2).
        const val SHARP_EDGE_RATIO = 1.5
        const val ERROR_NO_FONT = 2
        const val ERROR_DEGENERATE = 3
    }
}
