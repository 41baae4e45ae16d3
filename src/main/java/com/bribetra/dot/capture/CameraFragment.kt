package com.bribetra.dot.capture

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bribetra.dot.camera.R
import com.bribetra.dot.crypto.SensorProvider
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor

/**
 * Camera host driven by an [ExtendedAnalyzer]: the subclass inflates a layout holding the `preview` view and
 * supplies the configuration, the analyzer and its executor. The camera is bound once the view exists and the
 * permission is granted; the analyzer then gets the stream's size and rotation, every frame, the capture results
 * and the device tilt.
 */
abstract class CameraFragment : Fragment() {

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) startCamera()
    }

    private var frameConfig: FrameConfig? = null

    @Volatile
    private var analyzer: ExtendedAnalyzer? = null

    @Volatile
    private var executor: Executor? = null

    abstract fun getCameraConfiguration(): CameraConfiguration

    abstract fun getExecutor(): Executor

    abstract fun getExtendedAnalyzer(): ExtendedAnalyzer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /** The camera was bound to the view's lifecycle, which ends here: the next view binds it again. */
    override fun onDestroyView() {
        super.onDestroyView()
        frameConfig = null
    }

    /** Binds the camera (once per view) so that the analysis size is known. */
    fun prepareCamera() {
        if (frameConfig != null) return
        runBlocking {
            CameraStarter(requireContext()).start(
                cameraPreview(),
                getCameraConfiguration(),
                viewLifecycleOwner,
                ImageAnalysis.Analyzer { image -> analyzer?.analyze(image) ?: image.close() },
                Executor { command -> executor?.execute(command) ?: command.run() },
                { result -> analyzer?.onCaptureResult(result) },
                { event -> frameConfig = event.detector },
            )
        }
    }

    /** Stops the camera: its use cases are unbound, so no frame reaches the analyzer any more. */
    fun stopCamera() {
        ProcessCameraProvider.getInstance(requireContext()).get().unbindAll()
    }

    /** The size of the analysis frames, as the sensor delivers them. */
    fun cameraImageSize(): ImageSize = checkNotNull(frameConfig).size

    fun cameraPreview(): PreviewView = requireView().findViewById(R.id.preview)

    fun cameraActivity(): FragmentActivity? = activity

    fun analysisScope(): CoroutineScope = lifecycleScope

    private fun startCamera() {
        prepareCamera()
        val extendedAnalyzer = getExtendedAnalyzer()
        extendedAnalyzer.updateState(CaptureSizes.fromCameraSize(checkNotNull(frameConfig)))
        executor = getExecutor()
        analyzer = extendedAnalyzer
        val sensor = SensorProvider.createSensorSource(requireContext(), TiltSensorAdapter(extendedAnalyzer::onTiltAngles))
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = sensor.start()
            override fun onPause(owner: LifecycleOwner) = sensor.stop()
        })
    }
}
