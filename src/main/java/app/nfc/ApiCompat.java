/*
 * Groups one-line static calls into Android platform methods that exist only on newer API levels,
 * isolating each in its own method so callers can guard it with a version check. Nothing here
 * checks the version itself, so calling one of these on an older platform fails at runtime.
 */
package app.nfc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.SurfaceControl;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration;
import com.bribetra.dot.face.lite.autocapture.FaceAutoCaptureConfiguration;
import com.bribetra.dot.face.lite.liveness.magnifeye.MagnifEyeLivenessConfiguration;
import com.bribetra.dot.nfc.reader.ui.NfcTravelDocumentReaderFragment;

import java.io.Serializable;

/** Wrappers around Android APIs that were added in newer platform versions. */
public abstract class ApiCompat {

    /**
     * All four configuration readers read the same "configuration" key, and the class argument
     * decides which type is accepted. The typed getSerializable returns null when the key is
     * absent or holds another type.
     */
    public static Serializable readDocumentConfig(final Bundle arg) {
        return arg.getSerializable("configuration", DocumentAutoCaptureConfiguration.class);
    }

    /**
     * Caps how many images can be acquired from the reader at once; the two variants differ only
     * in that cap, four or six.
     */
    public static void limitImagesToFour(final ImageReader.Builder arg) {
        arg.setMaxImages(4);
    }

    public static void limitImagesToSix(final ImageReader.Builder arg) {
        arg.setMaxImages(6);
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher arg0, final OnBackInvokedCallback arg1) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        arg0.registerOnBackInvokedCallback(0, arg1);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlagsDefault() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static Object getTagExtra(final Intent arg0, final String arg1) {
        // Returns null when the extra is missing or is not a Tag; the declared return type is
        // Object, so callers must cast.
        return arg0.getParcelableExtra(arg1, Tag.class);
    }

    public static Serializable readNfcConfig(final Bundle arg0) {
        return arg0.getSerializable("configuration", NfcTravelDocumentReaderFragment.Configuration.class);
    }

    public static Serializable readFaceConfig(final Bundle arg0) {
        return arg0.getSerializable("configuration", FaceAutoCaptureConfiguration.class);
    }

    public static Serializable readLivenessConfig(final Bundle arg0) {
        return arg0.getSerializable("configuration", MagnifEyeLivenessConfiguration.class);
    }

    public static void applyImageFormat(final ImageReader.Builder arg0) {
        arg0.setImageFormat(34);
    }

    public static void applyUsage(final ImageReader.Builder arg0) {
        arg0.setUsage(256L);
    }

    /**
     * The two ints are the width and height handed to the builder.
     */
    public static ImageReader.Builder newImageReaderBuilder(final int arg0, final int arg1) {
        return new ImageReader.Builder(arg0, arg1);
    }

    /** Intentionally empty. */
    public static void doNothing() {
    }

    public static void awaitFence(final SyncFence arg0) {
        // Blocks the calling thread with no timeout until the fence signals.
        arg0.awaitForever();
    }

    public static void disableAutoHandwriting(final View arg0) {
        arg0.setAutoHandwritingEnabled(false);
    }

    public static void makeVisible(final SurfaceControl.Builder arg0) {
        arg0.setHidden(false);
    }
}
