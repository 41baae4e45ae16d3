package com.bribetra.dot.facelite

import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureController
import com.bribetra.dot.face.lite.autocapture.QualityAttributeThresholdPresets
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureJobTest
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.testing.SdkTestState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceAutoCaptureControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val configuration = FaceAutoCaptureController.Configuration(
        context, QualityAttributeThresholdPresets.standard.createValidators(), 2, 100
    )

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun refusesToProcessWhileTheLibraryIsNotActive() {
        val controller = FaceAutoCaptureController.create(configuration)
        val error = assertThrows(IllegalStateException::class.java) {
            controller.process(FaceAutoCaptureJobTest.faceBgra(), 0)
        }
        assertEquals("Library: 'FACE_LITE' is not activated.", error.message)
    }

    @Test
    fun selectsACandidateOverTimeThenCaptures() {
        SdkTestState.initialize(context, listOf(DotFaceLiteLibrary()))
        val controller = FaceAutoCaptureController.create(configuration)
        val face = FaceAutoCaptureJobTest.faceBgra()
        val blank = BgraRawImage(ImageSize(480, 640), ByteArray(480 * 640 * 4))

        val noFace = controller.process(blank, 0)
        assertEquals("FACE_NOT_DETECTED", noFace.detection.validatorIdentifiers.first())
        // One valid frame is not enough; the second valid frame in a row starts candidate selection.
        assertEquals(Phase.PRE_CANDIDATE_SELECTION, controller.process(face, 10).phase)
        assertEquals(Phase.CANDIDATE_SELECTION, controller.process(face, 20).phase)
        // An invalid frame during candidate selection keeps the candidate; 99 ms is still too early.
        assertNull(controller.process(blank, 60).result)
        assertNull(controller.process(face, 119).result)
        val captured = controller.process(face, 120)
        val result = captured.result!!
        assertEquals(face, result.bgraRawImage)
        assertEquals(0.5, result.face!!.position.center.x, 0.01)
        // Once captured, the session takes no more frames.
        assertThrows(IllegalStateException::class.java) { controller.process(face, 130) }
    }
}
