/*
 * Returns the same checked face wrapper it gave SamHolderBase, typed as SamDetector.
 */
package com.bribetra.dot.palm

class FaceSamHolder(
    val faceDelegate: FaceSamChecked
) : SamHolderBase(faceDelegate), FaceSamHolderApi {
    override fun getFace(): SamDetector {
        return faceDelegate
    }
}
