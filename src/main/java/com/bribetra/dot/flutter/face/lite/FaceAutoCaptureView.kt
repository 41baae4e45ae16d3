package com.bribetra.dot.flutter.face.lite

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureConfiguration
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureFragment
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureResult
import com.bribetra.dot.flutter.core.FlutterError
import com.bribetra.dot.flutter.FragmentPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * The face auto-capture screen as Flutter shows it: its events go to the Flutter API.
 */
class FlutterFaceAutoCaptureFragment : FaceAutoCaptureFragment() {
  override fun onCaptured(result: FaceAutoCaptureResult) {
    FaceAutoCaptureViewController.flutterApi?.onCaptured(result.toPigeon()) {}
  }

  override fun onProcessed(detection: FaceAutoCaptureDetection) {
    FaceAutoCaptureViewController.flutterApi?.onProcessed(detection.toPigeon()) {}
  }

  override fun onNoCameraPermission() {
    FaceAutoCaptureViewController.flutterApi?.onNoCameraPermission {}
  }
}

/**
 * The host API over the screen shown (one at a time).
 */
object FaceAutoCaptureViewController : FaceAutoCaptureHostApi {
  var flutterApi: FaceAutoCaptureFlutterApi? = null
  internal var fragment: FaceAutoCaptureFragment? = null

  private fun requireFragment() = fragment ?: throw FlutterError("no-view", "The face auto-capture view is not shown.")

  override fun start() = requireFragment().start()

  /** Without a screen there is nothing to stop: the callback runs at once. */
  override fun stopAsync(callback: (Result<Unit>) -> Unit) {
    val shown = fragment
    if (shown == null) callback(Result.success(Unit)) else shown.stopAsync { callback(Result.success(Unit)) }
  }

  override fun requestCapture(isFacePresenceRequired: Boolean) = requireFragment().requestCapture(isFacePresenceRequired)
}

class FaceAutoCaptureViewFactory(private val activity: () -> Activity?) :
  PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val host = activity() as? FragmentActivity ?: throw IllegalStateException("The face auto-capture view needs a FragmentActivity.")
    val fragment = FlutterFaceAutoCaptureFragment().apply {
      arguments = Bundle().apply { putSerializable(FaceAutoCaptureFragment.CONFIGURATION, (args as? Map<*, *>).toFaceAutoCaptureConfiguration()) }
    }
    FaceAutoCaptureViewController.fragment = fragment
    return FragmentPlatformView(host, fragment, "face_auto_capture_$viewId") {
      if (FaceAutoCaptureViewController.fragment === fragment) FaceAutoCaptureViewController.fragment = null
    }
  }

  companion object {
    const val VIEW_TYPE = "dot_flutter/face_auto_capture"
  }
}

internal fun Map<*, *>?.toFaceAutoCaptureConfiguration(): FaceAutoCaptureConfiguration {
  val defaults = FaceAutoCaptureConfiguration()
  if (this == null) return defaults
  return FaceAutoCaptureConfiguration(
    cameraFacing = (get("cameraFacing") as String?)?.let(CameraFacing::valueOf) ?: defaults.cameraFacing,
    cameraPreviewScaleType = (get("cameraPreviewScaleType") as String?)?.let(CameraPreviewScaleType::valueOf)
      ?: defaults.cameraPreviewScaleType,
    torchEnabled = get("torchEnabled") as Boolean? ?: defaults.torchEnabled,
    isDetectionLayerVisible = get("isDetectionLayerVisible") as Boolean? ?: defaults.isDetectionLayerVisible,
    sessionToken = get("sessionToken") as String?,
  )
}

