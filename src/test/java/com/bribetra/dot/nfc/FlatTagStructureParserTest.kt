package com.bribetra.dot.nfc

import com.bribetra.dot.passport.DefaultFlatTagStructureParser
import com.bribetra.dot.passport.MessageIOException
import com.bribetra.dot.testing.SdkTestState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlatTagStructureParserTest {

    private val parser: FlatTagStructureParser = DefaultFlatTagStructureParser()

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun parsesFlatRecordsOnlyWhileTheLibraryIsActive() {
        val bytes = byteArrayOf(0x5F, 0x0E, 2, 'A'.code.toByte(), 'B'.code.toByte(), 0x5F, 0x10, 0, 0x5F, 0x0E, 1, 'C'.code.toByte())
        assertThrows(IllegalStateException::class.java) { parser.parse(bytes) }
        SdkTestState.initialize(RuntimeEnvironment.getApplication(), listOf(DotNfcLibrary()))
        val tags = parser.parse(bytes)
        // A tag seen twice keeps its last value; two-byte tags keep their full number.
        assertEquals(setOf(0x5F0E.toShort(), 0x5F10.toShort()), tags.keys)
        assertArrayEquals(byteArrayOf('C'.code.toByte()), tags[0x5F0E.toShort()])
        assertArrayEquals(ByteArray(0), tags[0x5F10.toShort()])
    }

    @Test
    fun rejectsEmptyAndTruncatedInput() {
        SdkTestState.initialize(RuntimeEnvironment.getApplication(), listOf(DotNfcLibrary()))
        assertThrows(IllegalArgumentException::class.java) { parser.parse(null) }
        assertThrows(IllegalArgumentException::class.java) { parser.parse(ByteArray(0)) }
        assertThrows(MessageIOException::class.java) { parser.parse(byteArrayOf(0x5F, 0x0E, 5, 1)) }
    }
}
