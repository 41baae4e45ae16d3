/*
 * One class plays many roles: the integer kind chosen at construction decides what delegate holds,
 * and each interface method casts delegate to the type its role expects. Future callbacks branch
 * on kind to finalize a recording, send an end-of-stream codec buffer, or turn a decoded bitmap
 * into export track formats. Other methods forward to a wrapped muxer, preview view, service
 * client, caption parser or 32-byte address buffer. Calling a method that belongs to another role
 * fails with ClassCastException, since nothing checks kind first. A kind-13 success creates a
 * kind-12 adapter around itself, and that adapter's failure path reaches back to the kind-13
 * encoder.
 */
package app.camera

import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaCodec
import android.media.MediaMuxer
import android.net.NetworkCapabilities
import android.os.StatFs
import android.util.Log
import android.util.Rational
import android.widget.EditText
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.profileinstaller.ProfileInstallReceiver

import arrays.ArrayCopies
import audio.CapturePolicyCompat
import bytes.BigEndian
import cache.TimedCache
import checks.Require
import collect.CollectionBuilder
import collect.FrozenList
import collect.FrozenListBuilder
import com.google.android.gms.internal.measurement.L1_2
import com.google.android.material.sidesheet.SideSheetBehavior
import common.ConnectionHooks
import common.FailureHook
import common.ServiceBindingListener
import common.ServiceClient
import common.TimeSource
import compat.MainExecutors
import core.EditTextHelper
import core.ListenerRunnable
import core.SubmitRunnable
import emoji.TextHelper
import encoder.CodecEncoder
import encoder.CodecInputBuffer
import encoder.PostedTask
import futures.Callback
import futures.FutureUtil
import gmsapi.ConnectionListener
import gmsapi.FailureListener
import mediaformat.AudioAttrCompat
import mediaformat.AudioSettings
import mediaformat.ColorProfile
import mediaformat.MetadataItem
import mediaformat.MimeNames
import mediaformat.TrackFormat
import mediaformat.TrackFormatBuilder
import muxing.Muxer
import muxing.MuxerException
import muxing.MuxerFactory
import preview.SurfaceOrder
import preview.SurfaceSupplier
import preview.ThreadChecks
import previewview.PreviewSurface
import previewview.StreamStateObserver
import previewview.SurfaceViewSurface
import previewview.TextureViewSurface
import profile.DiagnosticsSink
import progress.LevelTracker
import routing.RouteEntry
import session.EncoderSession
import status.ConnectionStatus
import storage.StorageSpace
import transformer.BitmapSource
import transformer.ExportFailure
import transformer.ExportTask
import transformer.FrameworkMuxer
import transformer.MimeCatalog
import transformer.MuxerTrack
import transformer.TrackToken
import ts.EsDescriptor
import util.Assert
import util.ByteCursor
import util.InitData
import util.LoopHandler
import util.Platform
import wots.WotsParams

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose adapter: [kind] selects which role the instance plays and what [delegate] holds.
 */
class DelegatingAdapter :
    Callback<Any?>, MuxerFactory, Muxer, StorageSpace, SurfaceSupplier, ServiceBindingListener,
    ConnectionHooks, FailureHook, DiagnosticsSink {

    /**
     * Fixed at construction. Only onSuccess and onFailure read it: they handle 0, 1, 12 and 13 and
     * treat every other value as a bitmap source. All other methods ignore it and just cast
     * delegate.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type must match kind for the methods used. It stays null for kind 23 and
     * whenever the (delegate, kind) constructor is given null.
     */
    @JvmField
    var delegate: Any? = null

    /** Copies the 32-byte address held by [other]. */
    constructor(other: DelegatingAdapter) {
        kind = 11
        // A fresh buffer, so later setter calls on this instance never write into other's array.
        val bytes = ByteArray(32)
        delegate = bytes
        val source = other.delegate as ByteArray
        // Copies source.size bytes, so a source longer than 32 bytes makes arraycopy throw. A
        // shorter one leaves the tail zeroed.
        System.arraycopy(source, 0, bytes, 0, source.size)
    }

    companion object {
        /** Names of the transports of a network that has the internet capability. */
        @JvmStatic
        fun transportTypes(capabilities: NetworkCapabilities?): ArrayList<String> {
            val list = ArrayList<String>()
            // A null capabilities object, or one without capability 12, skips every transport
            // check and returns the single entry "none".
            if (capabilities != null && capabilities.hasCapability(12)) {
                // Transport codes 1 and 5 both map to "wifi", which is added once even when both
                // are present. The order of the checks fixes the list order, so wifi plus vpn
                // gives ["wifi", "vpn"].
                if (capabilities.hasTransport(1) || capabilities.hasTransport(5)) {
                    list.add("wifi")
                }
                if (capabilities.hasTransport(3)) {
                    list.add("ethernet")
                }
                if (capabilities.hasTransport(4)) {
                    list.add("vpn")
                }
                if (capabilities.hasTransport(0)) {
                    list.add("mobile")
                }
                if (capabilities.hasTransport(2)) {
                    list.add("bluetooth")
                }
                // A capable network whose transports match none of the checks above gets the
                // single label "other".
                if (list.isEmpty() && capabilities.hasCapability(12)) {
                    list.add("other")
                }
                if (list.isEmpty()) {
                    list.add("none")
                }
                return list
            }
            list.add("none")
            return list
        }
    }

    fun setHash(value: Int) {
        // Writes the last 4 bytes (offsets 28 to 31) of the 32-byte buffer. Delegate must be the
        // byte array of kind 11 or the copy constructor.
        BigEndian.putInt(delegate as ByteArray, value, 28)
    }

    /** Writes the type word and clears everything after it. */
    fun setType(value: Int) {
        val bytes = delegate as ByteArray
        BigEndian.putInt(bytes, value, 16)
        // Zeroes bytes 20 to 31, which hold the keyPair, chain and hash words. Call setType before
        // setKeyPair, setChain and setHash, or their values are wiped.
        Arrays.fill(bytes, 20, bytes.size, 0.toByte())
    }

    override fun onSuccess(result: Any?) {
        // What result is depends on kind. Kinds 1 and 12 ignore success altogether.
        when (kind) {
            0 -> {
                L1_2.r("Recorder", "Encodings end successfully.")
                val recorder = delegate as RecordingEngine
                // Kind 0 finalizes with the status the recorder already stored, not with anything
                // taken from result.
                recorder.finalizeRecording(recorder.finalStatus)
                return
            }
            1 -> {
                return
            }
            12 -> {
                return
            }
            13 -> {
                // Kind 13 receives an acquired input buffer and queues it empty, stamped with the
                // current time and marked end-of-stream.
                val inputBuffer = result as CodecInputBuffer
                val encoder = delegate as CodecEncoder
                val nowUs = TimeSource.nowMicros()
                // The terminated flag is checked again before each field write, so a buffer
                // already submitted or canceled is never changed.
                if (inputBuffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                Require.argument(nowUs >= 0L)
                inputBuffer.presentationTimeUs = nowUs
                if (inputBuffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                inputBuffer.endOfStream = true
                val completer = inputBuffer.completer
                val data = inputBuffer.buffer
                // getAndSet lets only the first caller queue the buffer. If another path
                // terminated it in the meantime, queueing is skipped and the completer is left
                // alone.
                if (!inputBuffer.terminated.getAndSet(true)) {
                    try {
                        // Passes position as the offset and limit as the size. The flag is 4
                        // because endOfStream was just set to true.
                        inputBuffer.codec.queueInputBuffer(
                            inputBuffer.index,
                            data.position(),
                            data.limit(),
                            inputBuffer.presentationTimeUs,
                            if (inputBuffer.endOfStream) 4 else 0
                        )
                        completer.set(null)
                    } catch (e: IllegalStateException) {
                        // A codec rejection goes to the completer instead of being thrown, so it
                        // surfaces through the termination future watched below.
                        completer.setException(e)
                    }
                }
                // The kind-12 adapter wraps this adapter and runs on the encoder's executor. Its
                // onSuccess does nothing, and its onFailure unwraps this adapter to report the
                // error on its CodecEncoder.
                FutureUtil.addCallback(
                    FutureUtil.detached(inputBuffer.terminationFuture),
                    DelegatingAdapter(this, 12),
                    encoder.executor
                )
                return
            }
            else -> {
                // Any kind not listed above treats result as a Bitmap and delegate as a
                // BitmapSource.
                val bitmap = result as Bitmap
                val source = delegate as BitmapSource
                source.progress = 50
                // The input format describes the bitmap as raw image data at its own size in
                // full-range sRGB. For example, a 1920x1080 bitmap gives height 1080 and width
                // 1920.
                val builder = TrackFormatBuilder()
                builder.height = bitmap.height
                builder.width = bitmap.width
                builder.sampleMimeType = MimeNames.normalize("image/raw")
                builder.colorInfo = ColorProfile.SRGB_FULL
                val format = TrackFormat(builder)
                val outputFormat: TrackFormat
                // The gainmap output format applies only when keepHdr is set, the API level is 34
                // or higher and the bitmap has a gainmap. Otherwise the output format is the very
                // same object as the input format.
                if (source.keepHdr && Platform.apiLevel >= 34 && bitmap.hasGainmap()) {
                    val hdrBuilder = format.buildUpon()
                    hdrBuilder.sampleMimeType = MimeNames.normalize("image/jpeg_r")
                    outputFormat = TrackFormat(hdrBuilder)
                } else {
                    outputFormat = format
                }
                try {
                    // The listener gets the input format, while the submitted runnable gets the
                    // output format. A RuntimeException from either becomes ExportFailure code
                    // 1000.
                    source.listener.trackReady(2, format)
                    source.executor.submit(SubmitRunnable(this, bitmap, outputFormat, 14))
                } catch (e: RuntimeException) {
                    source.listener.fail(ExportFailure.of(1000, e))
                }
                return
            }
        }
    }

    override fun onConnectionFailed(result: ConnectionStatus) {
        (delegate as FailureListener).onConnectionFailed(result)
    }

    override fun onConnectionSuspended(cause: Int) {
        (delegate as ConnectionListener).onConnectionSuspended(cause)
    }

    @Throws(MuxerException::class)
    override fun close() {
        (delegate as FrameworkMuxer).close()
    }

    override fun onConnected() {
        (delegate as ConnectionListener).onConnected()
    }

    override fun onSurfaceRequested(request: SurfaceOrder) {
        // Off the main thread, the request is reposted to the view's main executor and this call
        // returns. Everything below therefore runs on the main thread.
        if (!ThreadChecks.isMainThread()) {
            MainExecutors.get((delegate as PreviewView).context).execute(PostedTask(8, this, request))
            return
        }
        L1_2.r("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (delegate as PreviewView).i = camera.cameraInfo()
        val cropState = (delegate as PreviewView).h
        val rect = camera.control().sensorRect()
        // The ratio comes straight from the sensor rectangle, so 4000x3000 gives Rational(4000,
        // 3000). Only the rectangle assignment is made while holding cropState's lock.
        cropState.aspectRatio = Rational(rect.width(), rect.height())
        synchronized(cropState) {
            cropState.sensorRect = rect
        }
        request.onTransformInfo(
            MainExecutors.get((delegate as PreviewView).context),
            ListenerRunnable(this, camera, request, 6)
        )
        val view = delegate as PreviewView
        val implementation = view.b
        val mode = view.a
        // Replace the implementation unless the current SurfaceView one can be reused.
        if (implementation !is SurfaceViewSurface || PreviewView.b(request, mode)) {
            val target = delegate as PreviewView
            val next: PreviewSurface
            // When PreviewView.b returns true, a TextureViewSurface is built with detached set to
            // false and a new empty AtomicReference. Otherwise a SurfaceViewSurface is built.
            if (PreviewView.b(request, target.a)) {
                val owner = delegate as PreviewView
                val textureSurface = TextureViewSurface(owner, owner.d)
                next = textureSurface
                textureSurface.detached = false
                textureSurface.pendingCompleter = AtomicReference()
            } else {
                val owner = delegate as PreviewView
                next = SurfaceViewSurface(owner, owner.d)
            }
            target.b = next
        }
        val current = delegate as PreviewView
        // Built after the replacement step, so the observer receives the implementation that
        // attach is called on just below. It is stored and subscribed to camera state on the main
        // executor before attach.
        val observer = StreamStateObserver(camera.cameraInfo(), current.f, current.b)
        (delegate as PreviewView).g.set(observer)
        camera.stateObservable().addObserver(MainExecutors.get((delegate as PreviewView).context), observer)
        (delegate as PreviewView).b.attach(request, ListenerRunnable(this, observer, camera, 7))
        val parent = delegate as PreviewView
        // Adds the child view only when it is not already attached, so repeated surface requests
        // do not add it twice.
        if (parent.indexOfChild(parent.c) == -1) {
            val host = delegate as PreviewView
            host.addView(host.c)
        }
    }

    override fun supportedMimeTypes(trackType: Int): FrozenList<String> {
        // Works only for kind 14, whose constructor creates the MimeCatalog.
        return (delegate as MimeCatalog).supportedMimeTypes(trackType)
    }

    override fun addMetadata(entry: MetadataItem) {
        (delegate as FrameworkMuxer).addMetadata(entry)
    }

    override fun onFailure(error: Throwable) {
        when (kind) {
            0 -> {
                val recorder = delegate as RecordingEngine
                // Throws when the recorder has no in-progress recording. Otherwise it finalizes
                // with 8 when no recording error is stored, and with 6 when one is.
                Require.state("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
                L1_2.r("Recorder", "Encodings end with error: $error")
                recorder.finalizeRecording(if (recorder.recordingError == null) 8 else 6)
                return
            }
            1 -> {
                L1_2.F0("VideoEncoderSession", "VideoEncoder configuration failed.", error)
                (delegate as EncoderSession).terminate()
                return
            }
            12 -> {
                // Here delegate is the kind-13 adapter made in onSuccess. A
                // MediaCodec.CodecException is reported with code 1, and any other throwable with
                // 0.
                val encoder = (delegate as DelegatingAdapter).delegate as CodecEncoder
                if (error is MediaCodec.CodecException) {
                    val codecError: Throwable = error
                    encoder.reportError(1, codecError.message, codecError)
                } else {
                    encoder.reportError(0, error.message, error)
                }
                return
            }
            13 -> {
                (delegate as CodecEncoder).reportError(0, "Unable to acquire InputBuffer.", error)
                return
            }
            else -> {
                (delegate as BitmapSource).listener.fail(ExportFailure.of(2000, error))
                return
            }
        }
    }

    @Throws(MuxerException::class)
    override fun create(path: String): Muxer {
        val muxer: MediaMuxer
        try {
            muxer = MediaMuxer(path, 0)
        } catch (e: IOException) {
            // An IOException from opening the path becomes a MuxerException that keeps the cause.
            throw MuxerException("Error creating muxer", e)
        }
        // The returned kind-15 adapter forwards close, addTrack, writeSampleData and addMetadata
        // to this FrameworkMuxer.
        return DelegatingAdapter(FrameworkMuxer(muxer), 15)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them. The result code is forwarded whatever branch ran.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onReportServiceBinding(result: ConnectionStatus) {
        val client = delegate as ServiceClient
        // Error code 0 requests the service with the client's scopes. Any other code goes to the
        // failure listener, and is dropped when none is set.
        if (result.errorCode == 0) {
            client.requestService(null, client.scopes())
            return
        }
        val listener = client.failureListener
        if (listener != null) {
            listener.onConnectionFailed(result)
        }
    }

    @Throws(MuxerException::class)
    override fun addTrack(format: TrackFormat): TrackToken {
        // Works only for a kind-15 adapter, such as one returned by create.
        return (delegate as FrameworkMuxer).addTrack(format)
    }

    @Throws(MuxerException::class)
    override fun writeSampleData(token: TrackToken, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        (delegate as FrameworkMuxer).writeSampleData(token, buffer, info)
    }

    /**
     * When apply is false nothing is updated, but delegate is still cast first, so a delegate that
     * is not a LevelTracker throws either way.
     */
    fun updateLevel(level: Int, apply: Boolean) {
        val tracker = delegate as LevelTracker
        if (apply) {
            tracker.update(level)
            return
        }
    }

    /**
     * Synchronized on this adapter. Removing a route keeps the insertion order of the rest of the
     * kind-10 set, and a missing route is a no-op.
     */
    @Synchronized
    fun connected(route: RouteEntry) {
        @Suppress("UNCHECKED_CAST")
        (delegate as LinkedHashSet<Any?>).remove(route)
    }

    override fun availableBytes(): Long {
        val options = delegate as FileOutputSpec?
        try {
            // A null or unexpected delegate throws AssertionError, which is not a
            // RuntimeException, so the catch below does not absorb it.
            if (options !is FileOutputSpec) {
                throw AssertionError("Unknown OutputOptions: $options")
            }
            // A file with no parent throws NullPointerException. The catch turns that, and any
            // StatFs failure, into Long.MAX_VALUE instead of an error.
            val file = options.outputSettings.file.parentFile!!
            val path: String = file.path
            return StatFs(path).availableBytes
        } catch (e: RuntimeException) {
            L1_2.F0("OutputStorageImpl", "Fail to access the available bytes.", e)
            return Long.MAX_VALUE
        }
    }

    /** Reads the closed-caption service descriptor (tag 134); keeps the held list when none is present. */
    fun captionFormats(descriptor: EsDescriptor): List<*> {
        // Starts from the held list, so it is returned unchanged when no tag-134 entry appears.
        var formats = delegate as List<*>
        val reader = ByteCursor(descriptor.descriptorBytes as ByteArray)
        while (reader.bytesLeft() > 0) {
            val tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            // The end of each descriptor is computed before its body is read. seek(next) then
            // skips any bytes a branch left unread.
            val next = reader.position + length
            if (tag == 134) {
                val found = ArrayList<TrackFormat>()
                // The low 5 bits give the service count, so a byte of 0xE2 means 2 entries. Each
                // entry takes 6 bytes: a 3-byte language, flags, service flags and one skipped
                // byte.
                val count = reader.readUnsignedByte() and 0x1f
                for (index in 0 until count) {
                    val language = reader.readString(3, StandardCharsets.UTF_8)
                    val flags = reader.readUnsignedByte()
                    // Flags 0x85 give a cea-708 entry with channel 5 (the low 6 bits). Flags 0x05
                    // give cea-608 with channel 1, since analog entries always use 1.
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val serviceFlags = reader.readUnsignedByte().toByte()
                    reader.skip(1)
                    val initializationData: List<ByteArray>?
                    if (isDigital) {
                        // For cea-708, service-flag bit 0x40 becomes single-byte initialization
                        // data of 1, otherwise 0. cea-608 entries carry no initialization data.
                        val wideAspectRatio = (serviceFlags.toInt() and 0x40) != 0
                        val sharedData = InitData.BYTES
                        initializationData = Collections.singletonList(
                            if (wideAspectRatio) byteArrayOf(1) else byteArrayOf(0)
                        )
                    } else {
                        initializationData = null
                    }
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = MimeNames.normalize(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initializationData
                    found.add(TrackFormat(builder))
                }
                // A later tag-134 descriptor replaces the earlier list outright, so the last one
                // wins.
                formats = found
            }
            reader.seek(next)
        }
        return formats
    }

    fun availableSpace(): Int {
        val behavior = delegate as SideSheetBehavior<*>
        // Clamped at zero. For example, 100 - 30 - 80 would be -10, so the method returns 0.
        return Math.max(0, behavior.m - behavior.l - behavior.n)
    }

    fun keyPairAddress(): Int {
        // Reads the same 4 bytes at offset 20 that setKeyPair writes and setType clears.
        return BigEndian.getInt(20, delegate as ByteArray)
    }

    fun onEnded(durationMs: Long, fileSizeBytes: Long) {
        val task = delegate as ExportTask
        val summary = task.resultBuilder
        // Duration must be non-negative or exactly -9223372036854775807. File size must be
        // positive or -1, so 0 is rejected.
        Assert.argument(durationMs >= 0L || durationMs == -9223372036854775807L)
        summary.durationMs = durationMs
        val validSize = fileSizeBytes > 0L || fileSizeBytes == -1L
        Assert.argument("Invalid file size = $fileSizeBytes", validSize)
        summary.fileSizeBytes = fileSizeBytes
        val worker = task.worker
        // Throws before any message is posted if the worker thread has died. Otherwise message 4
        // is sent through the worker's handler.
        Assert.state(worker.thread.isAlive, "Internal thread is dead.")
        val loop = worker.handler
        val holder = LoopHandler.obtainHolder()
        holder.message = loop.target.obtainMessage(4, 0, 0, null)
        holder.send()
    }

    fun setKeyPair(value: Int) {
        BigEndian.putInt(delegate as ByteArray, value, 20)
    }

    fun setLayer(value: Int) {
        // Offsets 0 to 3 of the 32-byte buffer. Unlike setType, it clears nothing.
        BigEndian.putInt(delegate as ByteArray, value, 0)
    }

    fun setTree(value: Long) {
        // Writes 8 bytes at offsets 8 to 15.
        BigEndian.putLong(delegate as ByteArray, value, 8)
    }

    fun setChain(value: Int) {
        // Offsets 24 to 27, which a later setType call zeroes.
        BigEndian.putInt(delegate as ByteArray, value, 24)
    }

    constructor(params: WotsParams?, keys: Array<ByteArray?>) {
        kind = 20
        // Checks run in order: null params, then any null entry, then the entry count against
        // params.len, then each entry's size against params.digestSize. The first failure throws,
        // and delegate is never set.
        if (params == null) {
            throw NullPointerException("params == null")
        }
        var index = 0
        for (i in keys.indices) {
            if (keys[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (keys.size != params.len) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        while (index < keys.size) {
            if (keys[index]!!.size != params.digestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
            index++
        }
        delegate = ArrayCopies.deepCopy(keys)
    }

    constructor(delegate: Any?, kind: Int) {
        // Trusts the caller to pair kind with a matching delegate type. Nothing is validated.
        this.kind = kind
        this.delegate = delegate
    }

    constructor(options: FileOutputSpec) {
        kind = 7
        // Kind 7 is the role whose availableBytes reads this output spec.
        delegate = options
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 10 gets an empty set for connected and kind 11 a zeroed address. Kinds 14 and 22
        // get the objects their forwarding methods cast to, and kind 23 leaves delegate null. Any
        // other value, 0 included, gets a TimedCache.
        when (kind) {
            10 -> delegate = LinkedHashSet<Any?>()
            11 -> delegate = ByteArray(32)
            14 -> delegate = MimeCatalog()
            22 -> delegate = LevelTracker()
            23 -> {
            }
            else -> {
                val unit = TimeUnit.MINUTES
                delegate = TimedCache()
            }
        }
    }

    constructor(tracks: Array<MuxerTrack>) {
        kind = 16
        val builder = FrozenListBuilder(4)
        builder.addAll(tracks)
        // Delegate holds the builder itself, not a built list, and shares kind 16 with the
        // ArrayList constructor.
        delegate = builder
    }

    constructor(settings: AudioSettings?) {
        kind = 21
        // On API 29 and above, the capture-policy helper is applied, and on 32 and above,
        // spatialization too. The attributes are built once here.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val apiLevel = Platform.apiLevel
        if (apiLevel >= 29) {
            CapturePolicyCompat.apply(builder)
        }
        if (apiLevel >= 32) {
            AudioAttrCompat.applySpatialization(builder)
        }
        delegate = builder.build()
    }

    constructor(list: ArrayList<*>) {
        kind = 16
        val builder: CollectionBuilder = FrozenListBuilder(4)
        builder.addAll(list)
        // Same kind and builder type as the MuxerTrack array constructor, so the two are
        // indistinguishable after construction.
        delegate = builder
    }

    constructor(view: TextView) {
        kind = 5
        // No method in this class casts delegate to TextHelper. Kind 5 is only read by onSuccess
        // and onFailure, which would treat it as a bitmap source.
        delegate = TextHelper(view)
    }

    constructor(text: EditText) {
        kind = 4
        // No method in this class casts delegate to EditTextHelper. Kind 4 falls into the same
        // bitmap-source branch of onSuccess and onFailure.
        delegate = EditTextHelper(text)
    }
}
