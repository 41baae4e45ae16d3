/*
 * Receives the outcomes of NFC document reading. Log callbacks cover plain, tagged, detailed and
 * error messages. Result callbacks cover access control, BAC, PACE, chip, active and passive
 * authentication, plus the combined chip and data authentication statuses. Further callbacks
 * deliver the master file, the password used with its data, and any exception. getDebugInfo lets
 * the reader pull debug data back from the listener.
 */
package com.bribetra.dot.passport;

import com.bribetra.dot.nfc.access.AccessControl;
import com.bribetra.dot.nfc.access.Password;
import com.bribetra.dot.nfc.access.protocols.BacProtocol;
import com.bribetra.dot.nfc.access.protocols.PaceProtocol;
import com.bribetra.dot.nfc.authentication.ChipAuthenticationStatus;
import com.bribetra.dot.nfc.authentication.DataAuthenticationStatus;
import com.bribetra.dot.nfc.authentication.protocols.active.ActiveAuthenticationProtocol;
import com.bribetra.dot.nfc.authentication.protocols.chip.ChipAuthenticationProtocol;
import com.bribetra.dot.nfc.authentication.protocols.passive.PassiveAuthenticationProtocol;
import com.bribetra.dot.nfc.debug.DebugInfo;
import com.bribetra.dot.nfc.lds.LdsMasterFile;

public interface ResultListener {
    void logDetail(String tag, String message, String detail);

    void logEntry(String tag, String message);

    /**
     * Unlike onException, this error log form carries a tag and a message along with the
     * exception.
     */
    void logError(String tag, String message, Exception exception);

    void logMessage(String message);

    void onAccessControlResult(AccessControl.Result result);

    void onActiveAuthenticationResult(ActiveAuthenticationProtocol.Result result);

    void onBacResult(BacProtocol.Result result);

    void onChipAuthenticationResult(ChipAuthenticationProtocol.Result result);

    void onChipAuthenticationStatus(ChipAuthenticationStatus chipAuthenticationStatus);

    void onDataAuthenticationStatus(DataAuthenticationStatus dataAuthenticationStatus);

    void onException(Exception exception);

    void onMasterFile(LdsMasterFile ldsMasterFile);

    void onPassiveAuthenticationResult(PassiveAuthenticationProtocol.Result result);

    void onPassword(Password password, byte[] data);

    void onPaceResult(PaceProtocol.Result result);

    /**
     * The only method that returns a value; all the others are one-way notifications with no
     * result.
     */
    DebugInfo getDebugInfo();
}
