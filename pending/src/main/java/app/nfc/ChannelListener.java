/*
 * Implements b_2 and only keeps the o_2 passed to its constructor.
 */
package app.nfc;

import com.bribetra.dot.passport.o_2;

public final class ChannelListener implements net.sf.scuba.smartcards.b_2 {

    public final o_2 reader;

    public ChannelListener(o_2 reader) {
        this.reader = reader;
    }
}
