package com.bribetra.dot.frame

import androidx.camera.core.ImageProxy
import com.bribetra.dot.core.geometry.PointInt
import com.bribetra.dot.image.ImageSize
import java.nio.ByteBuffer

/**
 * Takes a frame's metadata and pixels: the header holds the rotation, timestamp and the document-coordinate and
 * camera-frame sizes (zero when not given), the frame bytes are the NV21 pixels, and the result bytes hold the
 * scale from the camera frame to the analysed frame.
 */
internal class DefaultFrameExtractor : FrameExtractor {
    private val converter: YuvToNv21Converter = DefaultYuvToNv21Converter()

    override fun extract(captureInfo: ImageProxy): CaptureOptions = extract(null, null, captureInfo)

    override fun extract(
        documentCoordinateSystemSize: PointInt?,
        cameraFrameSize: ImageSize?,
        captureInfo: ImageProxy,
    ): CaptureOptions {
        val image = converter.toNv21(captureInfo)
        val header = ByteBuffer.allocate(28)
            .putInt(image.rotation.degrees)
            .putLong(captureInfo.imageInfo.timestamp)
            .putInt(documentCoordinateSystemSize?.x ?: 0)
            .putInt(documentCoordinateSystemSize?.y ?: 0)
            .putInt(cameraFrameSize?.width ?: 0)
            .putInt(cameraFrameSize?.height ?: 0)
        val scale = ByteBuffer.allocate(16)
            .putDouble(cameraFrameSize?.let { it.width.toDouble() / image.size.width } ?: 1.0)
            .putDouble(cameraFrameSize?.let { it.height.toDouble() / image.size.height } ?: 1.0)
        return CaptureOptions(image.size, header.array(), image.bytes, scale.array())
    }
}
