/*
 * Groups one-line static calls into Android platform methods that exist only on newer API levels,
 * isolating each in its own method so callers can guard it with a version check. Nothing here
 * checks the version itself, so calling one of these on an older platform fails at runtime.
 */
package app.nfc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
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
    public static Serializable readDocumentConfig(final Bundle arguments) {
        return arguments.getSerializable("configuration", DocumentAutoCaptureConfiguration.class);
    }

    /**
     * Caps how many images can be acquired from the reader at once; the two variants differ only
     * in that cap, four or six.
     */
    public static void limitImagesToFour(final ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void limitImagesToSix(final ImageReader.Builder builder) {
        builder.setMaxImages(6);
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher, final OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlagsDefault() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static Object getTagExtra(final Intent intent, final String name) {
        // Returns null when the extra is missing or is not a Tag; the declared return type is
        // Object, so callers must cast.
        return intent.getParcelableExtra(name, Tag.class);
    }

    public static Serializable readNfcConfig(final Bundle arguments) {
        return arguments.getSerializable("configuration", NfcTravelDocumentReaderFragment.Configuration.class);
    }

    public static Serializable readFaceConfig(final Bundle arguments) {
        return arguments.getSerializable("configuration", FaceAutoCaptureConfiguration.class);
    }

    public static Serializable readLivenessConfig(final Bundle arguments) {
        return arguments.getSerializable("configuration", MagnifEyeLivenessConfiguration.class);
    }

    public static void applyImageFormat(final ImageReader.Builder builder) {
        builder.setImageFormat(ImageFormat.PRIVATE);
    }

    public static void applyUsage(final ImageReader.Builder builder) {
        builder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    /**
     * The two ints are the width and height handed to the builder.
     */
    public static ImageReader.Builder newImageReaderBuilder(final int width, final int height) {
        return new ImageReader.Builder(width, height);
    }

    /** Intentionally empty. */
    public static void doNothing() {
    }

    public static void awaitFence(final SyncFence fence) {
        // Blocks the calling thread with no timeout until the fence signals.
        fence.awaitForever();
    }

    public static void disableAutoHandwriting(final View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static void makeVisible(final SurfaceControl.Builder builder) {
        builder.setHidden(false);
    }
}
