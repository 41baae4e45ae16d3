/*
 * Enables the analyzer and installs a new CameraPreviewPresenter as the callback before
 * dispatching Started, so the swap has happened when the event goes out.
 */
package com.bribetra.dot.capture

internal object PreviewLauncher {

    fun launch(stateMachine: CameraStateMachine, settings: CameraSettings) {
        val session = CameraPreviewPresenter(
            stateMachine = stateMachine,
            settings = settings
        )
        stateMachine.session.enabled = true
        stateMachine.setCallback(session)
        stateMachine.dispatch(Started(settings))
    }
}
