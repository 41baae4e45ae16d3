package com.bribetra.dot.flutter.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.core.DotSdkConfiguration
import com.bribetra.dot.document.DotDocumentLibrary
import com.bribetra.dot.face.lite.DotFaceLiteLibrary
import com.bribetra.dot.nfc.DotNfcLibrary
import kotlin.concurrent.thread

/** Runs Dart's SDK calls: initialize off the main thread (it may wait for the token check), its reply on the main thread. */
class DotSdkHostApiImpl(private val context: Context) : DotSdkHostApi {

  private val mainHandler = Handler(Looper.getMainLooper())

  override fun initialize(configuration: PigeonDotSdkConfiguration, callback: (Result<Unit>) -> Unit) {
    thread(name = "DotSdk.initialize") {
      val result = runCatching { DotSdk.initialize(configuration.toDotSdkConfiguration(context)) }
      mainHandler.post { callback(result) }
    }
  }

  override fun deinitialize() = DotSdk.deinitialize()

  override fun isInitialized(): Boolean = DotSdk.isInitialized()
}

/** The SDK configuration for Dart's: the application context, the licence, the libraries it names and the token. */
fun PigeonDotSdkConfiguration.toDotSdkConfiguration(context: Context): DotSdkConfiguration =
  DotSdkConfiguration(context.applicationContext, licenseBytes, libraries.toDotLibraries(), transactionCountingToken)

/**
 * One DotLibrary for each library Dart names, in this order. A library whose SDK part is not in the build is
 * refused with a FlutterError; each library's part replaces its [unavailable] with its DotLibrary.
 */
fun PigeonDotLibraries.toDotLibraries(): List<DotLibrary> = listOfNotNull(
  document?.let { DotDocumentLibrary() },
  face?.let { unavailable(it.id) },
  faceLite?.let { DotFaceLiteLibrary() },
  nfc?.let { DotNfcLibrary() },
)

private fun unavailable(id: PigeonDotLibraryId): DotLibrary =
  throw FlutterError("LIBRARY_UNAVAILABLE", "Library $id is not available")
