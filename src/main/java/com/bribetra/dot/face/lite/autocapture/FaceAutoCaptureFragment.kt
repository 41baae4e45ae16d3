package com.bribetra.dot.face.lite.autocapture

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresPermission
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.capture.CameraConfiguration
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.autocapture.CaptureMode
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.commons.R
import com.bribetra.dot.face.commons.autocapture.Phase
import com.bribetra.dot.face.commons.ui.DetectionView
import com.bribetra.dot.face.commons.ui.PlaceholderView
import com.bribetra.dot.capture2.BaseCaptureFragment
import com.bribetra.dot.capture2.MainThreadListener
import com.bribetra.dot.capture2.PreviewScaleMapper
import com.bribetra.dot.capture2.CameraSessionListener
import com.bribetra.dot.facelite.CaptureSettings
import com.bribetra.dot.facelite.DetectionLayer
import com.bribetra.dot.facelite.LivenessController
import com.bribetra.dot.facelite.InstructionMapper
import com.bribetra.dot.facelite.TintedTextHolder
import com.bribetra.dot.facelite.LivenessCaptureListener
import com.bribetra.dot.facelite.ObserverStoppable
import com.bribetra.dot.facelite.PlaceholderHolder
import com.bribetra.dot.facelite.UiState
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.convertRatioToShorterSideToWidth

/**
 * Base [BaseCaptureFragment] implementation for implementors to extend in order to provide
 * face auto capture functionality.
 *
 * Implement [onCaptured] method to retrieve capture result.
 *
 * To start capture call [start] method.
 */
abstract class FaceAutoCaptureFragment @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = R.layout.dot_face_fragment_face_auto_capture,
) : BaseCaptureFragment(contentLayoutId) {

    /**
     * Configuration for the [FaceAutoCaptureFragment].
     *
     * In most cases, user can simply use the fragment constructor and configure the [FaceAutoCaptureFragment]
     * via [FaceAutoCaptureConfiguration] instance set in fragment arguments under the
     * [FaceAutoCaptureFragment.CONFIGURATION] key.
     *
     * However, if the user needs a more advanced configuration, we suggest they override
     * [FaceAutoCaptureFragment.provideConfiguration] method to provide their own configuration.
     *
     * @param cameraFacing Configure which camera to use, front or back facing.
     * @param cameraPreviewScaleType Configure camera preview scale type.
     * @param isTorchEnabled Enable torch.
     * @param isVideoCaptureEnabled Enable video capture.
     * @param captureMode Configure capture mode to use.
     * @param qualityAttributeThresholds Configure [QualityAttributeThresholds].
     * @param minValidFramesInRowToStartCandidateSelection Configure capture sensitivity. Value must be greater than or equal to `1`.
     * @param candidateSelectionDurationMillis Configure capture sensitivity. Value must be greater than or equal to `0`.
     * @param isPlaceholderVisible Configure whether placeholder should be visible.
     * @param isDetectionLayerVisible Configure whether face detection layer should be visible.
     * @param isCameraPreviewVisible Configure whether the camera preview should be visible or not.
     *
     */
    data class Configuration @JvmOverloads constructor(
        val cameraFacing: CameraFacing = CameraFacing.FRONT,
        val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
        val isTorchEnabled: Boolean = false,
        val isVideoCaptureEnabled: Boolean = false,
        val captureMode: CaptureMode = CaptureMode.AUTO_CAPTURE,
        val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.standard,
        val minValidFramesInRowToStartCandidateSelection: Int = 2,
        val candidateSelectionDurationMillis: Int = 2000,
        val isPlaceholderVisible: Boolean = true,
        val isDetectionLayerVisible: Boolean = false,
        val sessionToken: String? = null,
        val isCameraPreviewVisible: Boolean = true,
    ) {

        /**
         * This is built once from the constructor values. A copy() with new camera fields builds a
         * new one.
         */
        internal val cameraConfiguration = CameraConfiguration(
            CameraConfigurationDefaults.FACE_LITE,
            cameraFacing,
            cameraPreviewScaleType,
            isTorchEnabled,
            isVideoCaptureEnabled,
            isCameraPreviewVisible
        )

        /**
         * An invalid value throws IllegalArgumentException at construction, for example 0 frames
         * or -1 milliseconds.
         */
        init {
            require(minValidFramesInRowToStartCandidateSelection >= 1) {
                "'minValidFramesInRowToStartCandidateSelection' must be greater than or equal to '1'."
            }
            require(candidateSelectionDurationMillis >= 0) {
                "'candidateSelectionDurationMillis' must be greater than or equal to '0'."
            }
        }

        /**
         * Preset [Configuration] definitions.
         */
        object Presets {

            /**
             * Enables simple user capture with request mode capture.
             */
            @JvmStatic
            val simple: Configuration = Configuration(
                captureMode = CaptureMode.WAIT_FOR_REQUEST,
                isPlaceholderVisible = false,
                isDetectionLayerVisible = true,
            )
        }
    }

    private lateinit var instruction: TintedTextHolder

    private lateinit var detectionLayer: DetectionLayer

    private lateinit var placeholder: PlaceholderHolder

    /**
     * This holds the last state seen and the callbacks still waiting for capture to stop.
     */
    private val stopAsyncEvaluator: ObserverStoppable<UiState> = ObserverStoppable()

    /**
     * States are passed to handleState through this listener, which is why subclass callbacks run
     * on the main thread.
     */
    private val mainThreadUiStateListener: MainThreadListener<UiState> = MainThreadListener(::handleState)

    /**
     * Notifies subclass callbacks, updates placeholder, detection layer and instruction,
     * then notifies pending stop observers once capture has stopped.
     */
    private fun handleState(state: UiState) {

        // Subclass callbacks run before any view is updated, and only for Update states that carry
        // a detection or a result.
        if (state is UiState.Update) {
            state.detection?.let(::onProcessed)
            state.result?.let(::onCaptured)
        }

        // On Stopped the placeholder keeps its last rendering. The highlight flag is true only
        // during candidate selection while no result exists yet.
        if (placeholder.visible && state !is UiState.Stopped && state is UiState.Update) {
            placeholder.view.render(
                state.layout.placeholderState,
                state.phase == Phase.CANDIDATE_SELECTION && state.result == null
            )
        }

        if (detectionLayer.visible) {
            if (state is UiState.Stopped) {
                detectionLayer.view.visibility = View.GONE
            } else if (state is UiState.Update) {
                // The face marker is shown only before candidate selection and only when a face
                // was found. In every other phase it is hidden.
                if (state.phase == Phase.PRE_CANDIDATE_SELECTION) {
                    val detection = state.detection
                    val face = detection?.face
                    if (detection != null && face != null) {
                        val imageSize: ImageSize = detection.bgraRawImage.size
                        val region: RectangleDouble = state.layout.detectionRegion
                        val center: PointDouble = face.position.center
                        // Mirror the face position for the front camera and express it relative to the region
                        val position = (if (detectionLayer.cameraFacing == CameraFacing.FRONT) center.flipHorizontally() else center)
                            .rebaseTo(region)
                        // The face width is expressed relative to the region width and scaled by
                        // 4.0. For example, a converted face width of 0.2 in a region 0.8 wide
                        // gives 0.2 / 0.8 * 4.0 = 1.0.
                        val size = imageSize.convertRatioToShorterSideToWidth(face.position.sizeToImageShorterSideRatio) /
                                region.calculateWidth() * 4.0
                        detectionLayer.view.updatePosition(position, size)
                        detectionLayer.view.visibility = View.VISIBLE
                    } else {
                        // The marker is hidden when there is no detection or no face.
                        detectionLayer.view.visibility = View.GONE
                    }
                } else {
                    detectionLayer.view.visibility = View.GONE
                }
            }
        }

        if (instruction.visible) {
            if (state is UiState.Stopped) {
                instruction.filter.reset()
                instruction.view.visibility = View.GONE
            } else if (state is UiState.Update) {
                val phase = state.phase
                val detection = state.detection
                if (phase == Phase.PRE_CANDIDATE_SELECTION && state.result == null && detection != null) {
                    val textResId = InstructionMapper.map(detection.validatorIdentifiers)
                    if (instruction.filter.shouldShow(textResId)) {
                        instruction.view.setText(textResId!!)
                        instruction.view.visibility = View.VISIBLE
                    }
                } else if (phase == Phase.CANDIDATE_SELECTION && state.result == null) {
                    instruction.view.setText(R.string.dot_face_face_auto_capture_instruction_candidate_selection)
                    instruction.view.visibility = View.VISIBLE
                } else {
                    // The filter is reset when no instruction applies, so its state does not carry
                    // over to the next round of instructions.
                    instruction.filter.reset()
                    instruction.view.visibility = View.GONE
                }
                // The colours follow the phase even when the text visibility was left unchanged
                // above.
                if (state.phase == Phase.CANDIDATE_SELECTION) {
                    instruction.setColors(
                        com.bribetra.dot.ui.R.color.dot_instruction_candidate_selection_text,
                        com.bribetra.dot.ui.R.color.dot_instruction_candidate_selection_background
                    )
                } else {
                    instruction.setColors(
                        com.bribetra.dot.ui.R.color.dot_instruction_text,
                        com.bribetra.dot.ui.R.color.dot_instruction_background
                    )
                }
            }
        }

        // The state is recorded before the observers run, so a stopAsync call made from inside an
        // observer sees Stopped and calls its callback directly instead of waiting for another
        // Stopped state. Clearing afterwards makes sure each callback runs at most once.
        stopAsyncEvaluator.state = state
        if (state is UiState.Stopped) {
            for (observer in stopAsyncEvaluator.observers) {
                observer()
            }
            stopAsyncEvaluator.observers.clear()
        }
    }

    /**
     * provideConfiguration runs at most once. It is first needed by cameraConfiguration() or in
     * onViewCreated, so fragment arguments must be set before then.
     */
    private val configuration: Configuration by lazy {
        provideConfiguration()
    }

    /**
     * Provides [Configuration] instance.
     *
     * Override this method to provide your own implementation.
     * This method is called lazily, on first use of the configuration.
     */
    open fun provideConfiguration(): Configuration {

        // From API 33 the typed getSerializable is used. Below that, a value of the wrong type is
        // turned into null by the safe cast, so both a missing value and a mistyped one fail the
        // check below.
        val conf: FaceAutoCaptureConfiguration? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CONFIGURATION, FaceAutoCaptureConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(CONFIGURATION) as? FaceAutoCaptureConfiguration
            }
        }

        // This throws IllegalArgumentException with the message below when no configuration was
        // found.
        requireNotNull(conf) {
            "Missing `Configuration'. " +
                    "You should override `provideConfiguration()` method or you can set fragment arguments with " +
                    "`FaceAutoCaptureConfiguration` instance under `FaceAutoCaptureFragment.CONFIGURATION` key."
        }

        // Only these fields are copied. Capture mode, video capture, placeholder and preview
        // visibility, and the sensitivity values keep their defaults.
        return Configuration(
            cameraFacing = conf.cameraFacing,
            cameraPreviewScaleType = conf.cameraPreviewScaleType,
            isTorchEnabled = conf.torchEnabled,
            qualityAttributeThresholds = conf.qualityAttributeThresholds,
            isDetectionLayerVisible = conf.isDetectionLayerVisible,
            sessionToken = conf.sessionToken,
        )
    }

    companion object {
        /**
         * Use this key for setting [FaceAutoCaptureConfiguration] instance in fragment arguments.
         */
        const val CONFIGURATION: String = "configuration"
    }

    /**
     * This is final so that the camera always follows the configuration.
     */
    final override fun cameraConfiguration(): CameraConfiguration = configuration.cameraConfiguration

    /**
     * In WAIT_FOR_REQUEST mode the valid-frame threshold is raised to Int.MAX_VALUE, so counting
     * valid frames never reaches it and candidate selection has to come from requestCapture. The
     * processor is created once, on first use, from the configuration at that moment.
     */
    private val cameraImageProcessor: LivenessCaptureListener by lazy {
        LivenessCaptureListener(
            controller = LivenessController(
                session = cardSession(),
                handler = mainThreadUiStateListener,
                context = requireContext(),
                captureSettings = CaptureSettings(
                    qualityAttributeThresholds = configuration.qualityAttributeThresholds,
                    minValidFramesInRowToStartCandidateSelection = if (configuration.captureMode == CaptureMode.WAIT_FOR_REQUEST) Int.MAX_VALUE else configuration.minValidFramesInRowToStartCandidateSelection,
                    candidateSelectionDurationMillis = configuration.candidateSelectionDurationMillis,
                    sessionToken = configuration.sessionToken
                ),
                previewScale = PreviewScaleMapper.map(configuration.cameraPreviewScaleType)
            ),
            captureSession = captureUiHandler()
        )
    }

    final override fun serviceProvider(): CameraSessionListener = cameraImageProcessor

    /**
     * handleState reads the lateinit outputs set up here. A state that arrives before
     * onViewCreated would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setupPlaceholder()
        view.setupDetectionLayer()
        view.setupInstruction()
    }

    private fun View.setupPlaceholder() {
        placeholder = PlaceholderHolder(
            view = findViewById<PlaceholderView>(R.id.placeholder),
            visible = configuration.isPlaceholderVisible
        )
    }

    private fun View.setupDetectionLayer() {
        detectionLayer = DetectionLayer(
            view = findViewById<DetectionView>(R.id.detection),
            cameraFacing = configuration.cameraFacing,
            visible = configuration.isDetectionLayerVisible
        )
    }

    private fun View.setupInstruction() {
        // Instructions are shown only in AUTO_CAPTURE mode.
        instruction = TintedTextHolder(
            context = requireContext(),
            view = findViewById<TextView>(R.id.instruction),
            visible = configuration.captureMode == CaptureMode.AUTO_CAPTURE
        )
    }

    /**
     * This method is called once result for the capture is captured.
     *
     * @param result Contains various face detection properties such as image data or metadata.
     */
    abstract fun onCaptured(result: FaceAutoCaptureResult)

    /**
     * This method is called for every processed camera frame.
     *
     * Be careful when implementing! This method is called on main thread and it is called
     * for every processed frame. You should avoid heavy computations in this method.
     *
     * @param detection Contains current face detection results.
     */
    abstract fun onProcessed(detection: FaceAutoCaptureDetection)

    /**
     * Request capture. If request is accepted and capture result is successfully captured
     * then [onCaptured] is going to be called.
     */
    @JvmOverloads
    fun requestCapture(isFacePresenceRequired: Boolean = false) {
        cameraImageProcessor.postCaptureEnabled(isFacePresenceRequired)
    }

    /**
     * Start capture.
     *
     * This method requires camera permission. Checking camera permission must be done from the Activity
     * or Fragment and you must call [androidx.core.content.ContextCompat.checkSelfPermission] for [android.Manifest.permission.CAMERA]
     * and [android.app.Activity.requestPermissions] if it is not granted.
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    fun start() {
        LibraryGuard.requireActive(CameraConfigurationDefaults.FACE_LITE)
        cardSession().start()
    }

    /**
     * Asynchronously stops capture.
     *
     * After capture has stopped [onStopped] is notified.
     */
    fun stopAsync(onStopped: () -> Unit) {
        // If capture has already stopped, the callback runs right away on the calling thread.
        // Otherwise it waits for the next Stopped state. stop() is called in both cases.
        if (stopAsyncEvaluator.state is UiState.Stopped) {
            onStopped()
        } else {
            stopAsyncEvaluator.observers.add(onStopped)
        }
        cardSession().stop()
    }
}
