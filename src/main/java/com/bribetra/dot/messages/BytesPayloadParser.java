/*
 * Parses a BytesPayload from a CodedInputStream by merging into a builder taken from
 * BytesPayload.DEFAULT_INSTANCE. On failure, whatever was read so far is attached to the thrown
 * InvalidProtocolBufferException.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BytesPayloadParser extends AbstractParser {

    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        BlobBuilder builder = BytesPayload.DEFAULT_INSTANCE.toBuilder();

        try {
            // lets the checked exceptions below be caught whatever mergeFrom declares
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Other I/O errors are wrapped, so this method only throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        // buildPartial returns the result without an initialization check.
        return builder.buildPartial();
    }

}
