/*
 * Reads the machine-readable zone of a detected document as text lines. Model and config bytes are
 * copied once into native memory that each recognize call passes to the native recognizer; close
 * frees it, so recognize must not follow close. Recognize warps the lower band of the document
 * into a fixed-size crop, runs recognition on it, then cleans and splits the text.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.mrz.TravelDocumentType
import com.bribetra.dot.palm.DocumentSamApi
import com.bribetra.dot.palm.SamImageConverter
import com.sun.jna.Memory
import kotlin.math.roundToInt

class TextRecognizer(
    modelData: ByteArray,
    configData: ByteArray,
    val imageProcessor: ImageProcessor,
    val samModel: DocumentSamApi,
) : AutoCloseable {
    val modelBuffer = Memory(modelData.size.toLong()).apply {
        write(0, modelData, 0, modelData.size)
    }

    val configBuffer = Memory(configData.size.toLong()).apply {
        write(0, configData, 0, configData.size)
    }

    fun recognize(image: BgraRawImage, documentDetectionResult: DocumentDetector.Document, travelDocumentType: TravelDocumentType?): MrzResult {
        val selectedDocument = documentDetectionResult.position
        // A null type falls back to TD3; a non-null type must share its name with an MrzFormat
        // constant, or valueOf throws IllegalArgumentException.
        val mrzFormat = travelDocumentType?.let { MrzFormat.valueOf(it.name) } ?: MrzFormat.TD3

        val roiWidth = 1200
        val roiBiggestWidth: Int = (roiWidth * mrzFormat.widthUnits).roundToInt()
        // Crop width is 1200 times widthUnits; height is that width times 0.4 over heightUnits.
        val roiBiggestHeight: Int = (roiBiggestWidth * 0.4 / mrzFormat.heightUnits).roundToInt()
        val roiBiggestSize = ImageSize(roiBiggestWidth, roiBiggestHeight)

        // Corners are normalized, so each is scaled to pixels, in order top-left, top-right,
        // bottom-right, bottom-left. Top corners sit 60% down each side: topLeft.y 0.1,
        // bottomLeft.y 0.9 and height 1000 give 580, keeping the bottom 40%.
        val cornerCoordinatesRoi = intArrayOf(
            (((selectedDocument.topLeft.x * 0.4) + (selectedDocument.bottomLeft.x * 0.6)) * image.size.width).roundToInt(),
            (((selectedDocument.topLeft.y * 0.4) + (selectedDocument.bottomLeft.y * 0.6)) * image.size.height).roundToInt(),
            (((selectedDocument.topRight.x * 0.4) + (selectedDocument.bottomRight.x * 0.6)) * image.size.width).roundToInt(),
            (((selectedDocument.topRight.y * 0.4) + (selectedDocument.bottomRight.y * 0.6)) * image.size.height).roundToInt(),
            (selectedDocument.bottomRight.x * image.size.width).roundToInt(),
            (selectedDocument.bottomRight.y * image.size.height).roundToInt(),
            (selectedDocument.bottomLeft.x * image.size.width).roundToInt(),
            (selectedDocument.bottomLeft.y * image.size.height).roundToInt()
        )
        val roiImage = imageProcessor.process(image, cornerCoordinatesRoi, roiBiggestSize)
        val result = ByteArray(801)
        SamImageConverter.convert(roiImage).use { samImage ->
            samModel.samRecognizeModelTextC(
                samImage,
                5,
                modelBuffer,
                configBuffer,
                4,
                200,
                result,
                IntArray(4),
                IntArray(200),
                IntArray(200),
                IntArray(1),
                IntArray(1)
            )
        }

        // Decode up to the first zero byte
        val str = result.decodeToString(0, result.indexOf(0))
        // Every occurrence of the one-character string built here is removed before splitting.
        val mrz = str.replace(
            byteArrayOf((Integer.parseInt("119") - 87).toByte()).decodeToString(),
            byteArrayOf().decodeToString()
        )
        Integer.parseInt("114")
        val lines = mrz.split(charArrayOf(DocumentEngine.MRZ_LINE_SEPARATOR)[0].toString())
        return MrzResult(lines)
    }

    override fun close() {
        modelBuffer.close()
        configBuffer.close()
    }
}
