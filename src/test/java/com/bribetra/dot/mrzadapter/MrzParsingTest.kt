package com.bribetra.dot.mrzadapter

import com.bribetra.dot.mrz.Date
import com.bribetra.dot.mrz.StringPosition
import com.bribetra.dot.mrz.TravelDocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** MRZ parsing rules through the public factory: ICAO 9303 specimen zones of each format. */
class MrzParsingTest {
    private val parser = MrzParserFactory.instance.create()

    private val td3 = listOf(
        "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
        "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
    )
    private val td1 = listOf(
        "I<UTOD231458907<<<<<<<<<<<<<<<",
        "7408122F1204159UTO<<<<<<<<<<<6",
        "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
    )
    private val td2 = listOf(
        "I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<",
        "D231458907UTO7408122F1204159<<<<<<<6"
    )

    @Test
    fun td3FieldsPositionsAndCheckDigits() {
        val zone = parser.parse(td3, TravelDocumentType.TD3).td3!!
        assertEquals("P", zone.documentCode.value)
        assertEquals("ERIKSSON", zone.name.primaryIdentifier!!.value)
        assertEquals("ANNA MARIA", zone.name.secondaryIdentifier!!.value)
        assertEquals(listOf(StringPosition(0, 15, 24)), zone.name.secondaryIdentifier!!.positions)
        assertEquals("L898902C3", zone.passportNumber.value)
        assertEquals(Date(74, 8, 12), zone.dateOfBirth.date)
        assertEquals("F", zone.sex.value)
        assertEquals("ZE184226B", zone.personalNumberOrOtherOptionalData.value)
        assertTrue(zone.passportNumber.checkDigit.isValid && zone.dateOfBirth.checkDigit.isValid)
        assertTrue(zone.dateOfExpiry.checkDigit.isValid && zone.personalNumberOrOtherOptionalData.checkDigit.isValid)
        assertTrue(zone.compositeCheckDigit.isValid)
        assertEquals('0', zone.compositeCheckDigit.value)
    }

    @Test
    fun td1AndTd2Fields() {
        val one = parser.parse(td1, TravelDocumentType.TD1).td1!!
        assertEquals("D23145890", one.documentNumber.value)
        assertEquals("UTO", one.nationality.value)
        assertEquals(Date(12, 4, 15), one.dateOfExpiry.date)
        assertEquals(listOf("", ""), one.optionalData.map { it.value })
        assertTrue(one.documentNumber.checkDigit.isValid && one.dateOfBirth.checkDigit.isValid)
        assertTrue(one.compositeCheckDigit.isValid)
        assertEquals("ANNA MARIA", one.name.secondaryIdentifier!!.value)

        val two = parser.parse(td2, TravelDocumentType.TD2).td2!!
        assertEquals("I", two.documentCode.value)
        assertEquals("ERIKSSON", two.name.primaryIdentifier!!.value)
        assertEquals("D23145890", two.documentNumber.value)
        assertEquals(Date(74, 8, 12), two.dateOfBirth.date)
        assertNull(two.optionalData)
        assertTrue(two.compositeCheckDigit.isValid && two.dateOfExpiry.checkDigit.isValid)
    }

    @Test
    fun wrongCheckDigitsAreReportedNotThrown() {
        val zone = parser.parse(listOf(td3[0], td3[1].replaceRange(9, 10, "4")), TravelDocumentType.TD3).td3!!
        assertFalse(zone.passportNumber.checkDigit.isValid)
        assertFalse(zone.compositeCheckDigit.isValid)
        assertTrue(zone.dateOfBirth.checkDigit.isValid)

        val one = parser.parse(listOf(td1[0], td1[1].replaceRange(29, 30, "7"), td1[2]), TravelDocumentType.TD1).td1!!
        assertFalse(one.compositeCheckDigit.isValid)
        assertTrue(one.documentNumber.checkDigit.isValid)

        val two = parser.parse(listOf(td2[0], td2[1].replaceRange(19, 20, "<")), TravelDocumentType.TD2).td2!!
        assertFalse(two.dateOfBirth.checkDigit.isValid)
    }

    @Test
    fun emptyOptionalDataWithFillerDigitIsValid() {
        val line = td3[1].substring(0, 28) + "<".repeat(15)
        val composite = "L898902C3674081221204159" + "<".repeat(15)
        val weights = intArrayOf(7, 3, 1)
        val digit = composite.mapIndexed { i, c ->
            (if (c == '<') 0 else if (c.isDigit()) c - '0' else c - 'A' + 10) * weights[i % 3]
        }.sum() % 10
        val zone = parser.parse(listOf(td3[0], line + digit), TravelDocumentType.TD3).td3!!
        assertEquals("", zone.personalNumberOrOtherOptionalData.value)
        assertTrue(zone.personalNumberOrOtherOptionalData.checkDigit.isValid)
        assertTrue(zone.compositeCheckDigit.isValid)
    }

    @Test
    fun malformedLinesAreRejected() {
        assertThrows { parser.parse(td3, TravelDocumentType.TD1) }
        assertThrows { parser.parse(listOf(td2[0], td2[1] + "<"), TravelDocumentType.TD2) }
        assertThrows { parser.parse(listOf(td3[0], td3[1].replaceRange(13, 14, "A")), TravelDocumentType.TD3) }
        assertThrows { parser.parse(listOf(td3[0], td3[1].lowercase()), TravelDocumentType.TD3) }
    }

    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: IllegalArgumentException) {
            return
        }
        throw AssertionError("expected IllegalArgumentException")
    }
}
