/*
 * Hands back the same checked wrapper it gave SamHolderBase, typed as DocumentSamApi.
 */
package com.bribetra.dot.palm

class DocumentSamHolder(
    val documentDelegate: DocumentSamChecked
) : SamHolderBase(documentDelegate), DocumentSamHolderApi {
    override fun getDocument(): DocumentSamApi {
        return documentDelegate
    }
}
