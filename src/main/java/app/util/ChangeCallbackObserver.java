/*
 * Observer that hands every changed value, null included, straight to the invoke method of one
 * Function1.
 */
package app.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangeCallbackObserver implements Observer<Object> {

    public final Function1 callback;

    public ChangeCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object v) {
        callback.invoke(v);
    }
}
