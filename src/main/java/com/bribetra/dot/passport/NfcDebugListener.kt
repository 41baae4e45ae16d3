/*
 * Acts as a ResultListener that records nothing: each callback override here has an empty body, so
 * log messages, errors, exceptions, master files and protocol results are dropped. Only
 * getDebugInfo returns anything, always the same DebugInfo held by this listener.
 */
package com.bribetra.dot.passport

import com.bribetra.dot.nfc.access.AccessControl
import com.bribetra.dot.nfc.access.Password
import com.bribetra.dot.nfc.access.protocols.BacProtocol
import com.bribetra.dot.nfc.access.protocols.PaceProtocol
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus
import com.bribetra.dot.nfc.authentication.protocols.active.ActiveAuthenticationProtocol
import com.bribetra.dot.nfc.authentication.protocols.chip.ChipAuthenticationProtocol
import com.bribetra.dot.nfc.authentication.protocols.passive.PassiveAuthenticationProtocol
import com.bribetra.dot.nfc.debug.DebugInfo
import com.bribetra.dot.nfc.lds.LdsMasterFile

class NfcDebugListener : ResultListener {
    /**
     * Created once with the listener and never replaced in this class, so every caller gets one
     * shared instance and any change made to it is seen by later getDebugInfo calls.
     */
    val info = DebugInfo()

    override fun getDebugInfo(): DebugInfo {
        return info
    }

    override fun logMessage(message: String) {}

    override fun logEntry(tag: String, message: String) {
    }

    override fun logDetail(tag: String, message: String, detail: String?) {
    }

    override fun logError(tag: String, message: String, e: Exception) {
    }

    override fun onException(exception: Exception) {
    }

    override fun onMasterFile(masterFile: LdsMasterFile) {
    }

    override fun onChipAuthenticationStatus(status: ChipAuthenticationStatus) {
    }

    override fun onDataAuthenticationStatus(status: DataAuthenticationStatus) {
    }

    override fun onAccessControlResult(result: AccessControl.Result) {
    }

    override fun onBacResult(result: BacProtocol.Result) {
    }

    override fun onPaceResult(result: PaceProtocol.Result) {
    }

    override fun onChipAuthenticationResult(result: ChipAuthenticationProtocol.Result) {
    }

    override fun onPassiveAuthenticationResult(result: PassiveAuthenticationProtocol.Result) {
    }

    override fun onActiveAuthenticationResult(result: ActiveAuthenticationProtocol.Result) {
    }

    /**
     * The password and its optional data are ignored, so a null data array needs no handling
     * because nothing reads it.
     */
    override fun onPassword(password: Password, data: ByteArray?) {
    }

}
