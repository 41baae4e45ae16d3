package com.bribetra.dot.nfc.authentication.protocols.chip

import com.bribetra.dot.core.Logger
import com.bribetra.dot.passport.ElementaryFileFactory
import com.bribetra.dot.passport.StatusLogger
import org.jmrtd.PassportService
import org.jmrtd.lds.ChipAuthenticationInfo
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.icao.DG14File

/** Chip authentication (EAC-CA) with the key the chip lists in DG14. */
class ChipAuthenticationProtocol(private val fileFactory: ElementaryFileFactory, private val cardService: StatusLogger) {

    fun authenticate(): Result {
        val dg14 = fileFactory.createFile(cardService, PassportService.EF_DG14, DG14File::class.java) as DG14File?
            ?: return Result.NOT_SUPPORTED
        val keyInfo = dg14.securityInfos.filterIsInstance<ChipAuthenticationPublicKeyInfo>().firstOrNull()
            ?: return Result.NOT_SUPPORTED
        val info = dg14.securityInfos.filterIsInstance<ChipAuthenticationInfo>()
            .firstOrNull { it.keyId == keyInfo.keyId || it.keyId == null || keyInfo.keyId == null }
        val oid = info?.objectIdentifier ?: ChipAuthenticationInfo.ID_CA_ECDH_3DES_CBC_CBC
        return try {
            cardService.authenticateKey(keyInfo.keyId, oid, keyInfo.objectIdentifier, keyInfo.subjectPublicKey)
            Result.AUTHENTICATED
        } catch (e: Exception) {
            Logger.w("ChipAuthenticationProtocol", "Chip authentication failed", e)
            Result.DENIED
        }
    }

    enum class Result { AUTHENTICATED, DENIED, NOT_SUPPORTED }
}
