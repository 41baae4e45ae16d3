package com.bribetra.dot.crypto

/** Hands counted transactions on for upload. */
interface DisplayStyle {
    fun dispatch(command: EventRouter.Event)
}
