/*
 * Forwards telemetry events to a PostHog sender. onChanged copies the event's name and values into
 * a PostHog event and launches work for it on the given scope, so it returns without waiting, and
 * the scope's lifetime bounds pending work.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.core.telemetry.posthog.PostHogEventSender
import com.bribetra.dot.core.telemetry.posthog.PostHogService.Event
import kotlinx.coroutines.launch

internal class TelemetryService(
    val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val client: PostHogEventSender,
) : SettingsListener {

    companion object {
        @JvmField val TAG: String? = TelemetryService::class.simpleName
    }

    override fun onChanged(settings: SettingsListener.TelemetryEvent) {
        val event = Event(settings.name, settings.values)
        scope.launch(block = DocumentHolder(this, event, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
