/*
 * Runs a per-frame document auto-capture state machine whose counters live in fields across calls.
 * Each process call crops the sample to the session's region of interest, detects a document,
 * reads its MRZ, runs every validator and hands the frame to resultSink. A run of
 * requiredStableFrameCount consecutive passing frames fixes the candidate start. Once
 * candidateSelectionDurationMillis has passed since then, the sharpest passing snapshot is encoded
 * under processingLock through ImageEncodingTask and returned, after which further process calls
 * fail. buildResult encodes a caller-supplied detection along the same encoding path without
 * touching the counters.
 */
package com.bribetra.dot.autocapture

import android.content.Context
import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.capture.RecordingSource
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.crypto.RectangleIntersector
import com.bribetra.dot.crypto.TimeSource
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.autocapture.Phase
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters
import com.bribetra.dot.document.autocapture.evaluate.MrzRecognitionResult
import com.bribetra.dot.imaging.MrzScanner
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.imaging.TimestampConverter
import com.bribetra.dot.mrz.TravelDocumentType
import kotlinx.coroutines.runBlocking
import androidx.camera.core.ImageProxy
import com.bribetra.dot.frame.JpegImageEncoder
import text.StringDecoder
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Document auto-capture pipeline. Evaluates each camera frame, counts consecutive frames that pass
 * all validators, keeps the sharpest candidate and produces the capture result once the candidate
 * selection has lasted long enough.
 *
 * [close] releases the owned MRZ reader.
 */
internal class DocumentAutoCaptureProcessor(
    private val context: Context,
    private val requiredStableFrameCount: Int,
    private val candidateSelectionDurationMillis: Int,
    private val documentSession: DocumentSession,
    private val videoOutputStrategy: RecordingSource?,
    private val mrzReader: MrzScanner,
    private val resultSink: FrameCapturer,
    private val faceSession: FaceSession,
    private val internalTimeSource: TimeSource,
    private val timestampSource: TimestampConverter,
    private val processingLock: ProcessingLock,
) : AutoCaptureResultMapper {
    /**
     * One-based index of processed frames; it is incremented before being copied into
     * candidateFrameNumber or selectionFrameNumber.
     */
    private var frameCount: Int = 0
    private var lastTimestamp: Long? = null
    /**
     * Length of the current run of frames with no failed validator; any failure resets it to 0.
     */
    private var stableFrameCount: Int = 0
    /**
     * Set once, on the frame where the stable run first reaches the required count, and never
     * cleared afterwards, so the phase stays CANDIDATE_SELECTION from then on.
     */
    private var candidateFrameNumber: Int? = null
    private var candidateTimestamp: Long? = null
    /**
     * Non-null once a result has been produced; the check at the top of process then rejects every
     * later call.
     */
    private var selectionFrameNumber: Int? = null
    /**
     * Last document type the MRZ reader reported, fed back as a hint for the next read; a frame
     * reporting no type leaves it unchanged.
     */
    private var travelDocumentType: TravelDocumentType? = null
    /**
     * Sharpest passing frame so far, with its capture options; this is what gets encoded when
     * selection completes.
     */
    private var bestCandidate: CandidateSnapshot? = null

    override fun process(
        sample: AutoCaptureSample,
    ): DocumentAutoCaptureController.ProcessingResult {
        // The library must be active before any frame work is done.
        LibraryGuard.requireActive(CameraConfigurationDefaults.DOCUMENT)
        // Calling process after a selection has produced a result throws IllegalStateException
        // with the decoded message.
        check(selectionFrameNumber == null) {
            val base = "40".toInt()
            StringDecoder.decode(
                byteArrayOf(
                    (base + 44).toByte(), (base + 64).toByte(), (base + 61).toByte(), (base - 8).toByte(),
                    (base + 60).toByte(), (base + 71).toByte(), (base + 59).toByte(), (base + 77).toByte(),
                    (base + 69).toByte(), (base + 61).toByte(), (base + 70).toByte(), (base + 76).toByte(),
                    (base - 8).toByte(), (base + 57).toByte(), (base + 77).toByte(), (base + 76).toByte(),
                    (base + 71).toByte(), (base - 8).toByte(), (base + 59).toByte(), (base + 57).toByte(),
                    (base + 72).toByte(), (base + 76).toByte(), (base + 77).toByte(), (base + 74).toByte(),
                    (base + 61).toByte(), (base - 8).toByte(), (base + 72).toByte(), (base + 74).toByte(),
                    (base + 71).toByte(), (base + 59).toByte(), (base + 61).toByte(), (base + 75).toByte(),
                    (base + 75).toByte(), (base - 8).toByte(), (base + 65).toByte(), (base + 75).toByte(),
                    (base - 8).toByte(), (base + 57).toByte(), (base + 68).toByte(), (base + 74).toByte(),
                    (base + 61).toByte(), (base + 57).toByte(), (base + 60).toByte(), (base + 81).toByte(),
                    (base - 8).toByte(), (base + 62).toByte(), (base + 65).toByte(), (base + 70).toByte(),
                    (base + 65).toByte(), (base + 75).toByte(), (base + 64).toByte(), (base + 61).toByte(),
                    (base + 60).toByte(), (base + 6).toByte(),
                )
            )
        }
        // The recorded timestamps feed the snapshot attached to the detection below.
        internalTimeSource.record(sample.timestamp)

        // Called on every frame when a recording source is given; with null no recording happens.
        videoOutputStrategy?.start(context)

        // Crop the frame to the region of interest, then detect the document and read its MRZ
        val image = documentSession.imageCropper.crop(sample.image, documentSession.regionOfInterest)
        // Only the first detected document is used; with none, the MRZ read is skipped and the
        // document stays null.
        val document = documentSession.documentDetector.detect(image).firstOrNull()
        val mrzResult = if (document != null) {
            documentSession.mrzReader.read(image, document, travelDocumentType)
        } else {
            null
        }
        val frameParameters = DocumentAutoCaptureFrameParameters(
            image.size,
            document,
            mrzResult?.type,
            if (mrzResult != null) {
                MrzRecognitionResult(mrzResult.lines, mrzResult.machineReadableZone)
            } else {
                null
            },
        )
        // The document position is mapped from the cropped region back to the whole frame
        val rebasedParameters = if (frameParameters.document != null) {
            // The unit rectangle is the whole frame in normalized coordinates, and it stands in
            // when regionOfInterest is null.
            val fullFrame = RectangleDouble(0.0, 0.0, 1.0, 1.0)
            val region = RectangleIntersector.combine(fullFrame, documentSession.regionOfInterest ?: fullFrame)
            frameParameters.copy(
                document = frameParameters.document.copy(frameParameters.document.position.rebaseTo(region))
            )
        } else {
            frameParameters
        }
        val failedValidators = ArrayList<String>()
        for (validator in documentSession.validatorSet.validators) {
            // Validators receive the unrebased parameters, so positions are relative to the
            // cropped image; every validator runs, so all failing identifiers are collected.
            if (!validator.validate(frameParameters)) {
                failedValidators.add(validator.identifier)
            }
        }
        val evaluation = FrameEvaluation(sample.image, rebasedParameters, failedValidators)

        frameCount++
        lastTimestamp = sample.timestamp
        // Example with a required count of 3: pass, pass, fail, pass, pass, pass gives counts 1,
        // 2, 0, 1, 2, 3, so the candidate starts at frame 6.
        stableFrameCount = if (evaluation.failedValidators.isEmpty()) stableFrameCount.inc() else 0

        // The equality test fires only on the exact frame the run reaches the count; the null
        // check keeps the first candidate even if later runs reach it again.
        if (candidateFrameNumber == null && stableFrameCount == requiredStableFrameCount) {
            candidateFrameNumber = frameCount
            candidateTimestamp = lastTimestamp
        }

        // Elapsed time since the candidate frame. Example: candidate at 1000, current 1450 gives
        // 450; with a required duration of 400, this frame becomes the selection frame.
        val duration = if (candidateTimestamp == null) null else lastTimestamp!! - candidateTimestamp!!
        if (selectionFrameNumber == null && duration != null && duration >= candidateSelectionDurationMillis) {
            selectionFrameNumber = frameCount
        }

        evaluation.parameters.travelDocumentType?.let { travelDocumentType = it }

        if (evaluation.failedValidators.isEmpty()) {
            // Keep the sharpest valid frame as the candidate
            val current = bestCandidate
            // The !! relies on a frame that passes every validator having a detected document;
            // strict greater-than keeps the earlier frame on equal sharpness.
            if (current == null ||
                evaluation.parameters.document!!.imageParameters.sharpness >
                current.evaluation.parameters.document!!.imageParameters.sharpness
            ) {
                // The ImageProxy is converted only for the frame that becomes the candidate.
                val imageProxy = sample.frame
                val captureOptions = if (imageProxy != null) {
                    // Capture options are extracted only for a frame that becomes the new best,
                    // not for every frame.
                    timestampSource.extract(imageProxy)
                } else {
                    null
                }
                bestCandidate = CandidateSnapshot(evaluation, captureOptions)
            }
        } else if (candidateFrameNumber == null) {
            // Before the candidate phase, a failing frame discards the best snapshot, so the
            // candidate comes from the current stable run; once the candidate phase starts,
            // failing frames keep it.
            bestCandidate = null
        }

        val base = "-35".toInt()
        // mirrored (the frame counts as showing the document) is false only when one particular
        // validator identifier is among the failures.
        resultSink.deliverFrame(
            frame = FrameCapturer.CapturedFrame(
                buffer = sample.image.bytes,
                captureResult = sample.captureResult,
                mirrored = !evaluation.failedValidators.contains(
                    StringDecoder.decode(
                        byteArrayOf(
                            (base + 103).toByte(), (base + 114).toByte(), (base + 102).toByte(),
                            (base + 120).toByte(), (base + 112).toByte(), (base + 104).toByte(),
                            (base + 113).toByte(), (base + 119).toByte(), (base + 130).toByte(),
                            (base + 113).toByte(), (base + 114).toByte(), (base + 119).toByte(),
                            (base + 130).toByte(), (base + 103).toByte(), (base + 104).toByte(),
                            (base + 119).toByte(), (base + 104).toByte(), (base + 102).toByte(),
                            (base + 119).toByte(), (base + 104).toByte(), (base + 103).toByte(),
                        )
                    )
                ),
                createdAt = sample.timestamp
            )
        )

        // Pairs the evaluation with the current snapshot of the internal time source.
        val detectionResult = DocumentAutoCaptureDetection(evaluation, internalTimeSource.snapshot())

        return DocumentAutoCaptureController.ProcessingResult(
            detectionResult,
            if (candidateFrameNumber != null) Phase.CANDIDATE_SELECTION else Phase.PRE_CANDIDATE_SELECTION,
            if (selectionFrameNumber != null) {
                // Non-null here because the candidate frame passed, which set bestCandidate, and
                // nothing clears it once candidateFrameNumber is set.
                val snapshot = bestCandidate!!
                // The lock is taken before blocking on the encoding task.
                processingLock.acquire()
                val candidateImage = snapshot.evaluation.image
                val imageData = snapshot.captureOptions
                val task = ImageEncodingTask(this, candidateImage, imageData, null)
                // runBlocking holds the calling thread until the encoding task finishes, so this
                // frame's call returns only with the finished result.
                val result = runBlocking(EmptyCoroutineContext, task)
                DocumentAutoCaptureResult(snapshot.evaluation, result)
            } else {
                null
            },
        )
    }

    internal val securityContext = SecurityContext()

    /**
     * Encodes the raw BGRA image to JPEG bytes with a new encoder on each call.
     */
    internal fun decodeImage(image: BgraRawImage): ByteArray = JpegImageEncoder().toBytes(image)

    // The recording of the capture, when one was made, travels as the content's video.
    internal fun createThumbnail(): ByteArray? = videoOutputStrategy?.read()

    /**
     * Delegates the capture request straight to resultSink.
     */
    internal fun extractTemplate(request: FrameCapturer.CaptureRequest): FrameCapturer.DetectionResult? =
        resultSink.capture(request)

    override fun close() {
        // Releases the reader held by documentSession.
        documentSession.mrzReader.close()
    }

    override fun buildResult(
        detection: DocumentAutoCaptureDetection,
        frame: ImageProxy?,
    ): DocumentAutoCaptureResult {
        // Same encoding path as the selection branch of process, but the detection and frame come
        // from the caller and no counters are read or changed.
        val captureOptions = if (frame != null) {
            timestampSource.extract(frame)
        } else {
            null
        }
        processingLock.acquire()
        val image = detection.bgraRawImage
        val imageData = captureOptions
        val task = ImageEncodingTask(this, image, imageData, null)
        val result = runBlocking(EmptyCoroutineContext, task)
        return DocumentAutoCaptureResult(detection, result)
    }

}
