/*
 * Serves as the camera presenter while the preview is running, reacting to setting changes and
 * stopping. Each settings change builds a new presenter that holds the new settings, installs it
 * as the state machine's callback and then dispatches a SettingsAction. Image size and metering
 * point updates both go through applySettings. finish follows the same order: it disables the
 * session, installs a SettingsUpdate callback with partial settings, then dispatches Stopped.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.ImageSize
import androidx.camera.core.MeteringPointFactory

internal class CameraPreviewPresenter(
    private val stateMachine: CameraStateMachine,
    private val settings: CameraSettings,
) : CameraPresenter {

    /**
     * Does nothing here, so flushing while the preview runs leaves the state unchanged.
     */
    override fun flush() {
    }

    override fun finish() {
        // The session is disabled before the callback is swapped and Stopped is dispatched.
        stateMachine.session.enabled = false
        stateMachine.setCallback(SettingsUpdate(stateMachine, settings.toPartial()))
        stateMachine.dispatch(Stopped)
    }

    /**
     * The presenter never changes its own settings, so an update replaces it with a fresh instance
     * before the action is dispatched.
     */
    fun applySettings(newSettings: CameraSettings) {
        stateMachine.setCallback(CameraPreviewPresenter(stateMachine, newSettings))
        stateMachine.dispatch(SettingsAction(newSettings))
    }

    override fun setImageSize(size: ImageSize?) {
        // A null or unchanged size is ignored. For example, current 640x480 with new 1280x720
        // applies a copy, while 640x480 again does nothing.
        if (size != null && size != settings.size) {
            applySettings(settings.copy(size = size))
        }
    }

    override fun accept(meteringPointFactory: MeteringPointFactory?) {
        // Only null is skipped, so passing the same factory again still dispatches a settings
        // action.
        if (meteringPointFactory != null) {
            applySettings(settings.copy(meteringPointFactory = meteringPointFactory))
        }
    }

    override fun submit(event: CameraEvent) {
        // Every event ends in an IllegalStateException, whose message is rebuilt at run time by
        // adding -64 to each value and decoding the bytes.
        val offset = Integer.parseInt("-64")
        val message = byteArrayOf(
            (offset + 149).toByte(), (offset + 174).toByte(), (offset + 165).toByte(), (offset + 184).toByte(),
            (offset + 176).toByte(), (offset + 165).toByte(), (offset + 163).toByte(), (offset + 180).toByte(),
            (offset + 165).toByte(), (offset + 164).toByte(), (offset + 96).toByte(), (offset + 175).toByte(),
            (offset + 174).toByte(), (offset + 131).toByte(), (offset + 161).toByte(), (offset + 173).toByte(),
            (offset + 165).toByte(), (offset + 178).toByte(), (offset + 161).toByte(), (offset + 147).toByte(),
            (offset + 180).toByte(), (offset + 161).toByte(), (offset + 178).toByte(), (offset + 180).toByte(),
            (offset + 165).toByte(), (offset + 164).toByte(), (offset + 104).toByte(), (offset + 105).toByte(),
            (offset + 96).toByte(), (offset + 169).toByte(), (offset + 174).toByte(), (offset + 96).toByte(),
            (offset + 146).toByte(), (offset + 181).toByte(), (offset + 174).toByte(), (offset + 174).toByte(),
            (offset + 169).toByte(), (offset + 174).toByte(), (offset + 167).toByte(), (offset + 131).toByte(),
            (offset + 161).toByte(), (offset + 173).toByte(), (offset + 165).toByte(), (offset + 178).toByte(),
            (offset + 161).toByte(), (offset + 137).toByte(), (offset + 173).toByte(), (offset + 161).toByte(),
            (offset + 167).toByte(), (offset + 165).toByte(), (offset + 144).toByte(), (offset + 178).toByte(),
            (offset + 175).toByte(), (offset + 163).toByte(), (offset + 165).toByte(), (offset + 179).toByte(),
            (offset + 179).toByte(), (offset + 169).toByte(), (offset + 174).toByte(), (offset + 167).toByte(),
            (offset + 147).toByte(), (offset + 180).toByte(), (offset + 161).toByte(), (offset + 180).toByte(),
            (offset + 165).toByte(), (offset + 110).toByte(),
        ).decodeToString()
        throw IllegalStateException(message)
    }

    /**
     * Always returns an empty string, with no state shown.
     */
    override fun toString() = ""

    /**
     * Two presenters are equal when they share the state machine and have equal settings, matching
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is CameraPreviewPresenter)
            false
        else if (stateMachine != other.stateMachine)
            false
        else
            settings == other.settings

    override fun hashCode() = stateMachine.hashCode()  * 31 + settings.hashCode()
}
