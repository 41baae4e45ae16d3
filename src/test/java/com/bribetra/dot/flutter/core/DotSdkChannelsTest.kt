package com.bribetra.dot.flutter.core

import com.bribetra.dot.crypto.DeviceIdSource
import com.bribetra.dot.crypto.Hasher
import com.bribetra.dot.flutter.example.ExampleHost
import com.bribetra.dot.testing.SdkTestState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The SDK jobs from the plugin's channels, as Dart calls them. */
@RunWith(RobolectricTestRunner::class)
class DotSdkChannelsTest {

    private lateinit var host: ExampleHost.Host

    @Before
    fun start() {
        host = ExampleHost.start()
        SdkTestState.deviceDataDirectory(host.context)
    }

    @After
    fun stop() {
        SdkTestState.reset()
        host.stop()
    }

    private fun call(method: Int, args: List<Any?>? = null) =
        host.dart.call(DotSdkHostApi.channelNames[method], DotSdkHostApi.codec, args) as List<*>

    private fun initialize(licence: String) =
        call(0, listOf(PigeonDotSdkConfiguration(licence.toByteArray(), PigeonDotLibraries())))

    private fun licenceFor(packageName: String) =
        """{"contract":{"applicationIds":["${Hasher().computeCode(packageName, DeviceIdSource.AppPackageName)}"],
           "dot":{"mobile":{"document":{"valid":true}}}}}"""

    @Test
    fun initializeRefusesALicenceBoundToAnotherApp() {
        val reply = initialize(licenceFor("com.example.other"))
        assertEquals("IllegalArgumentException", reply[0])
        assertEquals(listOf(false), call(2))
    }

    @Test
    fun initializeRefusesBytesThatAreNotALicence() {
        assertEquals(3, initialize("this is no licence").size)
        assertEquals("IllegalArgumentException", initialize("""["contract"]""")[0])
        assertEquals(listOf(false), call(2))
    }

    @Test
    fun initializeRefusedWithoutTheAppDataDirectory() {
        File(host.context.filesDir.parentFile!!.parentFile, host.context.packageName).delete()
        val reply = initialize(licenceFor("com.example.other"))
        assertEquals("IllegalStateException", reply[0])
    }

    @Test
    fun deinitializeBeforeInitializeIsAnError() {
        assertEquals("IllegalStateException", call(1)[0])
    }

    @Test
    fun isInitializedFollowsTheSdkState() {
        assertEquals(listOf(false), call(2))
        SdkTestState.initialize(host.context, emptyList())
        assertEquals(listOf(true), call(2))
        assertEquals(listOf(null), call(1))
        assertEquals(listOf(false), call(2))
    }
}
