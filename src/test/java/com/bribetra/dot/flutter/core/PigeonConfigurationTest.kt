package com.bribetra.dot.flutter.core

import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dart's SDK configuration: through the codec, and into the SDK's. */
@RunWith(RobolectricTestRunner::class)
class PigeonConfigurationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun configurationCrossesTheCodec() {
        val sent = PigeonDotSdkConfiguration(
            byteArrayOf(1, 2, 3),
            PigeonDotLibraries(
                face = PigeonDotFaceLibrary(PigeonDotLibraryId.FACE, listOf(PigeonDotFaceModule(PigeonDotFaceModuleId.values()[0]))),
                nfc = PigeonDotNfcLibrary(PigeonDotLibraryId.NFC)
            ),
            "token"
        )
        val buffer = DotSdkHostApi.codec.encodeMessage(listOf(sent))!!
        buffer.flip()
        val received = (DotSdkHostApi.codec.decodeMessage(buffer) as List<*>)[0] as PigeonDotSdkConfiguration
        assertArrayEquals(sent.licenseBytes, received.licenseBytes)
        assertEquals(sent.libraries, received.libraries)
        assertEquals("token", received.transactionCountingToken)
    }

    @Test
    fun sdkConfigurationKeepsLicenceTokenAndApplicationContext() {
        val configuration = PigeonDotSdkConfiguration(byteArrayOf(7), PigeonDotLibraries(), "token")
            .toDotSdkConfiguration(context)
        assertArrayEquals(byteArrayOf(7), configuration.licenseBytes)
        assertEquals("token", configuration.transactionCountingToken)
        assertSame(context.applicationContext, configuration.context)
        assertTrue(configuration.libraries.isEmpty())
    }
}
