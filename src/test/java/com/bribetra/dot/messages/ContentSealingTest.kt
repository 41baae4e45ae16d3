package com.bribetra.dot.messages

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.capture.FrameSpec
import com.bribetra.dot.capture.TimedFrame
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.HybridEncryptor
import com.bribetra.dot.crypto.KeyBytes
import com.bribetra.dot.crypto.XorMask
import com.bribetra.dot.frame.CaptureOptions
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.se.Item2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Content sealing as the capture jobs use it: TemplateCodec builds the document content parts,
 * the Blob is serialized and sealed by HybridEncryptor into the Content envelope, and the test opens
 * it with the private half of a key pair it generates (put where PublicKeyLoader reads the key).
 */
class ContentSealingTest {
    private lateinit var keyPair: KeyPair
    private val standInKey = KeyBytes.ENCODED_KEY.copyOf()

    @Before
    fun useTestKey() {
        keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val encoded = keyPair.public.encoded
        assertEquals(KeyBytes.ENCODED_KEY.size, encoded.size)
        for (i in encoded.indices) {
            KeyBytes.ENCODED_KEY[i] = (encoded[i].toInt() xor XorMask.MASK[i].toInt()).toByte()
        }
    }

    @After
    fun restoreStandInKey() {
        standInKey.copyInto(KeyBytes.ENCODED_KEY)
    }

    private fun detection() = FrameCapturer.DetectionResult(
        label = "camera-0",
        tagList = listOf("arm64-v8a", "x86_64"),
        formatName = "device",
        sourceFrame = FrameSpec(ImageSize(1920, 1080), 90),
        rectangle = RectangleDouble(0.1, 0.2, 0.9, 0.8),
        pointList = listOf(TimedFrame(byteArrayOf(1, 2, 3), 1000L), TimedFrame(byteArrayOf(4, 5), 2000L)),
        attributeMap = mapOf("iso" to listOf(100, 200), "exposure" to listOf(33)),
        templateData = byteArrayOf(9, 8, 7),
        settings = CaptureOptions(ImageSize(64, 48), byteArrayOf(1), byteArrayOf(2), byteArrayOf(3)),
    )

    private fun open(sealed: ByteArray): Pair<Envelope, ByteArray> {
        val envelope = Envelope.parseFrom(sealed)
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        rsa.init(Cipher.DECRYPT_MODE, keyPair.private)
        val aesKey = rsa.doFinal(envelope.token.toByteArray())
        val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(envelope.iv.toByteArray()))
        return envelope to aes.doFinal(envelope.bytes.toByteArray())
    }

    @Test
    fun documentContentIsSealedAndOpensToTheSameContent() {
        val codec = TemplateCodec(3, HybridEncryptor())
        val image = byteArrayOf(-1, -40, -1, 1, 2, 3)
        val video = byteArrayOf(0, 0, 0, 24, 102, 116)
        val content = Payload.newBuilder()
            .setHeader(codec.wrapResult(image))
            .setBody(codec.wrapTemplate(video))
            .setFooter(codec.toProtobuf(detection()))
            .build()
        val blob = Blob.newBuilder().setDocumentContent(content).build()

        val (envelope, plain) = open(codec.encodeTemplate(blob.toByteArray()))

        assertEquals(3, envelope.schemaVersion)
        assertEquals(16, envelope.iv.size())
        val parsed = Blob.parseFrom(plain)
        assertEquals(Blob.BlobCase.DOCUMENTCONTENT, parsed.blobCase)
        assertEquals(blob, parsed)
        val document = parsed.documentContent
        assertArrayEquals(image, document.header.data.toByteArray())
        assertArrayEquals(video, document.body.data.toByteArray())
        val metadata = document.footer
        assertEquals(Kind.VALUE.number, metadata.platformValue)
        assertEquals("camera-0", metadata.sessionToken)
        assertEquals(com.bribetra.dot.core.DotSdk.versionName, metadata.componentVersion)
        val android = metadata.android
        assertEquals(listOf("arm64-v8a", "x86_64"), android.names_.toList())
        assertEquals("device", android.text)
        assertEquals(90, android.subRecord.count)
        assertEquals(1080, android.subRecord.nested.first)
        assertEquals(1920, android.subRecord.nested.second)
        assertEquals(0.9, android.detailRecord.right, 0.0)
        assertEquals(2, android.messages_.size)
        assertEquals(2000L, (android.messages_[1] as Item).time)
        assertArrayEquals(byteArrayOf(9, 8, 7), android.payload.toByteArray())
        assertEquals(48, android.infoRecord.inner.first_)
        assertArrayEquals(byteArrayOf(3), android.infoRecord.third.toByteArray())
    }

    @Test
    fun cameraValueMapSurvivesParsing() {
        val metadata = TemplateCodec(1, HybridEncryptor()).toProtobuf(detection())
        val parsed = Body.parseFrom(metadata.toByteArray())
        @Suppress("UNCHECKED_CAST")
        val map = parsed.android.stringMapField.map as Map<String, IntListMessage>
        assertEquals(setOf("iso", "exposure"), map.keys)
        assertEquals(listOf(100, 200), map.getValue("iso").valuesList)
        assertEquals(listOf(33), map.getValue("exposure").valuesList)
    }

    @Test
    fun contentWithoutVideoParsesWithoutIt() {
        val codec = TemplateCodec(1, HybridEncryptor())
        val content = Payload.newBuilder()
            .setHeader(codec.wrapResult(byteArrayOf(1)))
            .setFooter(codec.toProtobuf(detection().copy(sourceFrame = null, rectangle = null, settings = null, label = null)))
            .build()
        val parsed = Payload.parseFrom(content.toByteArray())
        assertFalse(parsed.hasBody())
        assertTrue(parsed.hasHeader())
        assertFalse(parsed.footer.hasSessionToken())
        assertFalse((parsed.footer.android.presenceBits and 2) != 0)
        // An eye-gaze item parsed without its image hashes like the default item.
        assertEquals(Item2.DEFAULT_INSTANCE.hashCode(), Item2.parseFrom(ByteArray(0)).hashCode())
    }

    @Test
    fun eachSealingUsesAFreshKeyAndIv() {
        val codec = TemplateCodec(1, HybridEncryptor())
        val first = open(codec.encodeTemplate(byteArrayOf(1, 2, 3)))
        val second = open(codec.encodeTemplate(byteArrayOf(1, 2, 3)))
        assertArrayEquals(byteArrayOf(1, 2, 3), first.second)
        assertArrayEquals(first.second, second.second)
        assertFalse(first.first.iv == second.first.iv)
        assertFalse(first.first.token == second.first.token)
    }
}
