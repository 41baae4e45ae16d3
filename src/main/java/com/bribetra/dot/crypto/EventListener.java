package com.bribetra.dot.crypto;

/**
 * Callback interface that receives EventRouter.Event objects one at a time.
 */
public interface EventListener {
    void onEvent(EventRouter.Event event);
}
