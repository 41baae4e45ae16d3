/*
 * Serves as both an NFC reader progress listener and a Flutter message-channel reply callback,
 * forwarding every event to static helpers along with the captured callback. Progress events
 * always go to NfcReaderEvents whatever replyKind holds. Only reply uses replyKind, to pick the
 * target API method.
 */
package app.nfc;

import com.bribetra.dot.flutter.document.DocumentAutoCaptureFlutterApi;
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureFlutterApi;
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessFlutterApi;
import com.bribetra.dot.flutter.nfc.NfcTravelDocumentReaderFlutterApi;
import com.bribetra.dot.passport.NfcReaderEvents;
import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Relays NFC reader progress events and Flutter channel replies for the captured
 * {@code listener}; {@code replyKind} selects which handler receives a reply.
 */
public final class FlutterReplyHandler
        implements NfcTravelDocumentReader.AccessEstablishmentStartedListener,
                NfcTravelDocumentReader.ElementaryFilesReadingProgressUpdatedListener,
                NfcTravelDocumentReader.DataAuthenticationStartedListener,
                BasicMessageChannel.Reply {
    /**
     * Selects the reply target: 3 to 6 map to document capture, 7 to 10 to face capture, 11 to 14
     * to liveness, and 15 and every other value to the NFC reader API.
     */
    public final int replyKind;
    public final Function1 listener;

    public FlutterReplyHandler(Function1 listener, int replyKind) {
        this.replyKind = replyKind;
        this.listener = listener;
    }

    @Override
    public void onAccessEstablishmentStarted() {
        NfcReaderEvents.sendAccessEstablishmentStarted(listener);
    }

    @Override
    public void onDataAuthenticationStarted() {
        NfcReaderEvents.sendDataAuthenticationStarted(listener);
    }

    @Override
    public void onElementaryFilesReadingProgressUpdated(Lds1ElementaryFile.Id file, int progress) {
        // The file id and progress value are passed through unchanged.
        NfcReaderEvents.sendElementaryFilesReadingProgressUpdated(listener, file, progress);
    }

    @Override
    public void reply(Object reply) {
        // For example replyKind 9 calls FaceAutoCaptureFlutterApi.onCapturedReply, while values
        // below 3 such as 0 fall through to NfcTravelDocumentReaderFlutterApi.onOutcomeReply, so a
        // new kind needs its own case above default.
        switch (replyKind) {
            case 3 -> DocumentAutoCaptureFlutterApi.onProcessedReply(listener, reply);
            case 4 -> DocumentAutoCaptureFlutterApi.onCapturedReply(listener, reply);
            case 5 -> DocumentAutoCaptureFlutterApi.onNoCameraPermissionReply(listener, reply);
            case 6 -> DocumentAutoCaptureFlutterApi.onUnusedKindReply(listener, reply);
            case 7 -> FaceAutoCaptureFlutterApi.onProcessedReply(listener, reply);
            case 8 -> FaceAutoCaptureFlutterApi.onNoCameraPermissionReply(listener, reply);
            case 9 -> FaceAutoCaptureFlutterApi.onCapturedReply(listener, reply);
            case 10 -> FaceAutoCaptureFlutterApi.onUnusedKindReply(listener, reply);
            case 11 -> MagnifEyeLivenessFlutterApi.onProcessedReply(listener, reply);
            case 12 -> MagnifEyeLivenessFlutterApi.onFinishedReply(listener, reply);
            case 13 -> MagnifEyeLivenessFlutterApi.onNoCameraPermissionReply(listener, reply);
            case 14 -> MagnifEyeLivenessFlutterApi.onUnusedKindReply(listener, reply);
            case 15 -> NfcTravelDocumentReaderFlutterApi.onProgressReply(listener, reply);
            default -> NfcTravelDocumentReaderFlutterApi.onOutcomeReply(listener, reply);
        }
    }
}
