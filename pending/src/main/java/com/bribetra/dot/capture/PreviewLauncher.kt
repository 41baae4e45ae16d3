package com.bribetra.dot.capture

internal object PreviewLauncher {

    fun launch(stateMachine: CameraStateMachine, settings: CameraSettings) {
        val session = ReportOptions(
            state = stateMachine,
            settings = settings
        )
        stateMachine.session.enabled = true
        stateMachine.setCallback(session)
        stateMachine.dispatch(CameraEventWrapperB(session.settings))
    }
}
