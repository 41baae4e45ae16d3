/*
 * Implements APDUListener and logs each exchanged APDU through the StatusLogger passed to its
 * constructor.
 */
package app.nfc;

import com.bribetra.dot.passport.StatusLogger;
import net.sf.scuba.smartcards.APDUEvent;

public final class ChannelListener implements net.sf.scuba.smartcards.APDUListener {

    public final StatusLogger reader;

    public ChannelListener(StatusLogger reader) {
        this.reader = reader;
    }

    @Override
    public void exchangedAPDU(APDUEvent event) {
        StatusLogger.logApdu(reader, event);
    }
}
