/*
 * Holds the image analyzer and the current presenter callback, which starts as a SettingsUpdate
 * and is replaced through setCallback; dispatch passes each event to onEvent.
 */
package com.bribetra.dot.capture


internal class CameraStateMachine(
    val session: GatedImageAnalyzer,
    private val onEvent: (CameraStateEvent) -> Unit
) {
    var callback: CameraPresenter = SettingsUpdate(
        host = this,
        request = PartialPreviewConfig()
    )
        private set

    fun setCallback(session: CameraPresenter) {
        this.callback = session
    }

    internal fun dispatch(event: CameraStateEvent) {
        onEvent.invoke(event)
    }
}
