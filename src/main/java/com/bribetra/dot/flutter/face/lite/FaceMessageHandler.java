/*
 * Routes a message arriving on a Flutter basic message channel to one of three handlers of the
 * face auto-capture host API, chosen by an index fixed at construction. Index 0 selects the first
 * handler and 1 the second; any other value, including negative ones, selects the third. The
 * chosen handler receives the api, the raw message and the reply object.
 */
package com.bribetra.dot.flutter.face.lite;

import io.flutter.plugin.common.BasicMessageChannel;

public final class FaceMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int handlerIndex;
    public final FaceAutoCaptureHostApi api;

    public FaceMessageHandler(FaceAutoCaptureHostApi faceAutoCaptureHostApi, int i) {
        this.handlerIndex = i;
        this.api = faceAutoCaptureHostApi;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.handlerIndex) {
            case 0:
                FaceAutoCaptureHostApi.Companion.onFirstChannelMessage(this.api, obj, reply);
                return;
            case 1:
                FaceAutoCaptureHostApi.Companion.onSecondChannelMessage(this.api, obj, reply);
                return;
            default:
                FaceAutoCaptureHostApi.Companion.onThirdChannelMessage(this.api, obj, reply);
                return;
        }
    }
}
