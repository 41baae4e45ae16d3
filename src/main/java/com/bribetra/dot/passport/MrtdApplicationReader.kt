package com.bribetra.dot.passport

import com.bribetra.dot.crypto.StreamReader
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.nfc.lds.Lds1eMrtdApplication
import net.sf.scuba.smartcards.CardServiceException

internal class MrtdApplicationReader(
    val cardService: StatusLogger,
    val fileReadSession: StreamReader,
) {

    fun readApplication(listener: ProgressListenerFunction): Lds1eMrtdApplication {

        var totalDataBytesToRead = 0
        Lds1ElementaryFile.Id.values().asList().forEach {

            var fileLength = 0

            try {
                val dataStream = cardService.readBinary(it.shortFileIdentifier)
                fileLength = dataStream.use { stream -> stream.length }
            } catch (e: Exception) {
                // files that cannot be read count with zero length
            }
            totalDataBytesToRead += fileLength
        }

        // Progress is reported against the total length of all files
        val progress = LengthHolder(totalDataBytesToRead)

        //COM is mandatory.
        val com = readFile(listener, progress, Lds1ElementaryFile.Id.COM)!!

        //SOD is mandatory.
        val sod = readFile(listener, progress, Lds1ElementaryFile.Id.SOD)!!

        //DG 1 is mandatory.
        val dg1 = readFile(listener, progress, Lds1ElementaryFile.Id.DG1)!!

        //DG 2 is mandatory.
        val dg2 = readFile(listener, progress, Lds1ElementaryFile.Id.DG2)!!

        //DG 3 is optional.
        val dg3 = readFile(listener, progress, Lds1ElementaryFile.Id.DG3)

        //DG 4 is optional.
        val dg4 = readFile(listener, progress, Lds1ElementaryFile.Id.DG4)

        //DG 5 is optional.
        val dg5 = readFile(listener, progress, Lds1ElementaryFile.Id.DG5)

        //DG 7 is optional.
        val dg7 = readFile(listener, progress, Lds1ElementaryFile.Id.DG7)

        //DG 8 is optional.
        val dg8 = readFile(listener, progress, Lds1ElementaryFile.Id.DG8)

        //DG 9 is optional.
        val dg9 = readFile(listener, progress, Lds1ElementaryFile.Id.DG9)

        //DG 10 is optional.
        val dg10 = readFile(listener, progress, Lds1ElementaryFile.Id.DG10)

        //DG 11 is optional.
        val dg11 = readFile(listener, progress, Lds1ElementaryFile.Id.DG11)

        //DG 12 is optional.
        val dg12 = readFile(listener, progress, Lds1ElementaryFile.Id.DG12)

        //DG 13 is optional.
        val dg13 = readFile(listener, progress, Lds1ElementaryFile.Id.DG13)

        //DG 14 is optional.
        val dg14 = readFile(listener, progress, Lds1ElementaryFile.Id.DG14)

        //DG 15 is optional.
        val dg15 = readFile(listener, progress, Lds1ElementaryFile.Id.DG15)

        //DG 16 is optional.
        val dg16 = readFile(listener, progress, Lds1ElementaryFile.Id.DG16)

        return Lds1eMrtdApplication(com, sod, dg1, dg2, dg3, dg4, dg5, dg7, dg8, dg9, dg10, dg11, dg12, dg13, dg14, dg15, dg16)
    }

    fun readFile(listener: ProgressListenerFunction, progress: LengthHolder, id: Lds1ElementaryFile.Id): Lds1ElementaryFile? {
        try {
            cardService.readBinary(id.shortFileIdentifier).use { input ->
                val bytes = fileReadSession.readChunk(input, chunkSize= 224, callback = ReadProgressCallback(listener, progress, id))
                return Lds1ElementaryFile(id, bytes)
            }
        } catch (cardException: CardServiceException) {
            // status word 0x6982: security status not satisfied
            if (cardException.sw.toShort() == 27010.toShort()) {
                return Lds1ElementaryFile(id)
            }
        } catch (e: Exception) {
            throw RuntimeException("Unable to read LDS1 Elementary File: $id", e)
        }
        return null
    }
}
