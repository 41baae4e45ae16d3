/*
 * Runs a face liveness capture on top of a camera fragment and turns the analyzer's output into
 * on-screen guidance. The analyzer is built lazily, the first time the camera hooks or start()
 * need it. Building it launches two collectors, one for initialization and one for processing
 * state, which run only while the fragment is STARTED. Initialization sizes the overlays and
 * creates the intro animator. Each processing state drives event handling, view updates and the
 * subclass callbacks, and every handled event is passed back to analyzer.dispatch. Configuration
 * must be read in onCreate before any of this runs, and start() may come before the analyzer is
 * READY.
 */
package com.bribetra.dot.face.lite.liveness.magnifeye

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.CameraHost
import app.host
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.capture.CameraConfiguration
import com.bribetra.dot.capture.CameraFragment
import com.bribetra.dot.capture.ExtendedAnalyzer
import com.bribetra.dot.capture.DeferredActionQueue as ImagePipeline
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.face.commons.R
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.capture2.AutoCaptureAnalyzer
import com.bribetra.dot.capture2.AutoCaptureState
import com.bribetra.dot.capture2.CaptureCallback
import com.bribetra.dot.facelite.AnalyzerParams
import com.bribetra.dot.facelite.DetectionLayer
import com.bribetra.dot.facelite.EyePlaceholderHolder
import com.bribetra.dot.facelite.FaceAnalyzer
import com.bribetra.dot.facelite.FacePlaceholderHolder
import com.bribetra.dot.facelite.MagnifEyeIntroAnimator
import com.bribetra.dot.facelite.TextTintHolder
import com.bribetra.dot.facelite.resolve
import com.bribetra.dot.image.convertRatioToShorterSideToWidth
import com.bribetra.dot.ui.R as UiR
import app.nfc.ApiCompat
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * Subclasses receive results through onFinished and onProcessed, and CameraFragment pulls the
 * camera configuration, executor and analyzer through the overrides below.
 */
abstract class MagnifEyeLivenessFragment : CameraFragment() {

    /**
     * These views are assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var contentView: ConstraintLayout
    internal lateinit var instruction: TextTintHolder
    internal lateinit var detectionLayer: DetectionLayer
    internal lateinit var facePlaceholder: FacePlaceholderHolder
    internal lateinit var eyePlaceholder: EyePlaceholderHolder
    /**
     * This stays null until a non-null initialization state arrives, and it is replaced on each
     * later one. The soft-event handling dereferences it with !!, so those events assume
     * initialization has already been delivered.
     */
    internal var animation: MagnifEyeIntroAnimator? = null

    /**
     * This is assigned in onCreate, and every other use goes through !!, so nothing that reads it
     * may run before onCreate.
     */
    private var configuration: Configuration? = null

    // Set when start() is called before the analyzer has been created
    private var startRequested: Boolean = false
    /**
     * This stays false until startInternal runs. Until then the processing collector handles only
     * READY, and it skips soft events, view updates and onProcessed.
     */
    private var uiUpdatesEnabled: Boolean = false

    /**
     * The analyzer is created on first read of analyzer, after prepareCamera(). It needs a
     * context, the configuration and the camera image size, so first access must come after
     * onCreate and attachment. The two collectors are registered once, when the analyzer is
     * created.
     */
    private val analyzerDelegate: Lazy<AutoCaptureAnalyzer<AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>>> = lazy {
        prepareCamera()

        val params = AnalyzerParams(
                context = requireContext(),
                size = cameraImageSize(),
                scaleType = configuration!!.cameraConfiguration.scaleType,
                sessionToken = configuration!!.sessionToken,
                scope = lifecycleScope
        )
        // The host is nullable, so the analyzer is built without one when cameraActivity() returns
        // null.
        val cameraHost = cameraActivity()?.host() as CameraHost?

        return@lazy FaceAnalyzer(
                ImagePipeline(),
                Executors.newSingleThreadExecutor(),
                params.scope,
                params.context,
                params.size,
                params.scaleType,
                params.sessionToken,
                cameraHost
        ).apply {

            observeInitializationState(this)
            observeProcessingState(this)
        }
    }

    /**
     * The delegate is kept separately so that start and stopAsync can check isInitialized()
     * without forcing creation through this property.
     */
    private val analyzer by analyzerDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dot_face_fragment_magnifeye_liveness, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view.findViewById(R.id.content)
        // The facing is stored so that updateViews can mirror face positions for the front camera.
        detectionLayer = DetectionLayer(view.findViewById(R.id.detection), configuration!!.cameraConfiguration.facing, configuration!!.isDetectionLayerVisible)
        facePlaceholder = FacePlaceholderHolder(view.findViewById(R.id.face_placeholder))
        instruction = TextTintHolder(requireContext(), view.findViewById(R.id.instruction))
        eyePlaceholder = EyePlaceholderHolder(requireContext(), view.findViewById(R.id.eye), view.findViewById(R.id.eye_placeholder))
    }

    /**
     * The animator's callback calls analyzer.restartCapture(). Because this runs for every
     * non-null initialization state, an earlier animator is discarded each time.
     */
    internal fun createMagnifEyeLivenessAnimation() {

        val instructionView = requireView().findViewById<View>(R.id.instruction_anchor)
        val placeholderView = requireView().findViewById<View>(R.id.target_eye_placeholder_anchor)

        animation = MagnifEyeIntroAnimator(this, instructionView, placeholderView) { analyzer.restartCapture() }
    }

    /**
     * A pending request is honoured once and then cleared, so a later READY does not start the
     * analyzer again.
     */
    private fun startIfAlreadyRequested() {
        if (startRequested) {
            startInternal()
            startRequested = false
        }
    }

    /**
     * UI updates are enabled before analyzer.start(), so the first states after starting are
     * already rendered.
     */
    private fun startInternal() {
        uiUpdatesEnabled = true
        analyzer.start()
    }

    /**
     * handleEvents runs for every state. The remaining steps run only after start, and onProcessed
     * is skipped when a state has no detection.
     */
    private fun observeProcessingState(analyzer: AutoCaptureAnalyzer<AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                analyzer.processingState.collect {
                    handleEvents(it)

                    if (uiUpdatesEnabled) {
                        handleSoftEvents(it)

                        updateViews(it)

                        val detection = it.detection
                        if (detection != null) {
                            onProcessed(detection)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null states are ignored. A non-null state sets the detection bounds, the face placeholder
     * size and a fresh animator, in that order.
     */
    private fun observeInitializationState(analyzer: AutoCaptureAnalyzer<AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                analyzer.initializationState.collect {
                    it?.run {
                        setupDetectionLayerIfNeeded(rectangle)
                        setupFacePlaceholder(factor)
                        createMagnifEyeLivenessAnimation()
                    }
                }
            }
        }
    }

    /**
     * When the layer is hidden its bounds stay null, and updateViews never reads them in that
     * case.
     */
    internal fun setupDetectionLayerIfNeeded(containerInDetectionArea: RectangleDouble) {
        if (configuration!!.isDetectionLayerVisible) {
            detectionLayer.bounds = containerInDetectionArea
        }
    }

    internal fun setupFacePlaceholder(placeholderDiameterToContainerWidthRatio: Double) {
        facePlaceholder.view.setup(placeholderDiameterToContainerWidthRatio)
    }

    /**
     * READY is handled even before start, so a start() call made before the analyzer existed takes
     * effect here.
     */
    internal fun handleEvents(state: AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {

        when {
            AutoCaptureState.Event.READY in state.events -> {
                startIfAlreadyRequested()
                analyzer.dispatch(AutoCaptureState.Event.READY)
            }
        }

    }

    /**
     * The four independent when blocks let one state carry several events, handled in this order:
     * CENTERED, CAPTURING, TRANSITION, FINISHED.
     */
    internal fun handleSoftEvents(state: AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {

        when {
            AutoCaptureState.Event.CENTERED in state.events -> {
                animation!!.resetLayout()
                analyzer.dispatch(AutoCaptureState.Event.CENTERED)
            }
        }

        when {
            AutoCaptureState.Event.CAPTURING in state.events -> {
                val animator = animation!!
                // The intro plays in the view lifecycle scope, so it is cancelled with the view,
                // and the CAPTURING dispatch does not wait for it to finish.
                animator.fragment.viewLifecycleOwner.lifecycleScope.launch {
                    animator.playIntroAnimation()
                }
                analyzer.dispatch(AutoCaptureState.Event.CAPTURING)
            }
        }

        when {
            AutoCaptureState.Event.TRANSITION in state.events -> {
                val animator = animation!!

                // Re-constrain the instruction against the eye placeholder anchor
                val id = animator.placeholderView.id
                // The ConstraintSet is cloned from the content layout, the instruction's top put below the anchor,
                // then applied to that same layout. After that, the layout's own constraint set is
                // cleared, a layout pass is requested and the bottom margin is set to 8.
                val constraintSet = ConstraintSet()

                constraintSet.clone(animator.fragment.contentView)
                constraintSet.connect(animator.fragment.instruction.textView.id, ConstraintSet.TOP, id, ConstraintSet.BOTTOM)

                val layout = animator.fragment.contentView

                constraintSet.applyTo(layout)

                layout.setConstraintSet(null)

                layout.requestLayout()

                animator.setInstructionBottomMargin(8F)
                analyzer.dispatch(AutoCaptureState.Event.TRANSITION)
            }
        }

        when {
            AutoCaptureState.Event.FINISHED in state.events -> {
                // A state that reports FINISHED must carry a non-null result, or this throws.
                onFinished(state.result!!)
                analyzer.dispatch(AutoCaptureState.Event.FINISHED)
            }
        }

    }

    internal fun updateViews(state: AutoCaptureState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {
        if (configuration!!.isDetectionLayerVisible) {
            detectionLayer.apply {
                // The overlay is shown only when bounds exist, a detection is present and the
                // status is FOUND. In every other case it is gone.
                if (bounds != null && state.detection != null && state.captureStatus == CaptureCallback.FOUND) {
                    val detection = state.detection!!

                    if (detection.face?.position == null) {
                        view.isGone = true
                    } else {
                        // The centre is mirrored for the front camera and then rebased into the
                        // detection area's coordinates.
                        val faceCenter = detection.face.position.center.let {
                            if (cameraFacing == CameraFacing.FRONT) {
                                it.flipHorizontally()
                            } else it
                        }

                        val faceCenterInDetectionArea = faceCenter.rebaseTo(bounds!!)

                        // The face size comes from the image size and the face's ratio to its
                        // shorter side, and is then divided by the area width. For example, a
                        // diameter of 0.2 against a width of 0.5 gives 0.4, and updatePosition
                        // receives 1.6.
                        val faceDiameter = detection.bgraRawImage.size.convertRatioToShorterSideToWidth(detection.face.position.sizeToImageShorterSideRatio)
                        val faceDiameterToDetectionAreaWidthRatio = faceDiameter / bounds!!.calculateWidth()

                        view.updatePosition(faceCenterInDetectionArea, faceDiameterToDetectionAreaWidthRatio * 4.0)
                        view.isVisible = true
                    }
                } else {
                    view.isGone = true
                }
            }
        }

        facePlaceholder.view.apply {

            // The candidate style applies only during candidate selection while there is no result
            // yet.
            if (state.isCandidateSelection && state.result == null) {

                applyCandidateStyle()
            } else {

                applyPlaceholderStyle()
            }
        }

        eyePlaceholder.update(state)

        instruction.apply {
            // Validator text takes priority, but only outside idle, candidate selection and eye
            // centering. The text changes only when tintState.shouldApply accepts the resolved
            // resource, and otherwise the previous text stays.
            if (state.detection != null && state.captureStatus != CaptureCallback.IDLE && !state.isCandidateSelection && !state.isEyeCentering) {
                val validatorIdentifiers = state.detection!!.validatorIdentifiers
                val resource = resolve(validatorIdentifiers)
                if (tintState.shouldShow(resource)) {
                    textView.setText(resource!!)
                    textView.isVisible = true
                }
            } else if (state.isCandidateSelection && state.result == null) {
                textView.setText(R.string.dot_face_face_auto_capture_instruction_candidate_selection)
                textView.isVisible = true
            } else if (!state.isCandidateSelection && state.result == null && state.isEyeCentering) {
                textView.setText(R.string.dot_face_magnifeye_liveness_instruction_eye_centering)
                textView.isVisible = true
            } else {
                tintState.reset()
                textView.isGone = true
            }

            when {
                // Colours depend only on candidate selection and are applied on every update, even
                // while the text is hidden.
                state.isCandidateSelection -> {
                    applyTextAndTint(UiR.color.dot_instruction_candidate_selection_text, UiR.color.dot_instruction_candidate_selection_background)
                }

                !state.isCandidateSelection -> {
                    applyTextAndTint(UiR.color.dot_instruction_text, UiR.color.dot_instruction_background)
                }
            }
        }

    }

    override fun getCameraConfiguration(): CameraConfiguration {
        return configuration!!.cameraConfiguration
    }

    /**
     * Both this and getExtendedAnalyzer read analyzer, so either one can be the call that creates
     * it.
     */
    override fun getExecutor(): Executor {
        return analyzer.executor
    }

    override fun getExtendedAnalyzer(): ExtendedAnalyzer {
        return analyzer
    }

    internal val previewView: PreviewView
        get() = cameraPreview()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView and onViewCreated, which rely on the configuration being
        // set.
        configuration = provideConfiguration()
    }

    /**
     * By default the configuration is read from the arguments: through ApiCompat on Android 13 and
     * above, and through getSerializable on older versions, where a value of another type counts
     * as missing. A missing value raises IllegalArgumentException. Video capture and preview
     * visibility are not copied, so they keep their defaults.
     */
    open fun provideConfiguration(): Configuration {
        val conf = (arguments?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> ApiCompat.readLivenessConfig(it) as MagnifEyeLivenessConfiguration?

                else -> it.getSerializable(CONFIGURATION) as? MagnifEyeLivenessConfiguration
            }
        })

        if (conf == null) {
            throw IllegalArgumentException("Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `MagnifEyeLivenessConfiguration` instance under `MagnifEyeLivenessFragment.CONFIGURATION` key.")
        }

        return Configuration(
                cameraFacing = conf.cameraFacing,
                cameraPreviewScaleType = conf.cameraPreviewScaleType,
                isTorchEnabled = conf.torchEnabled,
                isDetectionLayerVisible = conf.isDetectionLayerVisible,
                sessionToken = conf.sessionToken
        )
    }

    /**
     * cameraConfiguration is computed once, at construction, from these fields together with the
     * library's default camera settings.
     */
    data class Configuration @JvmOverloads constructor(
            val cameraFacing: CameraFacing = CameraFacing.FRONT,
            val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
            val isTorchEnabled: Boolean = false,
            val isVideoCaptureEnabled: Boolean = false,
            val isDetectionLayerVisible: Boolean = false,
            val sessionToken: String? = null,
            val isCameraPreviewVisible: Boolean = true
    ) {
        internal val cameraConfiguration = CameraConfiguration(
                source = CameraConfigurationDefaults.FACE_LITE,
                facing = cameraFacing,
                scaleType = cameraPreviewScaleType,
                isTorchEnabled = isTorchEnabled,
                isVideoCaptureEnabled = isVideoCaptureEnabled,
                isCameraPreviewVisible = isCameraPreviewVisible
        )
    }

    /**
     * If [start] is called before the analyzer is ready, the capture will start as soon as it's ready.
     */
    public fun start() {
        // The library guard is checked before anything else, so start() fails before either
        // starting or deferring.
        LibraryGuard.requireActive(CameraConfigurationDefaults.FACE_LITE)

        // start() never forces analyzer creation. If the analyzer does not exist yet, the request
        // waits for the first READY event.
        if (analyzerDelegate.isInitialized()) {
            startInternal()
        } else {
            startRequested = true
        }
    }

    /**
     * If the analyzer was never created, onStopped is called at once. Otherwise the analyzer stops
     * through analyzer.execute, then the camera stops and the callback runs in analysisScope().
     */
    public fun stopAsync(onStopped: () -> Unit) {
        if (analyzerDelegate.isInitialized()) {
            analyzer.execute {
                analysisScope().launch {
                    stopCamera()
                    onStopped()
                }
            }
        } else {
            onStopped()
        }
    }

    /**
     * Called from the processing collector for each state whose events include FINISHED, once UI
     * updates are enabled.
     */
    abstract fun onFinished(result: MagnifEyeLivenessResult)
    /**
     * Called for every processing state that has a detection, but only after start.
     */
    abstract fun onProcessed(detection: FaceAutoCaptureDetection)

    companion object {

        /**
         * A key used for passing [MagnifEyeLivenessConfiguration] via fragment arguments.
         */
        const val CONFIGURATION = "configuration"
    }
}
