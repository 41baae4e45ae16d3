package com.bribetra.dot.capture

import functions.Callback

internal class CameraStateMachine(
    val session: GatedImageAnalyzer,
    private val onEvent: Callback
) {
    private var callback: CameraPresenter = SettingsUpdate(
        state = this,
        pending = PartialPreviewConfig()
    )

    fun setCallback(session: CameraPresenter) {
        this.callback = session
    }

    internal fun dispatch(event: CameraEvent2) {
        onEvent.invoke(event)
    }
}
