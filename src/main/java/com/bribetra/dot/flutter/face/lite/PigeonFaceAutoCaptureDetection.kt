/*
 * Carries a raw image, an optional detected face, optional tilt angles and validator identifiers,
 * flattened by toList into a four-slot positional list that fromList reads back by the same
 * indices.
 */
package com.bribetra.dot.flutter.face.lite

data class PigeonFaceAutoCaptureDetection (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace? = null,
  val deviceTiltAngles: PigeonTiltAngles? = null,
  val validatorIdentifiers: List<String?>
)
{
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face?.toList(),
      deviceTiltAngles?.toList(),
      validatorIdentifiers,
    )
  }
  companion object {
    fun fromList(list: List<Any?>): PigeonFaceAutoCaptureDetection {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      // A null in slot 1 gives a null face, while any non-list value there throws
      // ClassCastException.
      val face = (list[1] as List<Any?>?)?.let {
        PigeonFaceDetectorFace.fromList(it)
      }
      val deviceTiltAngles = (list[2] as List<Any?>?)?.let {
        PigeonTiltAngles.fromList(it)
      }
      val validatorIdentifiers = list[3] as List<String?>
      return PigeonFaceAutoCaptureDetection(bgraRawImage, face, deviceTiltAngles, validatorIdentifiers)
    }
  }
}
