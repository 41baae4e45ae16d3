/*
 * Gives each elementary file id a raw int for list transport, running from 0 for COM to 16 for
 * DG16. ofRaw returns null for any other int.
 */
package com.bribetra.dot.flutter.nfc

enum class PigeonLds1ElementaryFileId(val raw: Int) {
  COM(0),
  SOD(1),
  DG1(2),
  DG2(3),
  DG3(4),
  DG4(5),
  DG5(6),
  DG7(7),
  DG8(8),
  DG9(9),
  DG10(10),
  DG11(11),
  DG12(12),
  DG13(13),
  DG14(14),
  DG15(15),
  DG16(16);

  companion object {
    fun ofRaw(raw: Int): PigeonLds1ElementaryFileId? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
