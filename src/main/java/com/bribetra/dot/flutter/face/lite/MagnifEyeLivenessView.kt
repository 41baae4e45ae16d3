package com.bribetra.dot.flutter.face.lite

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureDetection
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessConfiguration
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessFragment
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessResult
import com.bribetra.dot.flutter.core.FlutterError
import com.bribetra.dot.flutter.FragmentPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * The MagnifEye liveness screen as Flutter shows it: its events go to the Flutter API.
 */
class FlutterMagnifEyeLivenessFragment : MagnifEyeLivenessFragment() {
  override fun onFinished(result: MagnifEyeLivenessResult) {
    MagnifEyeLivenessViewController.flutterApi?.onFinished(result.toPigeon()) {}
  }

  override fun onProcessed(detection: FaceAutoCaptureDetection) {
    MagnifEyeLivenessViewController.flutterApi?.onProcessed(detection.toPigeon()) {}
  }
}

/**
 * The host API over the screen shown (one at a time).
 */
object MagnifEyeLivenessViewController : MagnifEyeLivenessHostApi {
  var flutterApi: MagnifEyeLivenessFlutterApi? = null
  internal var fragment: MagnifEyeLivenessFragment? = null

  override fun start() =
    (fragment ?: throw FlutterError("no-view", "The MagnifEye liveness view is not shown.")).start()

  /** Without a screen there is nothing to stop: the callback runs at once. */
  override fun stopAsync(callback: (Result<Unit>) -> Unit) {
    val shown = fragment
    if (shown == null) callback(Result.success(Unit)) else shown.stopAsync { callback(Result.success(Unit)) }
  }
}

class MagnifEyeLivenessViewFactory(private val activity: () -> Activity?) :
  PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val host = activity() as? FragmentActivity ?: throw IllegalStateException("The MagnifEye liveness view needs a FragmentActivity.")
    val map = args as? Map<*, *>
    val defaults = MagnifEyeLivenessConfiguration()
    val configuration = MagnifEyeLivenessConfiguration(
      cameraFacing = (map?.get("cameraFacing") as String?)?.let(CameraFacing::valueOf) ?: defaults.cameraFacing,
      cameraPreviewScaleType = (map?.get("cameraPreviewScaleType") as String?)?.let(CameraPreviewScaleType::valueOf)
        ?: defaults.cameraPreviewScaleType,
      torchEnabled = map?.get("torchEnabled") as Boolean? ?: defaults.torchEnabled,
      isDetectionLayerVisible = map?.get("isDetectionLayerVisible") as Boolean? ?: defaults.isDetectionLayerVisible,
      sessionToken = map?.get("sessionToken") as String?,
    )
    val fragment = FlutterMagnifEyeLivenessFragment().apply {
      arguments = Bundle().apply { putSerializable(MagnifEyeLivenessFragment.CONFIGURATION, configuration) }
    }
    MagnifEyeLivenessViewController.fragment = fragment
    return FragmentPlatformView(host, fragment, "magnifeye_liveness_$viewId") {
      if (MagnifEyeLivenessViewController.fragment === fragment) MagnifEyeLivenessViewController.fragment = null
    }
  }

  companion object {
    const val VIEW_TYPE = "dot_flutter/magnifeye_liveness"
  }
}

