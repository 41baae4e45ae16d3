/*
 * Runs face auto-capture over a stream of frames: each analyze call processes the frame, counts
 * consecutive frames with empty hints, and moves from the pre-candidate phase to candidate
 * selection and then to final face processing. The fields carry this progress between calls, so
 * frames must be passed in order to one instance. Once a face result has been produced, further
 * analyze calls throw. buildResult runs the same face processing on the most recent frame, and
 * needs at least one earlier analyze call.
 */
package com.bribetra.dot.facelite

import android.content.Context
import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.capture.RecordingSource
import com.bribetra.dot.capture2.FaceTemplateEncoder
import com.bribetra.dot.capture2.StageNotifier
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.FrameStatisticsTracker
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.frame.RawImageConverter
import com.bribetra.dot.imaging.RotationMapper
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal class AutoCaptureSession(
    val context: Context,
    val noFaceFrameLimit: Int,
    val minDuration: Int,
    val frameProcessor: ProcessStep,
    val recordingSource: RecordingSource?,
    val matchFunction: (FaceCaptureState, FaceCaptureState) -> Boolean,
    val imageConverter: RawImageConverter,
    val frameRecorder: FrameCapturer,
    val eventSink: FaceTemplateEncoder,
    val captureConfig: FrameStatisticsTracker,
    val rotationMapper: RotationMapper,
    val stageNotifier: StageNotifier
) : NativeRequest {

    /**
     * Number of frames analyzed so far; the candidate and selection markers below store values of
     * this counter.
     */
    private var frameCount: Int = 0
    private var lastTimestamp: Long? = null
    /**
     * Consecutive frames whose process result had empty hints, reset to zero by any frame with
     * hints.
     */
    private var noFaceStreak: Int = 0
    private var candidateStartFrame: Int? = null
    private var candidateStartTime: Long? = null
    private var selectionStartFrame: Int? = null
    /**
     * Most recent processed frame, kept so that buildResult can work without a new input.
     */
    private var lastFrame: ImagePairHolder? = null
    /**
     * Best frame with empty hints so far, with its mapped rotation; this is what the selection
     * phase processes.
     */
    private var referenceCandidate: ResultPair? = null

    override fun analyze(input: FaceProcessInput): AnalysisResult {
        // Checked at the start of every call, before any session state is touched.
        LibraryGuard.requireActive(CameraConfigurationDefaults.FACE_LITE)
        // A non-null selectionStartFrame means an earlier call already ran face processing, so
        // that call takes the throwing branch.
        return if (selectionStartFrame == null) {
            captureConfig.onFrame(input.timestamp)
            recordingSource?.start(context)
            val captureResult = frameProcessor.process(
                ProcessInput(input.timestamp, input.image, input.tiltAngles)
            )
            val frame = input.frame
            frameCount += 1
            val timestamp = input.timestamp
            lastTimestamp = timestamp
            if (captureResult.hints.isEmpty()) {
                noFaceStreak += 1
            } else {
                noFaceStreak = 0
            }
            // Equality, not >=, so the candidate phase starts once, on the frame where the streak
            // reaches the limit. Example: with a limit of 3 and empty hints on frames 1 to 3,
            // candidateStartFrame becomes 3. A limit of 0 is met by any frame with hints, because
            // that frame resets the streak to 0.
            if (candidateStartFrame == null && noFaceStreak == noFaceFrameLimit) {
                candidateStartFrame = frameCount
                candidateStartTime = timestamp
            }
            // Selection starts once the candidate phase has lasted at least minDuration.
            val elapsedMs = candidateStartTime?.let { lastTimestamp!! - it }
            if (
                selectionStartFrame == null &&
                elapsedMs != null &&
                elapsedMs >= minDuration
            ) {
                selectionStartFrame = frameCount
            }
            val pair = ImagePairHolder(captureResult, frame)
            lastFrame = pair
            // A frame with empty hints replaces the reference if there is none yet or if
            // matchFunction(new, current) returns true. Frames with hints clear it only before the
            // candidate phase; after that, the reference is kept.
            if (captureResult.hints.isEmpty()) {
                val current = referenceCandidate
                if (current == null || matchFunction(captureResult, current.faceCaptureState)) {
                    val rotation = if (frame != null) rotationMapper.map(frame) else null
                    referenceCandidate = ResultPair(captureResult, rotation)
                }
            } else if (candidateStartFrame == null) {
                referenceCandidate = null
            }
            val rgbaData = input.image.bytes
            val metadata = input.captureResult
            val faces = captureResult.hints
            val base = "59".toInt()
            // The flag is true when the hints lack one fixed hint string. It is sent with the raw
            // bytes and metadata to the frame recorder for every frame.
            val isUnmarked = !faces.contains(
                String(
                    byteArrayOf(
                        (base + 11).toByte(), (base + 6).toByte(),
                        (base + 8).toByte(), (base + 10).toByte(),
                        (base + 36).toByte(), (base + 19).toByte(),
                        (base + 20).toByte(), (base + 25).toByte(),
                        (base + 36).toByte(), (base + 9).toByte(),
                        (base + 10).toByte(), (base + 25).toByte(),
                        (base + 10).toByte(), (base + 8).toByte(),
                        (base + 25).toByte(), (base + 10).toByte(),
                        (base + 9).toByte()
                    )
                )
            )
            val capturedFrame = FrameCapturer.CapturedFrame(rgbaData, metadata, isUnmarked, timestamp)
            frameRecorder.deliverFrame(capturedFrame)
            val captureStats = captureConfig.statistics()
            val autoCaptureDetection = FaceAutoCaptureDetection(captureResult, captureStats)
            // The phase reports only whether the candidate phase has begun; the start of selection
            // shows up as a non-null face result.
            val phase = if (candidateStartFrame != null) {
                Phase.CANDIDATE_SELECTION
            } else {
                Phase.PRE_CANDIDATE_SELECTION
            }
            var faceResult: FaceProcessResult? = null
            if (selectionStartFrame != null) {
                // Face processing uses the stored reference candidate and its rotation, not the
                // current frame.
                val candidate = referenceCandidate!!
                val captureRgb   = candidate.faceCaptureState.image
                val faceModel = candidate.faceCaptureState.detection.face
                stageNotifier.onStage(StageNotifier.Stage.FACE_PROCESSING)
                val processStep = FaceProcessingLambda(this, captureRgb, faceModel, candidate.imageSource, FrameCapturer.CaptureRequest(candidate.imageSource), null)
                // runBlocking blocks the calling thread until the processing step finishes, then
                // casts its result to the nullable result type.
                faceResult = runBlocking(EmptyCoroutineContext, processStep as suspend CoroutineScope.() -> Any?) as FaceProcessResult?
            }
            AnalysisResult(autoCaptureDetection, phase, faceResult)
        } else {
            val base = "-82".toInt()
            throw IllegalStateException(
                String(
                    byteArrayOf(
                        (base + 166).toByte(), (base + 186).toByte(), (base + 183).toByte(),
                        (base + 114).toByte(), (base + 184).toByte(), (base + 179).toByte(),
                        (base + 181).toByte(), (base + 183).toByte(), (base + 114).toByte(),
                        (base + 179).toByte(), (base + 199).toByte(), (base + 198).toByte(),
                        (base + 193).toByte(), (base + 114).toByte(), (base + 181).toByte(),
                        (base + 179).toByte(), (base + 194).toByte(), (base + 198).toByte(),
                        (base + 199).toByte(), (base + 196).toByte(), (base + 183).toByte(),
                        (base + 114).toByte(), (base + 194).toByte(), (base + 196).toByte(),
                        (base + 193).toByte(), (base + 181).toByte(), (base + 183).toByte(),
                        (base + 197).toByte(), (base + 197).toByte(), (base + 114).toByte(),
                        (base + 187).toByte(), (base + 197).toByte(), (base + 114).toByte(),
                        (base + 179).toByte(), (base + 190).toByte(), (base + 196).toByte(),
                        (base + 183).toByte(), (base + 179).toByte(), (base + 182).toByte(),
                        (base + 203).toByte(), (base + 114).toByte(), (base + 184).toByte(),
                        (base + 187).toByte(), (base + 192).toByte(), (base + 187).toByte(),
                        (base + 197).toByte(), (base + 186).toByte(), (base + 183).toByte(),
                        (base + 182).toByte(), (base + 128).toByte()
                    )
                ).toString()
            )
        }
    }

    override fun buildResult(): FaceProcessResult {
        // Uses the latest analyzed frame instead of the reference candidate, and maps its rotation
        // at this point; it throws if analyze was never called.
        val current = lastFrame!!
        val frame = current.frame
        val rotationDegrees = frame?.let { rotationMapper.map(it) }
        val captureRgba = current.faceCaptureState.image
        val faceModel = current.faceCaptureState.detection.face
        stageNotifier.onStage(StageNotifier.Stage.FACE_PROCESSING)
        val processStep = FaceProcessingLambda(this, captureRgba, faceModel, rotationDegrees, FrameCapturer.CaptureRequest(rotationDegrees), null)
        return runBlocking(EmptyCoroutineContext, processStep as suspend CoroutineScope.() -> Any?) as FaceProcessResult
    }
}
