/*
 * Holds a snapshot of what one chip read produced at each stage: the password, BAC and PACE access
 * results, chip, active and passive authentication results and statuses, the LDS master file, and
 * a list of timestamped events. Every field defaults to null, or to an empty event list, so an
 * instance can be built from only the values at hand. The Kotlin data class would compare the
 * ByteArray challenge by reference, so equals and hashCode are written out to treat it by content
 * while every other field keeps its own equality.
 */
package com.bribetra.dot.nfc.debug

import com.bribetra.dot.nfc.access.AccessControl
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.access.protocols.BacProtocol
import com.bribetra.dot.nfc.access.protocols.PaceProtocol
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import com.bribetra.dot.nfc.authentication.protocols.active.ActiveAuthenticationProtocol
import com.bribetra.dot.nfc.authentication.protocols.chip.ChipAuthenticationProtocol
import com.bribetra.dot.nfc.authentication.protocols.passive.PassiveAuthenticationProtocol
import com.bribetra.dot.nfc.lds.LdsMasterFile

data class DebugInfo(
    val password: Password? = null,
    val activeAuthenticationChallenge: ByteArray? = null,
    val bacProtocolResult: BacProtocol.Result? = null,
    val bacExceptionStackTrace: String? = null,
    val paceProtocolResult: PaceProtocol.Result? = null,
    val accessControlResult: AccessControl.Result? = null,
    val chipAuthenticationProtocolResult: ChipAuthenticationProtocol.Result? = null,
    val activeAuthenticationProtocolResult: ActiveAuthenticationProtocol.Result? = null,
    val chipAuthenticationStatus: ChipAuthenticationStatus? = null,
    val ldsMasterFile: LdsMasterFile? = null,
    val passiveAuthenticationProtocolResult: PassiveAuthenticationProtocol.Result? = null,
    val dataAuthenticationStatus: DataAuthenticationStatus? = null,
    val events: List<Event> = emptyList()
) {

    /**
     * Checks identity first, then requires the exact same runtime class, which also rejects null,
     * and then compares field by field in declaration order, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DebugInfo

        if (password != other.password) return false
        // The challenge is compared by content, not by reference.
        if (activeAuthenticationChallenge != null) {
            // A present challenge never equals an absent one; two null challenges fall through the
            // else branch and count as equal.
            if (other.activeAuthenticationChallenge == null) return false
            if (!activeAuthenticationChallenge.contentEquals(other.activeAuthenticationChallenge)) return false
        } else if (other.activeAuthenticationChallenge != null) return false
        if (bacProtocolResult != other.bacProtocolResult) return false
        if (bacExceptionStackTrace != other.bacExceptionStackTrace) return false
        if (paceProtocolResult != other.paceProtocolResult) return false
        if (accessControlResult != other.accessControlResult) return false
        if (chipAuthenticationProtocolResult != other.chipAuthenticationProtocolResult) return false
        if (activeAuthenticationProtocolResult != other.activeAuthenticationProtocolResult) return false
        if (chipAuthenticationStatus != other.chipAuthenticationStatus) return false
        if (ldsMasterFile != other.ldsMasterFile) return false
        if (passiveAuthenticationProtocolResult != other.passiveAuthenticationProtocolResult) return false
        if (dataAuthenticationStatus != other.dataAuthenticationStatus) return false
        if (events != other.events) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and a null field adds 0.
     * Because the challenge uses contentHashCode, objects that equals accepts also hash alike; an
     * all-default instance hashes to 1, the hash of an empty list.
     */
    override fun hashCode(): Int {
        var result = password?.hashCode() ?: 0
        result = 31 * result + (activeAuthenticationChallenge?.contentHashCode() ?: 0)
        result = 31 * result + (bacProtocolResult?.hashCode() ?: 0)
        result = 31 * result + (bacExceptionStackTrace?.hashCode() ?: 0)
        result = 31 * result + (paceProtocolResult?.hashCode() ?: 0)
        result = 31 * result + (accessControlResult?.hashCode() ?: 0)
        result = 31 * result + (chipAuthenticationProtocolResult?.hashCode() ?: 0)
        result = 31 * result + (activeAuthenticationProtocolResult?.hashCode() ?: 0)
        result = 31 * result + (chipAuthenticationStatus?.hashCode() ?: 0)
        result = 31 * result + (ldsMasterFile?.hashCode() ?: 0)
        result = 31 * result + (passiveAuthenticationProtocolResult?.hashCode() ?: 0)
        result = 31 * result + (dataAuthenticationStatus?.hashCode() ?: 0)
        // events cannot be null, so no fallback is needed; the list hash depends on element order.
        result = 31 * result + events.hashCode()
        return result
    }

    /**
     * Holds only a Long and a String, so the generated equals and hashCode compare by value, and
     * equal event lists must match element by element in order.
     */
    data class Event(
        val timestampMillis: Long,
        val message: String
    )

}
