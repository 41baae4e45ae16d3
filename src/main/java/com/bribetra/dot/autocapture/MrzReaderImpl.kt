/*
 * Reads the machine-readable zone of a detected document from a camera frame in three stages: text
 * recognition, line parsing into lines plus a document type, then zone parsing. Each stage runs
 * only after the one before it succeeds. If any stage throws, reading stops there and returns a
 * Result that holds what the earlier stages produced and a ReadingException that wraps the cause.
 * The library must be active before any stage runs, and close releases the recognizer.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.crypto.LibraryGuard
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.MrzReader
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.mrzadapter.MachineReadableZoneParser
import text.StringDecoder

/**
 * Combines three collaborators: processor turns pixels into raw lines, parser normalises those
 * lines and infers the type, and zoneReader builds the final zone from them.
 */
class MrzReaderImpl(
    val processor: TextRecognizer,
    val parser: MrzLineParser,
    val zoneReader: MachineReadableZoneParser
) : MrzReader {
    /**
     * Only the recognizer is closed here; the two parsers are left untouched.
     */
    override fun close() {
        processor.close()
    }

    /**
     * Failures in the three stages are never thrown to the caller; they come back in
     * Result.exception, together with every partial value gathered so far.
     */
    override fun read(
        image: BgraRawImage,
        document: DocumentDetector.Document,
        type: TravelDocumentType?
    ): MrzReader.Result {
        // This check sits outside every try block, so whatever it signals is not wrapped into a
        // Result.
        LibraryGuard.requireActive(CameraConfigurationDefaults.DOCUMENT)
        val result = try {
            // The caller's type may be null and is passed through unchanged as a hint to
            // recognition.
            processor.recognize(image, document, type)
        } catch (exception: Exception) {
            // No lines exist yet at this point, so the failure Result carries only the exception,
            // and its message text is produced by StringDecoder.
            val seed = Integer.parseInt("35")
            return MrzReader.Result(exception = MrzReader.ReadingException(StringDecoder.decode(byteArrayOf(
                (seed + 50).toByte(), (seed + 75).toByte(), (seed + 62).toByte(), (seed + 63).toByte(),
                (seed + 73).toByte(), (seed + 66).toByte(), (seed - 3).toByte(), (seed + 81).toByte(),
                (seed + 76).toByte(), (seed - 3).toByte(), (seed + 79).toByte(), (seed + 66).toByte(),
                (seed + 64).toByte(), (seed + 76).toByte(), (seed + 68).toByte(), (seed + 75).toByte(),
                (seed + 70).toByte(), (seed + 87).toByte(), (seed + 66).toByte(), (seed - 3).toByte(),
                (seed + 42).toByte(), (seed + 47).toByte(), (seed + 55).toByte(), (seed - 3).toByte(),
                (seed + 81).toByte(), (seed + 66).toByte(), (seed + 85).toByte(), (seed + 81).toByte(),
                (seed + 11).toByte()
            )), exception))
        }

        val parsed = try {
            // The parser receives the raw recognized lines, not the image.
            parser.parse(result.lines)
        } catch (exception: Exception) {
            val seed = Integer.parseInt("-68")
            // The raw recognized lines are returned along with the error, so a caller can still
            // inspect what was read.
            return MrzReader.Result(
                lines = result.lines,
                exception = MrzReader.ReadingException(StringDecoder.decode(byteArrayOf(
                    (seed + 153).toByte(), (seed + 178).toByte(), (seed + 165).toByte(), (seed + 166).toByte(),
                    (seed + 176).toByte(), (seed + 169).toByte(), (seed + 100).toByte(), (seed + 184).toByte(),
                    (seed + 179).toByte(), (seed + 100).toByte(), (seed + 182).toByte(), (seed + 169).toByte(),
                    (seed + 183).toByte(), (seed + 179).toByte(), (seed + 176).toByte(), (seed + 186).toByte(),
                    (seed + 169).toByte(), (seed + 100).toByte(), (seed + 184).toByte(), (seed + 182).toByte(),
                    (seed + 165).toByte(), (seed + 186).toByte(), (seed + 169).toByte(), (seed + 176).toByte(),
                    (seed + 100).toByte(), (seed + 168).toByte(), (seed + 179).toByte(), (seed + 167).toByte(),
                    (seed + 185).toByte(), (seed + 177).toByte(), (seed + 169).toByte(), (seed + 178).toByte(),
                    (seed + 184).toByte(), (seed + 100).toByte(), (seed + 184).toByte(), (seed + 189).toByte(),
                    (seed + 180).toByte(), (seed + 169).toByte(), (seed + 114).toByte()
                )), exception)
            )
        }
        // From here on, the parsed lines replace the raw recognized ones.
        val lines = parsed.lines
        // This local shadows the type parameter, so every later use means the parsed type and not
        // the caller's hint.
        val type = parsed.type

        val zone = try {
            // The zone is built only from the parsed lines and parsed type.
            zoneReader.parse(lines, type)
        } catch (exception: Exception) {
            val seed = Integer.parseInt("5")
            // Both the lines and the type survive in this Result; only the zone is missing.
            return MrzReader.Result(
                lines = lines,
                type = type,
                exception = MrzReader.ReadingException(StringDecoder.decode(byteArrayOf(
                    (seed + 80).toByte(), (seed + 105).toByte(), (seed + 92).toByte(), (seed + 93).toByte(),
                    (seed + 103).toByte(), (seed + 96).toByte(), (seed + 27).toByte(), (seed + 111).toByte(),
                    (seed + 106).toByte(), (seed + 27).toByte(), (seed + 107).toByte(), (seed + 92).toByte(),
                    (seed + 109).toByte(), (seed + 110).toByte(), (seed + 96).toByte(), (seed + 27).toByte(),
                    (seed + 72).toByte(), (seed + 77).toByte(), (seed + 85).toByte(), (seed + 27).toByte(),
                    (seed + 111).toByte(), (seed + 96).toByte(), (seed + 115).toByte(), (seed + 111).toByte(),
                    (seed + 41).toByte()
                )), exception)
            )
        }

        // On full success all three values are filled and the exception keeps the Result's
        // default.
        return MrzReader.Result(lines, type, zone)
    }
}
