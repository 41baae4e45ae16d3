/*
 * Adapts both reader outcomes to static q0_2.a overloads, passing the session and result handler
 * fixed at construction.
 */
package app.nfc;

import com.bribetra.dot.passport.q0_2;
import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult;

import kotlin.jvm.functions.Function1;

import results.ResultHandler;

/**
 * Forwards the reader's success result or failure, together with the captured session and
 * result handler, to {@code q0_2.a}.
 */
public final class NfcResultRelay implements NfcTravelDocumentReader.SucceededListener, NfcTravelDocumentReader.FailedListener {
    public final Function1 session;
    public final ResultHandler resultHandler;

    public NfcResultRelay(Function1 session, ResultHandler resultHandler) {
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
