package com.bribetra.dot.facelite

import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.capture2.DetectionStep
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureJobTest
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.messages.Envelope
import com.bribetra.dot.testing.SdkTestState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MagnifEyeRulesTest {

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun closeUpEndsTwentySecondsAfterItsFirstFrameWithTheCentredFace() {
        val context = RuntimeEnvironment.getApplication()
        SdkTestState.initialize(context, listOf(DotFaceLiteLibrary()))
        val state = LivenessSessions.create(context, null, null)
        val face = FaceAutoCaptureJobTest.faceBgra()
        val blank = BgraRawImage(ImageSize(480, 640), ByteArray(480 * 640 * 4))
        fun frame(ts: Long, image: BgraRawImage) = state.detect(DetectionStep.AutoCaptureInput(ts, image))

        assertEquals(CaptureCallback.IDLE, frame(0, blank).callback)
        assertEquals(CaptureCallback.FOUND, frame(33, face).callback)
        // After the intro the capture restarts in the close-up stage.
        state.currentState.start()
        assertTrue(state.currentState === state.detectingState)
        assertNull(frame(1_000, blank).result)
        assertNull(frame(20_999, blank).result)
        val finished = frame(21_000, blank)
        val result = finished.result!!
        assertEquals(setOf(DetectionStep.AutoCaptureResult.State.SMILE_THRESHOLD_NOT_REACHED), finished.states)
        assertEquals(face, result.bgraRawImage)
        assertEquals(0.5, result.face.position.center.x, 0.01)
        assertEquals(256, Envelope.parseFrom(result.content).token.size())
        // The capture is over: the final stage refuses frames.
        assertThrows(IllegalStateException::class.java) { frame(21_033, face) }
    }
}
