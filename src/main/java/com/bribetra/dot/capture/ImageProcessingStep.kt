/*
 * Builds the preview settings one piece at a time while acting as the state machine's callback.
 * Each setter merges its value into a copy of the partial config. When the copy is complete the
 * preview is launched; otherwise a new step holding the copy replaces this one as the callback.
 * Finishing hands control to a settings update and then dispatches Stopped.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize

/**
 * Collects size, target and metering point factory; once all are set the preview is launched,
 * otherwise the next step keeps collecting.
 */
internal class ImageProcessingStep(
    val taskRunner: CameraStateMachine,
    val state: PartialPreviewConfig
) : CameraPresenter {

    override fun flush() {}

    /**
     * The settings update is installed first, so it is already the callback when Stopped is
     * dispatched.
     */
    override fun finish() {
        val launch = SettingsUpdate(taskRunner, state)

        taskRunner.setCallback(launch)

        taskRunner.dispatch(Stopped)
    }

    override fun setImageSize(dimensions: ImageSize) {
        val startState: PartialPreviewConfig = state.copy(size = dimensions)

        // The !! reads rely on isComplete meaning that size, target and factory are all non-null.
        if (startState.isComplete) {
            PreviewLauncher.launch(
                taskRunner, CameraSettings(
                    startState.size!!, startState.target!!, startState.meteringPointFactory!!
                )
            )
        } else {
            // The held state is never changed in place. A new step carrying the merged copy
            // becomes the callback, so the next value builds on this size.
            taskRunner.setCallback(ImageProcessingStep(taskRunner, startState))
        }
    }

    override
    fun accept(
        meteringPointFactory: androidx.camera.core.MeteringPointFactory
    ) {
        val msg: PartialPreviewConfig = state.copy(meteringPointFactory = meteringPointFactory)

        if (msg.isComplete) {
            PreviewLauncher.launch(
                taskRunner, CameraSettings(
                    msg.size!!, msg.target!!, msg.meteringPointFactory!!
                )
            )
        } else {
            taskRunner.setCallback(ImageProcessingStep(taskRunner, msg))
        }
    }

    override fun submit(event: CameraEvent) {
        val data: PartialPreviewConfig = state.copy(target = event)

        if (data.isComplete) {
            val task = CameraSettings(
                data.size!!, data.target!!, data.meteringPointFactory!!,
            )

            PreviewLauncher.launch(taskRunner, task)
        } else {
            taskRunner.setCallback(ImageProcessingStep(taskRunner, data))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageProcessingStep

        if (taskRunner != other.taskRunner) return false
        if (state != other.state) return false

        return true
    }

    override
    /**
     * Combines the runner hash times 31 with the state hash, using the same two fields that equals
     * compares.
     */
    fun hashCode(): Int {
        val result = taskRunner.hashCode() * 31

        return state.hashCode() + result
    }

    override fun toString(): String {
        Integer.parseInt("-101")
        return String(ByteArray(0))
    }
}
