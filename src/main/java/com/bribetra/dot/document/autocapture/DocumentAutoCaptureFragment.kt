/*
 * Runs a document auto-capture screen on top of a camera preview fragment: a configuration, either
 * supplied by an override or read from fragment arguments, builds both the camera setup and a
 * lazily created capture state handler that processes frames. Each UI state the handler reports
 * goes through handleState, which forwards detections and results to the abstract callbacks. It
 * then redraws the corner overlay, the instruction label and the placeholder, and records the
 * state so stopAsync can tell when capture has stopped. The views used by handleState are bound in
 * onViewCreated, so states must not arrive before the view exists. start and stopAsync drive the
 * card session, and stop callbacks are held until a stopped state is reported.
 */
package com.bribetra.dot.document.autocapture

import android.os.Build
import android.os.Bundle
import android.view.View
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.PointInterpolator
import com.bribetra.dot.crypto.RectangleIntersector
import com.bribetra.dot.crypto.Vector2D
import com.bribetra.dot.crypto.requireActive
import com.bribetra.dot.capture.CameraConfiguration
import com.bribetra.dot.capture.CaptureCallback
import com.bribetra.dot.capture.CameraPreviewFragment as CaptureFragment
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.autocapture.AutoCaptureConfig
import com.bribetra.dot.autocapture.AutoCaptureContext
import com.bribetra.dot.autocapture.AutoCaptureUiState
import com.bribetra.dot.autocapture.AutoCaptureUiUpdate
import com.bribetra.dot.autocapture.CaptureStateHandler
import com.bribetra.dot.autocapture.DetectionViewConfig
import com.bribetra.dot.autocapture.MainThreadUiStateListener
import com.bribetra.dot.autocapture.NativeRequest
import com.bribetra.dot.autocapture.PlaceholderConfig
import com.bribetra.dot.autocapture.PreviewScaling
import com.bribetra.dot.autocapture.ReportOptions
import com.bribetra.dot.autocapture.StopAsyncEvaluator
import com.bribetra.dot.autocapture.TextStyler
import com.bribetra.dot.autocapture.UiState
import com.bribetra.dot.autocapture.ValidatorType
import com.bribetra.dot.document.R
import com.bribetra.dot.u.FrameProcessorFactory
import com.bribetra.dot.ui.R as UiR
import java.util.Collections

/**
 * A fragment that enables capturing an image of the document with detection.
 */
abstract class DocumentAutoCaptureFragment :
    CaptureFragment(R.layout.dot_document_fragment_document_auto_capture) {

    companion object {
        /**
         * Argument key for [DocumentAutoCaptureConfiguration].
         */
        const val CONFIGURATION = "configuration"
    }

    /**
     * Configuration which specifies parameters of [DocumentAutoCaptureFragment] and its preview.
     *
     * @param cameraFacing A camera facing which will be used in an ongoing capture process.
     * @param cameraPreviewScaleType A preview scaling type which will be used to render a camera preview.
     * @param isTorchEnabled Indicates whether to enable torch.
     * @param isVideoCaptureEnabled Indicates whether video capture is enabled.
     * @param validationMode Determines which validations will be applied during the capture.
     * @param qualityAttributeThresholds Thresholds for the image quality attributes.
     * @param minValidFramesInRowToStartCandidateSelection The minimum number of valid frames in a row needed to start the candidate selection phase. Must be at least `1`.
     * @param candidateSelectionDurationMillis The duration of the candidate selection phase in milliseconds. Must not be negative.
     * @param isDetectionLayerVisible Enables a detection layer ([com.bribetra.dot.document.autocapture.ui.DetectionView]) if set to `true` during [DocumentAutoCaptureFragment].
     * @param mrzValidation Determines which MRZ validations will be applied during the capture.
     * @param sessionToken An optional session token.
     */
    data class Configuration @JvmOverloads constructor(
        val cameraFacing: CameraFacing = CameraFacing.BACK,
        val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
        val isTorchEnabled: Boolean = false,
        val isVideoCaptureEnabled: Boolean = false,
        val validationMode: ValidationMode = ValidationMode.STANDARD,
        val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.getStandard(),
        val minValidFramesInRowToStartCandidateSelection: Int = 2,
        val candidateSelectionDurationMillis: Int = 2000,
        val isDetectionLayerVisible: Boolean = false,
        val mrzValidation: MrzValidation = MrzValidation.NONE,
        val sessionToken: String? = null,
        val placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY,
        val isCameraPreviewVisible: Boolean = true,
    ) {

        /**
         * Built once when the Configuration is constructed, so it reflects the values passed to
         * the constructor. The source is always CameraConfigurationDefaults.DOCUMENT, and the
         * other fields are copied from the configuration.
         */
        internal val cameraConfiguration: CameraConfiguration = CameraConfiguration(
            source = CameraConfigurationDefaults.DOCUMENT,
            facing = cameraFacing,
            scaleType = cameraPreviewScaleType,
            isTorchEnabled = isTorchEnabled,
            isVideoCaptureEnabled = isVideoCaptureEnabled,
            isCameraPreviewVisible = isCameraPreviewVisible
        )

        init {
            // A failing require throws IllegalArgumentException, so a configuration with 0 frames
            // or -1 ms cannot be created at all.
            require(minValidFramesInRowToStartCandidateSelection >= 1) { "'minValidFramesInRowToStartCandidateSelection' must be greater than or equal to '1'." }
            require(candidateSelectionDurationMillis >= 0) { "'candidateSelectionDurationMillis' must be greater than or equal to '0'." }
        }
    }

    /**
     * Created on first access, which is through cameraImageProcessor or requestCapture. Because it
     * calls requireContext, that first access must happen while the fragment is attached. It also
     * reads configuration, which runs provideConfiguration if it has not run yet.
     */
    private val documentAutoCaptureCameraImageProcessor by lazy {
        CaptureStateHandler(
            context = AutoCaptureContext(
                cardSession = cardSession(),
                uiStateListener = mainThreadUiStateListener,
                context = requireContext(),
                autoCaptureConfig = AutoCaptureConfig(
                    validationMode = configuration.validationMode,
                    qualityAttributeThresholds = configuration.qualityAttributeThresholds,
                    minValidFramesInRowToStartCandidateSelection = configuration.minValidFramesInRowToStartCandidateSelection,
                    candidateSelectionDurationMillis = configuration.candidateSelectionDurationMillis,
                    sessionToken = configuration.sessionToken,
                    mrzValidation = configuration.mrzValidation,
                ),
                previewScaling = PreviewScaling(
                    configuration.cameraPreviewScaleType,
                ),
                frameProcessor = FrameProcessorFactory.createInstance()
            ),
            handler = captureUiHandler()
        )
    }

    /**
     * Lazy, so provideConfiguration runs only once and later changes to arguments or to the
     * override's result are ignored.
     */
    private val configuration by lazy { provideConfiguration() }

    /**
     * Every UI state reported by the capture handler reaches handleState through this listener.
     */
    private val mainThreadUiStateListener = MainThreadUiStateListener(ReportOptions(::handleState))

    /**
     * Holds the last state seen by handleState and the stop callbacks still waiting; stopAsync and
     * handleState share it.
     */
    private val stopAsyncEvaluator = StopAsyncEvaluator()

    /**
     * These three are assigned in onViewCreated, and handleState reads all of them, so a state
     * delivered before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var detectionLayer: DetectionViewConfig
    private lateinit var instruction: TextStyler
    private lateinit var placeholder: PlaceholderConfig

    /**
     * Handles one reported state in a fixed order: subclass callbacks, detection overlay,
     * instruction label, placeholder, and finally stop bookkeeping. AutoCaptureUiState is the
     * state that stopAsync treats as stopped, while AutoCaptureUiUpdate carries the detection,
     * result, phase and regions for a frame.
     */
    private fun handleState(state: UiState) {

        // The subclass hears about a detection or result before any view is updated for that same
        // state.
        if (state is AutoCaptureUiUpdate) {
            if (state.detection != null) {
                onProcessed(state.detection)
            }

            if (state.result != null) {
                onCaptured(state.result)
            }
        }

        detectionLayer.apply {
            // If the layer's mirrored flag is false, the view is hidden whatever the state is.
            if (mirrored) {
                if (state == AutoCaptureUiState) {
                    view.visibility = View.GONE
                } else if (state is AutoCaptureUiUpdate) {
                    if (state.detection != null) {
                        val base = Integer.parseInt("87")
                        val encoded = byteArrayOf(
                            (base - 19).toByte(), (base - 8).toByte(), (base - 20).toByte(), (base - 2).toByte(),
                            (base - 10).toByte(), (base - 18).toByte(), (base - 9).toByte(), (base - 3).toByte(),
                            (base + 8).toByte(), (base - 9).toByte(), (base - 8).toByte(), (base - 3).toByte(),
                            (base + 8).toByte(), (base - 19).toByte(), (base - 18).toByte(), (base - 3).toByte(),
                            (base - 18).toByte(), (base - 20).toByte(), (base - 3).toByte(), (base - 18).toByte(),
                            (base - 19).toByte()
                        )
                        // The overlay is drawn only in the pre-candidate phase, and only if the
                        // encoded identifier is absent from the detection's validator identifiers;
                        // in every other case the view is hidden.
                        if (!state.detection.validatorIdentifiers.contains(encoded.decodeToString()) && state.phase == Phase.PRE_CANDIDATE_SELECTION) {
                            val frameDocumentQuad = state.detection.document?.position
                            val frameRegionOfInterest: RectangleDouble = state.regions.documentRect
                            if (frameDocumentQuad != null) {
                                // For the front camera the quad is flipped horizontally before it
                                // is rebased onto the document region of interest.
                                val normalizedRectangleDocumentQuad = if (facing == CameraFacing.FRONT) frameDocumentQuad.flipHorizontally() else frameDocumentQuad
                                val rotatedDocumentQuad = normalizedRectangleDocumentQuad.rebaseTo(frameRegionOfInterest)

                                // Scale the normalized quad to the view size
                                view.position = rotatedDocumentQuad.run {
                                    // Worked example: a normalized corner at (0.1, 0.2) on a 1000
                                    // by 500 view becomes (100, 100) in view pixels.
                                    DetectionPosition(
                                        PointDouble(topLeft.x * view.width, topLeft.y * view.height),
                                        PointDouble(topRight.x * view.width, topRight.y * view.height),
                                        PointDouble(bottomRight.x * view.width, bottomRight.y * view.height),
                                        PointDouble(bottomLeft.x * view.width, bottomLeft.y * view.height),
                                    )
                                }

                                val path = view.path
                                // The path is reset first so that corners from the previous frame
                                // are not drawn again.
                                path.reset()

                                val distanceA: Vector2D = Vector2D(view.position!!.bottomLeft, view.position!!.topLeft)
                                val distanceB: Vector2D = Vector2D(view.position!!.topLeft, view.position!!.topRight)
                                val distanceC: Vector2D = Vector2D(view.position!!.topRight, view.position!!.bottomRight)
                                val distanceD: Vector2D = Vector2D(view.position!!.bottomRight, view.position!!.bottomLeft)
                                // The arm length of each corner mark is 0.24 of the shortest side,
                                // so a quad with sides 400, 300, 400 and 300 px gets 72 px arms.
                                // Using the shortest side keeps the marks on a skewed quad in
                                // proportion.
                                val percent = Collections.min(listOf(distanceA.length, distanceB.length, distanceC.length, distanceD.length)) * 0.24

                                // First corner: Top left
                                view.position!!.topLeft.let { topLeft ->
                                    val percentSide1 = PointInterpolator.pointTowards(topLeft, view.position!!.bottomLeft, percent)
                                    val percentSide2 = PointInterpolator.pointTowards(topLeft, view.position!!.topRight, percent)

                                    // Each corner is its own subpath: it starts on one adjacent
                                    // side, goes to the corner and ends on the other side, which
                                    // draws an L shape rather than a closed outline.
                                    path.moveTo(percentSide1.x.toFloat(), percentSide1.y.toFloat())
                                    path.lineTo(topLeft.x.toFloat(), topLeft.y.toFloat())
                                    path.lineTo(percentSide2.x.toFloat(), percentSide2.y.toFloat())
                                }

                                // Second corner: Top right
                                view.position!!.topRight.let { topRight ->
                                    val percentSide1 = PointInterpolator.pointTowards(topRight, view.position!!.topLeft, percent)
                                    val percentSide2 = PointInterpolator.pointTowards(topRight, view.position!!.bottomRight, percent)

                                    path.moveTo(percentSide1.x.toFloat(), percentSide1.y.toFloat())
                                    path.lineTo(topRight.x.toFloat(), topRight.y.toFloat())
                                    path.lineTo(percentSide2.x.toFloat(), percentSide2.y.toFloat())
                                }

                                // Third corner: Bottom right
                                view.position!!.bottomRight.let { bottomRight ->
                                    val percentSide1 = PointInterpolator.pointTowards(bottomRight, view.position!!.topRight, percent)
                                    val percentSide2 = PointInterpolator.pointTowards(bottomRight, view.position!!.bottomLeft, percent)

                                    path.moveTo(percentSide1.x.toFloat(), percentSide1.y.toFloat())
                                    path.lineTo(bottomRight.x.toFloat(), bottomRight.y.toFloat())
                                    path.lineTo(percentSide2.x.toFloat(), percentSide2.y.toFloat())
                                }

                                // Fourth corner: Bottom left
                                view.position!!.bottomLeft.let { bottomLeft ->
                                    val percentSide1 = PointInterpolator.pointTowards(bottomLeft, view.position!!.bottomRight, percent)
                                    val percentSide2 = PointInterpolator.pointTowards(bottomLeft, view.position!!.topLeft, percent)

                                    path.moveTo(percentSide1.x.toFloat(), percentSide1.y.toFloat())
                                    path.lineTo(bottomLeft.x.toFloat(), bottomLeft.y.toFloat())
                                    path.lineTo(percentSide2.x.toFloat(), percentSide2.y.toFloat())
                                }

                                // invalidate asks for a redraw with the new path before the view
                                // is made visible.
                                view.invalidate()
                                view.visibility = View.VISIBLE
                            } else {
                                view.visibility = View.GONE
                            }

                        } else {
                            view.visibility = View.GONE
                        }
                    } else {
                        view.visibility = View.GONE
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }

        instruction.apply {
            if (state == AutoCaptureUiState) {
                // On a stopped state the message selector is reset, so the next run starts with no
                // memory of earlier messages.
                messageSelector.reset()
                label.visibility = View.GONE
            } else {
                if (state is AutoCaptureUiUpdate) {
                    if (state.phase == Phase.PRE_CANDIDATE_SELECTION && state.result == null && state.detection != null) {
                        // The label text is chosen from the first validator identifier only; an
                        // empty identifier list yields null. ValidatorType.valueOf throws on a
                        // name it does not know, and the !! throws if validatorSettings has no
                        // entry for that type.
                        val value = NativeRequest.validatorSettings.let { hashMap ->
                            val validatorId = state.detection.validatorIdentifiers
                            val value = if (validatorId.isEmpty()) {
                                null
                            } else {
                                val name = ValidatorType.valueOf(validatorId.first())
                                val value = state.validatorNames.contains(name.name)
                                val validatorSetting = hashMap[name]!!

                                // When the validator's name is also in state.validatorNames,
                                // alternateValue is used, falling back to value if alternateValue
                                // is null.
                                if (value) {
                                    validatorSetting.alternateValue ?: validatorSetting.value
                                } else {
                                    validatorSetting.value
                                }
                            }
                            value
                        }

                        // messageSelector decides whether the new text is shown. When it declines,
                        // the label keeps whatever it showed before.
                        if (messageSelector.shouldShow(value)) {
                            label.setText(value!!)
                            label.visibility = View.VISIBLE
                        }
                    } else if (state.phase == Phase.CANDIDATE_SELECTION && state.result == null) {
                        label.setText(R.string.dot_document_auto_capture_instruction_candidate_selection)
                        label.visibility = View.VISIBLE
                    } else {
                        messageSelector.reset()
                        label.visibility = View.GONE
                    }

                    // Colours are set on every update, even while the label is hidden, so they
                    // already match the phase when the label appears.
                    if (state.phase == Phase.CANDIDATE_SELECTION) {
                        applyColors(
                            foregroundColorRes = UiR.color.dot_instruction_candidate_selection_text,
                            backgroundColorRes = UiR.color.dot_instruction_candidate_selection_background,
                        )
                    } else {
                        applyColors(
                            foregroundColorRes = UiR.color.dot_instruction_text,
                            backgroundColorRes = UiR.color.dot_instruction_background,
                        )
                    }
                }
            }
        }

        placeholder.apply {
            state.also {
                if (it is AutoCaptureUiState) {
                    // Nothing to refresh once stopped
                } else if (it is AutoCaptureUiUpdate) {
                    // The placeholder is refreshed with the intersection of the MRZ and document
                    // rectangles. Its last flag is true only during candidate selection before a
                    // result exists.
                    view.refresh(
                        RectangleIntersector.intersect(
                            it.regions.mrzRect,
                            it.regions.documentRect
                        ),
                        type,
                        it.phase == Phase.CANDIDATE_SELECTION && it.result == null
                    )
                }
            }
        }

        // The state is recorded before the callbacks run, so a stopAsync call made from inside a
        // callback sees the stopped state and runs at once instead of being queued.
        stopAsyncEvaluator.state = state
        if (state is AutoCaptureUiState) {
            for (callback in stopAsyncEvaluator.callbacks) {
                callback()
            }
            // Clearing the list ensures each queued callback runs once, for the first stopped
            // state after it was added.
            stopAsyncEvaluator.callbacks.clear()
        }
    }

    private fun setupDetectionLayer(view: View) {
        // The third argument comes from isDetectionLayerVisible, and the facing is taken from the
        // camera configuration so it matches the preview.
        detectionLayer = DetectionViewConfig(
            view.findViewById(R.id.detection),
            configuration.cameraConfiguration.facing,
            configuration.isDetectionLayerVisible
        )
    }

    private fun setupInstruction(view: View) {
        instruction = TextStyler(
            context = requireContext(),
            label = view.findViewById(R.id.instruction),
        )
    }

    private fun setupPlaceholder(view: View) {
        placeholder = PlaceholderConfig(
            view = view.findViewById(R.id.placeholder),
            type = configuration.placeholderType,
        )
    }

    /**
     * Final, so subclasses can change the camera only by providing a different Configuration.
     */
    final override fun cameraConfiguration(): CameraConfiguration {
        return configuration.cameraConfiguration
    }

    /**
     * Returns the lazy handler, which creates it on first call.
     */
    final override fun cameraImageProcessor(): CaptureCallback {
        return documentAutoCaptureCameraImageProcessor
    }

    /**
     * super runs first so the layout exists before findViewById is called in the setup methods.
     * All three setups must complete before handleState receives its first state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDetectionLayer(view)
        setupInstruction(view)
        setupPlaceholder(view)
    }

    /**
     * Override to provide a custom [Configuration].
     */
    open fun provideConfiguration(): Configuration {
        // Null arguments, a missing key or a value of the wrong type all lead to null, and
        // requireNotNull then throws IllegalArgumentException with the message below.
        return arguments?.run {
            when {
                // On API 33 and above the typed getSerializable is used. Older versions use the
                // deprecated overload with a safe cast, so a value of another type gives null
                // rather than a ClassCastException.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    getSerializable(CONFIGURATION, DocumentAutoCaptureConfiguration::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    getSerializable(CONFIGURATION) as? DocumentAutoCaptureConfiguration
                }
            }
        }.let {
            requireNotNull(it) {
                "Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `DocumentAutoCaptureConfiguration` instance under `DocumentAutoCaptureFragment.CONFIGURATION` key."
            }
        }.let {
            // Fields not copied here keep their Configuration defaults, for example 2 valid
            // frames, 2000 ms of candidate selection, video capture off and the preview visible.
            Configuration(
                cameraFacing = it.cameraFacing,
                cameraPreviewScaleType = it.cameraPreviewScaleType,
                isTorchEnabled = it.torchEnabled,
                validationMode = it.validationMode,
                qualityAttributeThresholds = it.qualityAttributeThresholds,
                isDetectionLayerVisible = it.isDetectionLayerVisible,
                mrzValidation = it.mrzValidation,
                sessionToken = it.sessionToken,
                placeholderType = it.placeholderType,
            )
        }
    }

    /**
     * Requests a capture.
     */
    fun requestCapture() {
        // Builds the handler if it does not exist yet, so this also needs the fragment to be
        // attached.
        documentAutoCaptureCameraImageProcessor.startCapture()
    }

    /**
     * Starts the auto capture.
     */
    fun start() {
        // requireActive is called on the DOCUMENT defaults before the session starts.
        CameraConfigurationDefaults.DOCUMENT.requireActive()
        cardSession().start()
    }

    /**
     * Stops the auto capture asynchronously. [onStopped] is invoked once the capture has stopped.
     */
    fun stopAsync(onStopped: () -> Unit) {
        // If the last reported state is already the stopped one, onStopped runs immediately.
        // Otherwise it is queued until handleState receives a stopped state. The session's stop is
        // called in both cases.
        if (stopAsyncEvaluator.state is AutoCaptureUiState) {
            onStopped()
        } else {
            stopAsyncEvaluator.callbacks.add(onStopped)
        }
        cardSession().stop()
    }

    /**
     * Is invoked when a [result] has been captured.
     */
    abstract fun onCaptured(result: DocumentAutoCaptureResult)

    /**
     * Is invoked when a [detection] of the document has been processed.
     */
    abstract fun onProcessed(
        detection: DocumentAutoCaptureDetection
    )
}
