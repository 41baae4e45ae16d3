/*
 * A single ValueConsumer whose behavior is set by kind at construction; kind decides both how
 * target is cast and what accept does with its argument. The kinds cover rotation updates for
 * camera outputs, encoder and preview surface release, completing a Completer, storing a picked
 * Uri, forwarding display features to Flutter views, and a main-thread check. A target or argument
 * of the wrong type for its kind throws ClassCastException at the cast.
 */
package app.nfc;

import android.content.Intent;
import android.net.Uri;
import android.view.Surface;

import callbacks.ValueConsumer;

import camera.RotationInfo;
import camera.SurfaceResult;
import camera.Threads;

import com.google.android.gms.internal.measurement.L1_2;
import com.bribetra.dot.passport.r1_2;

import concurrent.Completer;

import encoding.Encoder;

import features.LayoutForwarder;
import features.LayoutListener;

import hardware.CameraController;

import io.flutter.embedding.android.FlutterView;

import java.util.Map;
import java.util.Set;

import layout.DisplayFeatureInfo;

import output.OutputConfig;

import picker.PickerState;

import preview.ReleaseCallback;

import state.StateEvent;

import transform.RotationUtils;

import video.EncoderSession;
import video.RotationUpdate;
import video.SurfaceEndpoint;

/**
 * Consumer shared by several call sites; {@code kind} selects what is done with the
 * accepted value and how {@code target} is interpreted.
 */
public final class DispatchingConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0 -> r1_2.a((r1_2) target, (Intent) arg);
            case 1 -> {
                Map outputs = (Map) target;
                RotationInfo info = (RotationInfo) arg;
                for (Map.Entry entry : (Set<Map.Entry>) outputs.entrySet()) {
                    // Example: rotationDegrees 90 and baseRotation 180 give -90, and a mirrored
                    // output flips it to 90 before normalizing, so mirrored and plain outputs get
                    // opposite corrections.
                    int rotation = info.rotationDegrees - ((OutputConfig) entry.getKey()).baseRotation;
                    // Mirrored outputs rotate the opposite way.
                    if (((OutputConfig) entry.getKey()).mirrored) {
                        rotation = -rotation;
                    }
                    int normalized = RotationUtils.normalizeDegrees(rotation);
                    SurfaceEndpoint endpoint = (SurfaceEndpoint) entry.getValue();
                    // Each endpoint update is posted to the main thread, one per map entry, rather
                    // than applied on the calling thread.
                    Threads.runOnMainThread(new RotationUpdate(endpoint, normalized, -1));
                }
            }
            case 2 -> ((PickerState) target).pickedUri = (Uri) arg;
            case 3 -> {
                EncoderSession session = (EncoderSession) target;
                SurfaceResult result = (SurfaceResult) arg;
                L1_2.r("VideoEncoderSession", "Surface can be closed: " + result.surface.hashCode());
                Surface surface = result.surface;
                // Only the session's current surface ends the release: it is cleared first, then
                // the completer receives the encoder and finishRelease runs. Any other surface is
                // stale and is released directly.
                if (surface == session.activeSurface) {
                    session.activeSurface = null;
                    ((Completer) session.releaseCompleter).complete((Encoder) session.encoder);
                    session.finishRelease();
                } else {
                    surface.release();
                }
            }
            case 4 -> {
                ReleaseCallback callback = (ReleaseCallback) target;
                SurfaceResult result = (SurfaceResult) arg;
                L1_2.r("SurfaceViewImpl", "Safe to release surface.");
                // With a null callback only the log line runs.
                if (callback != null) {
                    callback.onReleased();
                }
            }
            case 5 -> ((Completer) target).complete((SurfaceResult) arg);
            case 6 -> ((FlutterView) target).setWindowInfoListenerDisplayFeatures((DisplayFeatureInfo) arg);
            case 7 -> {
                LayoutListener listener = (LayoutListener) target;
                DisplayFeatureInfo info = (DisplayFeatureInfo) arg;
                ((LayoutForwarder) listener).forward(info);
            }
            // Any kind other than 0 to 7 lands here and only runs the main-thread check.
            default -> {
                CameraController controller = (CameraController) target;
                StateEvent event = (StateEvent) arg;
                Threads.checkMainThread();
            }
        }
    }
}
