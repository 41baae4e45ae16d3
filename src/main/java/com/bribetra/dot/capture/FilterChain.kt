/*
 * Keeps only the candidate preview sizes that fit within a bound size, then lets another factory
 * choose among them.
 */
package com.bribetra.dot.capture

internal class FilterChain(
    val predicate: PreviewSize,
    val delegate: PipelineFactory,
) : PipelineFactory {

    override fun create(candidates: List<PreviewSize>): PreviewSize {
        val filtered = ArrayList<PreviewSize>()
        for (candidate in candidates) {
            if (candidate.fitsIn(predicate)) {
                filtered.add(candidate)
            }
        }
        // If no candidate fits, the delegate receives an empty list.
        return delegate.create(filtered)
    }
}
