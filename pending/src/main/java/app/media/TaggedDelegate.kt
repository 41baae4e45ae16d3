/*
 * Wraps one object in delegate and records which kind of object it is in kind, and each method
 * casts delegate to the type it needs, so an instance only works with the methods that match how
 * it was built. The constructors choose kind and delegate. doFinal, getMacSize, reset, update,
 * init(parameters), getAlgorithmName, C and c branch on kind, while the other methods cast without
 * checking it. readIntegerElement and readBinaryElement feed element values into an extractor held
 * in delegate; block elements are read as a state machine kept in extractor.I across calls, so
 * their calls must arrive in stream order. The cipher and key paths need a setup call first: init
 * before update, doFinal or processBlock, and f before d.
 */
package app.media

import A.k_2
import A.u0_2

import A6.G_2
import A6.M_2

import D6.u_2

import E.m_2

import I0.U_2
import I0.W_2
import I0.d0_2
import I0.e0_2

import I6.n_2

import M6.O_2
import M6.T_2
import M6.c0_2
import M6.g
import M6.r_2
import M6.x_2

import Z0.H_2
import Z0.f_2

import Z3.w

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build

import com.google.android.gms.internal.measurement.L1_2

import d0.i_2
import d0.j_2

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.util.Arrays
import java.util.HashSet
import java.util.Hashtable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import k5.p_2

import org.bouncycastle.crypto.A_2
import org.bouncycastle.crypto.o_2
import org.bouncycastle.crypto.z_2

import p1.E_2

import y5.B_2

// Dispatches on [kind] to the object held in [delegate].
class TaggedDelegate : C3.a_2, org.bouncycastle.crypto.a_2, j_2,
    E.a_2, org.bouncycastle.crypto.b_2, A_2,
    I0.d_2, M2.b_2, I0.j_2, z_2 {

    /**
     * Fixed by the constructor and read by the methods that branch on it: 15 takes the n_2 cipher
     * path, 6 the E.d_2 chain path and 28 the group-element path, and any other value takes the
     * M_2, m_2 or r_2 path.
     */
    @JvmField
    val kind: Int
    /**
     * The wrapped object, whose runtime type must match the cast in whichever method is called, or
     * that call throws ClassCastException; f and init(forEncryption, parameters) can replace it
     * after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the M_2 that the MAC methods use; getAlgorithmName later reports its sizes in bits,
     * so mac.a.a of 64 and mac.b of 64 give "Skein-MAC-512-512".
     */
    constructor(stateSizeBits: Int, digestSizeBits: Int) {
        kind = 16
        delegate = M_2(stateSizeBits, digestSizeBits)
    }

    /**
     * Leaves delegate null and ignores flag; init(forEncryption, parameters) creates its engine
     * lazily, but calls that cast a null delegate to a non-null type fail.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
    }

    /**
     * Allocates scheme.f rows, each a fresh L7.j_2 built from scheme; expandMatrix and
     * multiplyVector later treat this array as the matrix.
     */
    constructor(scheme: L7.b_2) {
        kind = 24
        val count = scheme.f
        delegate = arrayOfNulls<L7.j_2>(count)
        for (i in 0 until count) {
            (delegate as Array<L7.j_2?>)[i] = L7.j_2(scheme, 1)
        }
    }

    /**
     * Stores the pair as given, with no check that delegate fits kind.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kinds 17, 18 and 22 get their own initial object; 22 gets the map that getCached reads, and
     * every other kind gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            17 -> AtomicInteger(0)
            18 -> B_2.a(e0_2.b)
            22 -> ConcurrentHashMap<Any, Any>(16)
            else -> HashSet<Any?>()
        }
    }

    /**
     * The AtomicBoolean starts at flag.
     */
    constructor(flag: Boolean) {
        kind = 25
        delegate = AtomicBoolean(flag)
    }

    /**
     * On API level 25 and above D0.f_2 holds the three values; below that D.d_2 holds them with
     * the extra arguments 1 and false.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 4
        delegate = if (Build.VERSION.SDK_INT >= 25)
            D0.f_2(contentUri, description, linkUri)
        else
            D.d_2(contentUri, description, linkUri, 1, false)
    }

    /**
     * Only uuid is kept; flags and data are accepted and dropped.
     */
    constructor(
        uuid: UUID,
        @Suppress("UNUSED_PARAMETER") flags: Int,
        @Suppress("UNUSED_PARAMETER") data: ByteArray?
    ) {
        kind = 14
        delegate = uuid
    }

    /**
     * Handles one binary element for the extractor in delegate: ids 161 and 163 fall through to
     * the block reader after the when, every other listed id stores or skips its bytes and
     * returns, and an unlisted id throws H_2.
     */
    @Throws(H_2::class)
    fun readBinaryElement(id: Int, contentSize: Int, input: p1.n_2) {
        val extractor = delegate as F1.d_2
        val varintReader = extractor.b
        val tracks = extractor.c
        val seekEntryId = extractor.k
        val scratch = extractor.i
        when (id) {
            165 -> {
                // Extra block data is only handled while a block is open (I == 2). Data with R ==
                // 4 on a "V_VP9" track is kept in extractor.p, resized to contentSize; other data
                // is skipped. When no block is open the bytes are not read at all.
                if (extractor.I == 2) {
                    val track = tracks.get(extractor.O) as F1.c_2
                    val additionalId = extractor.R
                    val additionalData = extractor.p
                    if (additionalId == 4 && "V_VP9" == track.b) {
                        additionalData.C(contentSize)
                        input.readFully(additionalData.a, 0, contentSize)
                        return
                    }
                    input.n(contentSize)
                }
                return
            }
            161, 163 -> {}
            21419 -> {
                // A seek id longer than 4 bytes would not fit the 4-byte buffer, so it is rejected
                // before reading.
                if (contentSize < 0 || contentSize > 4) {
                    throw H_2.a(null, "Invalid SeekID size: $contentSize")
                }
                // The buffer is zeroed and the bytes are right-aligned: with contentSize 2 they
                // land at offsets 2 and 3, offsets 0 and 1 stay zero, and the value is read back
                // from offset 0.
                Arrays.fill(seekEntryId.a, 0.toByte())
                input.readFully(seekEntryId.a, /*dstOffset=*/ 4 - contentSize, contentSize)
                seekEntryId.F(0)
                extractor.y = seekEntryId.v().toInt()
                return
            }
            25506 -> {
                // Each track-field case calls extractor.b(id) before it writes to extractor.w.
                extractor.b(id)
                val arr = ByteArray(contentSize)
                extractor.w.k = arr
                input.readFully(arr, 0, contentSize)
                return
            }
            16981 -> {
                extractor.b(id)
                val arr = ByteArray(contentSize)
                extractor.w.i = arr
                input.readFully(arr, 0, contentSize)
                return
            }
            18402 -> {
                // Here the bytes are read before extractor.b(id) runs, the reverse of the
                // neighbouring cases.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                extractor.b(id)
                extractor.w.j = E_2(1, bytes, 0, 0)
                return
            }
            16877 -> {
                extractor.b(id)
                val track = extractor.w
                val codecTag = track.g
                // 'dvvC' or 'dvcC' four-character codes.
                if (codecTag == 1685485123 ||
                    codecTag == 1685480259
                ) {
                    val arr = ByteArray(contentSize)
                    track.O = arr
                    input.readFully(arr, 0, contentSize)
                } else {
                    // Data under any other codec tag is skipped rather than stored.
                    input.n(contentSize)
                }
                return
            }
            30322 -> {
                extractor.b(id)
                val arr = ByteArray(contentSize)
                extractor.w.w = arr
                input.readFully(arr, 0, contentSize)
                return
            }
            else -> {
                throw H_2.a(null, "Unexpected id: $id")
            }
        }
        // State 0 starts a new block: the track number is read as a varint of up to 8 bytes, P
        // records how many bytes that took so later sizes can subtract it, K is reset and the
        // scratch buffer is emptied.
        if (extractor.I == 0) {
            extractor.O = varintReader.b(input, false, true, 8).toInt()
            extractor.P = varintReader.c
            extractor.K = -9223372036854775807L
            extractor.I = 1
            scratch.C(0)
        }
        val track = tracks.get(extractor.O) as F1.c_2?
        if (track == null) {
            input.n(contentSize - extractor.P)
            extractor.I = 0
            return
        }
        if (extractor.I == 1) {
            // State 1 reads three header bytes: two timecode bytes and a flags byte. Bits 1 and 2
            // of the flags byte give the lacing mode, so a flags byte of 0x86 gives (0x86 and 6)
            // shr 1 = 3.
            extractor.i(input, 3)
            val lacing = (scratch.a[2].toInt() and 6) shr 1
            if (lacing == 0) {
                // Without lacing there is one frame covering the rest of the block: contentSize
                // minus the varint bytes and the 3 header bytes.
                extractor.M = 1
                var sizes = extractor.N
                if (sizes == null) sizes = IntArray(1)
                else if (sizes.size < 1) sizes = IntArray(Math.max(sizes.size * 2, 1))
                extractor.N = sizes
                sizes[0] = contentSize - extractor.P - 3
            } else {
                extractor.i(input, 4)
                // The fourth byte holds the frame count minus one, so 0x02 means 3 frames.
                val count = (scratch.a[3].toInt() and 0xff) + 1
                extractor.M = count
                var sizes = extractor.N
                if (sizes == null) sizes = IntArray(count)
                else if (sizes.size < count) sizes = IntArray(Math.max(sizes.size * 2, count))
                extractor.N = sizes
                if (lacing == 2) { // fixed-size lacing
                    val size = contentSize - extractor.P - 4
                    val frames = extractor.M
                    // Fixed-size lacing splits the remaining bytes evenly: contentSize 305 with P
                    // of 1 leaves 300, giving 100 per frame for 3 frames. Integer division drops
                    // any remainder.
                    Arrays.fill(sizes, 0, frames, size / frames)
                } else if (lacing == 1) { // xiph
                    // Xiph lacing adds size bytes until one is not 255, so 255, 255, 10 gives 520.
                    // Each frame except the last is read this way, and the last gets whatever is
                    // left.
                    var index = 0
                    var totalSamplesSize = 0
                    var offset = 4
                    var lastIndex: Int
                    while (true) {
                        lastIndex = extractor.M - 1
                        if (index >= lastIndex) {
                            break
                        }
                        extractor.N[index] = 0
                        while (true) {
                            val next = offset + 1
                            extractor.i(input, next)
                            val value = scratch.a[offset].toInt() and 0xff
                            extractor.N[index] += value
                            val sum = extractor.N[index]
                            offset = next
                            if (value != 255) {
                                totalSamplesSize += sum
                                index++
                                break
                            }
                        }
                    }
                    extractor.N[lastIndex] = contentSize - extractor.P - offset - totalSamplesSize
                } else { // EBML
                    if (lacing != 3) {
                        throw H_2.a(null, "Unexpected lacing value: $lacing")
                    }
                    // EBML lacing stores the first size as an unsigned varint and each later size
                    // as a signed difference from the previous one. The last frame again takes the
                    // remainder.
                    var index = 0
                    var totalSamplesSize = 0
                    var offset = 4
                    var lastIndex: Int
                    while (true) {
                        lastIndex = extractor.M - 1
                        if (index >= lastIndex) {
                            break
                        }
                        extractor.N[index] = 0
                        var next = offset + 1
                        extractor.i(input, next)
                        if (scratch.a[offset].toInt() == 0) { // Cannot read varint.
                            throw H_2.a(null, "No valid varint length mask found")
                        }
                        // The first set bit from the top marks the length: a set bit at position
                        // bit means bit more bytes follow, and the marker bit is masked out of the
                        // value.
                        var bit = 0
                        var end = next
                        var varint = 0L
                        while (true) {
                            if (bit >= 8) {
                                varint = 0L
                                end = next
                                break
                            }
                            val bitMask = 1 shl (7 - bit)
                            if ((scratch.a[offset].toInt() and bitMask) == 0) {
                                bit++
                                continue
                            }
                            end = next + bit
                            extractor.i(input, end)
                            varint = (scratch.a[offset].toInt() and 0xff and bitMask.inv()).toLong()
                            while (next < end) {
                                varint = (varint shl 8) or (scratch.a[next].toLong() and 0xff)
                                next++
                            }
                            if (index > 0) {
                                // Later lace sizes are stored as signed differences.
                                varint -= (1L shl (bit * 7 + 6)) - 1L
                            }
                            break
                        }
                        // Sizes must fit in an Int before they are narrowed and added to the
                        // array.
                        if (varint < Int.MIN_VALUE || varint > 2147483647) {
                            throw H_2.a(
                                null,
                                "EBML lacing sample size out of range."
                            )
                        }
                        var size = varint.toInt()
                        val laceSizes = extractor.N
                        if (index != 0) {
                            size += laceSizes[index - 1]
                        }
                        laceSizes[index] = size
                        totalSamplesSize += size
                        index++
                        offset = end
                    }
                    extractor.N[lastIndex] = contentSize - extractor.P - offset - totalSamplesSize
                }
            }
            val header = scratch.a
            // The timecode is a signed 16-bit value, because the high byte is sign-extended and
            // the low byte is masked, so 0xFF 0xFE gives -2. It is converted by extractor.l and
            // added to the cluster time D set by readIntegerElement.
            val timecode = (header[1].toInt() and 0xff) or (header[0].toInt() shl 8)
            val clusterTime = extractor.D
            extractor.J = extractor.l(timecode.toLong()) + clusterTime
            // Q is 1 when track.d is 2, or for id 163 when the top bit of the flags byte is set;
            // otherwise it is 0. State 2 then begins reading frames from index 0.
            extractor.Q = if (track.d != 2 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) 0 else 1
            extractor.I = 2
            extractor.L = 0
        }
        // For id 163 each frame is read and committed at J + L * track.e / 1000, so with e of
        // 20000 the third frame (L = 2) lands 40 after J. The state then returns to 0.
        if (id == 163) {
            while (extractor.L < extractor.M) {
                val sampleSize = extractor.m(input, track, extractor.N[extractor.L], false)
                val blockTime = extractor.J
                extractor.d(track, extractor.L * track.e / 1000 + blockTime, extractor.Q, sampleSize, 0)
                extractor.L++
            }
            extractor.I = 0
        } else {
            while (extractor.L < extractor.M) {
                val sizes = extractor.N
                sizes[extractor.L] = extractor.m(input, track, sizes[extractor.L], true)
                extractor.L++
            }
        }
    }

    /**
     * Stores the generation parameters that d() later reads, so f must be called before d.
     */
    override fun f(parameters: B3.d_2?) {
        val generationParams = parameters as M6.d_2
        delegate = generationParams
        C.h_2.l(generationParams.d.b)
        o_2.e.get()
    }

    /**
     * Throws when no engine has been set by init(forEncryption, parameters); otherwise the input
     * slice goes through the engine's h, n and i steps in that order.
     */
    override fun processBlock(input: ByteArray, inOff: Int, length: Int): ByteArray =
        (delegate as u_2?)
            ?.let { rsa ->
                val h = rsa.h(input, inOff, length)
                rsa.i(rsa.n(h))
            } ?: error("RSA engine not initialised")

    override fun doFinal(out: ByteArray, outOff: Int): Int = when (kind) {
        // The cipher's x_2 failure is rethrown unchecked as IllegalStateException carrying its
        // text.
        15 -> {
            try {
                (delegate as n_2).doFinal(out, outOff)
            } catch (e: org.bouncycastle.crypto.x_2) {
                throw IllegalStateException(e.toString())
            }
        }
        else -> {
            val mac = delegate as M_2
            mac.d(out, outOff)
        }
    }

    override fun getMacSize(): Int = when (kind) {
        // The cipher path reports a fixed 16-byte tag; the M_2 path reports mac.b.
        15 -> 16
        else -> {
            val mac = delegate as M_2
            mac.b
        }
    }

    override fun reset() {
        when (kind) {
            15 -> (delegate as n_2).i(true)
            else -> {
                // Copies the saved starting chain mac.d back over the working chain mac.c before
                // calling mac.i(48), so later input starts from the keyed state rather than from
                // the previous message.
                val mac = delegate as M_2
                val initialChain = mac.d
                val chain = mac.c
                System.arraycopy(initialChain, 0, chain, 0, chain.size)
                mac.i(48)
            }
        }
    }

    override fun update(input: Byte) {
        when (kind) {
            15 -> {
                // Single bytes collect in gcm.u. Once 16 bytes are held, that block is combined
                // into gcm.o and passed to gcm.b, the count goes back to 0, and gcm.w grows by 16,
                // so after 32 bytes w has grown by 32.
                val gcm = delegate as n_2
                gcm.c()
                gcm.u[gcm.v++] = input
                if (gcm.v == 16) {
                    D.k_2.M(gcm.o, gcm.u)
                    gcm.b.C(gcm.o)
                    gcm.v = 0
                    gcm.w += 16
                }
            }
            else -> {
                val mac = delegate as M_2
                // The one byte is staged in mac.i so it can use the same H call as array input; h
                // must already be set up by init, or an exception is thrown.
                mac.i[0] = input
                if (mac.h == null) throw IllegalArgumentException("Skein engine is not initialised.")
                mac.h!!.H(mac.i, 0, 1, mac.c)
            }
        }
    }

    override fun update(input: ByteArray, inOff: Int, length: Int) {
        when (kind) {
            15 -> (delegate as n_2).b(input, inOff, length)
            else -> {
                val mac = delegate as M_2
                if (mac.h == null) throw IllegalArgumentException("Skein engine is not initialised.")
                mac.h!!.H(input, inOff, length, mac.c)
            }
        }
    }

    override fun init(parameters: org.bouncycastle.crypto.g) {
        when (kind) {
            15 -> {
                // The cipher path needs T_2 parameters whose b is an O_2 key. It always
                // initialises for encryption, with the key, 128, the IV from withIv.a and null.
                if (parameters !is T_2) throw IllegalArgumentException("GMAC requires ParametersWithIV")
                val withIv = parameters
                val iv = withIv.a
                val key = withIv.b as O_2
                (delegate as n_2).init(true, M6.a_2(key, 128, iv, null))
            }
            else -> {
                // The M_2 path accepts either a ready c0_2 or a bare O_2 key, which is wrapped as
                // entry 0 of a new table. Either way, entry 0 must be non-null before mac.e is
                // called.
                val initParams = when {
                    parameters is c0_2 -> parameters
                    parameters is O_2 -> {
                        val table = Hashtable<Int, ByteArray>()
                        if (parameters.a != null) table.put(0, parameters.a)
                        else throw IllegalArgumentException("Parameter value must not be null.")
                        val t = c0_2()
                        t.a = table
                        t
                    }
                    else -> throw IllegalArgumentException(
                        k_2.k("Invalid parameter passed to Skein MAC init - ", parameters)
                    )
                }
                if ((initParams.a as Hashtable<Int, ByteArray?>)[0] == null)
                    throw IllegalArgumentException("Skein MAC requires a key parameter.")
                (delegate as M_2).e(initParams)
            }
        }
    }

    override fun b(block: p_2, continuation: a5.c_2): Any? =
        (delegate as I0.j_2).b(M0.c_2(block, null, 0), continuation)

    override fun e(): y5.d_2 = (delegate as I0.j_2).e()

    /**
     * Stores completer on the wrapped chain (kind 6) or future (any other kind), and a.a_2.p fails
     * if one is already stored. The returned string only describes the target.
     */
    override fun C(completer: i_2): Any = when (kind) {
        6 -> {
            val chain = delegate as E.d_2
            a.a_2.p("The result can only set once!", chain.b == null)
            chain.b = completer
            "FutureChain[$chain]"
        }
        else -> {
            val future = delegate as m_2
            a.a_2.p("The result can only set once!", future.f == null)
            future.f = completer
            "ListFuture[$this]"
        }
    }

    override fun apply(input: Any?): w = E.j_2.e((delegate as n.a_2).apply_2(input))

    override fun getInputBlockSize(): Int = (delegate as u_2).k()

    override fun getOutputBlockSize(): Int = (delegate as u_2).l()

    /**
     * Each call builds a new D.d_2 from the context held by the M2.c_2 delegate, with fixed other
     * arguments.
     */
    override fun get(): Any =
        D.d_2(
            (delegate as M2.c_2).a as Context,
            q4.d_2(),
            a3.j_2(18),
            8,
            false
        )

    override fun a(value: I0.c_2): Any = (delegate as i4.a_2).invoke(value)

    fun getState(): d0_2 = (delegate as y5.A_2).getValue() as d0_2

    /**
     * Two-level lookup: descriptor selects an inner map, and key selects the value in it. Either
     * missing level yields null.
     */
    fun getCached(descriptor: G5.g, key: K5.m_2): Any? =
        ((delegate as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?)?.get(key)

    override fun c(stream: ByteArrayInputStream): M6.b_2 = when (kind) {
        // Kind 28 reads exactly as many bytes as the group modulus needs, (bitLength + 7) / 8, so
        // a 2048-bit modulus gives 256. The bytes are read as an unsigned big-endian number.
        28 -> {
            val group = delegate as g
            val length = (group.b.bitLength() + 7) / 8
            val bytes = ByteArray(length)
            L1_2.n0(stream, bytes, 0, length)
            M6.i_2(BigInteger(1, bytes), group)
        }
        else -> {
            val domain = delegate as r_2
            // Otherwise the first byte names the point encoding. End of stream gives EOFException,
            // 0 is refused, 2 and 3 are compressed, and 4, 6 and 7 are uncompressed.
            val encoding = stream.read()
            if (encoding < 0) throw EOFException()
            if (encoding == 0) throw IOException("Sender's public key invalid.")
            val compressed = when (encoding) {
                2, 3 -> true
                4, 6, 7 -> false
                else -> throw IOException(
                    "Sender's public key has invalid point encoding 0x" +
                        Integer.toString(encoding, 16)
                )
            }
            val curve = domain.a
            // The length is one field-size coordinate for compressed points or two for others,
            // plus the encoding byte, so curve.k() of 32 gives 33 or 65. A short read throws
            // EOFException.
            val expectedLength = curve.k().let { if (compressed) it else it * 2 } + 1
            val encodedKey = ByteArray(expectedLength)
            encodedKey[0] = encoding.toByte()
            if (L1_2.n0(stream, encodedKey, 1, expectedLength - 1) !=
                expectedLength - 1
            ) throw EOFException()
            x_2(curve.g(encodedKey), domain)
        }
    }

    /**
     * Needs f to have stored the parameters. A private value is drawn with their SecureRandom, and
     * the public value is group.a raised to it modulo group.b.
     */
    override fun d(): org.bouncycastle.crypto.m_2 {
        val generationParams = delegate as M6.d_2
        val group = generationParams.d
        val privateValue = F6.d_2.a(group, generationParams.c as SecureRandom)
        val publicValue = group.a.modPow(privateValue, group.b)
        return org.bouncycastle.crypto.m_2(
            M6.i_2(publicValue, group),
            M6.h_2(privateValue, group)
        )
    }

    /**
     * Needs an ECPrivateKey in delegate and an ECPublicKey argument. The public point is rebuilt
     * in the private key's form and multiplied by the private scalar, and the result is normalised
     * before being converted back to an ECPoint.
     */
    @Throws(InvalidKeyException::class)
    fun calculateSharedPoint(key: PublicKey): ECPoint {
        if (delegate as ECPrivateKey? == null) throw IllegalStateException("Not initialized!")
        if (key !is ECPublicKey) throw InvalidKeyException("Not an ECPublicKey")
        val params = key.params
        val publicPoint = r_2.a(
            y8.n_2.s(params).a,
            y8.n_2.r(params, key.w)
        )
        val privateKey = delegate as ECPrivateKey
        val scalar = privateKey.s
        val domain = y8.n_2.s(privateKey.params)
        if (scalar == null) throw NullPointerException("Scalar cannot be null")
        // Scalars below s7.a_2.e2, or at or above the domain order domain.d, are refused before
        // any multiplication.
        if (scalar.compareTo(s7.a_2.e2) < 0 || scalar >= domain.d)
            throw IllegalArgumentException("Scalar is not in the interval [1, n - 1]")
        val product = publicPoint.n(scalar).p()
        // A product at infinity is refused rather than returned.
        if (product.l()) throw IllegalStateException("Infinity")
        return y8.n_2.d(product)
    }

    // Fills every polynomial of the matrix from the seed followed by a two-byte (row, column) nonce.
    fun expandMatrix(seed: ByteArray) {
        val rows = delegate as Array<L7.j_2>
        for (rowIndex in rows.indices) {
            val row = rows[rowIndex]
            val rowBase = rowIndex shl 8
            for (column in row.b.indices) {
                val poly = row.b[column]
                // The nonce packs the row into the high byte and the column into the low byte, and
                // is written low byte first, so row 1, column 2 gives 0x0102, sent as 0x02 then
                // 0x01.
                val nonce = (rowBase + column).toShort()
                val symmetric = poly.d as u0_2
                val xof = symmetric.b as G_2
                val buffer = ByteArray(842)
                xof.reset()
                val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
                xof.d(seed, 0, seed.size)
                xof.d(nonceBytes, 0, 2)
                var bufferLength = 840
                // The first squeeze gives 840 bytes, and X returns how many of the 256
                // coefficients it filled. Further 168-byte squeezes run until all 256 are filled.
                xof.j(buffer, 0, 840)
                var filled = D.d_2.X(poly, 0, 256, buffer, 840)
                while (filled < 256) {
                    // Carry the incomplete trailing bytes over to the start of the next block.
                    val leftover = bufferLength % 3
                    for (k in 0 until leftover) {
                        buffer[k] = buffer[bufferLength - leftover + k]
                    }
                    xof.j(buffer, leftover, 168)
                    bufferLength = 168 + leftover
                    filled += D.d_2.X(poly, filled, 256 - filled, buffer, bufferLength)
                }
            }
        }
    }

    override fun init(forEncryption: Boolean, parameters: org.bouncycastle.crypto.g) {
        // Creates the default u_2 engine the first time only, so later calls re-initialise the
        // same engine.
        if (delegate as u_2? == null) delegate = u_2(4, false)
        (delegate as u_2?)!!.init(forEncryption, parameters)
    }

    override fun getAlgorithmName(): String = when (kind) {
        15 -> (delegate as n_2).a.algorithmName + "-GMAC"
        else -> {
            val mac = delegate as M_2
            "Skein-MAC-" + (mac.a.a * 8) + "-" + (mac.b * 8)
        }
    }

    // Writes the product of the held matrix rows and [vector] into [result].
    fun multiplyVector(result: L7.j_2, vector: L7.j_2) {
        val vectorPolys = vector.b
        val rows = delegate as Array<L7.j_2>
        // Each output polynomial starts as the product of the first row entry and the first vector
        // entry, set by R.
        for (index in rows.indices) {
            val target = result.b[index]
            val row = rows[index]
            val engine = target.c as L7.b_2
            val products = IntArray(256)
            target.R(row.b[0], vectorPolys[0])
            for (k in 1 until engine.g) {
                val left = row.b[k]
                val right = vectorPolys[k]
                // For the other engine.g - 1 terms, each coefficient product is reduced by
                // L7.i_2.b and then added to the target.
                for (n in 0 until 256) {
                    products[n] = L7.i_2.b((left.b as IntArray)[n].toLong() * (right.b as IntArray)[n])
                }
                for (n in 0 until 256) {
                    (target.b as IntArray)[n] += products[n]
                }
            }
        }
    }

    fun updateState(newState: d0_2) {
        // Retries until flow.b(expected, next) returns true. W_2 and e0_2.b are always replaced;
        // an I0.e_2 is replaced only when newState.a is larger. Because continue in a do-while
        // jumps to the condition, a U_2 or a larger-or-equal I0.e_2 is written back unchanged,
        // which ends the loop. Any other state throws.
        val flow = delegate as y5.A_2
        var expected: Any?
        var next: d0_2
        do {
            expected = flow.getValue()
            next = expected as d0_2
            if (next !is W_2 && next != e0_2.b) {
                if (next !is I0.e_2) {
                    if (next !is U_2) throw C.g(0)
                    continue
                }
                if (newState.a <= next.a) continue
            }
            next = newState
        } while (!flow.b(expected, next))
    }

    @Throws(H_2::class)
    fun readIntegerElement(id: Int, value: Long) {
        val extractor = delegate as F1.d_2
        when (id) {
            251 -> extractor.S = true
            16871 -> {
                extractor.b(id)
                extractor.w.g = value.toInt()
            }
            21420 -> {
                // Stored relative to extractor.s, so a value of 100 with s of 4000 gives 4100.
                extractor.z = value + extractor.s
            }
            231 -> {
                // Sets the cluster time D that readBinaryElement adds to each block's relative
                // timecode.
                extractor.D = extractor.l(value)
            }
            238 -> {
                // R is the id that the extra-data case in readBinaryElement compares with 4.
                extractor.R = value.toInt()
            }
            // Only the first such value is recorded; G blocks the later ones.
            241 -> if (!extractor.G) {
                extractor.a(id)
                extractor.F.e(value)
                extractor.G = true
            }
            155 -> {
                extractor.K = extractor.l(value)
            }
            179 -> {
                extractor.a(id)
                extractor.E.e(extractor.l(value))
            }
            176 -> {
                extractor.b(id)
                extractor.w.m = value.toInt()
            }
            30114 -> {
                extractor.T = value
            }
            186 -> {
                extractor.b(id)
                extractor.w.n = value.toInt()
            }
            131 -> {
                extractor.b(id)
                extractor.w.d = value.toInt()
            }
            215 -> {
                extractor.b(id)
                extractor.w.c = value.toInt()
            }
            17029 -> {
                // Accepts only 1 or 2, and each check below accepts one exact value. Any mismatch
                // throws H_2 and stops parsing.
                if (value < 1 || value > 2) { // DocTypeReadVersion
                    throw H_2.a(null, "DocTypeReadVersion " + value + " not supported")
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw H_2.a(null, "EBMLReadVersion $value not supported")
                }
            }
            16980 -> {
                if (value != 3L) {
                    throw H_2.a(null, "ContentCompAlgo $value not supported")
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw H_2.a(null, "ContentEncAlgo $value not supported")
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw H_2.a(null, "AESSettingsCipherMode $value not supported")
                }
            }
            20529 -> {
                if (value != 0L) {
                    throw H_2.a(null, "ContentEncodingOrder $value not supported")
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw H_2.a(null, "ContentEncodingScope $value not supported")
                }
            }
            21432 -> {
                extractor.b(id)
                val mode = value.toInt()
                // Maps the stored mode 0, 1, 3, 15 to 0, 2, 1, 3. Other values leave the field
                // unchanged.
                when (mode) {
                    0 -> extractor.w.x = 0
                    1 -> extractor.w.x = 2
                    3 -> extractor.w.x = 1
                    15 -> extractor.w.x = 3
                }
            }
            21680 -> {
                extractor.b(id)
                extractor.w.p = value.toInt()
            }
            21682 -> {
                extractor.b(id)
                extractor.w.r = value.toInt()
            }
            21690 -> {
                extractor.b(id)
                extractor.w.q = value.toInt()
            }
            21930 -> {
                extractor.b(id)
                extractor.w.V = value == 1L
            }
            136 -> {
                extractor.b(id)
                extractor.w.W = value == 1L
            }
            21945 -> {
                extractor.b(id)
                val range = value.toInt()
                // Swaps 1 and 2 and ignores other values.
                when (range) {
                    1 -> extractor.w.B = 2
                    2 -> extractor.w.B = 1
                    else -> {}
                }
            }
            21947 -> {
                extractor.b(id)
                // y is set even when f_2.f returns -1 and z is left unchanged.
                extractor.w.y = true
                val primaries = f_2.f(value.toInt())
                if (primaries != -1) {
                    extractor.w.z = primaries
                }
            }
            21946 -> {
                extractor.b(id)
                val transfer = f_2.g(value.toInt())
                if (transfer != -1) {
                    extractor.w.A = transfer
                }
            }
            21948 -> {
                extractor.b(id)
                extractor.w.C = value.toInt()
            }
            21949 -> {
                extractor.b(id)
                extractor.w.D = value.toInt()
            }
            21938 -> {
                extractor.b(id)
                extractor.w.y = true
                extractor.w.o = value.toInt()
            }
            22186 -> {
                extractor.b(id)
                extractor.w.S = value
            }
            22203 -> {
                extractor.b(id)
                extractor.w.T = value
            }
            21998 -> {
                extractor.b(id)
                extractor.w.f = value.toInt()
            }
            30321 -> {
                extractor.b(id)
                // Only 0 to 3 are copied, and anything else leaves s unchanged.
                when (value.toInt()) {
                    0 -> extractor.w.s = 0
                    1 -> extractor.w.s = 1
                    2 -> extractor.w.s = 2
                    3 -> extractor.w.s = 3
                }
            }
            2352003 -> {
                extractor.b(id)
                extractor.w.e = value.toInt()
            }
            2807729 -> {
                extractor.t = value
            }
            25188 -> {
                extractor.b(id)
                extractor.w.Q = value.toInt()
            }
            159 -> {
                extractor.b(id)
                extractor.w.P = value.toInt()
            }
            else -> {}
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null
    }
}
