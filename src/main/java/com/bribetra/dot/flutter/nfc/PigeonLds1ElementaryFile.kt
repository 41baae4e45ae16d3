/*
 * Pairs a file id with optional bytes. The id travels as its raw int.
 */
package com.bribetra.dot.flutter.nfc

data class PigeonLds1ElementaryFile (
  val id: PigeonLds1ElementaryFileId,
  val bytes: ByteArray? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PigeonLds1ElementaryFile {
      // An unknown raw id makes !! throw, while null bytes are accepted as they are.
      val id = PigeonLds1ElementaryFileId.ofRaw(pigeonVar_list[0] as Int)!!
      val bytes = pigeonVar_list[1] as ByteArray?
      return PigeonLds1ElementaryFile(id, bytes)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      id.raw,
      bytes
    )
  }
}
