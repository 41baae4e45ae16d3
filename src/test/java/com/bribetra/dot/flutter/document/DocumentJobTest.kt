package com.bribetra.dot.flutter.document

import android.graphics.Bitmap
import androidx.camera.lifecycle.SimulatedCamera
import com.bribetra.dot.autocapture.SessionConfig
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.DotDocumentLibrary
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.document.autocapture.MrzValidation
import com.bribetra.dot.document.autocapture.Phase
import com.bribetra.dot.document.autocapture.QualityAttributeThresholdPresets
import com.bribetra.dot.document.autocapture.ValidationMode
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.BgraRawImageFactory
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.flutter.example.ExampleHost
import com.bribetra.dot.messages.Envelope
import com.bribetra.dot.testing.SdkTestState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File

/** The document job from the plugin's channels, behind the licence, on a card image the test draws. */
@RunWith(RobolectricTestRunner::class)
class DocumentJobTest {

    private lateinit var host: ExampleHost.Host
    private lateinit var events: MutableList<Pair<String, Any?>>

    @Before
    fun start() {
        host = ExampleHost.start()
        SdkTestState.initialize(host.context, listOf(DotDocumentLibrary()))
        events = ExampleHost.documentEvents(host)
    }

    @After
    fun stop() {
        SimulatedCamera.setImage(null)
        SdkTestState.reset()
        host.stop()
    }

    private fun call(method: Int) =
        host.dart.call(DocumentAutoCaptureHostApi.channelNames[method], DocumentAutoCaptureHostApi.codec, null) as List<*>

    private fun captured() = events.firstOrNull { it.first == "onCaptured" }?.second as PigeonDocumentAutoCaptureResult?

    private fun detections() = events.mapNotNull { it.second as? PigeonDocumentAutoCaptureDetection }

    @Test
    fun capturesTheCardWithItsQuadAndParsedMrz() {
        SimulatedCamera.setImage(card(960, 1280))
        ExampleHost.showDocumentView(host, mapOf("mrzValidation" to "VALIDATE_ALWAYS"))
        assertEquals(listOf(null), call(0))
        assertTrue(host.dart.idleUntil(30_000) { captured() != null })

        val result = captured()!!
        val quad = result.document!!.position
        assertEquals(0.1, quad.topLeft.x, 0.01)
        assertEquals(0.311, quad.topLeft.y, 0.01)
        assertEquals(0.9, quad.bottomRight.x, 0.01)
        assertEquals(0.689, quad.bottomRight.y, 0.01)
        assertEquals(PigeonTravelDocumentType.TD1, result.travelDocumentType)
        val td1 = result.machineReadableZone!!.td1!!
        assertEquals("D23145890", td1.documentNumber.value)
        assertEquals("ANNA MARIA", td1.name.secondaryIdentifier!!.value)
        assertTrue(td1.compositeCheckDigit.isValid && td1.dateOfBirth.checkDigit.isValid)
        assertEquals(1, Envelope.parseFrom(result.content).schemaVersion)
        assertTrue(Envelope.parseFrom(result.content).bytes.size() > 1000)
        assertEquals(listOf(null), call(1))
    }

    @Test
    fun requestCaptureTakesTheNextFrameAndStopAsyncRepliesOnceStopped() {
        SimulatedCamera.setImage(Bitmap.createBitmap(IntArray(480 * 640) { 0xFF505A64.toInt() }, 480, 640, Bitmap.Config.ARGB_8888))
        ExampleHost.showDocumentView(host, emptyMap())
        // Not started yet: stopped already.
        assertEquals(listOf(null), call(1))
        assertEquals(listOf(null), call(0))
        assertTrue(host.dart.idleUntil(20_000) { detections().isNotEmpty() })
        assertEquals("DOCUMENT_NOT_DETECTED", detections().first().validatorIdentifiers.first())

        assertEquals(listOf(null), call(2))
        assertTrue(host.dart.idleUntil(20_000) { captured() != null })
        assertEquals(0.0, captured()!!.document!!.confidence, 0.0)
        assertEquals(null, captured()!!.machineReadableZone)
        // The frame keeps its colours: blue (100) in the first byte of each BGRA pixel, red (80) in the third.
        val pixel = captured()!!.bgraRawImage.bytes
        assertEquals(100.0, (pixel[0].toInt() and 255).toDouble(), 10.0)
        assertEquals(80.0, (pixel[2].toInt() and 255).toDouble(), 10.0)
        assertEquals(listOf(null), call(1))
        val count = events.size
        host.dart.idleUntil(300) { false }
        assertEquals(count, events.size)
    }

    @Test
    fun headlessControllerCapturesOnTheFirstValidFrame() {
        val validators = SessionConfig.create(ValidationMode.STANDARD, QualityAttributeThresholdPresets.getStandard(), MrzValidation.VALIDATE_ALWAYS).validators
        val controller = DocumentAutoCaptureController.create(
            DocumentAutoCaptureController.Configuration(host.context, validators, 1, 0, RectangleDouble(0.05, 0.2, 0.95, 0.9))
        )
        val blank = controller.process(BgraRawImage(ImageSize(480, 640), ByteArray(480 * 640 * 4) { 90 }), 1000)
        assertEquals(Phase.PRE_CANDIDATE_SELECTION, blank.phase)
        assertEquals(null, blank.result)
        assertEquals("DOCUMENT_NOT_DETECTED", blank.detection.validatorIdentifiers.first())

        val frame = controller.process(BgraRawImageFactory.create(card(480, 640)), 1040)
        assertEquals(emptyList<String>(), frame.detection.validatorIdentifiers)
        val result = frame.result!!
        // The quad is found in the region of interest and given relative to the whole image.
        assertEquals(0.9, result.document!!.position.bottomRight.x, 0.01)
        assertEquals(0.689, result.document!!.position.bottomRight.y, 0.01)
        assertEquals("ERIKSSON", result.machineReadableZone!!.td1!!.name.primaryIdentifier!!.value)
        controller.close()
    }

    companion object {
        val lines = listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6", "ERIKSSON<<ANNA<MARIA<<<<<<<<<<")

        /** A light TD1 card with its MRZ in OCR-B, centred on a dark background, 80 % of the width. */
        fun card(width: Int, height: Int): Bitmap {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
            g.color = Color(60, 70, 80)
            g.fillRect(0, 0, width, height)
            val cardWidth = width * 0.8
            val cardHeight = cardWidth / 1.585
            val left = (width - cardWidth) / 2
            val top = (height - cardHeight) / 2
            g.color = Color(225, 222, 210)
            g.fillRect(left.toInt(), top.toInt(), cardWidth.toInt(), cardHeight.toInt())
            val font = Font.createFont(Font.TRUETYPE_FONT, File("/usr/share/fonts/opentype/ocr-b/OCRB.otf")).deriveFont(20f)
            g.font = font.deriveFont(20f * (cardWidth * 0.9 / g.getFontMetrics(font).stringWidth(lines[0])).toFloat())
            g.color = Color(20, 20, 20)
            val lineHeight = g.fontMetrics.ascent * 1.25
            lines.forEachIndexed { i, line ->
                g.drawString(line, (left + cardWidth * 0.05).toInt(), (top + cardHeight * 0.94 - (lines.size - 1 - i) * lineHeight).toInt())
            }
            val pixels = IntArray(width * height).also { image.getRGB(0, 0, width, height, it, 0, width) }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }
}
