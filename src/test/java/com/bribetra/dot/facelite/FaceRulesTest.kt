package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.AutocapturePositioner
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.PointFloat
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.commons.autocapture.DetectionPosition
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureController
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureFrameParameters
import com.bribetra.dot.face.lite.autocapture.QualityAttributeThresholdPresets
import com.bribetra.dot.face.lite.autocapture.QualityAttributeThresholds
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceAutoCaptureDetectionValidator
import com.bribetra.dot.face.lite.detection.FaceDetector
import com.bribetra.dot.face.lite.image.ImageParameters
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceRulesTest {

    private val size = ImageSize(400, 300)

    private fun face(confidence: Double = 0.9, sizeRatio: Double = 0.3, brightness: Double = 0.5, sharpness: Double = 0.5) =
        FaceDetector.Face(confidence, DetectionPosition(PointDouble(0.5, 0.5), sizeRatio), ImageParameters(brightness, sharpness))

    private fun failed(face: FaceDetector.Face?, pitch: Float? = null): List<String> {
        val parameters = FaceAutoCaptureFrameParameters(size, face, pitch?.let { TiltAngles(it) })
        return QualityAttributeThresholdPresets.standard.createValidators().filterNot { it.validate(parameters) }.map { it.identifier }
    }

    @Test
    fun validatorsPassAtTheirLimitsAndFailBeyond() {
        assertEquals(emptyList<String>(), failed(face(confidence = 0.5, sizeRatio = 0.15, brightness = 0.25, sharpness = 0.2), 20f))
        assertEquals(emptyList<String>(), failed(face(sizeRatio = 0.6, brightness = 0.9), -20f))
        assertEquals(listOf("CONFIDENCE_TOO_LOW"), failed(face(confidence = 0.49)))
        assertEquals(listOf("SIZE_TOO_SMALL"), failed(face(sizeRatio = 0.149)))
        assertEquals(listOf("SIZE_TOO_LARGE"), failed(face(sizeRatio = 0.61)))
        assertEquals(listOf("BRIGHTNESS_TOO_LOW"), failed(face(brightness = 0.24)))
        assertEquals(listOf("BRIGHTNESS_TOO_HIGH"), failed(face(brightness = 0.91)))
        assertEquals(listOf("SHARPNESS_TOO_LOW"), failed(face(sharpness = 0.19)))
        assertEquals(listOf("DEVICE_PITCHED"), failed(face(), -20.5f))
        // Without a face every face value fails too, the presence check first.
        assertEquals(
            listOf("FACE_NOT_DETECTED", "CONFIDENCE_TOO_LOW", "SIZE_TOO_SMALL", "SIZE_TOO_LARGE",
                "BRIGHTNESS_TOO_LOW", "BRIGHTNESS_TOO_HIGH", "SHARPNESS_TOO_LOW"),
            failed(null)
        )
        assertThrows(IllegalArgumentException::class.java) { QualityAttributeThresholds(minSharpness = 1.5).createValidators() }
    }

    @Test
    fun configurationRefusesMissingDependenciesAndBadSensitivity() {
        val context = RuntimeEnvironment.getApplication()
        val sharpness = QualityAttributeThresholds(minSharpness = 0.3).createValidators().last()
        val error = assertThrows(IllegalArgumentException::class.java) {
            FaceAutoCaptureController.Configuration(context, listOf(sharpness))
        }
        assertEquals("Validator SHARPNESS_TOO_LOW has missing dependencies: [FACE_NOT_DETECTED].", error.message)
        FaceAutoCaptureController.Configuration(context, QualityAttributeThresholds(minSharpness = 0.3).createValidators())
        assertThrows(IllegalArgumentException::class.java) {
            FaceAutoCaptureController.Configuration(context, emptyList(), minValidFramesInRowToStartCandidateSelection = 0)
        }
    }

    @Test
    fun positionerPlacesFaceBelowTheEyes() {
        val eyes = AutocapturePositioner.PointPair(PointFloat(160f, 100f), PointFloat(240f, 100f))
        val position = EyePositioner().estimatePosition(size, eyes, 80.0 / 300)
        assertEquals(0.5, position.center.x, 1e-9)
        assertEquals(140.0 / 300, position.center.y, 1e-9)
        assertEquals(160.0 / 300, position.sizeToImageShorterSideRatio, 1e-9)
        // Eyes given right to left still put the centre below them.
        val swapped = EyePositioner().estimatePosition(size, AutocapturePositioner.PointPair(eyes.endPoint, eyes.startPoint), 80.0 / 300)
        assertEquals(position, swapped)
    }

    @Test
    fun processorDetectsInTheRegionAndReportsInTheFrame() {
        var seen: ImageSize? = null
        val detector = object : FaceDetector {
            override fun detect(image: BgraRawImage, ignoredFacesEveryFrame: Int): List<FaceDetector.Face> {
                seen = image.size
                return listOf(face(sizeRatio = 0.4))
            }
        }
        val validators: List<FaceAutoCaptureDetectionValidator> = QualityAttributeThresholds(maxFaceSizeRatio = 0.3).createValidators()
        val image = BgraRawImage(size, ByteArray(400 * 300 * 4))
        val state = FaceProcessor(detector, validators, RectangleDouble(0.5, 0.0, 1.0, 0.5)).process(ProcessInput(0, image, null))
        assertEquals(ImageSize(200, 150), seen)
        assertEquals(PointDouble(0.75, 0.25), state.detection.face!!.position.center)
        assertEquals(0.2, state.detection.face!!.position.sizeToImageShorterSideRatio, 1e-9)
        assertEquals(listOf("SIZE_TOO_LARGE"), state.hints)
        assertTrue(state.image === image)
    }
}
