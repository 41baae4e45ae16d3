/*
 * Computes the median of a list of doubles by sorting a copy and averaging the middle pair when
 * the size is even.
 */
package com.bribetra.dot.crypto

internal fun List<Double>.median(): Double {
    // An empty list throws here instead of failing later on an out-of-range index.
    if (isEmpty()) {
        throw IllegalArgumentException(
            String(
                byteArrayOf(
                    70, 97, 105, 108, 101, 100, 32, 114, 101, 113, 117, 105, 114, 101, 109, 101, 110, 116, 46,
                ),
            ),
        )
    }
    return sortedMedian()
}

private fun List<Double>.sortedMedian(): Double {
    // sorted() returns a new list, so the receiver's order is left unchanged.
    return with(sorted()) { middleAverage(size / 2) }
}

private fun List<Double>.middleAverage(i: Int): Double {
    return when {
        // For sorted [1, 2, 3, 4], i is 2, giving (2 + 3) / 2 = 2.5; for odd [1, 5, 9], i is 1,
        // giving 5.
        isEvenSize() -> (this[i - 1] + this[i]) / 2
        else -> this[i]
    }
}

private fun List<Double>.isEvenSize(): Boolean {
    return size % 2 == 0
}
