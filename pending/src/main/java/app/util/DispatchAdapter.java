/*
 * Multipurpose adapter whose integer kind, fixed at construction, decides what createProviders and
 * apply do. apply either passes a value through, converts a text payload into a Bundle, returns a
 * completed future, or reads transport contexts from a database. The other methods act the same
 * for every kind: they report the target SDK level, prepare a detached surface for a card reader,
 * and forward NFC reader and view events to static handlers.
 */
package app.util;

import app.container.ByteReader;
import app.container.ResultHolder;

import app.camera.DelegatingAdapter;

import app.cipher.BlockCipher;

import app.callbacks.DefaultProvider;

import app.concurrent.Completer;
import app.concurrent.Resolver;

import app.config.Config;

import app.defaults.Defaults;

import app.factory.ProviderFactory;

import app.fallback.NoOp;

import app.frames.Action;
import app.frames.Step;
import app.frames.FrameExtractor;
import app.frames.FrameEncoder;
import app.frames.FrameDecoder;

import app.futures.ImmediateFutures;

import app.progress.ProgressListener;

import app.codec.Codec;
import app.codec.Codecs;
import app.codec.Formats;

import app.signal.SignalListener;

import app.sink.Sink;

import app.state.StateSource;

import app.text.ClickSpan;
import app.text.LinkSpan;
import app.text.SizeSpan;
import app.text.SpanUtils;
import app.text.StyleSpan;
import app.text.TextPayload;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Base64;
import android.view.Surface;
import android.view.View;

import app.common.ByteHashing;

import com.bribetra.dot.nfc.NfcTravelDocumentReader;
import com.bribetra.dot.nfc.lds.Lds1ElementaryFile;
import com.bribetra.dot.nfc.reader.NfcTravelDocumentReaderResult;

import io.flutter.util.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.stream.HttpClientWrapper;
import app.stream.Provider;

import app.surface.ValueResolver;
import app.surface.CardReader;

import app.media.MediaVisitor;

public final class DispatchAdapter implements ProviderFactory, ValueResolver, Sink, HttpClientWrapper,
        NfcTravelDocumentReader.AccessEstablishmentStartedListener,
        NfcTravelDocumentReader.ElementaryFilesReadingProgressUpdatedListener,
        NfcTravelDocumentReader.DataAuthenticationStartedListener, NfcTravelDocumentReader.SucceededListener,
        NfcTravelDocumentReader.FailedListener, SignalListener, Resolver, ProgressListener,
        ViewUtils.ViewVisitor, MediaVisitor {

    /**
     * Chooses the branch taken by createProviders and apply. It is final, so one instance keeps a
     * single behavior, and any kind without a case falls to the default of each switch.
     */
    public final int kind;

    /**
     * @param kind DispatchAdapter type
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        throw null;
    }

    @Override
    public Provider[] createProviders() {
        Config config = Defaults.CONFIG;
        switch (this.kind) {
            case 5:
                return new Provider[]{new ByteReader(config, 16)};
            case 6:
                return new Provider[]{new BlockCipher()};
            case 20:
                return new Provider[]{new FrameExtractor()};
            case 21:
                return new Provider[]{new FrameEncoder()};
            case 22:
                return new Provider[]{new FrameDecoder()};
            case 23:
                return new Provider[]{new Action()};
            // Step receives a hashing helper and a DelegatingAdapter of kind 9 that wraps the
            // default formats.
            case 24: {
                ByteHashing hashing = new ByteHashing();
                Codec codec = Codecs.DEFAULT;
                Formats formats = Formats.DEFAULT;
                DelegatingAdapter adapter = new DelegatingAdapter(formats, 9);
                return new Provider[]{new Step(1, config, hashing, adapter)};
            }
            // Kind 19, which the StateSource constructor sets, and every unlisted kind such as 0
            // or 12 get a NoOp provider.
            case 19:
            default:
                return new Provider[]{new NoOp()};
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 returns its input unchanged, which is how MergedLiveData uses it; kinds with no
        // case, including 5, 6 and 19, treat the input as a SQLiteDatabase.
        switch (this.kind) {
            case 0:
                return obj;
            case 4:
                return (ResultHolder) obj;
            case 12: {
                // Converts a text payload into a Bundle of primitive and serializable values, with
                // any image stored as PNG bytes.
                TextPayload text = (TextPayload) obj;
                Bitmap image = text.image;
                Bundle bundle = new Bundle();
                CharSequence textValue = text.text;
                // A null text skips both the text key and the span list, but the layout keys below
                // are still written.
                if (textValue != null) {
                    bundle.putCharSequence(TextPayload.KEY_TEXT, textValue);
                    // Plain strings carry no span objects, so only Spanned text builds a span
                    // list.
                    if (textValue instanceof Spanned) {
                        Spanned spanned = (Spanned) textValue;
                        String key = SpanUtils.KEY;
                        ArrayList payload = new ArrayList();
                        // Spans are collected by class in a fixed order (style, size, click,
                        // link), so the list is grouped by type rather than by position; the 1 to
                        // 4 passed to SpanUtils.toBundle tags each group.
                        for (StyleSpan span : spanned.getSpans(0, spanned.length(), StyleSpan.class)) {
                            Bundle v = new Bundle();
                            v.putString(StyleSpan.KEY_VALUE, span.value);
                            v.putInt(StyleSpan.KEY_LEVEL, span.level);
                            Bundle spanBundle = SpanUtils.toBundle(spanned, span, 1, v);
                            payload.add(spanBundle);
                        }
                        for (SizeSpan span : spanned.getSpans(0, spanned.length(), SizeSpan.class)) {
                            Bundle b = new Bundle();
                            b.putInt(SizeSpan.KEY_WIDTH, span.width);
                            b.putInt(SizeSpan.KEY_HEIGHT, span.height);
                            b.putInt(SizeSpan.KEY_DEPTH, span.depth);
                            Bundle spanBundle = SpanUtils.toBundle(spanned, span, 2, b);
                            payload.add(spanBundle);
                        }
                        for (ClickSpan span : spanned.getSpans(0, spanned.length(), ClickSpan.class)) {
                            // Click spans have no extra fields, so null is passed as the extra
                            // bundle.
                            Bundle spanBundle = SpanUtils.toBundle(spanned, span, 3, null);
                            payload.add(spanBundle);
                        }
                        for (LinkSpan span : spanned.getSpans(0, spanned.length(), LinkSpan.class)) {
                            Bundle t = new Bundle();
                            t.putString(LinkSpan.KEY_URL, span.url);
                            Bundle spanBundle = SpanUtils.toBundle(spanned, span, 4, t);
                            payload.add(spanBundle);
                        }
                        // true ^ isEmpty() is a negation: the span key is written only when at
                        // least one span was found, and is absent otherwise.
                        if (true ^ payload.isEmpty()) {
                            bundle.putParcelableArrayList(TextPayload.KEY_SPANS, payload);
                        }
                    }
                }
                bundle.putSerializable(TextPayload.KEY_ALIGNMENT, text.alignment);
                bundle.putSerializable(TextPayload.KEY_TYPEFACE, text.typeface);
                bundle.putFloat(TextPayload.KEY_LINE_SPACING, text.lineSpacing);
                bundle.putInt(TextPayload.KEY_FONT_SIZE, text.fontSize);
                bundle.putInt(TextPayload.KEY_COLOR, text.color);
                bundle.putFloat(TextPayload.KEY_SHADOW_RADIUS, text.shadowRadius);
                bundle.putInt(TextPayload.KEY_SHADOW_COLOR, text.shadowColor);
                bundle.putInt(TextPayload.KEY_BACKGROUND, text.background);
                bundle.putFloat(TextPayload.KEY_MARGIN_TOP, text.marginTop);
                bundle.putFloat(TextPayload.KEY_MARGIN_LEFT, text.marginLeft);
                bundle.putFloat(TextPayload.KEY_MARGIN_RIGHT, text.marginRight);
                // Wrap is always written as false, whatever the payload holds.
                bundle.putBoolean(TextPayload.KEY_WRAP, false);
                bundle.putInt(TextPayload.KEY_MAX_LINES, text.maxLines);
                bundle.putInt(TextPayload.KEY_GRAVITY, text.gravity);
                bundle.putFloat(TextPayload.KEY_PADDING, text.padding);
                if (image != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // compress returns false when it fails, and checkState turns that into an
                    // error instead of storing an empty byte array.
                    app.common.StateChecks.checkState(image.compress(Bitmap.CompressFormat.PNG, 0, out));
                    bundle.putByteArray(TextPayload.KEY_IMAGE, out.toByteArray());
                }
                return bundle;
            }
            case 15: {
                // The input is only cast, and every call returns the same completed-future
                // constant.
                Void v = (Void) obj;
                return ImmediateFutures.NULL;
            }
            default: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // The join with events plus distinct yields each transport context that has at
                // least one event exactly once; contexts with no events are left out.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        app.transport.TransportBuilder builder = app.contexts.TransportContexts.builder();
                        // Column indexes follow the select list: 0 is _id and is not read, 1 is
                        // backend_name, 2 is priority and 3 is extras.
                        String backendName = cursor.getString(1);
                        builder.setBackendName(backendName);
                        builder.priority = app.priority.PriorityMapper.fromInt(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text, and flags 0 decodes with the default
                        // alphabet; a null column stays null rather than becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a
                    // context throws partway through.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public String resolve(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo != null) {
            return String.valueOf(appInfo.targetSdkVersion);
        } else {
            return "";
        }
    }

    @Override
    public void setupSurface(CardReader reader) {
        // The buffer size matches reader.size so that frames have the requested dimensions, and
        // detaching right away leaves the texture bound to no GL context.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(reader.size.getWidth(), reader.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The surface and its texture are both handed to the DefaultProvider given as the third
        // argument, and the direct executor runs callbacks on whichever thread triggers them.
        reader.provideSurface(surface, ExecutorUtils.directExecutor(), new DefaultProvider(0, surface, surfaceTexture));
    }

    /**
     * Each NFC reader event below is forwarded unchanged, with its arguments, to a static method
     * on NfcTravelDocumentReader.Listeners; no state is kept here.
     */
    @Override
    public void onAccessEstablishmentStarted() {
        NfcTravelDocumentReader.Listeners.c();
    }

    @Override
    public void onDataAuthenticationStarted() {
        NfcTravelDocumentReader.Listeners.b();
    }

    @Override
    public void onElementaryFilesReadingProgressUpdated(Lds1ElementaryFile.Id id, int progress) {
        NfcTravelDocumentReader.Listeners.a(id, progress);
    }

    @Override
    public void onFailed(Exception exception) {
        NfcTravelDocumentReader.Listeners.d(exception);
    }

    @Override
    public void onSucceeded(NfcTravelDocumentReaderResult result) {
        NfcTravelDocumentReader.Listeners.e(result);
    }

    @Override
    public boolean run(View view) {
        return ViewUtils.a(view);
    }

    /**
     * Sets kind to 19, so createProviders yields a NoOp provider and apply takes its database
     * branch.
     */
    public DispatchAdapter(StateSource source) {
        this.kind = 19;
    }
}
