package com.bribetra.dot.messages

import com.bribetra.dot.protobuf.ByteString
import com.bribetra.dot.se.Kind as TravelDocumentKind
import com.bribetra.dot.se.NativeRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The per-job contents wrapped in a Blob parse back to the same messages (face, MagnifEye, NFC). */
class BlobContentTest {
    private val metadata = Body.DEFAULT_INSTANCE.toBuilder().apply {
        setKind(Kind.VALUE)
        setLabel("token")
        setDescription("8.15.1")
    }.build()

    private fun image(vararg bytes: Byte) = Header2.DEFAULT_INSTANCE.toBuilder().setData(ByteString.copyFrom(bytes)).build()

    private fun roundTrip(blob: Blob): Blob = Blob.parseFrom(blob.toByteArray())

    @Test
    fun faceAndLivenessContentsKeepTheirFields() {
        val video = BytesPayload.DEFAULT_INSTANCE.toBuilder().apply { setData(ByteString.copyFrom(byteArrayOf(7, 7))) }.build()
        val face = Record.newBuilder().setHeader(image(1, 2)).setBody(metadata).setMeta(video).build()
        val parsedFace = roundTrip(Blob.newBuilder().setFaceContent(face).build())
        assertEquals(Blob.BlobCase.FACECONTENT, parsedFace.blobCase)
        assertEquals(face, parsedFace.faceContent)
        assertEquals("8.15.1", parsedFace.faceContent.body.componentVersion)
        assertTrue(parsedFace.faceContent.hasMeta())

        val liveness = Batch.newBuilder().addItem(image(1)).addItem(image(2, 3)).setFooter(metadata).build()
        val parsedLiveness = roundTrip(Blob.newBuilder().setMagnifeyeLivenessContent(liveness).build())
        assertEquals(liveness, parsedLiveness.magnifeyeLivenessContent)
        assertEquals(2, parsedLiveness.magnifeyeLivenessContent.itemCount)
        assertFalse(parsedLiveness.magnifeyeLivenessContent.hasHeader())
    }

    @Test
    fun travelDocumentContentKeepsItsElementaryFiles() {
        val com = Shape.newBuilder().setFileType(Shape.ElementaryFile.COM).setData(ByteString.copyFrom(byteArrayOf(0x60, 1))).build()
        val dg16 = Shape.newBuilder().setFileType(Shape.ElementaryFile.DG16).build()
        val files = ExtractionResult.newBuilder().setMain(com).setExtent(dg16).build()
        val content = NativeRequest.newBuilder()
            .setHeader(PageEnvelope.newBuilder().setPage(files).build())
            .setKind(TravelDocumentKind.ISSUE_CARD)
            .setTrailer(metadata)
            .build()
        val parsed = roundTrip(Blob.newBuilder().setTravelDocumentContent(content).build()).travelDocumentContent
        assertEquals(content, parsed)
        assertEquals(TravelDocumentKind.ISSUE_CARD, parsed.kind)
        assertEquals(Shape.ElementaryFile.DG16, parsed.header.page.extent.fileType)
        assertEquals(ByteString.copyFrom(byteArrayOf(0x60, 1)), parsed.header.page.main.data)
    }
}
