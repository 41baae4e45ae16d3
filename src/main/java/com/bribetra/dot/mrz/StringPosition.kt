/*
 * Locates a span of text by its line index plus start and end indices.
 */
package com.bribetra.dot.mrz

data class StringPosition(
    val lineIndex: Int,
    val startIndex: Int,
    val endIndex: Int
)
