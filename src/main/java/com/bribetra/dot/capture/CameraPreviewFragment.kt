/*
 * Hosts a CameraX preview and starts the camera once the runtime camera permission is granted,
 * asking for it first if needed. onViewCreated creates the callback and the starter, binds the
 * preview, then checks permission, so both lateinit fields are set before startCamera reads them.
 * Preview size and metering-point factory changes, captured images and finish go to a
 * CameraStateDispatcher on a SerialExecutor; its CameraStateMachine turns them into events that
 * are mapped onto the CaptureCallback. Analysis frames pass through a GatedImageAnalyzer straight
 * to the same callback.
 */
package com.bribetra.dot.capture

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bribetra.dot.camera.R
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.launch
import androidx.camera.core.ImageProxy

/**
 * Base fragment that hosts a CameraX preview.
 *
 * Subclasses supply the camera configuration by implementing [cameraConfiguration] and a callback
 * by implementing [cameraImageProcessor]. [onNoCameraPermission] is called when the camera permission
 * request is denied.
 */
abstract class CameraPreviewFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A grant starts the camera; a denial only calls
     * onNoCameraPermission.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            startCamera()
        } else {
            onNoCameraPermission()
        }
    }

    /**
     * Its sharedExecutor runs the camera setup and the state dispatching, and the same object is
     * handed out as the CaptureUiHandler.
     */
    private val executorHolder = SerialExecutor()

    /**
     * Lazy so the abstract cameraConfiguration is not called from the base constructor, before
     * subclass fields exist. bindPreview and startCamera then read one shared value.
     */
    private val backendLazy = lazy { cameraConfiguration() }

    /**
     * Assigned in bindPreview and read by startCamera and the stream-state observer; reading it
     * before onViewCreated throws.
     */
    private lateinit var previewView: PreviewView

    private lateinit var starter: CameraStarter

    private lateinit var presenter: CaptureCallback

    /**
     * Frames that pass the gate are forwarded to handleFrame. The same analyzer is given to the
     * state machine and to CameraStarter.
     */
    private val dispatcher = GatedImageAnalyzer(ImageAnalysis.Analyzer { frame ->
        handleFrame(frame)
    })
    /**
     * State changes are dispatched on executorHolder, and every event the machine emits is handled
     * by handleCameraEvent.
     */
    private val stateDispatcher = CameraStateDispatcher(
        executorHolder,
        CameraStateMachine(dispatcher) { event ->
            handleCameraEvent(event)
        }
    )
    /**
     * The adapter wraps the dispatcher and is exposed through cardSession.
     */
    private val bridge: CameraRenderer = LifecycleAdapter(stateDispatcher)

    override fun onDestroy() {
        // Finish is dispatched before the executor it was built with is shut down.
        stateDispatcher.dispatchFinish()
        executorHolder.sharedExecutor.shutdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = cameraImageProcessor()
        starter = CameraStarter(requireContext())

        bindPreview(view)
        startCameraOrRequestPermission()
    }

    /**
     * The permission name is assembled from byte offsets added to a base parsed from a string.
     */
    private fun isCameraPermissionMissing(): Boolean {
        val context = requireContext()
        val base = Integer.parseInt("9")
        return ContextCompat.checkSelfPermission(
            context,
            String(
                byteArrayOf(
                    (base + 88).toByte(), (base + 101).toByte(), (base + 91).toByte(), (base + 105).toByte(),
                    (base + 102).toByte(), (base + 96).toByte(), (base + 91).toByte(), (base + 37).toByte(),
                    (base + 103).toByte(), (base + 92).toByte(), (base + 105).toByte(), (base + 100).toByte(),
                    (base + 96).toByte(), (base + 106).toByte(), (base + 106).toByte(), (base + 96).toByte(),
                    (base + 102).toByte(), (base + 101).toByte(), (base + 37).toByte(), (base + 58).toByte(),
                    (base + 56).toByte(), (base + 68).toByte(), (base + 60).toByte(), (base + 73).toByte(),
                    (base + 56).toByte()
                )
            )
        ) != PackageManager.PERMISSION_GRANTED
    }

    abstract fun cameraConfiguration(): CameraConfiguration

    abstract fun cameraImageProcessor(): CaptureCallback

    abstract fun onNoCameraPermission()

    fun captureUiHandler(): CaptureUiHandler {
        return executorHolder
    }

    fun cardSession(): CameraRenderer {
        return bridge
    }

    private fun bindPreview(root: View) {
        val preview: PreviewView = root.findViewById(R.id.preview)
        previewView = preview
        val backend = backendLazy.value
        // The preview's scale type comes from the subclass configuration.
        preview.scaleType = backend.scaleType.cameraXScaleType
        // Forwards the preview size; non-positive dimensions are reported as no size.
        ViewSizeObserver(preview, this) { width, height ->
            stateDispatcher.dispatchSize(
                if (width > 0 && height > 0) ImageSize(width, height) else null
            )
        }
        // STREAMING publishes the preview's metering-point factory, and IDLE clears it so a
        // stopped stream's factory is not kept. Other states change nothing.
        preview.previewStreamState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PreviewView.StreamState.STREAMING -> {
                    val factory = previewView.meteringPointFactory
                    stateDispatcher.dispatchMeteringPointFactory(factory)
                }

                PreviewView.StreamState.IDLE -> {
                    stateDispatcher.dispatchMeteringPointFactory(null)
                }

                else -> Unit
            }
        }
    }

    private fun startCameraOrRequestPermission() {
        if (isCameraPermissionMissing()) {
            val base = Integer.parseInt("-108")
            // The requested name is built the same way. The answer arrives in the
            // permissionLauncher callback.
            permissionLauncher.launch(
                String(
                    byteArrayOf(
                        (base + 205).toByte(), (base + 218).toByte(), (base + 208).toByte(), (base + 222).toByte(),
                        (base + 219).toByte(), (base + 213).toByte(), (base + 208).toByte(), (base + 154).toByte(),
                        (base + 220).toByte(), (base + 209).toByte(), (base + 222).toByte(), (base + 217).toByte(),
                        (base + 213).toByte(), (base + 223).toByte(), (base + 223).toByte(), (base + 213).toByte(),
                        (base + 219).toByte(), (base + 218).toByte(), (base + 154).toByte(), (base + 175).toByte(),
                        (base + 173).toByte(), (base + 185).toByte(), (base + 177).toByte(), (base + 190).toByte(),
                        (base + 173).toByte()
                    )
                )
            )
        } else {
            startCamera()
        }
    }

    private fun startCamera() {
        // The coroutine is tied to the fragment lifecycle. The fields are copied into locals so
        // the call uses the values present when it runs.
        lifecycleScope.launch {
            val starter = starter
            val previewView = previewView
            val backend = backendLazy.value
            val sharedExecutor = executorHolder.sharedExecutor
            val presenter = presenter
            // The capture-complete result goes to the CaptureCallback, and captured images go into
            // the state dispatcher.
            starter.start(
                previewView,
                backend,
                this@CameraPreviewFragment,
                dispatcher,
                sharedExecutor,
                presenter::onCaptureCompleted,
                stateDispatcher::dispatchImage
            )
        }
    }

    private fun handleFrame(frame: ImageProxy) {
        presenter.onFrame(frame)
    }

    private fun handleCameraEvent(event: CameraStateEvent) {
        // SettingsAction maps to onCancelled, Started to onResult and Stopped to onReady, each
        // passing the event's target where it has one.
        when (event) {
            is SettingsAction -> {
                presenter.onCancelled(event.target)
            }

            is Started -> {
                presenter.onResult(event.target)
            }

            Stopped -> {
                presenter.onReady()
            }
        }
    }
}
