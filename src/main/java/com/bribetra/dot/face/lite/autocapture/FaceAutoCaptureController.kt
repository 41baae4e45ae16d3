package com.bribetra.dot.face.lite.autocapture

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.lite.autocapture.evaluate.FaceAutoCaptureDetectionValidator
import com.bribetra.dot.facelite.DependencyVerifier
import com.bribetra.dot.facelite.MissingDependencies
import com.bribetra.dot.facelite.ValidatorDependenciesVerifier
import com.bribetra.dot.image.BgraRawImage

interface FaceAutoCaptureController {

  companion object {
    /**
     * Creates a controller that runs face auto-capture over the images given to [process].
     */
    @JvmStatic
    fun create(configuration: Configuration): FaceAutoCaptureController =
      com.bribetra.dot.facelite.AutoCaptureSessions.createController(configuration)
  }

  @Throws(Exception::class)
  fun process(bgraRawImage: BgraRawImage, timestampMillis: Long): ProcessingResult

  @Throws(Exception::class)
  fun process(sample: Sample): ProcessingResult

  /**
   * Holds face autocapture configuration parameters.
   *
   * @property context Android context.
   * @property validators Validators used to evaluate face detections. Every dependency of a validator
   * must be among these validators.
   * @property minValidFramesInRowToStartCandidateSelection Minimum number of consecutive frames
   * with detections passing all configured [validators] before candidate selection starts.
   * Must be at least `1`.
   * @property candidateSelectionDurationMillis Duration of candidate selection in milliseconds.
   * Must not be negative.
   * @property detectionNormalizedRectangle Optional region of interest in normalized coordinates of the BGRA image.
   */
  data class Configuration @JvmOverloads constructor(
    val context: Context,
    val validators: List<FaceAutoCaptureDetectionValidator>,
    val minValidFramesInRowToStartCandidateSelection: Int = DEFAULT_MIN_VALID_FRAMES_IN_ROW_TO_START_CANDIDATE_SELECTION,
    val candidateSelectionDurationMillis: Int = DEFAULT_CANDIDATE_SELECTION_DURATION_MILLIS,
    val detectionNormalizedRectangle: RectangleDouble? = null,
    val sessionToken: String? = null,
  ) {

    /**
     * Runs on every construction, including copy(), so no Configuration exists with bad values.
     * The dependency check comes first, so its error wins when several values are wrong.
     */
    init {
      verifyValidators(validators)

      // A value of 1 lets a single passing frame start candidate selection.
      require(minValidFramesInRowToStartCandidateSelection >= 1) { "'${Configuration::minValidFramesInRowToStartCandidateSelection.name}' must be greater than or equal to '1'." }
      // Zero is accepted and gives a candidate selection of no duration.
      require(candidateSelectionDurationMillis >= 0) { "'${Configuration::candidateSelectionDurationMillis.name}' must be greater than or equal to '0'." }
    }

    companion object{
      const val DEFAULT_MIN_VALID_FRAMES_IN_ROW_TO_START_CANDIDATE_SELECTION = 2
      const val DEFAULT_CANDIDATE_SELECTION_DURATION_MILLIS = 2000

      private val validatorDependenciesVerifier: ValidatorDependenciesVerifier = DependencyVerifier()

      // Fails on the first validator that depends on an identifier no configured validator has.
      fun verifyValidators(validators: List<FaceAutoCaptureDetectionValidator>) {
        // An empty list passes, since nothing can have a missing dependency.
        val identifiers = validators.map { it.identifier }.toSet()
        var missingDependencies = MissingDependencies()
        for (validator in validators) {
          // Copied so removeAll never alters the validator's own dependency set.
          val missing = validator.dependencyIdentifiers.toMutableSet()
          // A dependency is met by any configured validator, whatever its position in the list,
          // including the validator itself.
          missing.removeAll(identifiers)
          if (missing.isNotEmpty()) {
            missingDependencies = MissingDependencies(validator.identifier, missing)
            break
          }
        }
        val validatorIdentifier = missingDependencies.validatorIdentifier
        // Throws IllegalArgumentException, like require in init, naming only the first failing
        // validator.
        if (validatorIdentifier != null) {
          throw IllegalArgumentException("Validator $validatorIdentifier has missing dependencies: ${missingDependencies.missingIdentifiers}.")
        }
      }
    }
  }

  data class Sample(
    val timestampMillis: Long,
    val bgraRawImage: BgraRawImage,
    val deviceTiltAngles: TiltAngles? = null,
    val totalCaptureResult: TotalCaptureResult? = null,
  )

  data class ProcessingResult(
    val detection: FaceAutoCaptureDetection,
    val phase: Phase,
    val result: FaceAutoCaptureResult?
  )
}
