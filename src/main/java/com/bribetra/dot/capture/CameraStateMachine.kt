package com.bribetra.dot.capture


internal class CameraStateMachine(
    val session: GatedImageAnalyzer,
    private val onEvent: (CameraEvent2) -> Unit
) {
    var callback: CameraPresenter = SettingsUpdate(
        host = this,
        request = PartialPreviewConfig()
    )
        private set

    fun setCallback(session: CameraPresenter) {
        this.callback = session
    }

    internal fun dispatch(event: CameraEvent2) {
        onEvent.invoke(event)
    }
}
