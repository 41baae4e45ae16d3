/*
 * Routes a message arriving on a Flutter basic message channel to one of three handlers of the
 * document auto-capture host API, chosen by an index fixed at construction. Index 0 selects the
 * first handler and 1 the second; any other value selects the third. The api, the raw message and
 * the reply are passed through unchanged, so the chosen handler answers the sender.
 */
package com.bribetra.dot.flutter.document;

import io.flutter.plugin.common.BasicMessageChannel;

public final class DocumentMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int handlerIndex;
    public final DocumentAutoCaptureHostApi api;

    public DocumentMessageHandler(DocumentAutoCaptureHostApi documentAutoCaptureHostApi, int i) {
        this.handlerIndex = i;
        this.api = documentAutoCaptureHostApi;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.handlerIndex) {
            case 0:
                DocumentAutoCaptureHostApi.Companion.onFirstChannelMessage(this.api, obj, reply);
                return;
            case 1:
                DocumentAutoCaptureHostApi.Companion.onSecondChannelMessage(this.api, obj, reply);
                return;
            default:
                DocumentAutoCaptureHostApi.Companion.onThirdChannelMessage(this.api, obj, reply);
                return;
        }
    }
}
