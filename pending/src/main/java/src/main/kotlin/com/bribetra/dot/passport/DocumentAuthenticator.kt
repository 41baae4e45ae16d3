package com.bribetra.dot.passport

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import net.sf.scuba.smartcards.f_2
import org.jmrtd.lds.PACEInfo

class DocumentAuthenticator {
    lateinit var state: y8.m_2

    public fun performActiveAuth(publicKey: PublicKey, challenge: ByteArray): C8.b_2 {
        val service = state
        val protocol = service.l
        // Pick up a newer secure-messaging wrapper if the channel holds one
        val latest = service.i.f as C8.v_2?
        if (latest != null && latest.c > service.c.c) {
            service.c = latest
        }
        val wrapper = service.c
        val result: C8.b_2
        try {
            if (challenge.size != 8) {
                throw IllegalArgumentException("AA failed: bad challenge")
            }
            val response = protocol.a(wrapper, y8.n_2.e(publicKey), challenge)
            result = C8.b_2()
            result.a_5 = publicKey
            result.b = challenge
            result.c = response
        } catch (e: Exception) {
            throw y8.h_2(1, "Exception", e)
        }
        val base = Integer.parseInt("-17")
        t5.m_2.W0(
            byteArrayOf(
                (base + 129).toByte(), (base + 114).toByte(), (base + 132).toByte(), (base + 132).toByte(),
                (base + 129).toByte(), (base + 128).toByte(), (base + 131).toByte(), (base + 133).toByte(),
                (base + 100).toByte(), (base + 118).toByte(), (base + 131).toByte(), (base + 135).toByte(),
                (base + 122).toByte(), (base + 116).toByte(), (base + 118).toByte(), (base + 63).toByte(),
                (base + 117).toByte(), (base + 128).toByte(), (base + 82).toByte(), (base + 82).toByte(),
                (base + 57).toByte(), (base + 129).toByte(), (base + 134).toByte(), (base + 115).toByte(),
                (base - 13).toByte(), (base - 111).toByte(), (base - 73).toByte(), (base + 133).toByte(),
                (base + 134).toByte(), (base + 131).toByte(), (base + 118).toByte(), (base + 82).toByte(),
                (base + 125).toByte(), (base + 120).toByte(), (base + 128).toByte(), (base + 131).toByte(),
                (base + 122).toByte(), (base + 133).toByte(), (base + 121).toByte(), (base + 126).toByte(),
                (base + 61).toByte(), (base + 49).toByte(), (base + 116).toByte(), (base + 121).toByte(),
                (base + 114).toByte(), (base + 125).toByte(), (base + 125).toByte(), (base + 118).toByte(),
                (base + 127).toByte(), (base + 120).toByte(), (base + 118).toByte(), (base + 58).toByte()
            )
        )
        return result
    }

    fun performPace(
        pinBytes: BigInteger?,
        oid: String,
        specOid: String,
        chipAuthPublicKey: PublicKey
    ): C8.i_2 {
        val service = state
        val result = synchronized(service) {
            C8.h_2.e
            val keyStore = service.m
            // Pick up a newer secure-messaging wrapper if the channel holds one
            val latest = service.i.f as C8.v_2?
            if (latest != null && latest.c > service.c.c) {
                service.c = latest
            }
            val wrapper = service.c
            val sequence = service.d
            val active = service.f
            val handshake = C8.h_2()
            handshake.a = keyStore
            handshake.b = wrapper
            handshake.c = sequence
            handshake.d = active
            val handshakeResult = handshake.a(pinBytes, oid, specOid, chipAuthPublicKey)
            val session = handshakeResult.c
            service.c = session
            val channel = service.i
            channel.g = channel.f
            channel.f = session
            handshakeResult
        }
        val base = Integer.parseInt("-8")
        t5.m_2.W0(
            byteArrayOf(
                (base + 120).toByte(), (base + 105).toByte(), (base + 123).toByte(), (base + 123).toByte(),
                (base + 120).toByte(), (base + 119).toByte(), (base + 122).toByte(), (base + 124).toByte(),
                (base + 91).toByte(), (base + 109).toByte(), (base + 122).toByte(), (base + 126).toByte(),
                (base + 113).toByte(), (base + 107).toByte(), (base + 109).toByte(), (base + 54).toByte(),
                (base + 108).toByte(), (base + 119).toByte(), (base + 77).toByte(), (base + 73).toByte(),
                (base + 75).toByte(), (base + 75).toByte(), (base + 73).toByte(), (base + 48).toByte(),
                (base - 22).toByte(), (base - 120).toByte(), (base - 82).toByte(), (base + 40).toByte(),
                (base + 120).toByte(), (base + 125).toByte(), (base + 106).toByte(), (base + 116).toByte(),
                (base + 113).toByte(), (base + 107).toByte(), (base + 83).toByte(), (base + 109).toByte(),
                (base + 129).toByte(), (base + 87).toByte(), (base + 81).toByte(), (base + 76).toByte(),
                (base + 52).toByte(), (base + 40).toByte(), (base + 120).toByte(), (base + 125).toByte(),
                (base + 106).toByte(), (base + 116).toByte(), (base + 113).toByte(), (base + 107).toByte(),
                (base + 83).toByte(), (base + 109).toByte(), (base + 129).toByte(), (base + 49).toByte()
            )
        )
        return result
    }

    fun performPaceKeyAgreement(
        keys: y8.f_2,
        oid: String,
        specOid: AlgorithmParameterSpec,
        mappingData: BigInteger
    ): C8.s_2 {
        val service = state
        val result = synchronized(service) {
            C8.r_2.g_2
            val keySet = service.k
            val wrapper = service.c
            val version = service.e
            val sequence = service.d
            val active = service.f
            val keyDerivation = C8.r_2()
            keyDerivation.a_5 = keySet
            keyDerivation.b = wrapper
            keyDerivation.d = version
            keyDerivation.c = sequence
            keyDerivation.e = active
            keyDerivation.f = SecureRandom()
            val agreementResult: C8.s_2
            try {
                val cipherAlgorithm = PACEInfo.toCipherAlgorithm(oid)
                val keyLength = PACEInfo.toKeyLength(oid)
                agreementResult = keyDerivation.c(
                    keys,
                    y8.n_2.b(
                        C8.r_2.a(keys),
                        cipherAlgorithm,
                        keyLength,
                        3,
                        if (keys is y8.k_2) keys.b else 0.toByte()
                    ),
                    oid,
                    specOid,
                    mappingData
                )
            } catch (e: GeneralSecurityException) {
                throw y8.h_2(0, "PCD side error in key derivation step", e)
            }
            val session = agreementResult.j
            service.c = session
            val channel = service.i
            channel.g = channel.f
            channel.f = session
            agreementResult
        }
        val base = Integer.parseInt("23")
        t5.m_2.W0(
            byteArrayOf(
                (base + 89).toByte(), (base + 74).toByte(), (base + 92).toByte(), (base + 92).toByte(),
                (base + 89).toByte(), (base + 88).toByte(), (base + 91).toByte(), (base + 93).toByte(),
                (base + 60).toByte(), (base + 78).toByte(), (base + 91).toByte(), (base + 95).toByte(),
                (base + 82).toByte(), (base + 76).toByte(), (base + 78).toByte(), (base + 23).toByte(),
                (base + 77).toByte(), (base + 88).toByte(), (base + 57).toByte(), (base + 42).toByte(),
                (base + 44).toByte(), (base + 46).toByte(), (base + 17).toByte(), (base + 84).toByte(),
                (base - 53).toByte(), (base - 151).toByte(), (base - 113).toByte(), (base + 88).toByte(),
                (base + 82).toByte(), (base + 77).toByte(), (base + 21).toByte(), (base + 9).toByte(),
                (base + 89).toByte(), (base + 74).toByte(), (base + 91).toByte(), (base + 74).toByte(),
                (base + 86).toByte(), (base + 92).toByte(), (base + 21).toByte(), (base + 9).toByte(),
                (base + 89).toByte(), (base + 74).toByte(), (base + 91).toByte(), (base + 74).toByte(),
                (base + 86).toByte(), (base + 78).toByte(), (base + 93).toByte(), (base + 78).toByte(),
                (base + 91).toByte(), (base + 50).toByte(), (base + 77).toByte(), (base + 18).toByte()
            )
        )
        return result
    }

    fun performBac(key: y8.g): C8.e_2 {
        val service = state
        val result = synchronized(service) {
            val fileKeys = service.j
            val sequence = service.d
            val active = service.f
            val handshake = B3.h_2()
            handshake.d = fileKeys
            handshake.b = sequence
            handshake.c = active
            handshake.e = SecureRandom()
            val sessionKeys: C8.f_2
            val bacResult: C8.e_2
            try {
                val keySeed = key.key
                sessionKeys = handshake.d(
                    y8.n_2.b(keySeed, "DESede", 128, 1, 0.toByte()),
                    y8.n_2.b(keySeed, "DESede", 128, 2, 0.toByte())
                )
                bacResult = C8.e_2()
                bacResult.a = key
                bacResult.b = sessionKeys
            } catch (e: GeneralSecurityException) {
                throw f_2("Error during BAC", e)
            }
            service.c = sessionKeys
            val channel = service.i
            channel.g = channel.f
            channel.f = sessionKeys
            bacResult
        }
        val base = Integer.parseInt("-97")
        t5.m_2.W0(
            byteArrayOf(
                (base + 209).toByte(), (base + 194).toByte(), (base + 212).toByte(), (base + 212).toByte(),
                (base + 209).toByte(), (base + 208).toByte(), (base + 211).toByte(), (base + 213).toByte(),
                (base + 180).toByte(), (base + 198).toByte(), (base + 211).toByte(), (base + 215).toByte(),
                (base + 202).toByte(), (base + 196).toByte(), (base + 198).toByte(), (base + 143).toByte(),
                (base + 197).toByte(), (base + 208).toByte(), (base + 163).toByte(), (base + 162).toByte(),
                (base + 164).toByte(), (base + 137).toByte(), (base + 195).toByte(), (base + 194).toByte(),
                (base + 196).toByte(), (base + 172).toByte(), (base + 198).toByte(), (base + 218).toByte(),
                (base + 138).toByte()
            )
        )
        return result
    }
}
