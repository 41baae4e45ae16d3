/*
 * Stand-in for the binding the Flutter engine hands to ActivityAware plugins (not a Flutter API): it holds the host
 * activity and its new-intent listeners; the host calls onNewIntent when its activity receives an intent.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public final class HostActivityPluginBinding implements ActivityPluginBinding {

    private final Activity activity;
    private final List<PluginRegistry.NewIntentListener> listeners = new ArrayList<>();

    public HostActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void addOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        listeners.remove(listener);
    }

    /** Hands the intent to the listeners until one takes it; true if one did. */
    public boolean onNewIntent(Intent intent) {
        for (PluginRegistry.NewIntentListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewIntent(intent)) return true;
        }
        return false;
    }
}
