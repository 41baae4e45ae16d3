/*
 * Supplies a value from an optional I_2 source, or a fixed default state while no source is set.
 * The source value passes through a DispatchAdapter of kind 0, which returns its input unchanged.
 * Activation walks the source map and registers each J_2 entry with observeForever on its a field.
 * Deactivation removes the same entries, so sources are watched only while this holder is active.
 */
package app.util;

import androidx.lifecycle.I_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import app.collections.SourceMap;
import app.surface.DefaultState;

import java.util.Iterator;
import java.util.Map;

public final class MergedLiveData extends K_2 {

    public final DispatchAdapter dispatcher;

    public final DefaultState defaultValue;

    public SourceMap sources = new SourceMap();

    public I_2 source;

    public MergedLiveData(DefaultState defaultValue) {
        this.defaultValue = defaultValue;
        this.dispatcher = new DispatchAdapter(0);
    }

    @Override
    public final Object getValue() {
        // With no source set, the default is returned directly and the dispatcher is bypassed.
        if (source == null) {
            return defaultValue;
        } else {
            return dispatcher.apply(source.getValue());
        }
    }

    @Override
    public final void onActive() {
        Iterator iterator = sources.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            J_2 source = (J_2) entry.getValue();
            source.a.observeForever(source);
        }
    }

    @Override
    public final void onInactive() {
        Iterator iterator = sources.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            J_2 source = (J_2) entry.getValue();
            source.a.removeObserver(source);
        }
    }
}
