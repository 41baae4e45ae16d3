/*
 * Stand-in data for the simulated e-passport chip: builds the LDS files (COM, DG1 from an MRZ, DG2
 * with a face JPEG, DG15 with an active-authentication key, and the SOD over their hashes, signed by
 * a document signer whose country signing (CSCA) certificate is generated here too).
 */
package com.bribetra.dot.stub.nfc

import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.X509Certificate
import java.util.Date
import net.sf.scuba.data.Gender
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.jmrtd.PassportService
import org.jmrtd.lds.LDSFile
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo

class PassportData(mrz: String, faceJpeg: ByteArray, faceWidth: Int, faceHeight: Int) {

    val mrzInfo = MRZInfo(mrz)
    val cscaKeys: KeyPair = rsaKeys()
    val csca: X509Certificate = certificate("CN=CSCA,C=UT", cscaKeys.public, "CN=CSCA,C=UT", cscaKeys.private)
    val activeAuthenticationKeys: KeyPair = rsaKeys()
    val files: MutableMap<Short, ByteArray>

    init {
        val signerKeys = rsaKeys()
        val signer = certificate("CN=DS,C=UT", signerKeys.public, "CN=CSCA,C=UT", cscaKeys.private)
        val face = FaceImageInfo(
            Gender.UNSPECIFIED, FaceImageInfo.EyeColor.UNSPECIFIED, 0, 0, 0, IntArray(3), IntArray(3), 1, 1, 2, 0, 0,
            emptyArray(), faceWidth, faceHeight, ByteArrayInputStream(faceJpeg), faceJpeg.size, FaceImageInfo.IMAGE_DATA_TYPE_JPEG
        )
        val dataGroups = mapOf(
            1 to DG1File(mrzInfo).encoded,
            2 to DG2File(listOf(FaceInfo(listOf(face)))).encoded,
            15 to DG15File(activeAuthenticationKeys.public).encoded
        )
        val sha256 = MessageDigest.getInstance("SHA-256")
        val sod = SODFile("SHA-256", "SHA256withRSA", dataGroups.mapValues { sha256.digest(it.value) }, signerKeys.private, signer)
        val com = COMFile("1.7", "4.0.0", intArrayOf(LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG, LDSFile.EF_DG15_TAG))
        files = mutableMapOf(
            PassportService.EF_COM to com.encoded,
            PassportService.EF_SOD to sod.encoded,
            PassportService.EF_DG1 to dataGroups.getValue(1),
            PassportService.EF_DG2 to dataGroups.getValue(2),
            PassportService.EF_DG15 to dataGroups.getValue(15)
        )
    }

    /** A chip holding these files; it answers BAC with the key from [mrzInfo]. */
    fun chip(): SimulatedPassportChip =
        SimulatedPassportChip(files, mrzInfo.documentNumber, mrzInfo.dateOfBirth, mrzInfo.dateOfExpiry, activeAuthenticationKeys.private)

    private companion object {
        fun rsaKeys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

        fun certificate(subject: String, key: PublicKey, issuer: String, issuerKey: PrivateKey): X509Certificate {
            val now = System.currentTimeMillis()
            val holder = JcaX509v3CertificateBuilder(
                X500Name(issuer), BigInteger.valueOf(now), Date(now - 86_400_000L), Date(now + 365 * 86_400_000L), X500Name(subject), key
            ).build(JcaContentSignerBuilder("SHA256withRSA").build(issuerKey))
            return JcaX509CertificateConverter().getCertificate(holder)
        }
    }
}
