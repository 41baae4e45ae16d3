/*
 * Turns a Flutter message-channel reply into a one-argument function, so that a result can be sent
 * back through the sendReply of the host API chosen by an index. Index 0 selects the core SDK API,
 * 1 the document capture API and 2 the face capture API; any other value selects the liveness API.
 */
package com.bribetra.dot.flutter.core;

import com.bribetra.dot.flutter.document.DocumentAutoCaptureHostApi;
import com.bribetra.dot.flutter.face.lite.FaceAutoCaptureHostApi;
import com.bribetra.dot.flutter.face.lite.MagnifEyeLivenessHostApi;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

public final class DotSdkInvoker implements Function1<Object, Object> {
    public final int callbackIndex;
    public final BasicMessageChannel.Reply reply;

    public DotSdkInvoker(BasicMessageChannel.Reply reply, int i) {
        this.callbackIndex = i;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices above 2, and negative ones, all fall to the liveness API in the default branch.
        switch (this.callbackIndex) {
            case 0:
                // The function returns whatever the chosen sendReply returns.
                return DotSdkHostApi.Companion.sendReply(this.reply, obj);
            case 1:
                return DocumentAutoCaptureHostApi.Companion.sendReply(this.reply, obj);
            case 2:
                return FaceAutoCaptureHostApi.Companion.sendReply(this.reply, obj);
            default:
                return MagnifEyeLivenessHostApi.Companion.sendReply(this.reply, obj);
        }
    }
}
