/*
 * Describes how document auto-capture runs, with a default for every setting. Instances come from
 * the constructor or from the nested Builder, whose field defaults match the constructor's. The
 * class is Serializable. Each instance also derives a camera configuration from its camera facing,
 * preview scale type and torch values.
 */
package com.bribetra.dot.document.autocapture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.camera.CameraPreviewScaleType
import com.bribetra.dot.capture.CameraConfiguration
import com.bribetra.dot.crypto.CameraConfigurationDefaults
import java.io.Serializable

data class DocumentAutoCaptureConfiguration(
    val cameraFacing: CameraFacing = CameraFacing.BACK,
    val cameraPreviewScaleType: CameraPreviewScaleType = CameraPreviewScaleType.FIT,
    val torchEnabled: Boolean = false,
    val validationMode: ValidationMode = ValidationMode.STANDARD,
    val qualityAttributeThresholds: QualityAttributeThresholds = QualityAttributeThresholdPresets.getStandard(),
    val isDetectionLayerVisible: Boolean = false,
    val mrzValidation: MrzValidation = MrzValidation.NONE,
    val sessionToken: String? = null,
    val placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY
) : Serializable {
    /**
     * This property is declared in the body, so it is left out of equals, hashCode, toString and
     * the component functions. copy() still rebuilds it, because copy runs the constructor. The
     * two trailing literal flags are fixed and cannot be set by callers.
     */
    internal val cameraConfiguration = CameraConfiguration(
        CameraConfigurationDefaults.DOCUMENT,
        cameraFacing,
        cameraPreviewScaleType,
        torchEnabled,
        false,
        true
    )

    class Builder {
        private var detectionLayerVisible = false
        private var sessionToken: String? = null
        private var torchEnabled = false
        private var cameraFacing = CameraFacing.BACK
        private var cameraPreviewScaleType = CameraPreviewScaleType.FIT
        private var validationMode = ValidationMode.STANDARD
        private var qualityAttributeThresholds = QualityAttributeThresholdPresets.getStandard()
        private var mrzValidation = MrzValidation.NONE
        private var placeholderType: PlaceholderType = PlaceholderType.CORNERS_ONLY

        // Arguments are passed by position, so their order must track the constructor's parameter
        // order. Swapping two same-typed ones, such as the Booleans or the enum-free pairs, would
        // still compile silently.
        fun build() = DocumentAutoCaptureConfiguration(
            cameraFacing,
            cameraPreviewScaleType,
            torchEnabled,
            validationMode,
            qualityAttributeThresholds,
            detectionLayerVisible,
            mrzValidation,
            sessionToken,
            placeholderType
        )

        fun cameraFacing(cameraFacing: CameraFacing) = apply { this.cameraFacing = cameraFacing }

        fun cameraPreviewScaleType(cameraPreviewScaleType: CameraPreviewScaleType) =
            apply { this.cameraPreviewScaleType = cameraPreviewScaleType }

        fun detectionLayerVisible(detectionLayerVisible: Boolean) =
            apply { this.detectionLayerVisible = detectionLayerVisible }

        // This writes the same field as mrzValidation, so whichever of the two is called last
        // wins. Passing false resets the field to NONE, not to any mode chosen earlier.
        fun mrzReadingEnabled(mrzReadingEnabled: Boolean) =
            apply { this.mrzValidation = if (mrzReadingEnabled) MrzValidation.VALIDATE_ALWAYS else MrzValidation.NONE }

        fun mrzValidation(mrzValidation: MrzValidation) = apply { this.mrzValidation = mrzValidation }

        fun placeholderType(placeholderType: PlaceholderType) = apply { this.placeholderType = placeholderType }

        fun qualityAttributeThresholds(qualityAttributeThresholds: QualityAttributeThresholds) =
            apply { this.qualityAttributeThresholds = qualityAttributeThresholds }

        // The parameter is non-null, so once a token is set it cannot be cleared back to the null
        // default through this builder.
        fun sessionToken(sessionToken: String) = apply { this.sessionToken = sessionToken }

        fun torchEnabled(torchEnabled: Boolean) = apply { this.torchEnabled = torchEnabled }

        fun validationMode(validationMode: ValidationMode) =
            apply { this.validationMode = validationMode }
    }
}
