/*
 * Stand-in for the Flutter engine's messenger (not a Flutter API): both sides live in this process. It keeps one
 * handler per channel; send() hands a copy of the message (position 0, as the engine delivers it) to the handler of
 * the channel and the reply, copied the same way, to the callback. With no handler the callback gets null, as in
 * Flutter. Lets the example and the tests play the Dart side.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class InProcessBinaryMessenger implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) callback.reply(null);
            return;
        }
        handler.onMessage(received(message), reply -> {
            if (callback != null) callback.reply(received(reply));
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
        }
    }

    /** The bytes written so far (up to the position), as a buffer at position 0. */
    private static ByteBuffer received(ByteBuffer message) {
        if (message == null) return null;
        ByteBuffer copy = ByteBuffer.allocateDirect(message.position());
        ByteBuffer source = message.duplicate();
        source.flip();
        copy.put(source);
        copy.flip();
        return copy;
    }
}
