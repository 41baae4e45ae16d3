/*
 * Runs Active Authentication with a passport chip. It reads DG14 and DG15 through the file
 * factory, sends a challenge and the DG15 public key to the chip, then checks the chip's response
 * with a verifier built from the returned key and any Active Authentication info in DG14. Card or
 * algorithm errors during the exchange, and any exception during verification, are logged and
 * count as unverified. The status is NOT_SUPPORTED when DG15 cannot be read, otherwise
 * AUTHENTICATED or DENIED.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.core.Logger
import com.bribetra.dot.nfc.authentication.protocols.active.ActiveAuthenticationProtocol.Result
import java.security.NoSuchAlgorithmException
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.PassportService
import org.jmrtd.lds.ActiveAuthenticationInfo
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import text.StringDecoder

/*
 Active Authentication: the chip signs a challenge and the signature is verified
 with the public key from DG15, using the Active Authentication info from DG14 if present.
*/
class ActiveAuthenticationProtocol(private val fileReader: ElementaryFileFactory, private val cardService: StatusLogger, private val random: RandomSource) {

    /**
     * Built once per protocol instance and reused by every authenticate call.
     */
    private val verifier = VerifierFactory()

    /**
     * Passing null makes the protocol generate its own challenge; the returned response data is
     * then always null.
     */
    fun authenticate(challenge: ByteArray?): Result {
        // DG14 is optional: a null here only means the verifier gets no Active Authentication
        // info.
        val dg14File =
            fileReader.createFile(cardService, PassportService.EF_DG14, DG14File::class.java) as DG14File?

        val dg15File =
            fileReader.createFile(cardService, PassportService.EF_DG15, DG15File::class.java) as DG15File?
                ?: return Result(Result.Status.NOT_SUPPORTED)

        // Without a caller-supplied challenge, a random 8-byte one is sent
        val challengeToSend: ByteArray  = when (challenge) {
            null -> ByteArray(8).also { random.generator.nextBytes(it) }
            else -> challenge
        }

        // Null when the exchange threw CardServiceException or NoSuchAlgorithmException, which
        // later leads to DENIED rather than an exception.
        val performChipAuthentication =
            try {
                val publicKey = dg15File.publicKey
                cardService.performChipAuthentication(publicKey, challengeToSend)
            } catch (exception: CardServiceException) {
                Logger.w(
                    TAG,
                    StringDecoder.decode(
                        byteArrayOf(
                            65, 99, 116, 105, 118, 101, 32, 97, 117, 116, 104, 101, 110, 116,
                            105, 99, 97, 116, 105, 111, 110, 32, 102, 97, 105, 108, 101, 100
                        )
                    ),
                    exception
                )
                null
            }
        catch (exception: NoSuchAlgorithmException) {
            Logger.w(
                TAG,
                StringDecoder.decode(
                    byteArrayOf(
                        73, 110, 118, 97, 108, 105, 100, 32, 115, 105, 103, 110, 97, 116,
                        117, 114, 101, 32, 97, 108, 103, 111, 114, 105, 116, 104, 109
                    )
                ),
                exception
            )
            null
        }

        // The chip's response is only returned for a caller-supplied challenge
        val responseData = when {
            challenge != null && performChipAuthentication != null -> performChipAuthentication.response
            else -> null
        }

        // Takes the first ActiveAuthenticationInfo among DG14's security infos, or null if DG14 is
        // missing or holds none.
        val activeAuthenticationInfo = dg14File
            ?.securityInfos
            ?.filterIsInstance<ActiveAuthenticationInfo>()
            ?.firstOrNull()


        // True only when the exchange succeeded and the verifier accepts the challenge and
        // response; a failed exchange gives false.
        val verified =  performChipAuthentication?.let { perform ->
            try {
                val challengeVerifier = verifier.create(perform.publicKey, activeAuthenticationInfo)
                challengeVerifier.verify(performChipAuthentication.challenge, perform.response)
            } catch (exception: Exception) {
                Logger.w(
                    TAG,
                    StringDecoder.decode(
                        byteArrayOf(
                            70, 97, 105, 108, 101, 100, 32, 116, 111, 32, 118, 101, 114, 105, 102,
                            121, 32, 97, 99, 116, 105, 118, 101, 32, 97, 117, 116, 104, 101, 110,
                            116, 105, 99, 97, 116, 105, 111, 110, 32, 114, 101, 115, 117, 108, 116
                        )
                    ),
                    exception
                )
                false
            }
        } ?: false

        // For example, a caller challenge whose signature verifies yields AUTHENTICATED with the
        // chip's response, while a generated challenge yields AUTHENTICATED with null data.
        if (verified) {
            return Result(Result.Status.AUTHENTICATED, responseData)
        }

        return Result(Result.Status.DENIED, responseData)

    }

    companion object {
        /**
         * One tag shared by all three warning logs in this class.
         */
        private val TAG = LogTags.describeClass(ActiveAuthenticationProtocol::class.java)
    }
}
