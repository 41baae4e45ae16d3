package com.bribetra.dot.flutter

import android.app.Activity
import com.bribetra.dot.flutter.core.DotSdkHostApi
import com.bribetra.dot.flutter.core.DotSdkHostApiImpl
import com.bribetra.dot.flutter.document.DocumentAutoCaptureFlutterApi
import com.bribetra.dot.flutter.document.DocumentAutoCaptureHostApi
import com.bribetra.dot.flutter.document.DocumentAutoCaptureHostApiImpl
import com.bribetra.dot.flutter.document.DocumentAutoCapturePlatformViewFactory
import com.bribetra.dot.flutter.core.ScreenOrientationLock
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureFlutterApi
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureHostApi
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureViewController
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureViewFactory
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessFlutterApi
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessHostApi
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessViewController
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessViewFactory
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderFlutterApi
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderViewController
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderViewFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * The plugin: attached to the Flutter engine it sets up every host API and platform-view factory on the engine's
 * messenger; attached to the activity it keeps the activity (a FragmentActivity hosts the capture screens).
 */
class DotFlutterPlugin : FlutterPlugin, ActivityAware {

  private val documentHostApi = DocumentAutoCaptureHostApiImpl()

  /** The host activity while the plugin is attached to one. */
  var activity: Activity? = null
    private set

  /** The activity binding while attached (new-intent listeners). */
  var activityBinding: ActivityPluginBinding? = null
    private set

  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val messenger = binding.binaryMessenger
    ScreenOrientationLock.clear(binding.applicationContext)
    // Host APIs (Dart -> Android)
    DotSdkHostApi.setUp(messenger, DotSdkHostApiImpl(binding.applicationContext))
    DocumentAutoCaptureHostApi.setUp(messenger, documentHostApi)
    binding.platformViewRegistry.registerViewFactory(
      DocumentAutoCapturePlatformViewFactory.VIEW_TYPE,
      DocumentAutoCapturePlatformViewFactory({ activity }, DocumentAutoCaptureFlutterApi(messenger), documentHostApi)
    )
    FaceAutoCaptureViewController.flutterApi = FaceAutoCaptureFlutterApi(messenger)
    FaceAutoCaptureHostApi.setUp(messenger, FaceAutoCaptureViewController)
    binding.platformViewRegistry.registerViewFactory(FaceAutoCaptureViewFactory.VIEW_TYPE, FaceAutoCaptureViewFactory { activity })
    MagnifEyeLivenessViewController.flutterApi = MagnifEyeLivenessFlutterApi(messenger)
    MagnifEyeLivenessHostApi.setUp(messenger, MagnifEyeLivenessViewController)
    binding.platformViewRegistry.registerViewFactory(MagnifEyeLivenessViewFactory.VIEW_TYPE, MagnifEyeLivenessViewFactory { activity })
    NfcTravelDocumentReaderViewController.flutterApi = NfcTravelDocumentReaderFlutterApi(messenger)
    binding.platformViewRegistry.registerViewFactory(NfcTravelDocumentReaderViewFactory.VIEW_TYPE, NfcTravelDocumentReaderViewFactory { activity })
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    val messenger = binding.binaryMessenger
    DotSdkHostApi.setUp(messenger, null)
    DocumentAutoCaptureHostApi.setUp(messenger, null)
    FaceAutoCaptureHostApi.setUp(messenger, null)
    FaceAutoCaptureViewController.flutterApi = null
    MagnifEyeLivenessHostApi.setUp(messenger, null)
    MagnifEyeLivenessViewController.flutterApi = null
    NfcTravelDocumentReaderViewController.flutterApi = null
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activityBinding = binding
    activity = binding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) = onAttachedToActivity(binding)

  override fun onDetachedFromActivity() {
    activityBinding = null
    activity = null
  }
}
