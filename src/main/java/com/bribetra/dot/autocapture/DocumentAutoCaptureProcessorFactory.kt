package com.bribetra.dot.autocapture

import android.content.Context
import com.bribetra.dot.capture.CaptureSessionFactory
import com.bribetra.dot.capture.RecordingSource
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.crypto.TimeSource
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureController
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureDetectionValidator
import com.bribetra.dot.imaging.MrzScanner
import com.bribetra.dot.mrzadapter.MrzParserFactory
import com.bribetra.dot.palm.PalmCaptureHandler
import com.bribetra.dot.u.FrameProcessorFactory

/**
 * Builds the document processor on the document engine, for the camera and for the headless
 * controller.
 */
internal object DocumentAutoCaptureProcessorFactory {

    fun create(configuration: DocumentAutoCaptureController.Configuration): DocumentAutoCaptureProcessor = create(
        configuration.context,
        configuration.validators,
        configuration.minValidFramesInRowToStartCandidateSelection,
        configuration.candidateSelectionDurationMillis,
        configuration.detectionNormalizedRectangle,
        null,
    )

    fun create(
        context: Context,
        validators: List<DocumentAutoCaptureDetectionValidator>,
        minValidFrames: Int,
        candidateSelectionDurationMillis: Int,
        regionOfInterest: RectangleDouble?,
        videoOutputStrategy: RecordingSource?,
    ): DocumentAutoCaptureProcessor {
        val engine = DocumentLibrarySingleton.instance.engine
        val sam = engine.samHolder.getDocument()
        val mrzReader = MrzReaderImpl(
            TextRecognizer(engine.modelData, engine.configData, ImageProcessor(sam), sam),
            MrzLineParser(),
            MrzParserFactory.instance.create(),
        )
        return DocumentAutoCaptureProcessor(
            context,
            minValidFrames,
            candidateSelectionDurationMillis,
            DocumentSession(regionOfInterest, PalmCaptureHandler(), NativeDocumentDetector(sam), mrzReader, SessionConfig(validators)),
            videoOutputStrategy,
            object : MrzScanner {},
            CaptureSessionFactory.INSTANCE.createSession(null, null, regionOfInterest),
            object : FaceSession {},
            TimeSource(),
            FrameProcessorFactory.createInstance(),
            ProcessingLock {},
        )
    }
}
