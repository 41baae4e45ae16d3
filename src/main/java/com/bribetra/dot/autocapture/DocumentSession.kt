/*
 * Bundles one session's region of interest, cropper, document detector, MRZ reader and config.
 * Closing the session closes only the MRZ reader and leaves the other members open.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.MrzReader
import com.bribetra.dot.palm.PalmCaptureHandler

internal class DocumentSession(
    val regionOfInterest: RectangleDouble?,
    val imageCropper: PalmCaptureHandler,
    val documentDetector: DocumentDetector,
    val mrzReader: MrzReader,
    val validatorSet: SessionConfig
) : AutoCloseable {

    override fun close() {
        mrzReader.close()
    }

}
