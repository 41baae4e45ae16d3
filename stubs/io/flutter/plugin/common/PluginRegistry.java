/* Stand-in for the Flutter embedding's PluginRegistry (not served): the new-intent listener only. */
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }
}
