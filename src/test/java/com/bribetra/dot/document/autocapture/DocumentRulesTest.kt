package com.bribetra.dot.document.autocapture

import com.bribetra.dot.autocapture.MrzLineParser
import com.bribetra.dot.autocapture.SessionConfig
import com.bribetra.dot.core.geometry.PointDouble
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters
import com.bribetra.dot.document.autocapture.evaluate.MrzRecognitionResult
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.image.ImageParameters
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrzadapter.MrzParserFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The validators the configuration names, and the MRZ line rules they rest on. */
class DocumentRulesTest {

    private val td3 = listOf("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<", "L898902C36UTO7408122F1204159ZE184226B<<<<<10")

    private fun document(
        confidence: Double = 1.0, left: Double = 0.1, top: Double = 0.1, right: Double = 0.9, bottom: Double = 0.9,
        brightness: Double = 0.5, sharpness: Double = 0.9, hotspots: Double = 0.0,
    ) = DocumentDetector.Document(
        DetectionPosition(PointDouble(left, top), PointDouble(right, top), PointDouble(right, bottom), PointDouble(left, bottom)),
        confidence, 1.4, ImageParameters(brightness, sharpness, hotspots)
    )

    private fun failed(
        document: DocumentDetector.Document?, mrz: MrzRecognitionResult? = null,
        validation: MrzValidation = MrzValidation.NONE, mode: ValidationMode = ValidationMode.STANDARD,
    ): List<String> {
        val type = mrz?.machineReadableZone?.let { TravelDocumentType.TD3 }
        val parameters = DocumentAutoCaptureFrameParameters(ImageSize(1000, 600), document, type, mrz)
        return SessionConfig.create(mode, QualityAttributeThresholdPresets.getStandard(), validation).validators
            .filterNot { it.validate(parameters) }.map { it.identifier }
    }

    @Test
    fun validatorsPassAtTheirLimitsAndFailBeyond() {
        assertEquals(emptyList<String>(), failed(document(0.9, 0.02, 0.2, 0.98, 0.63, brightness = 0.25, sharpness = 0.65, hotspots = 0.008)))
        assertEquals(emptyList<String>(), failed(document(brightness = 0.9)))
        assertEquals(listOf("DOCUMENT_NOT_DETECTED"), failed(document(confidence = 0.89)))
        assertEquals(listOf("DOCUMENT_OUT_OF_BOUNDS"), failed(document(left = 0.019)))
        assertEquals(listOf("DOCUMENT_OUT_OF_BOUNDS"), failed(document(bottom = 0.985)))
        assertEquals(listOf("SIZE_TOO_SMALL"), failed(document(top = 0.2, bottom = 0.62)))
        assertEquals(listOf("SHARPNESS_TOO_LOW"), failed(document(sharpness = 0.64)))
        assertEquals(listOf("BRIGHTNESS_TOO_LOW"), failed(document(brightness = 0.24)))
        assertEquals(listOf("BRIGHTNESS_TOO_HIGH"), failed(document(brightness = 0.91)))
        assertEquals(listOf("HOTSPOTS_SCORE_TOO_HIGH"), failed(document(hotspots = 0.009)))
        assertEquals(
            listOf("DOCUMENT_NOT_DETECTED", "DOCUMENT_OUT_OF_BOUNDS", "SIZE_TOO_SMALL", "SHARPNESS_TOO_LOW",
                "BRIGHTNESS_TOO_LOW", "BRIGHTNESS_TOO_HIGH", "HOTSPOTS_SCORE_TOO_HIGH"),
            failed(null)
        )
        // The minimal mode checks only the presence, position and size of the document.
        assertEquals(emptyList<String>(), failed(document(sharpness = 0.1, brightness = 0.1), mode = ValidationMode.MINIMAL))
    }

    @Test
    fun mrzValidationFollowsTheConfiguration() {
        val parser = MrzParserFactory.instance.create()
        val valid = MrzRecognitionResult(td3, parser.parse(td3, TravelDocumentType.TD3))
        val wrongLines = listOf(td3[0], td3[1].replaceRange(19, 20, "3"))
        val wrongDigit = MrzRecognitionResult(wrongLines, parser.parse(wrongLines, TravelDocumentType.TD3))
        val unread = MrzRecognitionResult(emptyList(), null)
        val unparsed = MrzRecognitionResult(td3, null)

        assertEquals(emptyList<String>(), failed(document(), valid, MrzValidation.VALIDATE_ALWAYS))
        assertEquals(listOf("MRZ_NOT_VALID"), failed(document(), wrongDigit, MrzValidation.VALIDATE_IF_PRESENT))
        assertEquals(listOf("MRZ_NOT_VALID"), failed(document(), unparsed, MrzValidation.VALIDATE_IF_PRESENT))
        assertEquals(emptyList<String>(), failed(document(), unread, MrzValidation.VALIDATE_IF_PRESENT))
        assertEquals(listOf("MRZ_NOT_VALID"), failed(document(), unread, MrzValidation.VALIDATE_ALWAYS))
        assertEquals(emptyList<String>(), failed(document(), wrongDigit, MrzValidation.NONE))
    }

    @Test
    fun lineParserKeepsTheLastLinesOfAFormatAndMendsLettersAndDigitsByField() {
        val td1 = MrzLineParser().parse(
            listOf("IDENTITY CARD", "I<UT0D231458907<<<<<<<<<<<<<<<", "74O8122F12O4159UT0<<<<<<<<<<<6", "ERIKSS0N<<ANNA<MAR1A<<<<<<<<<<")
        )
        assertEquals(TravelDocumentType.TD1, td1.type)
        assertEquals(
            listOf("I<UTOD231458907<<<<<<<<<<<<<<<", "7408122F1204159UTO<<<<<<<<<<<6", "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"),
            td1.lines
        )
        // The document number may hold letters and digits alike, so it is left as read.
        val passport = MrzLineParser().parse(listOf(td3[0].lowercase(), td3[1].replace("C36", "CB6").replace("7408", "74O8")))
        assertEquals(TravelDocumentType.TD3, passport.type)
        assertEquals(listOf(td3[0], td3[1].replace("C36", "CB6")), passport.lines)
        assertThrows(IllegalArgumentException::class.java) { MrzLineParser().parse(listOf(td3[0], td3[1].drop(1))) }
    }
}
