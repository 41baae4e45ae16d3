/*
 * Adapts both reader outcomes to static q0_2.a overloads, passing the session and result handler
 * fixed at construction.
 */
package app.nfc;

import com.bribetra.dot.passport.q0_2;
import com.bribetra.dot.passport.w2;
import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult;

import functions.CardSession;

import results.ResultHandler;

/**
 * Forwards the reader's success result or failure, together with the captured session and
 * result handler, to {@code q0_2.a}.
 */
public final class NfcResultRelay implements NfcTravelDocumentReader.SucceededListener, NfcTravelDocumentReader.FailedListener {
    public final CardSession session;
    public final ResultHandler resultHandler;

    /**
     * The constructor takes a w2 but stores it as a CardSession, so w2 must be assignable to
     * CardSession, and the relayed calls see only that type.
     */
    public NfcResultRelay(w2 session, ResultHandler resultHandler) {
        this.session = session;
        this.resultHandler = resultHandler;
    }

    @Override
    public void onFailed(Exception exception) {
        q0_2.a(session, resultHandler, exception);
    }

    @Override
    public void onSucceeded(NfcTravelDocumentReaderResult result) {
        q0_2.a(session, resultHandler, result);
    }
}
