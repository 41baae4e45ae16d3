/*
 * STAND-IN for the native face engine (the JNA FaceSamLibrary, not available). It computes its
 * answers from the pixels: a skin-colour region gives the face box, the darkest window in each
 * upper half of that box gives an eye, and confidence, brightness and sharpness are measured in
 * the box. Written from the callers (SamFaceDetector), not from the maker's engine.
 */
package com.bribetra.dot.sam.face

import com.bribetra.dot.sam.image.SamColorImage
import kotlin.math.max

class FaceSamEngine : FaceSamLibrary {

    override fun samDetectFacePartsWithImageParameters(
        image: SamColorImage, value1: Int, value2: Int, value3: Int, value4: Int, value5: Int,
        intOut1: IntArray, intOut2: IntArray, intOut3: IntArray, intOut4: IntArray, intOut5: IntArray,
        intOut6: IntArray, intOut7: IntArray, intOut8: IntArray, intOut9: IntArray, intOut10: IntArray,
        intOut11: IntArray
    ): Int {
        val w = image.width
        val h = image.height
        if (w <= 0 || h <= 0) return 1
        // The engine's image holds 4 bytes per pixel: B, G, R, A.
        val bgra = image.imageArray.getByteArray(0, w * h * 4)
        val luma = IntArray(w * h)
        val skin = BooleanArray(w * h)
        var left = w; var top = h; var right = -1; var bottom = -1; var skinCount = 0
        for (i in 0 until w * h) {
            val b = bgra[i * 4].toInt() and 0xFF
            val g = bgra[i * 4 + 1].toInt() and 0xFF
            val r = bgra[i * 4 + 2].toInt() and 0xFF
            luma[i] = (299 * r + 587 * g + 114 * b) / 1000
            val cb = 128 + (-168736 * r - 331264 * g + 500000 * b) / 1000000
            val cr = 128 + (500000 * r - 418688 * g - 81312 * b) / 1000000
            if (cr in 133..173 && cb in 77..127) {
                skin[i] = true
                skinCount++
                val x = i % w; val y = i / w
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        intOut6.fill(0)
        intOut8.fill(1)
        if (skinCount < max(64, w * h / 100)) return 0
        val boxW = right - left + 1
        val boxH = bottom - top + 1
        intOut3[0] = left; intOut3[1] = top; intOut3[2] = boxW; intOut3[3] = boxH
        // Eyes: the darkest window in the upper band of each half of the face box.
        val win = max(2, boxW / 8)
        val integral = LongArray((w + 1) * (h + 1))
        for (y in 0 until h) {
            var row = 0L
            for (x in 0 until w) {
                row += luma[y * w + x]
                integral[(y + 1) * (w + 1) + x + 1] = integral[y * (w + 1) + x + 1] + row
            }
        }
        fun windowSum(x: Int, y: Int): Long = integral[(y + win) * (w + 1) + x + win] -
            integral[y * (w + 1) + x + win] - integral[(y + win) * (w + 1) + x] + integral[y * (w + 1) + x]
        val bandTop = top + boxH / 5
        val bandBottom = top + boxH / 2
        val mid = left + boxW / 2
        for ((slot, range) in listOf(left until mid, mid until right + 1).withIndex()) {
            var best = Long.MAX_VALUE; var bx = -1; var by = -1
            for (y in bandTop..(bandBottom - win)) for (x in range.first..(range.last - win + 1)) {
                val s = windowSum(x, y)
                if (s < best) { best = s; bx = x; by = y }
            }
            if (bx < 0) continue
            // An eye is clearly darker than the skin around it.
            val eyeMean = best / (win * win)
            val faceMean = skinMean(luma, skin, w, left, top, right, bottom)
            if (eyeMean * 10 > faceMean * 7) continue
            intOut4[slot * 4] = bx; intOut4[slot * 4 + 1] = by; intOut4[slot * 4 + 2] = win; intOut4[slot * 4 + 3] = win
            intOut6[slot] = slot + 1
            intOut8[slot] = 0
        }
        intOut2[0] = skinCount * 1000 / (boxW * boxH)
        var sum = 0L; var lapSum = 0.0; var lapSq = 0.0; var n = 0
        for (y in top..bottom) for (x in left..right) {
            sum += luma[y * w + x]
            if (x in 1 until w - 1 && y in 1 until h - 1) {
                val l = (4 * luma[y * w + x] - luma[y * w + x - 1] - luma[y * w + x + 1] -
                    luma[(y - 1) * w + x] - luma[(y + 1) * w + x]).toDouble()
                lapSum += l; lapSq += l * l; n++
            }
        }
        intOut9[0] = (sum * 1000 / (boxW * boxH * 255L)).toInt()
        val variance = if (n == 0) 0.0 else lapSq / n - (lapSum / n) * (lapSum / n)
        intOut10[0] = (1000 * variance / (variance + 100.0)).toInt()
        return 0
    }

    private fun skinMean(luma: IntArray, skin: BooleanArray, w: Int, l: Int, t: Int, r: Int, b: Int): Long {
        var s = 0L; var n = 0L
        for (y in t..b) for (x in l..r) if (skin[y * w + x]) { s += luma[y * w + x]; n++ }
        return if (n == 0L) 0 else s / n
    }
}

/**
 * Stand-in for loading the native face library through JNA: gives the pixel-computing engine above.
 */
object FaceSamNative {
    @JvmStatic
    fun load(): FaceSamLibrary = FaceSamEngine()
}
