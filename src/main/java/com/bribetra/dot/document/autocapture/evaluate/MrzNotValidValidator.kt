/*
 * Decides whether a frame's MRZ reading passes. If the raw lines show no MRZ, the frame passes.
 * Otherwise the parsed zone and the travel document type must both be present, and every checked
 * check digit in that type's layout must be valid. The presence checker is a constructor parameter
 * with a default implementation, and this validator lists no dependencies.
 */
package com.bribetra.dot.document.autocapture.evaluate

import com.bribetra.dot.mrzpresence.DefaultMrzPresenceChecker
import com.bribetra.dot.mrzpresence.MrzPresenceChecker
import com.bribetra.dot.mrz.TravelDocumentType

class MrzNotValidValidator(
    private val isMrzPresent: MrzPresenceChecker = DefaultMrzPresenceChecker()
) : DocumentAutoCaptureDetectionValidator {
    override val identifier: String = "MRZ_NOT_VALID"
    override val dependencyIdentifiers: Set<String> = setOf()

    override fun validate(documentAutoCaptureFrameParameters: DocumentAutoCaptureFrameParameters): Boolean {
        // Precondition: MRZ reading must be enabled. A null result is treated as misuse and
        // throws, rather than counting as a failed frame.
        val mrzRecognitionResult = documentAutoCaptureFrameParameters.mrzRecognitionResult
            ?: throw IllegalArgumentException("mrzRecognitionResult must not be null (MRZ reading is not enabled)")

        // With no MRZ detected, the frame passes. Check digits are judged only when an MRZ seems
        // to be there.
        if (!isMrzPresent.isPresent(mrzRecognitionResult.rawLines)) {
            return true
        }

        val machineReadableZone = mrzRecognitionResult.machineReadableZone
        // An MRZ that is present but not parsed fails the frame.
        if (machineReadableZone == null) {
            return false
        } else {
            val travelDocumentType = documentAutoCaptureFrameParameters.travelDocumentType
            // Without a known type there is no layout to pick check digits from, so the frame
            // fails.
            if (travelDocumentType == null) {
                return false
            } else {
                // This `when` is used as an expression with no `else`, so it must cover every
                // `TravelDocumentType`. Adding a new type will not compile until a branch is added
                // here.
                return when (travelDocumentType) {
                    TravelDocumentType.TD1 -> {
                        val td1 = machineReadableZone.td1
                        td1 != null
                            && td1.compositeCheckDigit.isValid
                            && td1.documentNumber.checkDigit.isValid
                            && td1.dateOfBirth.checkDigit.isValid
                            && td1.dateOfExpiry.checkDigit.isValid
                    }
                    TravelDocumentType.TD2 -> {
                        val td2 = machineReadableZone.td2
                        td2 != null
                            && td2.compositeCheckDigit.isValid
                            && td2.documentNumber.checkDigit.isValid
                            && td2.dateOfBirth.checkDigit.isValid
                            && td2.dateOfExpiry.checkDigit.isValid
                    }
                    // The `&&` chains stop at the first invalid digit. TD3 also checks the digit
                    // for the personal number or optional data, which TD1 and TD2 do not.
                    TravelDocumentType.TD3 -> {
                        val td3 = machineReadableZone.td3
                        td3 != null
                            && td3.compositeCheckDigit.isValid
                            && td3.passportNumber.checkDigit.isValid
                            && td3.dateOfBirth.checkDigit.isValid
                            && td3.dateOfExpiry.checkDigit.isValid
                            && td3.personalNumberOrOtherOptionalData.checkDigit.isValid
                    }
                }
            }
        }
    }
}
