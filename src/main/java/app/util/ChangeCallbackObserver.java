/*
 * Observer that hands every changed value, null included, straight to the invoke method of one
 * Callback.
 */
package app.util;

import androidx.lifecycle.Observer;

public final class ChangeCallbackObserver implements Observer<Object> {

    public final Callback callback;

    public ChangeCallbackObserver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object v) {
        callback.invoke(v);
    }
}
