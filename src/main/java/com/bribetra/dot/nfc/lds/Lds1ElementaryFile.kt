package com.bribetra.dot.nfc.lds

import org.jmrtd.PassportService

/** One LDS1 file as read from the chip; no bytes when the chip denies access to it. */
class Lds1ElementaryFile(val id: Id, val bytes: ByteArray? = null) {

    /** The files in the LDS1 order, each with its file identifier. */
    enum class Id(val shortFileIdentifier: Short) {
        COM(PassportService.EF_COM), SOD(PassportService.EF_SOD), DG1(PassportService.EF_DG1), DG2(PassportService.EF_DG2),
        DG3(PassportService.EF_DG3), DG4(PassportService.EF_DG4), DG5(PassportService.EF_DG5), DG7(PassportService.EF_DG7),
        DG8(PassportService.EF_DG8), DG9(PassportService.EF_DG9), DG10(PassportService.EF_DG10), DG11(PassportService.EF_DG11),
        DG12(PassportService.EF_DG12), DG13(PassportService.EF_DG13), DG14(PassportService.EF_DG14),
        DG15(PassportService.EF_DG15), DG16(PassportService.EF_DG16)
    }

    override fun equals(other: Any?): Boolean = other is Lds1ElementaryFile && id == other.id && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = id.hashCode() * 31 + bytes.contentHashCode()
}
