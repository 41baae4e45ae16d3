/*
 * Routes a message arriving on a Flutter basic message channel to one of three handlers of the
 * core SDK host API, chosen by an index fixed at construction. Index 0 selects the first handler
 * and 1 the second; every other value, negative included, selects the third. Each handler gets the
 * api, the raw message and the reply, so it can answer the sender.
 */
package com.bribetra.dot.flutter.core;

import io.flutter.plugin.common.BasicMessageChannel;

public final class DotSdkMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int handlerIndex;
    public final DotSdkHostApi api;

    public DotSdkMessageHandler(DotSdkHostApi dotSdkHostApi, int i) {
        this.handlerIndex = i;
        this.api = dotSdkHostApi;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.handlerIndex) {
            case 0:
                DotSdkHostApi.Companion.onFirstChannelMessage(this.api, obj, reply);
                return;
            case 1:
                DotSdkHostApi.Companion.onSecondChannelMessage(this.api, obj, reply);
                return;
            default:
                DotSdkHostApi.Companion.onThirdChannelMessage(this.api, obj, reply);
                return;
        }
    }
}
