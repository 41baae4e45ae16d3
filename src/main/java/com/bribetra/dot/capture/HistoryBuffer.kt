package com.bribetra.dot.capture

/** Keeps the first [capacity] entries in [earliest] and a rolling window of the last [capacity] in [latest]. */
internal class HistoryBuffer<T>(val capacity: Int = 10) {
    val earliest: MutableList<T> = ArrayList()
    val latest: ArrayDeque<T> = ArrayDeque()
}
