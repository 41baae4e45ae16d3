package com.bribetra.dot.capture

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.image.ImageSize
import kotlinx.coroutines.guava.await
import java.util.concurrent.Executor

/**
 * Binds the camera to [lifecycleOwner]: a preview on [previewView], the analysis stream at the resolution the
 * configuration selects (frames to [analyzer] on [executor], capture results to [onCaptureResult]) and, when
 * video is on, a recorder; then reports the stream's size, rotation, camera and recorder to [onCameraStarted].
 */
class CameraStarter(private val context: Context) {

    suspend fun start(
        previewView: PreviewView,
        configuration: CameraConfiguration,
        lifecycleOwner: LifecycleOwner,
        analyzer: ImageAnalysis.Analyzer,
        executor: Executor,
        onCaptureResult: (TotalCaptureResult) -> Unit,
        onCameraStarted: (CameraEvent) -> Unit,
    ) {
        val provider = ProcessCameraProvider.getInstance(context).await()
        val preview = Preview.Builder().build()
        val analysisBuilder = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val chain = ResultFactory.create(
            CameraPreviewFactory.createPreview(configuration.scaleType, configuration.source, configuration.facing)
        )
        if (chain != null) {
            analysisBuilder.setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionFilter { sizes, _ -> listOf(chain.create(sizes.map(::PreviewSize)).size) }
                    .build()
            )
        }
        Camera2Interop.Extender<ImageAnalysis>(analysisBuilder).setSessionCaptureCallback(CaptureResultListener(onCaptureResult))
        val analysis = analysisBuilder.build()
        analysis.setAnalyzer(executor, analyzer)
        val recorder = if (configuration.isVideoCaptureEnabled) Recorder.Builder().build() else null
        val useCases = listOfNotNull<UseCase>(preview, analysis, recorder?.let { VideoCapture.withOutput(it) })
        val selector = when (configuration.facing) {
            CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
        }

        // The preview surface is always provided: the stream state it reaches is what starts the capture.
        preview.setSurfaceProvider(previewView.surfaceProvider)
        if (!configuration.isCameraPreviewVisible) previewView.alpha = 0f
        provider.unbindAll()
        val camera = provider.bindToLifecycle(lifecycleOwner, selector, *useCases.toTypedArray())
        camera.cameraControl.enableTorch(configuration.isTorchEnabled)
        PreviewScaler.applyScale(previewView, previewView.display?.rotation ?: Surface.ROTATION_0)

        val info = checkNotNull(analysis.resolutionInfo)
        onCameraStarted(
            CameraEvent(FrameConfig(ImageSize(info.resolution.width, info.resolution.height), info.rotationDegrees), camera, recorder)
        )
    }
}
