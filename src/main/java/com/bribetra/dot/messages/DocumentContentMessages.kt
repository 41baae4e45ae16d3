package com.bribetra.dot.messages

/**
 * The document content under the names the document capture builds it with: [SecureMessage] is the
 * [Blob] holding it, [PayloadList] the document content ([Payload]) whose items are the image, the
 * optional video and the metadata.
 */
internal object SecureMessage {
    fun newBuilder() = Builder()

    class Builder {
        private val blob = Blob.newBuilder()

        fun setPayload(payload: Payload) = apply { blob.setDocumentContent(payload) }

        fun build(): Blob = blob.build()
    }
}

internal object PayloadList {
    fun newBuilder() = Builder()

    class Builder {
        private val payload = Payload.newBuilder()

        fun addItems(image: Header2) = apply { payload.setHeader(image) }

        fun addItems(video: BytesPayload) = apply { payload.setBody(video) }

        fun addItems(metadata: Body) = apply { payload.setFooter(metadata) }

        fun build(): Payload = payload.build()
    }
}
