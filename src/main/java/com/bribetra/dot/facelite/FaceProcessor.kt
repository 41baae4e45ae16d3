package com.bribetra.dot.facelite

import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureFrameParameters
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceAutoCaptureDetectionValidator
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.resolveShorterSide

/**
 * The face processor: crops the frame to the region of interest, finds the face, runs the
 * validators on it and reports the failed ones. The face position is given in the whole frame.
 */
internal class FaceProcessor(
    private val faceDetector: FaceDetector,
    private val validators: List<FaceAutoCaptureDetectionValidator>,
    private val regionOfInterest: RectangleDouble? = null,
) : ProcessStep {

    override fun process(input: ProcessInput): FaceCaptureState {
        val region = regionOfInterest
        val image = if (region == null) input.image else crop(input.image, region)
        val face = faceDetector.detect(image, 1).firstOrNull()
        val parameters = FaceAutoCaptureFrameParameters(image.size, face, input.tiltAngles)
        val failed = validators.filterNot { it.validate(parameters) }.map { it.identifier }
        val frameFace = if (face != null && region != null) {
            face.copy(position = rebase(face.position, region, image.size, input.image.size))
        } else {
            face
        }
        return FaceCaptureState(input.image, FaceCaptureState.Detection(frameFace, input.tiltAngles), failed)
    }

    private fun rebase(position: DetectionPosition, region: RectangleDouble, cropSize: ImageSize, size: ImageSize) =
        DetectionPosition(
            PointDouble(
                region.left + position.center.x * region.calculateWidth(),
                region.top + position.center.y * region.calculateHeight()
            ),
            position.sizeToImageShorterSideRatio * cropSize.resolveShorterSide() / size.resolveShorterSide()
        )

    private fun crop(image: BgraRawImage, region: RectangleDouble): BgraRawImage {
        val width = image.size.width
        val left = (region.left * width).toInt().coerceIn(0, width - 1)
        val top = (region.top * image.size.height).toInt().coerceIn(0, image.size.height - 1)
        val right = (region.right * width).toInt().coerceIn(left + 1, width)
        val bottom = (region.bottom * image.size.height).toInt().coerceIn(top + 1, image.size.height)
        val cropWidth = right - left
        val bytes = ByteArray(cropWidth * (bottom - top) * 4)
        for (y in top until bottom) {
            System.arraycopy(image.bytes, (y * width + left) * 4, bytes, (y - top) * cropWidth * 4, cropWidth * 4)
        }
        return BgraRawImage(ImageSize(cropWidth, bottom - top), bytes)
    }
}
