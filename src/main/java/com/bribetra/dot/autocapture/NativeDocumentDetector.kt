/*
 * Adapts a native document detector to DocumentDetector. It checks that the library is active and
 * converts the BGRA image for the native call, which fills preallocated output arrays. The raw
 * integers are then turned into one Document with normalized corners, a score, a class id and
 * image parameters. The returned list always holds exactly one entry.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.document.autocapture.DetectionPosition
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.palm.DocumentSamApi
import com.bribetra.dot.palm.SamImageConverter

internal class NativeDocumentDetector(
    val nativeDetector: DocumentSamApi
) : DocumentDetector {

    override fun detect(
        image: BgraRawImage
    ): List<DocumentDetector.Document> {
        LibraryGuard.requireActive(CameraConfigurationDefaults.DOCUMENT)
        // Eight ints hold four x,y corner pairs in pixels, read as index pairs 0-1, 2-3, 4-5 and
        // 6-7.
        val bboxOut = IntArray(8)
        val scoreOut = IntArray(2)
        val typeOut = DoubleArray(1)
        val qualityOut = IntArray(1)
        val motionBlurOut = IntArray(1)
        val screenPhotoOut = IntArray(1)

        // use closes the converted image right after the native call, before the outputs are read.
        SamImageConverter.convert(image).use { samImage ->
            nativeDetector.samDetectDocumentCWithImageParameters(samImage, 1, 1,
                0, 0, bboxOut, scoreOut, typeOut, qualityOut,
                motionBlurOut, screenPhotoOut)
        }
        val imageSize = image.size
        // For example, in a 1920x1080 image a corner at pixel (960, 540) becomes (0.5, 0.5).
        val width = imageSize.width.toDouble()
        val height = imageSize.height.toDouble()

        // Corner coordinates are normalized to the image size.
        val position = DetectionPosition(
            PointDouble(bboxOut[0] / width, bboxOut[1] / height),
            PointDouble(bboxOut[2] / width, bboxOut[3] / height),
            PointDouble(bboxOut[4] / width, bboxOut[5] / height),
            PointDouble(bboxOut[6] / width, bboxOut[7] / height))

        // The native detector reports these values scaled by 1000.
        val score = scoreOut[0] / 1000.0
        // The class id is taken as is, with no scaling.
        val classId = typeOut[0]
        val imageParameters = ImageParameters(
            (qualityOut[0] / 1000.0),
            (motionBlurOut[0] / 1000.0),
            (screenPhotoOut[0] / 1000.0))

        return listOf(
            DocumentDetector.Document(position, score, classId, imageParameters))
    }

}
