/*
 * Passes each completed camera2 capture's TotalCaptureResult to a callback given at construction.
 * Started, partial and failed capture events are not overridden, so they never reach the callback.
 */
package com.bribetra.dot.capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

class CaptureResultListener(
    private val callback: (TotalCaptureResult) -> Unit,
) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult,
    ) {
        callback(result)
    }
}
