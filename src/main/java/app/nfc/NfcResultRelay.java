/*
 * Adapts both reader outcomes to static NfcReaderEvents.sendSucceeded and sendFailed, passing the
 * session and result handler fixed at construction.
 */
package app.nfc;

import com.bribetra.dot.passport.NfcReaderEvents;
import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult;

import kotlin.jvm.functions.Function1;

import results.ResultHandler;

/**
 * Forwards the reader's success result or failure, together with the captured session and
 * result handler, to {@code NfcReaderEvents}.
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
        NfcReaderEvents.sendFailed(session, resultHandler, exception);
    }

    @Override
    public void onSucceeded(NfcTravelDocumentReaderResult result) {
        NfcReaderEvents.sendSucceeded(session, resultHandler, result);
    }
}
