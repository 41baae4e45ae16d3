package com.bribetra.dot.capture

internal class FilterChain(
    val predicate: Candidate,
    val delegate: CandidateFilter,
) : CandidateFilter {

    override fun filter(candidates: List<Candidate>): Candidate? {
        val filtered = ArrayList<Candidate>()
        for (candidate in candidates) {
            if (candidate.accepts(predicate)) {
                filtered.add(candidate)
            }
        }
        return delegate.filter(filtered)
    }
}
