/*
 * Routes a message arriving on a Flutter basic message channel to one of two handlers of the
 * liveness host API, chosen by an index fixed at construction. Index 0 selects the first handler,
 * and every other value selects the second. The handler receives the api, the message and the
 * reply it answers through.
 */
package com.bribetra.dot.flutter.face.lite;

import io.flutter.plugin.common.BasicMessageChannel;

public final class MagnifEyeMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int handlerIndex;
    public final MagnifEyeLivenessHostApi api;

    public MagnifEyeMessageHandler(MagnifEyeLivenessHostApi api, int i) {
        this.handlerIndex = i;
        this.api = api;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.handlerIndex) {
            case 0:
                MagnifEyeLivenessHostApi.Companion.onFirstChannelMessage(this.api, obj, reply);
                return;
            default:
                MagnifEyeLivenessHostApi.Companion.onSecondChannelMessage(this.api, obj, reply);
                return;
        }
    }
}
