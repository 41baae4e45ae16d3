/*
 * Adapts the SAM face-part detector to the FaceDetector interface. The native detector runs on the
 * frame, and the centres of detected parts of type 1 and 2 become the left and right eye. The
 * positioner turns the eye pair and the eye distance relative to the image's shorter side into a
 * face position. At most one face is returned, and only when both eyes were found. Detector scores
 * are divided by 1000.
 */
package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.AutocapturePositioner
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.core.geometry.PointInt
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.resolveShorterSide
import com.bribetra.dot.palm.SamDetector
import com.bribetra.dot.palm.toSamImage
import kotlin.math.hypot

internal class SamFaceDetector(
    val samDetector: SamDetector,
    val positionCalculator: AutocapturePositioner
) : FaceDetector {

    override fun detect(image: BgraRawImage, ignoredFacesEveryFrame: Int): List<FaceDetector.Face> {
        // This check runs before any native work is started.
        LibraryGuard.requireActive(CameraConfigurationDefaults.FACE_LITE)
        val samImage = image.toSamImage()
        // The native call fills these output buffers in place. Their sizes fix the per-slot layout
        // read below, with three part slots.
        val samConfig = IntArray(4)
        val quality = IntArray(1)
        val faceRect = IntArray(4)
        val rects = IntArray(12) // up to 3 rects x 4 coords
        val flags = IntArray(3)
        val partTypes = IntArray(3)
        val rotations = IntArray(3)
        val partStatuses = IntArray(3)
        val quals = IntArray(1)
        val dists = IntArray(1)
        val warnings = IntArray(1)
        // use closes the native image once detection returns, so all results are read from the
        // arrays afterwards.
        samImage.use { img ->
            samDetector.samDetectFacePartsWithImageParameters(
                img, 0, 1, 3, 0, 0,
                samConfig, quality, faceRect, rects, flags, partTypes, rotations, partStatuses, quals, dists, warnings
            )
        }
        // slots whose status is 0 were detected
        val foundSlots = partStatuses.mapIndexed { slot, status -> if (status == 0) slot else null }.filterNotNull()
        // rects layout per slot: [x, y, width, height]
        val rectList = rects.toList().chunked(4)
        var leftEye: PointInt? = null
        var rightEye: PointInt? = null
        for (slot in foundSlots) {
            val r = rectList[slot]
            val type = partTypes[slot]
            // The centre uses integer division; for example, x 100 with width 41 gives cx 120.
            val cx = r[0] + r[2] / 2
            val cy = r[1] + r[3] / 2
            // Other part types are ignored, and a later slot of the same type overwrites an
            // earlier one.
            when (type) {
                1 -> leftEye = PointInt(cx, cy)
                2 -> rightEye = PointInt(cx, cy)
            }
        }
        val eyes = if (leftEye != null && rightEye != null) {
            AutocapturePositioner.PointPair(
                PointFloat(leftEye.x.toFloat(), leftEye.y.toFloat()),
                PointFloat(rightEye.x.toFloat(), rightEye.y.toFloat())
            )
        } else null
        val position = eyes?.let {
            val imageSize = image.size
            // For example, eyes at (100,200) and (160,280) are 100 apart, and with a 480-pixel
            // shorter side the ratio is about 0.208.
            val eyeDistance = hypot(
                (eyes.endPoint.x - eyes.startPoint.x).toDouble(),
                (eyes.endPoint.y - eyes.startPoint.y).toDouble()
            ).toFloat()
            positionCalculator.estimatePosition(
                image.size,
                it,
                eyeDistance.toDouble() / imageSize.resolveShorterSide()
            )
        }
        // An empty list means no eye pair was found. A detector quality of 850 becomes 0.85.
        return if (position != null) listOf(
            FaceDetector.Face(
                quality[0].toDouble() / 1000.0,
                position,
                ImageParameters(
                    quals[0].toDouble() / 1000.0,
                    dists[0].toDouble() / 1000.0
                )
            )
        ) else emptyList()
    }

}
