package com.bribetra.dot.facelite

/**
 * The last state seen and the callbacks still waiting for the capture to stop.
 */
class ObserverStoppable<S> {
    var state: S? = null
    val observers: MutableList<() -> Unit> = mutableListOf()
}
