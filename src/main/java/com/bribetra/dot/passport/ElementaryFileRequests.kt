/*
 * Converts an LDS1 elementary file into a Shape request message that carries the file's type and,
 * when it has any, its content. The conversion is a companion function, so callers need no
 * instance to build a request.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.messages.NfcTransceiver
import com.bribetra.dot.messages.Shape
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile
import com.bribetra.dot.protobuf.ByteString

class ElementaryFileRequests(val transceiver: NfcTransceiver) {

    companion object {
        fun buildFileRequest(file: Lds1ElementaryFile): Shape {
            val request = Shape.newBuilder()
            // Each listed file id maps one-to-one to a Shape file type. Any other id throws
            // NoWhenBranchMatchedException, so a request is never built without a file type.
            request.setFileType(when (file.id) {
                Lds1ElementaryFile.Id.COM -> Shape.ElementaryFile.COM
                Lds1ElementaryFile.Id.SOD -> Shape.ElementaryFile.SOD
                Lds1ElementaryFile.Id.DG1 -> Shape.ElementaryFile.DG1
                Lds1ElementaryFile.Id.DG2 -> Shape.ElementaryFile.DG2
                Lds1ElementaryFile.Id.DG3 -> Shape.ElementaryFile.DG3
                Lds1ElementaryFile.Id.DG4 -> Shape.ElementaryFile.DG4
                Lds1ElementaryFile.Id.DG5 -> Shape.ElementaryFile.DG5
                Lds1ElementaryFile.Id.DG7 -> Shape.ElementaryFile.DG7
                Lds1ElementaryFile.Id.DG8 -> Shape.ElementaryFile.DG8
                Lds1ElementaryFile.Id.DG9 -> Shape.ElementaryFile.DG9
                Lds1ElementaryFile.Id.DG10 -> Shape.ElementaryFile.DG10
                Lds1ElementaryFile.Id.DG11 -> Shape.ElementaryFile.DG11
                Lds1ElementaryFile.Id.DG12 -> Shape.ElementaryFile.DG12
                Lds1ElementaryFile.Id.DG13 -> Shape.ElementaryFile.DG13
                Lds1ElementaryFile.Id.DG14 -> Shape.ElementaryFile.DG14
                Lds1ElementaryFile.Id.DG15 -> Shape.ElementaryFile.DG15
                Lds1ElementaryFile.Id.DG16 -> Shape.ElementaryFile.DG16
                else -> throw NoWhenBranchMatchedException()
            })
            val bytes = file.bytes
            // A file with null bytes gives a request that has only its type set, with the data
            // field left at its protobuf default.
            if (bytes != null) {
                // copyFrom copies the array, so changing file.bytes later does not alter the built
                // request.
                request.setData(ByteString.copyFrom(bytes))
            }
            return request.build()
        }
    }
}
