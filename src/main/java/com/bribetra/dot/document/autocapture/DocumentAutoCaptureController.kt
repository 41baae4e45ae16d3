package com.bribetra.dot.document.autocapture

import android.content.Context
import com.bribetra.dot.autocapture.DocumentAutoCaptureProcessorFactory
import com.bribetra.dot.autocapture.DocumentAutoCaptureWrapper
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator
import com.bribetra.dot.image.BgraRawImage

/**
 * Processes images of a document without the camera, frame by frame, until one is captured.
 */
interface DocumentAutoCaptureController : AutoCloseable {
    @Throws(Exception::class)
    fun process(image: BgraRawImage, timestampMillis: Long): ProcessingResult

    @Throws(Exception::class)
    fun process(sample: Sample): ProcessingResult

    /**
     * @property validators Validators applied to each detection. Every dependency of a validator
     * must be among these validators.
     * @property minValidFramesInRowToStartCandidateSelection Consecutive passing frames needed to
     * start the candidate selection; at least `1`.
     * @property candidateSelectionDurationMillis Duration of the candidate selection; not negative.
     * @property detectionNormalizedRectangle Optional region of interest relative to the image.
     */
    data class Configuration @JvmOverloads constructor(
        val context: Context,
        val validators: List<DocumentAutoCaptureDetectionValidator>,
        val minValidFramesInRowToStartCandidateSelection: Int = 2,
        val candidateSelectionDurationMillis: Int = 2000,
        val detectionNormalizedRectangle: RectangleDouble? = null,
        val sessionToken: String? = null,
    ) {
        init {
            val identifiers = validators.map { it.identifier }.toSet()
            validators.forEach { validator ->
                val missing = validator.dependencyIdentifiers - identifiers
                require(missing.isEmpty()) { "Validator ${validator.identifier} has missing dependencies: $missing." }
            }
            require(minValidFramesInRowToStartCandidateSelection >= 1) { "'minValidFramesInRowToStartCandidateSelection' must be greater than or equal to '1'." }
            require(candidateSelectionDurationMillis >= 0) { "'candidateSelectionDurationMillis' must be greater than or equal to '0'." }
        }
    }

    data class Sample(val timestampMillis: Long, val bgraRawImage: BgraRawImage)

    data class ProcessingResult(
        val detection: DocumentAutoCaptureDetection,
        val phase: Phase,
        val result: DocumentAutoCaptureResult?,
    )

    companion object {
        @JvmStatic
        fun create(configuration: Configuration): DocumentAutoCaptureController =
            DocumentAutoCaptureWrapper(DocumentAutoCaptureProcessorFactory.create(configuration))
    }
}
