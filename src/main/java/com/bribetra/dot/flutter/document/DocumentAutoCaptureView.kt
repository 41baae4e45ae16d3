package com.bribetra.dot.flutter.document

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.PlaceholderType
import com.bribetra.dot.document.autocapture.ValidationMode
import com.bribetra.dot.flutter.core.FlutterError
import com.bribetra.dot.flutter.FragmentPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/** The document auto-capture screen as the plugin hosts it: its callbacks go to Dart. */
class DocumentAutoCaptureFlutterFragment : DocumentAutoCaptureFragment() {
  internal var flutterApi: DocumentAutoCaptureFlutterApi? = null

  override fun onCaptured(result: DocumentAutoCaptureResult) {
    flutterApi?.onCaptured(result.toPigeon()) {}
  }

  override fun onProcessed(detection: DocumentAutoCaptureDetection) {
    flutterApi?.onProcessed(detection.toPigeon()) {}
  }

  override fun onNoCameraPermission() {
    flutterApi?.onNoCameraPermission {}
  }
}

/** Runs Dart's calls on the screen shown last. */
class DocumentAutoCaptureHostApiImpl : DocumentAutoCaptureHostApi {
  internal var fragment: DocumentAutoCaptureFlutterFragment? = null

  override fun start() = shown().start()

  // A screen that is not shown has stopped already.
  override fun stopAsync(callback: (Result<Unit>) -> Unit) {
    fragment?.stopAsync { callback(Result.success(Unit)) } ?: callback(Result.success(Unit))
  }

  override fun requestCapture() = shown().requestCapture()

  private fun shown() = fragment ?: throw FlutterError("NO_VIEW", "No document auto-capture view is shown")
}

/** Creates the document auto-capture view from its creation parameters, in the plugin's activity. */
class DocumentAutoCapturePlatformViewFactory(
  private val activity: () -> Activity?,
  private val flutterApi: DocumentAutoCaptureFlutterApi,
  private val hostApi: DocumentAutoCaptureHostApiImpl,
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val host = activity() as? FragmentActivity ?: throw FlutterError("NO_ACTIVITY", "The plugin is not attached to a FragmentActivity")
    @Suppress("UNCHECKED_CAST")
    val fragment = DocumentAutoCaptureFlutterFragment().apply {
      arguments = Bundle().apply { putSerializable(DocumentAutoCaptureFragment.CONFIGURATION, configuration(args as Map<String, Any?>? ?: emptyMap())) }
      flutterApi = this@DocumentAutoCapturePlatformViewFactory.flutterApi
    }
    hostApi.fragment = fragment
    return FragmentPlatformView(host, fragment, "document_auto_capture_$viewId") {
      if (hostApi.fragment === fragment) hostApi.fragment = null
    }
  }

  companion object {
    const val VIEW_TYPE = "dot_flutter/document_auto_capture"

    /** The configuration named by the creation parameters; what they leave out keeps its default. */
    fun configuration(args: Map<String, Any?>): DocumentAutoCaptureConfiguration = DocumentAutoCaptureConfiguration.Builder().apply {
      (args["cameraFacing"] as String?)?.let { cameraFacing(CameraFacing.valueOf(it)) }
      (args["cameraPreviewScaleType"] as String?)?.let { cameraPreviewScaleType(CameraPreviewScaleType.valueOf(it)) }
      (args["torchEnabled"] as Boolean?)?.let { torchEnabled(it) }
      (args["validationMode"] as String?)?.let { validationMode(ValidationMode.valueOf(it)) }
      (args["isDetectionLayerVisible"] as Boolean?)?.let { detectionLayerVisible(it) }
      (args["mrzValidation"] as String?)?.let { mrzValidation(MrzValidation.valueOf(it)) }
      (args["sessionToken"] as String?)?.let { sessionToken(it) }
      (args["placeholderType"] as String?)?.let { placeholderType(PlaceholderType.valueOf(it)) }
    }.build()
  }
}

