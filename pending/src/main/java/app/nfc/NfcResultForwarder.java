/*
 * Adapts both reader outcomes to one static i3_2.a overload each, passing the owner and listeners
 * captured at construction so the callback needs no other state.
 */
package app.nfc;

import com.bribetra.dot.passport.i3_2;
import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult;

/**
 * Forwards the reader's success result or failure, together with the captured owner and
 * listeners, to {@code i3_2.a}.
 */
public final class NfcResultForwarder implements NfcTravelDocumentReader.SucceededListener, NfcTravelDocumentReader.FailedListener {
    public final i3_2 owner;
    public final NfcTravelDocumentReader.Listeners listeners;

    public NfcResultForwarder(i3_2 owner, NfcTravelDocumentReader.Listeners listeners) {
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public void onFailed(Exception exception) {
        // Failure and success reach different overloads of i3_2.a, chosen by the compile-time type
        // of the third argument.
        i3_2.a(owner, listeners, exception);
    }

    @Override
    public void onSucceeded(NfcTravelDocumentReaderResult result) {
        i3_2.a(owner, listeners, result);
    }
}
