/*
 * Turns a coded input stream into a Header2 message, starting from a builder taken from the
 * default instance and delegating field reading to BytesMessageBuilder.mergeFrom. Every failure
 * path attaches buildPartial's result as the unfinished message, so callers can inspect what was
 * read before the error.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BytesMessageParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException
    {
        // toBuilder on the default instance gives an empty builder, so the result reflects only
        // the stream's contents.
        BytesMessageBuilder builder = Header2.DEFAULT_INSTANCE.toBuilder();
        try {
            // Never runs; the merge below throws I/O errors without declaring them, so this keeps the catch clauses valid.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFrom(input, extensionRegistry);
        } catch(InvalidProtocolBufferException e) {
            // The partial message is attached to the exception before it is rethrown, so fields
            // read up to the failure stay available to the caller.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch(UninitializedMessageException e) {
            // An uninitialized-message failure is converted to a protocol-buffer exception so that
            // callers handle a single exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch(IOException e) {
            // Any other I/O failure is wrapped the same way, keeping the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check that build would apply, as
        // parsePartialFrom's contract allows.
        return builder.buildPartial();
    }
}
