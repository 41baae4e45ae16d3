/*
 * Collects typed key/value fields for one telemetry report and turns them into a TelemetryEvent.
 * Callers add fields through the AttributeSink methods. Each method wraps its value with
 * TypedValue.factory and puts it into one insertion-ordered LinkedHashMap. build then adds device
 * details from the EventSource, the fingerprint, and labels for the category and scope, and
 * returns an event named after the kind that carries that map. Some keys and labels are made at
 * runtime: a seed is added to fixed offsets, the sums become a byte array, and
 * StringDecoder.decode turns it into text. Every write is a map put, so a repeated key replaces
 * the earlier value but keeps the position where it was first inserted.
 */
package com.bribetra.dot.crypto

import com.bribetra.dot.crypto.SettingsListener.TelemetryEvent
import text.StringDecoder

/** Map keys and fixed values are kept as encoded byte sequences and decoded at runtime. */
internal class EventAttributes(
    private val source: EventSource
) : AttributeSink {

    /** append one string-typed field to this accumulator */
    override fun addText(key: String, value: String): Unit = run {
        // Keys are not checked. A caller key that matches one of the fixed keys written by
        // setDuration, setBounds or build is decided by whichever write comes last, and build
        // writes after every add call made before it.
        this.attributes.put(
            key = key,
            value = TypedValue.factory.ofString(value)
        )
    }

    /** append one real-typed field to this accumulator */
    override fun addDouble(key: String, value: Double): Unit = run {
        // An existing entry under the same key is replaced whatever its type, so a key first added
        // as text and later added here ends up double-typed.
        this.attributes.put(
            key = key,
            value = TypedValue.factory.ofDouble(value)
        )
    }

    /** append one boolean-typed field to this accumulator */
    override fun addFlag(key: String, value: Boolean): Unit = run {
        // Boolean entries share the map with all other fields, so a key's stored type is the one
        // from the last call that wrote it.
        this.attributes.put(
            key = key,
            value = TypedValue.factory.ofBoolean(value)
        )
    }

    /** append one whole-number field to this accumulator */
    override fun addLong(key: String, value: Long): Unit = run {
        // ofLong keeps the whole-number type rather than widening to a double, so addLong and
        // addDouble on the same key leave different stored types.
        this.attributes.put(
            key = key,
            value = TypedValue.factory.ofLong(value)
        )
    }

    /** set the elapsed-time measurement */
    override fun setElapsed(value: Double): Unit = run {
        // parseInt of this fixed literal always succeeds. The seed it returns is added to each
        // offset below, each sum is narrowed with toByte, and StringDecoder.decode turns the array
        // into the key.
        val seed = Integer.parseInt("41")
        // The key is the same on every call, so calling setElapsed again replaces the earlier
        // measurement instead of adding a second entry.
        this.attributes.put(
            key = StringDecoder.decode(
                byteArrayOf(
                    (seed + 58).toByte(), (seed + 70).toByte(), (seed + 69).toByte(), (seed + 61).toByte(),
                    (seed + 64).toByte(), (seed + 59).toByte(), (seed + 60).toByte(), (seed + 69).toByte(),
                    (seed + 58).toByte(), (seed + 60).toByte()
                )
            ),
            value = TypedValue.factory.ofDouble(value)
        )
    }

    /** record the duration value */
    override fun setDuration(value: Double): Unit = run {
        // A caller's addDouble or addText with this same key either overwrites this entry or is
        // overwritten by it, depending only on which call runs later.
        this.attributes.put(
            key = "duration",
            value = TypedValue.factory.ofDouble(value)
        )
    }

    /** store the numeric value */
    override fun setValue(value: Double): Unit = run {
        // This uses the same seed-plus-offset scheme as setElapsed but with a negative seed. For
        // these offsets every sum stays between 0 and 127, so toByte keeps each value unchanged
        // instead of wrapping; a changed seed could break that.
        val seed = Integer.parseInt("-20")
        // As with setElapsed, repeated calls overwrite one entry, and only the last value is
        // present when build runs.
        this.attributes.put(
            key = StringDecoder.decode(
                byteArrayOf(
                    (seed + 135).toByte(), (seed + 124).toByte(), (seed + 117).toByte(), (seed + 134).toByte(),
                    (seed + 132).toByte(), (seed + 130).toByte(), (seed + 121).toByte(), (seed + 135).toByte(),
                    (seed + 135).toByte()
                )
            ),
            value = TypedValue.factory.ofDouble(value)
        )
    }

    /** store the numeric value alongside its bounds */
    override fun setBounds(value: Bounds): Unit = run {
        // One Bounds becomes two separate double entries. Upper is written first, so on a fresh
        // map it comes before lower in iteration order.
        this.attributes.put(
            key = "bounds_upper",
            value = TypedValue.factory.ofDouble(value.upper)
        )
        // Lower is not compared with upper here; whatever the Bounds carries is stored as given.
        this.attributes.put(
            key = "bounds_lower",
            value = TypedValue.factory.ofDouble(value.lower)
        )
    }

    /** fold the report's descriptive fields into a finished payload */
    override fun build(
        kind: AttributeSink.ReportKind, format: AttributeSink.ReportCategory,
        scope: AttributeSink.ReportScope, fingerprint: String
    ): TelemetryEvent {
        // Device details are fetched from the source on every build call. A second build therefore
        // rewrites the same device keys in the same map, which still holds every field from
        // before.
        val deviceDescription = this.source.buildDeviceInfo()
        // The manufacturer string goes under the fixed key platform. Because this write follows
        // all earlier add calls, it replaces any caller field that used that key.
        deviceDescription.manufacturer.let { depth -> this.attributes.put(key = "platform", value = TypedValue.factory.ofString(depth)) }
        // Each device key below has its own literal seed, so changing one seed changes only the
        // bytes of that key.
        val modelSeed = Integer.parseInt("36")
        // The brand is stored as text under a key decoded from the bytes below. The let only names
        // the value; it does not skip anything.
        deviceDescription.brand.let { brand ->
            this.attributes.put(
                key = StringDecoder.decode(
                    byteArrayOf(
                        (modelSeed + 64).toByte(), (modelSeed + 75).toByte(), (modelSeed + 80).toByte(),
                        (modelSeed + 59).toByte(), (modelSeed + 79).toByte(), (modelSeed + 64).toByte(),
                        (modelSeed + 71).toByte(), (modelSeed + 59).toByte(), (modelSeed + 82).toByte(),
                        (modelSeed + 65).toByte(), (modelSeed + 78).toByte(), (modelSeed + 79).toByte(),
                        (modelSeed + 69).toByte(), (modelSeed + 75).toByte(), (modelSeed + 74).toByte(),
                        (modelSeed + 59).toByte(), (modelSeed + 74).toByte(), (modelSeed + 61).toByte(),
                        (modelSeed + 73).toByte(), (modelSeed + 65).toByte()
                    )
                ),
                value = TypedValue.factory.ofString(brand)
            )
        }
        // The seed is negative, but the offsets are large enough that each sum is a valid positive
        // byte before decoding.
        val vendorSeed = Integer.parseInt("-59")
        // Hardware is stored as a string entry after the brand, so on a fresh map it follows brand
        // in iteration order.
        deviceDescription.hardware.let { vendor ->
            this.attributes.put(
                key = StringDecoder.decode(
                    byteArrayOf(
                        (vendorSeed + 170).toByte(), (vendorSeed + 174).toByte(), (vendorSeed + 154).toByte(),
                        (vendorSeed + 177).toByte(), (vendorSeed + 160).toByte(), (vendorSeed + 173).toByte(),
                        (vendorSeed + 174).toByte(), (vendorSeed + 164).toByte(), (vendorSeed + 170).toByte(),
                        (vendorSeed + 169).toByte()
                    )
                ),
                value = TypedValue.factory.ofString(vendor)
            )
        }
        // The model key is built the same way as the keys above.
        val sectionSeed = Integer.parseInt("13")
        // The model value is written as-is. An empty string would be stored as an empty text
        // entry, because there is no check here.
        deviceDescription.model.let { form ->
            this.attributes.put(
                key = StringDecoder.decode(
                    byteArrayOf(
                        (sectionSeed + 87).toByte(), (sectionSeed + 88).toByte(), (sectionSeed + 105).toByte(),
                        (sectionSeed + 92).toByte(), (sectionSeed + 86).toByte(), (sectionSeed + 88).toByte(),
                        (sectionSeed + 82).toByte(), (sectionSeed + 96).toByte(), (sectionSeed + 98).toByte(),
                        (sectionSeed + 87).toByte(), (sectionSeed + 88).toByte(), (sectionSeed + 95).toByte()
                    )
                ),
                value = TypedValue.factory.ofString(form)
            )
        }
        // The fingerprint is the one value in build that comes from the caller rather than from
        // the device source.
        val fingerprintSeed = Integer.parseInt("30")
        // The fingerprint argument is stored unchanged, with no length or emptiness check.
        this.attributes.put(
            key = StringDecoder.decode(
                byteArrayOf(
                    (fingerprintSeed + 85).toByte(), (fingerprintSeed + 71).toByte(), (fingerprintSeed + 85).toByte(),
                    (fingerprintSeed + 85).toByte(), (fingerprintSeed + 75).toByte(), (fingerprintSeed + 81).toByte(),
                    (fingerprintSeed + 80).toByte(), (fingerprintSeed + 65).toByte(), (fingerprintSeed + 75).toByte(),
                    (fingerprintSeed + 70).toByte()
                )
            ),
            value = TypedValue.factory.ofString(fingerprint)
        )
        // The category label is chosen by the enum's ordinal, not by the constant itself. The
        // labels below therefore depend on the declaration order of ReportCategory, and moving a
        // constant changes which label it receives.
        val formatSeed = Integer.parseInt("-82")
        this.attributes.put(
            key = StringDecoder.decode(
                byteArrayOf(
                    (formatSeed + 190).toByte(), (formatSeed + 187).toByte(), (formatSeed + 180).toByte(),
                    (formatSeed + 196).toByte(), (formatSeed + 179).toByte(), (formatSeed + 196).toByte(),
                    (formatSeed + 203).toByte()
                )
            ),
            value = TypedValue.factory.ofString(
                when (format.ordinal) {
                    // Ordinal 0 is the first declared ReportCategory constant, which here maps to
                    // the literal document.
                    0 -> "document"
                    1 -> "face"
                    // Ordinal 2 is the only category whose label is decoded from bytes; the other
                    // four use plain literals.
                    2 -> {
                        // This seed exists only inside the branch and is separate from formatSeed
                        // above.
                        val seed = Integer.parseInt("-123")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 225).toByte(), (seed + 220).toByte(), (seed + 222).toByte(),
                                (seed + 224).toByte(), (seed + 218).toByte(), (seed + 231).toByte(),
                                (seed + 228).toByte(), (seed + 239).toByte(), (seed + 224).toByte()
                            )
                        )
                    }
                    // Ordinal 3 maps to the literal nfc.
                    3 -> "nfc"
                    // Ordinal 4 is the last category handled. A higher ordinal reaches the else
                    // branch and throws NoWhenBranchMatchedException, so a new ReportCategory
                    // constant makes build fail until a branch is added.
                    4 -> "palm"
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        // The scope label follows the same ordinal rule as the category: eight ordinals, 0 to 7,
        // are handled, and each one decodes its own label.
        val scopeSeed = Integer.parseInt("14")
        this.attributes.put(
            key = StringDecoder.decode(
                byteArrayOf(
                    (scopeSeed + 85).toByte(), (scopeSeed + 97).toByte(), (scopeSeed + 95).toByte(),
                    (scopeSeed + 98).toByte(), (scopeSeed + 97).toByte(), (scopeSeed + 96).toByte(),
                    (scopeSeed + 87).toByte(), (scopeSeed + 96).toByte(), (scopeSeed + 102).toByte()
                )
            ),
            value = TypedValue.factory.ofString(
                when (scope.ordinal) {
                    // Unlike the category labels, every scope label is decoded from bytes, each
                    // with its own seed declared inside its branch.
                    0 -> {
                        val seed = Integer.parseInt("68")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 32).toByte(), (seed + 43).toByte(), (seed + 31).toByte(), (seed + 49).toByte(),
                                (seed + 41).toByte(), (seed + 33).toByte(), (seed + 42).toByte(), (seed + 48).toByte(),
                                (seed + 27).toByte(), (seed + 29).toByte(), (seed + 49).toByte(), (seed + 48).toByte(),
                                (seed + 43).toByte(), (seed + 27).toByte(), (seed + 31).toByte(), (seed + 29).toByte(),
                                (seed + 44).toByte(), (seed + 48).toByte(), (seed + 49).toByte(), (seed + 46).toByte(),
                                (seed + 33).toByte()
                            )
                        )
                    }
                    // Ordinal 1 uses a different seed from ordinal 2, so two branches with similar
                    // offset patterns can still produce different bytes.
                    1 -> {
                        val seed = Integer.parseInt("-34")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 146).toByte(), (seed + 131).toByte(), (seed + 142).toByte(), (seed + 143).toByte(),
                                (seed + 129).toByte(), (seed + 131).toByte(), (seed + 151).toByte(), (seed + 150).toByte(),
                                (seed + 145).toByte(), (seed + 129).toByte(), (seed + 133).toByte(), (seed + 131).toByte(),
                                (seed + 146).toByte(), (seed + 150).toByte(), (seed + 151).toByte(), (seed + 148).toByte(),
                                (seed + 135).toByte()
                            )
                        )
                    }
                    // Ordinal 2 is built the same way. Its seed differs from ordinal 1 by 85,
                    // which shifts every byte by that amount.
                    2 -> {
                        val seed = Integer.parseInt("51")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 51).toByte(), (seed + 46).toByte(), (seed + 48).toByte(), (seed + 50).toByte(),
                                (seed + 44).toByte(), (seed + 46).toByte(), (seed + 66).toByte(), (seed + 65).toByte(),
                                (seed + 60).toByte(), (seed + 44).toByte(), (seed + 48).toByte(), (seed + 46).toByte(),
                                (seed + 61).toByte(), (seed + 65).toByte(), (seed + 66).toByte(), (seed + 63).toByte(),
                                (seed + 50).toByte()
                            )
                        )
                    }
                    // Ordinal 3 decodes an 18-byte label.
                    3 -> {
                        val seed = Integer.parseInt("17")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 92).toByte(), (seed + 80).toByte(), (seed + 86).toByte(), (seed + 93).toByte(),
                                (seed + 88).toByte(), (seed + 85).toByte(), (seed + 84).toByte(), (seed + 104).toByte(),
                                (seed + 84).toByte(), (seed + 78).toByte(), (seed + 91).toByte(), (seed + 88).toByte(),
                                (seed + 101).toByte(), (seed + 84).toByte(), (seed + 93).toByte(), (seed + 84).toByte(),
                                (seed + 98).toByte(), (seed + 98).toByte()
                            )
                        )
                    }
                    // Ordinal 4 decodes a 14-byte label.
                    4 -> {
                        val seed = Integer.parseInt("29")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 86).toByte(), (seed + 80).toByte(), (seed + 76).toByte(), (seed + 79).toByte(),
                                (seed + 72).toByte(), (seed + 66).toByte(), (seed + 79).toByte(), (seed + 76).toByte(),
                                (seed + 89).toByte(), (seed + 72).toByte(), (seed + 81).toByte(), (seed + 72).toByte(),
                                (seed + 86).toByte(), (seed + 86).toByte()
                            )
                        )
                    }
                    // Ordinal 5 pairs a negative seed with large offsets, the same way as the
                    // negative-seed keys.
                    5 -> {
                        val seed = Integer.parseInt("-48")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 149).toByte(), (seed + 169).toByte(), (seed + 149).toByte(), (seed + 143).toByte(),
                                (seed + 151).toByte(), (seed + 145).toByte(), (seed + 170).toByte(), (seed + 149).toByte(),
                                (seed + 143).toByte(), (seed + 156).toByte(), (seed + 153).toByte(), (seed + 166).toByte(),
                                (seed + 149).toByte(), (seed + 158).toByte(), (seed + 149).toByte(), (seed + 163).toByte(),
                                (seed + 163).toByte()
                            )
                        )
                    }
                    // Ordinal 6 produces the longest array in the scope branches except ordinal 7.
                    6 -> {
                        val seed = Integer.parseInt("30")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 80).toByte(), (seed + 72).toByte(), (seed + 69).toByte(), (seed + 65).toByte(),
                                (seed + 86).toByte(), (seed + 84).toByte(), (seed + 67).toByte(), (seed + 88).toByte(),
                                (seed + 71).toByte(), (seed + 78).toByte(), (seed + 65).toByte(), (seed + 70).toByte(),
                                (seed + 81).toByte(), (seed + 69).toByte(), (seed + 87).toByte(), (seed + 79).toByte(),
                                (seed + 71).toByte(), (seed + 80).toByte(), (seed + 86).toByte(), (seed + 65).toByte(),
                                (seed + 84).toByte(), (seed + 71).toByte(), (seed + 67).toByte(), (seed + 70).toByte(),
                                (seed + 71).toByte(), (seed + 84).toByte()
                            )
                        )
                    }
                    // Ordinal 7 is the last scope handled. A higher ordinal throws before an event
                    // is returned, but every entry written above stays in the map.
                    7 -> {
                        val seed = Integer.parseInt("-33")
                        StringDecoder.decode(
                            byteArrayOf(
                                (seed + 150).toByte(), (seed + 138).toByte(), (seed + 128).toByte(), (seed + 143).toByte(),
                                (seed + 135).toByte(), (seed + 132).toByte(), (seed + 128).toByte(), (seed + 149).toByte(),
                                (seed + 147).toByte(), (seed + 130).toByte(), (seed + 151).toByte(), (seed + 134).toByte(),
                                (seed + 141).toByte(), (seed + 128).toByte(), (seed + 133).toByte(), (seed + 144).toByte(),
                                (seed + 132).toByte(), (seed + 150).toByte(), (seed + 142).toByte(), (seed + 134).toByte(),
                                (seed + 143).toByte(), (seed + 149).toByte(), (seed + 128).toByte(), (seed + 147).toByte(),
                                (seed + 134).toByte(), (seed + 130).toByte(), (seed + 133).toByte(), (seed + 134).toByte(),
                                (seed + 147).toByte()
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        // The OS version is stored as a string entry after the scope label.
        val unitSeed = Integer.parseInt("-68")
        // The lambda parameter name does not change the value: the full osVersion is stored as
        // received.
        deviceDescription.osVersion.let { prefix ->
            this.attributes.put(
                key = StringDecoder.decode(
                    byteArrayOf(
                        (unitSeed + 165).toByte(), (unitSeed + 180).toByte(), (unitSeed + 180).toByte(),
                        (unitSeed + 176).toByte(), (unitSeed + 173).toByte(), (unitSeed + 167).toByte(),
                        (unitSeed + 165).toByte(), (unitSeed + 184).toByte(), (unitSeed + 173).toByte(),
                        (unitSeed + 179).toByte(), (unitSeed + 178).toByte(), (unitSeed + 163).toByte(),
                        (unitSeed + 173).toByte(), (unitSeed + 168).toByte()
                    )
                ),
                value = TypedValue.factory.ofString(prefix)
            )
        }
        // With the ?. call, a null emulator value skips this entry entirely. An entry left under
        // this key by an earlier build is therefore not cleared.
        deviceDescription.emulator?.let { flag ->
            val seed = Integer.parseInt("78")
            // The flag is stored as a boolean entry, unlike the string-typed device fields above.
            this.attributes.put(
                key = StringDecoder.decode(
                    byteArrayOf(
                        (seed + 30).toByte(), (seed + 27).toByte(), (seed + 21).toByte(), (seed + 23).toByte(),
                        (seed + 32).toByte(), (seed + 37).toByte(), (seed + 23).toByte(), (seed + 17).toByte(),
                        (seed + 21).toByte(), (seed + 33).toByte(), (seed + 32).toByte(), (seed + 38).toByte(),
                        (seed + 36).toByte(), (seed + 19).toByte(), (seed + 21).toByte(), (seed + 38).toByte(),
                        (seed + 17).toByte(), (seed + 22).toByte(), (seed + 33).toByte(), (seed + 38).toByte(),
                        (seed + 17).toByte(), (seed + 23).toByte(), (seed + 40).toByte(), (seed + 19).toByte(),
                        (seed + 30).toByte(), (seed + 39).toByte(), (seed + 19).toByte(), (seed + 38).toByte(),
                        (seed + 27).toByte(), (seed + 33).toByte(), (seed + 32).toByte()
                    )
                ),
                value = TypedValue.factory.ofBoolean(flag)
            )
        }
        // The event is given the accumulator map itself; this method makes no copy of it.
        return TelemetryEvent(
            name = when (kind.ordinal) {
                // The event name depends only on the kind's ordinal. Ordinals 0 and 1 each decode
                // a fixed name, and any other ordinal throws NoWhenBranchMatchedException after
                // all attributes have already been written.
                0 -> {
                    val seed = Integer.parseInt("-62")
                    StringDecoder.decode(
                        byteArrayOf(
                            (seed + 161).toByte(), (seed + 159).toByte(), (seed + 174).toByte(), (seed + 178).toByte(),
                            (seed + 179).toByte(), (seed + 176).toByte(), (seed + 163).toByte(), (seed + 157).toByte(),
                            (seed + 177).toByte(), (seed + 178).toByte(), (seed + 159).toByte(), (seed + 176).toByte(),
                            (seed + 178).toByte(), (seed + 163).toByte(), (seed + 162).toByte()
                        )
                    )
                }
                // Ordinal 1 decodes a 16-byte name, one byte longer than ordinal 0's, with a
                // different seed.
                1 -> {
                    val seed = Integer.parseInt("-102")
                    StringDecoder.decode(
                        byteArrayOf(
                            (seed + 201).toByte(), (seed + 199).toByte(), (seed + 214).toByte(), (seed + 218).toByte(),
                            (seed + 219).toByte(), (seed + 216).toByte(), (seed + 203).toByte(), (seed + 197).toByte(),
                            (seed + 204).toByte(), (seed + 207).toByte(), (seed + 212).toByte(), (seed + 207).toByte(),
                            (seed + 217).toByte(), (seed + 206).toByte(), (seed + 203).toByte(), (seed + 202).toByte()
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            },
            values = attributes
        )
    }

    /** fields collected before the final build */
    private val attributes = LinkedHashMap<String, TypedValue?>()
}
