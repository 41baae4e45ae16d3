/*
 * Wraps one delegate object behind many unrelated interfaces, and the final int kind, set by every
 * constructor, decides what that delegate is. Most methods cast the delegate to the type their
 * feature needs, so a call that does not match the kind fails with ClassCastException. The
 * features are camera image-reader and capture-session forwarding, dynamic-range lookup,
 * ContentInfo building, X25519 and X448 key agreement, measurement session timing, error logging
 * and swipe dismissal. For agreement, init must store the private key before calculateAgreement or
 * getAgreementSize are used. For sessions, checkAppForeground and onTimeTick share a pending flag
 * in the prefs, and startSession clears it.
 */
package camera.compat.wrapper;

import android.app.ActivityManager;
import android.content.ClipData;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.Executor;

import accessibility.ViewDismisser;
import camera.CameraDescriptor;
import camera.CaptureErrorInfo;
import camera.ImageProxyImpl;
import camera.ImageReaderProxy;
import camera2.SessionCompatBase;
import compat.CharacteristicsCompat;
import compat.DeviceCompatApi28;
import compat.DeviceCompatBase;
import compat.DeviceHandlerWrapper;
import compat.SessionCompatApi28;
import compat.SessionHandlerWrapper;
import futures.MessageLogger;
import impl.ImageProxyHost;
import impl.ListenerHost;
import viewcompat.ContentBuilder;
import viewcompat.ContentSource;

public class CompatWrapper implements ImageSource, ImageProxyHost, org.bouncycastle.crypto.RawAgreement, ImageReaderProxy, MessageLogger, ContentBuilder, ContentSource, ListenerHost, ViewDismisser {
    /**
     * Methods that switch on this use 15 for X25519, 16 for X448, 19 and 20 for close targets and
     * 23 for a wrapped ContentInfo.
     */
    public final int kind;
    /**
     * Public and mutable: init replaces it with the private key, and each method casts it to its
     * own expected type.
     */
    public Object delegate;

    /**
     * The delegate stays null until it is assigned directly or through init.
     */
    public CompatWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public impl.CameraConfig getDelegate() {
        return (impl.CameraConfig) this.delegate;
    }

    /**
     * Returns a kind-8 wrapper around DynamicRangesApi33 only on API 33 or higher when the
     * characteristics report profiles. Otherwise it returns the shared DEFAULT instance, so an API
     * 31 device always gets DEFAULT.
     */
    public static CompatWrapper fromCharacteristics(CharacteristicsCompat characteristics) {
        CompatWrapper defaultRanges = dynamicrange.DynamicRangeDefaults.DEFAULT;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            DynamicRangeProfiles availableDynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (availableDynamicRangeProfiles != null) {
                checks.Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                return new CompatWrapper(new dynamicrange.DynamicRangesApi33(availableDynamicRangeProfiles), 8);
            }
            return defaultRanges;
        }
        return defaultRanges;
    }

    @Override
    public CaptureErrorInfo acquireLatestImage() {
        // The result passes through toImageProxy, so a null image from the delegate stays null.
        return toImageProxy(((com.google.android.gms.internal.measurement.K1_2) this.delegate).acquireLatestImage());
    }

    @Override
    public CaptureErrorInfo acquireNextImage() {
        return toImageProxy(((com.google.android.gms.internal.measurement.K1_2) this.delegate).L());
    }

    /**
     * Null in gives null out. Otherwise the image is wrapped with its own dimensions (640x480
     * gives Size(640,480)) and a new image info that keeps only the source timestamp, with empty
     * tags.
     */
    public static ImageProxyImpl toImageProxy(CaptureErrorInfo image) {
        if (image == null) {
            return null;
        }
        return new ImageProxyImpl(image, new Size(image.getWidth(), image.getHeight()), new processing.ImageInfoWrapper(new internal.FixedImageInfo(null, impl.ImageTags.EMPTY, image.getImageInfo().getTimestamp())));
    }

    /**
     * The camera info must carry a camera2.CameraInfoImpl implementation, or checkArgument rejects
     * it. The result is that implementation's cameraInfo field.
     */
    public static CompatWrapper fromCameraInfo(CameraDescriptor cameraInfo) {
        impl.CameraInfoSource implementation = ((impl.CameraInfoSource) cameraInfo).getImplementation();
        checks.Checks.checkArgument("CameraInfo doesn't contain Camera2 implementation.", implementation instanceof camera2.CameraInfoImpl);
        return ((camera2.CameraInfoImpl) implementation).cameraInfo;
    }

    @Override
    public viewcompat.ContentInfoWrapper build() {
        // Builds the platform ContentInfo from the builder delegate, then wraps it twice: first in
        // a kind-23 wrapper, then in ContentInfoWrapper.
        return new viewcompat.ContentInfoWrapper(new CompatWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * Must run on the worker thread. It acts only when the session has expired at the current
     * wall-clock time: it marks a new session as pending and starts it at once only if the process
     * is in the foreground. Otherwise the pending flag remains for onTimeTick to act on.
     */
    public void checkAppForeground() {
        SessionComponent component = (SessionComponent) this.delegate;
        component.checkOnWorkerThread();
        MeasurementCore core = (MeasurementCore) component.core;
        MeasurementPrefs prefs = core.prefs;
        MeasurementCore.checkPrefs(prefs);
        common.Clock clock = core.clock;
        // Serves only as a null check on the clock; the time itself comes from
        // System.currentTimeMillis.
        clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs currentPrefs = core.prefs;
            MeasurementCore.checkPrefs(currentPrefs);
            currentPrefs.newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = core.logger;
                MeasurementCore.checkLogger(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Kind 15 runs X25519 with 32-byte keys and output; kind 16 runs X448 with 56 bytes. The
     * shared secret is written into out starting at outOffset. The delegate must already hold the
     * private key set by init.
     */
    @Override
    public void calculateAgreement(org.bouncycastle.crypto.CipherParameters publicKeyParams, byte[] out, int outOffset) {
        int mode = this.kind;
        int checkIndex = 0;
        int previousBit = 1;
        if (mode == 15) {
            params.X25519PrivateParams privateKey = (params.X25519PrivateParams) this.delegate;
            params.X25519PublicParams publicKey = (params.X25519PublicParams) publicKeyParams;
            privateKey.getClass();
            // Only the first 32 bytes of the public encoding are used, so the encoded array must
            // be at least that long.
            byte[] uBytes = new byte[32];
            System.arraycopy(publicKey.encoded, 0, uBytes, 0, 32);
            byte[] scalarBytes = privateKey.secret;
            int[] scalar = new int[8];
            // Packs the scalar little-endian, four bytes per word: bytes 01 00 00 00 give word
            // value 1.
            for (int word = 0; word < 8; word++) {
                int offset = word * 4;
                int low = (scalarBytes[offset] & 255) | ((scalarBytes[offset + 1] & 255) << 8);
                scalar[word] = ((scalarBytes[offset + 3] << 24) & (-16777216)) | low | ((scalarBytes[offset + 2] & 255) << 16);
            }
            // Clamping clears the low three bits. The next line clears bit 255 and sets bit 254,
            // so the ladder can start at bit 254, knowing that bit is 1.
            scalar[0] = scalar[0] & (-8);
            scalar[7] = (scalar[7] & Integer.MAX_VALUE) | 1073741824;
            int[] u = new int[10];
            math.CurveField.decode25519(0, 0, uBytes, u);
            math.CurveField.decode25519(16, 5, uBytes, u);
            u[9] = 16777215 & u[9];
            // The starting values already reflect the conditional swap for bit 254, which is
            // always 1. That is why priorBit starts at 1: it records that the pair is currently
            // swapped.
            int[] x2 = new int[10];
            math.CurveField.copy25519(0, 0, u, x2);
            int[] z2 = new int[10];
            z2[0] = 1;
            int[] x3 = new int[10];
            x3[0] = 1;
            int[] z3 = new int[10];
            int[] t1 = new int[10];
            int[] t2 = new int[10];
            int priorBit = 1;
            int bit = 254;
            // Montgomery ladder over the bits of the clamped scalar
            while (true) {
                // Each pass does one combined double-and-add on both points and then moves to the
                // next lower scalar bit.
                math.CurveField.addSub25519(x3, z3, t1, x3);
                math.CurveField.addSub25519(x2, z2, z3, x2);
                math.CurveField.mul25519(t1, x2, t1);
                math.CurveField.mul25519(x3, z3, x3);
                math.CurveField.sqr25519(z3, z3);
                math.CurveField.sqr25519(x2, x2);
                math.CurveField.sub25519(z3, x2, t2);
                math.CurveField.mulConstant25519(t2, z2);
                math.CurveField.add25519(z2, x2, z2);
                math.CurveField.mul25519(z2, t2, z2);
                math.CurveField.mul25519(x2, z3, x2);
                math.CurveField.addSub25519(t1, x3, x3, z3);
                math.CurveField.sqr25519(x3, x3);
                math.CurveField.sqr25519(z3, z3);
                math.CurveField.mul25519(z3, u, z3);
                bit--;
                // Selects word bit>>>5 and position bit&31; for example, bit 253 reads word 7,
                // position 29.
                int keyBit = (scalar[bit >>> 5] >>> (bit & 31)) & 1;
                // The swap follows a change between consecutive bits, and swap25519 takes it as an
                // argument rather than branching on the key bit.
                int swap = priorBit ^ keyBit;
                math.CurveField.swap25519(x2, x3, swap);
                math.CurveField.swap25519(z2, z3, swap);
                // The loop exits after bit 2 is read. Clamping cleared bit 2, so this last swap
                // puts the pair back in order before the doublings.
                if (bit < 3) {
                    // the three low bits are cleared, so finish with point doublings
                    for (int round = 0; round < 3; round++) {
                        int[] sum = new int[10];
                        int[] diff = new int[10];
                        math.CurveField.addSub25519(x2, z2, sum, diff);
                        math.CurveField.sqr25519(sum, sum);
                        math.CurveField.sqr25519(diff, diff);
                        math.CurveField.mul25519(sum, diff, x2);
                        math.CurveField.sub25519(sum, diff, sum);
                        math.CurveField.mulConstant25519(sum, z2);
                        math.CurveField.add25519(z2, diff, z2);
                        math.CurveField.mul25519(z2, sum, z2);
                    }
                    // Converts the projective result to affine by inverting z2 and multiplying. It
                    // is then normalized and encoded as two 16-byte halves, at outOffset and
                    // outOffset+16.
                    math.CurveField.invert25519(z2, z2);
                    math.CurveField.mul25519(x2, z2, x2);
                    math.CurveField.normalize25519(x2);
                    math.CurveField.encode25519(0, outOffset, out, x2);
                    math.CurveField.encode25519(5, outOffset + 16, out, x2);
                    // ORs all 32 output bytes together. An all-zero secret throws
                    // IllegalStateException, but the bytes have already been written to out.
                    int check = 0;
                    while (checkIndex < 32) {
                        check |= out[outOffset + checkIndex];
                        checkIndex++;
                    }
                    if (check != 0) {
                        return;
                    }
                    throw new IllegalStateException("X25519 agreement failed");
                }
                priorBit = keyBit;
            }
        } else if (mode == 16) {
            // Same ladder as the X25519 branch, with 56-byte keys packed into 14 words. The u
            // coordinate is decoded in eight 7-byte chunks into 16 limbs.
            params.X448PrivateParams privateKey = (params.X448PrivateParams) this.delegate;
            params.X448PublicParams publicKey = (params.X448PublicParams) publicKeyParams;
            privateKey.getClass();
            byte[] uBytes = new byte[56];
            System.arraycopy(publicKey.encodedBytes, 0, uBytes, 0, 56);
            byte[] scalarBytes = privateKey.secretBytes;
            int[] scalar = new int[14];
            for (int word = 0; word < 14; word++) {
                int offset = word * 4;
                // Shifting by 24 pushes the sign-extended bits out of the int, so the top byte
                // needs no mask.
                scalar[word] = (scalarBytes[offset + 3] << 24) | (scalarBytes[offset] & 255) | ((scalarBytes[offset + 1] & 255) << 8) | ((scalarBytes[offset + 2] & 255) << 16);
            }
            // Clamping clears the low two bits and sets bit 447, so the ladder starts at bit 447
            // with previousBit already 1.
            scalar[0] = scalar[0] & (-4);
            scalar[13] = Integer.MIN_VALUE | scalar[13];
            int[] u = new int[16];
            math.CurveField.decode448(0, 0, uBytes, u);
            math.CurveField.decode448(7, 2, uBytes, u);
            math.CurveField.decode448(14, 4, uBytes, u);
            math.CurveField.decode448(21, 6, uBytes, u);
            math.CurveField.decode448(28, 8, uBytes, u);
            math.CurveField.decode448(35, 10, uBytes, u);
            math.CurveField.decode448(42, 12, uBytes, u);
            math.CurveField.decode448(49, 14, uBytes, u);
            int[] x2 = new int[16];
            math.CurveField.copy448(0, 0, u, x2);
            int[] z2 = new int[16];
            z2[0] = 1;
            int[] x3 = new int[16];
            x3[0] = 1;
            int[] z3 = new int[16];
            int[] t1 = new int[16];
            int[] t2 = new int[16];
            int bit = 447;
            // Montgomery ladder over the bits of the clamped scalar
            while (true) {
                math.CurveField.add448(x3, z3, t1);
                math.CurveField.sub448(x3, z3, x3);
                math.CurveField.add448(x2, z2, z3);
                math.CurveField.sub448(x2, z2, x2);
                math.CurveField.mul448(t1, x2, t1);
                math.CurveField.mul448(x3, z3, x3);
                math.CurveField.sqr448(z3, z3);
                math.CurveField.sqr448(x2, x2);
                math.CurveField.sub448(z3, x2, t2);
                math.CurveField.mulSmall448(t2, z2, 39082);
                math.CurveField.add448(z2, x2, z2);
                math.CurveField.mul448(z2, t2, z2);
                math.CurveField.mul448(x2, z3, x2);
                math.CurveField.sub448(t1, x3, z3);
                math.CurveField.add448(t1, x3, x3);
                math.CurveField.sqr448(x3, x3);
                math.CurveField.sqr448(z3, z3);
                math.CurveField.mul448(z3, u, z3);
                bit--;
                int keyBit = (scalar[bit >>> 5] >>> (bit & 31)) & 1;
                int swap = previousBit ^ keyBit;
                math.CurveField.swap448(x2, x3, swap);
                math.CurveField.swap448(z2, z3, swap);
                // Exits after bit 1, which clamping cleared, leaving two doublings for the two
                // zeroed low bits.
                if (bit < 2) {
                    // the two low bits are cleared, so finish with point doublings
                    for (int round = 0; round < 2; round++) {
                        int[] sum = new int[16];
                        int[] diff = new int[16];
                        math.CurveField.add448(x2, z2, sum);
                        math.CurveField.sub448(x2, z2, diff);
                        math.CurveField.sqr448(sum, sum);
                        math.CurveField.sqr448(diff, diff);
                        math.CurveField.mul448(sum, diff, x2);
                        math.CurveField.sub448(sum, diff, sum);
                        math.CurveField.mulSmall448(sum, z2, 39082);
                        math.CurveField.add448(z2, diff, z2);
                        math.CurveField.mul448(z2, sum, z2);
                    }
                    math.CurveField.invert448(z2, z2);
                    math.CurveField.mul448(x2, z2, x2);
                    math.CurveField.reduce448(x2, 1);
                    math.CurveField.reduce448(x2, -1);
                    // Writes all 56 bytes at outOffset, and the loop below rejects an all-zero
                    // result just as the X25519 branch does.
                    math.CurveField.encode448(outOffset, out, x2);
                    int check = 0;
                    for (int index = 0; index < 56; index++) {
                        check |= out[outOffset + index];
                    }
                    if (check != 0) {
                        return;
                    }
                    throw new IllegalStateException("X448 agreement failed");
                }
                previousBit = keyBit;
            }
        } else {
            // Any kind other than 15 or 16 goes to Failures.fail; the throw that follows ends this
            // path.
            errors.Failures.fail(publicKeyParams);
            throw null;
        }
    }

    @Override
    public void close() {
        ((com.google.android.gms.internal.measurement.K1_2) this.delegate).close();
    }

    /**
     * Kind 19 closes a CaptureErrorInfo delegate and kind 20 a CloseableProxy; every other kind
     * returns without acting. Anything thrown by close is rethrown unchanged through rethrow.
     */
    @Override
    public void closeOnError(Throwable failure) {
        try {
            switch (this.kind) {
                case 19:
                    ((CaptureErrorInfo) this.delegate).close();
                    return;
                case 20:
                    ((camera.CloseableProxy) this.delegate).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public int getHeight() {
        return ((com.google.android.gms.internal.measurement.K1_2) this.delegate).getHeight();
    }

    @Override
    public int getImageFormat() {
        return ((com.google.android.gms.internal.measurement.K1_2) this.delegate).s();
    }

    /**
     * Reports the byte count that calculateAgreement writes: 32 or 56. Other kinds return twice
     * the delegate's size, so a delegate reporting 32 gives 64.
     */
    @Override
    public int getAgreementSize() {
        int mode = this.kind;
        if (mode != 15) {
            if (mode != 16) {
                return ((org.bouncycastle.crypto.RawAgreement) this.delegate).getAgreementSize() * 2;
            }
            return 56;
        }
        return 32;
    }

    public accessibility.NodeInfoCompat getOutputFormat(int format) {
        return null;
    }

    public accessibility.NodeInfoCompat findFocus(int focus) {
        return null;
    }

    /**
     * Per CameraCharacteristics.get, the result is null when the camera does not report this key.
     */
    public Object getStreamConfigurationMap() {
        CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        return ((camera2.CameraInfoImpl) this.delegate).characteristics.get(key);
    }

    @Override
    public int getPixelStride2() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    @Override
    public int getRowStride2() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    @Override
    public int getSize() {
        return ((com.google.android.gms.internal.measurement.K1_2) this.delegate).J();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public Surface getSurface() {
        return ((com.google.android.gms.internal.measurement.K1_2) this.delegate).getSurface();
    }

    @Override
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    @Override
    public int getWidth() {
        return ((com.google.android.gms.internal.measurement.K1_2) this.delegate).getWidth();
    }

    /**
     * Stores the private key as the delegate for kinds 15 and 16. calculateAgreement later reads
     * it from there.
     */
    @Override
    public void init(org.bouncycastle.crypto.CipherParameters parameters) {
        int mode = this.kind;
        if (mode == 15) {
            this.delegate = (params.X25519PrivateParams) parameters;
            ((org.bouncycastle.crypto.l_2) org.bouncycastle.crypto.o_2.e.get()).getClass();
        } else if (mode != 16) {
            params.UnifiedPrivateParams unifiedParams = (params.UnifiedPrivateParams) parameters;
            throw null;
        } else {
            this.delegate = (params.X448PrivateParams) parameters;
            ((org.bouncycastle.crypto.l_2) org.bouncycastle.crypto.o_2.e.get()).getClass();
        }
    }

    /**
     * Kinds 19 and 20 ignore the completion. Every other kind runs its delegate as a PendingTask.
     */
    @Override
    public void onComplete(Object obj) {
        switch (this.kind) {
            case 19: {
                Void result = (Void) obj;
                return;
            }
            case 20: {
                Void result = (Void) obj;
                return;
            }
            default: {
                Void result = (Void) obj;
                ((tasks.PendingTask) this.delegate).run();
                return;
            }
        }
    }

    public boolean onPerformAction(int action, int flags, Bundle args) {
        return false;
    }

    /**
     * The expiry test runs against the stored state before lastActivityTime is overwritten with
     * this timestamp. An expired session sets the pending flag and resets the session store. The
     * pending flag, whether set here or by checkAppForeground, then starts a session at this
     * timestamp.
     */
    public void onTimeTick(long timestamp) {
        SessionComponent component = (SessionComponent) this.delegate;
        component.checkOnWorkerThread();
        component.checkInitialized();
        MeasurementCore core = (MeasurementCore) component.core;
        MeasurementPrefs prefs = core.prefs;
        MeasurementCore.checkPrefs(prefs);
        if (prefs.isSessionExpired(timestamp)) {
            MeasurementCore.checkPrefs(prefs);
            prefs.newSessionPending.set(true);
            core.getSessionStore().resetSession();
        }
        MeasurementCore.checkPrefs(prefs);
        prefs.lastActivityTime.set(timestamp);
        if (prefs.newSessionPending.get()) {
            startSession(timestamp);
        }
    }

    @Override
    public void release() {
        ((com.google.android.gms.internal.measurement.K1_2) this.delegate).w();
    }

    @Override
    public void setExtras(Bundle extras) {
        io.flutter.embedding.android.a_2.m((ContentInfo.Builder) this.delegate, extras);
    }

    /**
     * The listener is wrapped in a TaskAdapter that also holds this wrapper, and it is registered
     * with the given executor.
     */
    @Override
    public void setOnImageAvailableListener(impl.ImageAvailableListener listener, Executor executor) {
        ((com.google.android.gms.internal.measurement.K1_2) this.delegate).x(new adapters.TaskAdapter(26, this, listener), executor);
    }

    @Override
    public void setSource(int source) {
        io.flutter.embedding.android.a_2.k((ContentInfo.Builder) this.delegate, source);
    }

    @Override
    public void setUri(Uri uri) {
        io.flutter.embedding.android.a_2.l((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * Only kind 23 prints the wrapped ContentInfo; every other kind uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * A non-empty origin throws IllegalStateException. TextUtils.isEmpty treats null as empty, so
     * a null or empty origin logs an "_err" event under "auto" with the current time.
     */
    @Override
    public void logError(String origin, String message, Bundle bundle) {
        EventLogger eventLogger = (EventLogger) this.delegate;
        if (!TextUtils.isEmpty(origin)) {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementCore) eventLogger.owner).clock.getClass();
        eventLogger.logEventWithFlags("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * When the behavior allows it, the view is shifted a full width sideways and made fully
     * transparent, and the method returns true. It moves left when d is 0 in RTL or d is 1 in LTR,
     * and right otherwise. For example, width 200 with d 0 in LTR gives +200.
     */
    @Override
    public boolean dismiss(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        boolean canDismiss = behavior.canSwipeDismissView(view);
        int rtl = 0;
        if (canDismiss) {
            Field field = viewcompat.ViewHelper.cachedField;
            // 1 is View.LAYOUT_DIRECTION_RTL
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = behavior.d;
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * Does nothing, not even clearing the pending flag, when the core is disabled. The session id
     * is the timestamp in whole seconds: 12345678 ms gives 12345. That id is set as the "_sid"
     * user property, stored in the prefs and logged with the "_s" event. The pending flag is
     * cleared, and a non-empty stored ffr value adds an "_ssr" event.
     */
    public void startSession(long timestamp) {
        SessionComponent component = (SessionComponent) this.delegate;
        component.checkOnWorkerThread();
        MeasurementCore core = (MeasurementCore) component.core;
        if (core.isEnabled()) {
            MeasurementPrefs prefs = core.prefs;
            MeasurementCore.checkPrefs(prefs);
            prefs.lastActivityTime.set(timestamp);
            core.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = core.logger;
            MeasurementCore.checkLogger(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            long sessionId = timestamp / 1000;
            Long boxedSessionId = sessionId;
            EventLogger eventLogger = core.eventLogger;
            MeasurementCore.checkEventLogger(eventLogger);
            eventLogger.setUserProperty(timestamp, boxedSessionId, "auto", "_sid");
            MeasurementCore.checkPrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementCore.checkEventLogger(eventLogger);
            eventLogger.logEvent(timestamp, bundle, "auto", "_s");
            String ffr = prefs.ffrValue.get();
            if (TextUtils.isEmpty(ffr)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", ffr);
            MeasurementCore.checkEventLogger(eventLogger);
            eventLogger.logEvent(timestamp, bundle2, "auto", "_ssr");
        }
    }

    private void handleError(Throwable error) {
    }

    /**
     * General constructor that takes the delegate and kind as given. It is used by
     * fromCharacteristics with kind 8.
     */
    public CompatWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 5. From API 28 on, the device is wrapped without the handler and must be non-null;
     * earlier versions wrap the handler as well.
     */
    public CompatWrapper(CameraDevice cameraDevice, Handler handler) {
        this.kind = 5;
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new DeviceCompatApi28(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.delegate = new DeviceCompatBase(cameraDevice, new DeviceHandlerWrapper(handler));
        }
    }

    /**
     * Kind 22. The delegate is built from the clip and flags, and setSource, setUri, setExtras and
     * build later cast it to ContentInfo.Builder.
     */
    public CompatWrapper(ClipData clip, int flags) {
        this.kind = 22;
        this.delegate = io.flutter.embedding.android.a_2.d(clip, flags);
    }

    /**
     * Kind 10 looks up ExtraSupportedSurfaceCombinationsQuirk. Kind 25 builds an accessibility
     * node provider that holds this wrapper, choosing the API 26 variant when available. Every
     * other kind looks up SmallDisplaySizeQuirk.
     */
    public CompatWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.delegate = (ExtraSupportedSurfaceCombinationsQuirk) quirks.DeviceQuirkRegistry.QUIRKS.getQuirk(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 25:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new accessibility.NodeProviderApi26(this);
                    return;
                } else {
                    this.delegate = new accessibility.NodeProviderLegacy(this);
                    return;
                }
            default:
                this.delegate = (SmallDisplaySizeQuirk) quirks.DeviceQuirkRegistry.QUIRKS.getQuirk(SmallDisplaySizeQuirk.class);
                return;
        }
    }

    /**
     * Kind 3. From API 28 on, the session is wrapped without the handler; earlier versions wrap
     * the handler too.
     */
    public CompatWrapper(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new SessionCompatApi28(cameraCaptureSession, null);
        } else {
            this.delegate = new SessionCompatBase(cameraCaptureSession, new SessionHandlerWrapper(handler));
        }
    }

    /**
     * Kind 11, holding the capture-session quirk read from the given set.
     */
    public CompatWrapper(impl.QuirkSet quirkSet) {
        this.kind = 11;
        this.delegate = (CaptureSessionOnClosedNotCalledQuirk) quirkSet.getQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 23. getClass makes a null contentInfo fail with NullPointerException here instead of in
     * a later call.
     */
    public CompatWrapper(ContentInfo contentInfo) {
        this.kind = 23;
        contentInfo.getClass();
        this.delegate = (ContentInfo) contentInfo;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
