package com.bribetra.dot.flutter.core

import android.util.Log

/** An error a host API answers with: Dart receives code, message and details. */
class FlutterError(
  val code: String,
  override val message: String? = null,
  val details: Any? = null
) : Throwable()

/** The reply list of a host-API success: the value alone. */
fun wrapResult(result: Any?): List<Any?> = listOf(result)

/** The reply list of a host-API failure: code, message, details. */
fun wrapError(exception: Throwable): List<Any?> =
  if (exception is FlutterError) {
    listOf(exception.code, exception.message, exception.details)
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
