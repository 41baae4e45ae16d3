/*
 * Collects the single length-delimited bytes field of a Header2 message and turns it into Header2
 * instances. Data comes in through setData, through mergeFrom(Message), which hands Header2
 * arguments to mergeFromMessage, or through wire parsing in mergeFrom(CodedInputStream), which
 * BytesMessageParser drives. These three paths set bit 1 of bitField0, and buildPartial copies
 * data into the new message only when that bit is set. onChanged follows each of these mutations
 * so that an attached parent is notified. Most of the remaining overrides only narrow the base
 * builder's return type.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.UnknownFieldSet;

public final class BytesMessageBuilder extends GeneratedMessageV3.Builder implements HeaderOrBuilder
{
    /**
     * Presence bits. Only the value 1 is used; it means data was set or parsed. clear() resets it,
     * and buildPartial reads it.
     */
    public int bitField0;
    /**
     * Current payload. It starts as ByteString.EMPTY and cannot become null through setData, which
     * rejects null.
     */
    public ByteString data;

    public BytesMessageBuilder()
    {
        this.data = ByteString.EMPTY;
    }

    public BytesMessageBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.data = ByteString.EMPTY;
    }

    /**
     * The base clear runs first, then presence and payload are reset, so a following buildPartial
     * copies no data.
     */
    public final GeneratedMessageV3.Builder clear()
    {
        super.clear();
        this.bitField0 = 0;
        this.data = ByteString.EMPTY;
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return DependencyFileDescriptors.descriptor;
    }

    public final Message getDefaultInstanceForType() {
        return  Header2.DEFAULT_INSTANCE;
    }

    /**
     * This builder's own isInitialized always answers true, so whether build throws depends only
     * on Header2.isInitialized.
     */
    public final Header2 build() {
        Header2 header = this.buildPartial();
        if(!header.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(header);
        } else {
            return header;
        }
    }

    /**
     * A snapshot is taken from the builder's current state; the builder stays usable and can be
     * built again.
     */
    public final Header2 buildPartial()
    {
        Header2 header = new Header2(this);
        int bitField0 = this.bitField0;
        boolean noneSet = bitField0 == 0;
        // For example, with bitField0 = 0 the message keeps whatever data its constructor gave it;
        // with bitField0 = 1 it receives this.data.
        if(!noneSet && (bitField0 & 1)!=0) {
            header.data=this.data;
        }
        // This runs after the message is fully populated, so the base builder's post-build
        // bookkeeping sees a finished message.
        this.onBuilt();
        return header;
    }

    public final GeneratedMessageV3.Builder clone()
    {
        return (BytesMessageBuilder)super.clone();
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value)
    {
        return (BytesMessageBuilder)super.setField(descriptor, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor)
    {
        return (BytesMessageBuilder)super.clearField(descriptor);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
        return (BytesMessageBuilder)super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value)
    {
        return (BytesMessageBuilder)super.setRepeatedField(descriptor, index, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value)
    {
        return (BytesMessageBuilder)super.addRepeatedField(descriptor, value);
    }

    /**
     * The typed path is taken only for Header2; any other message goes through the base class's
     * descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message message)
    {
        if(message instanceof Header2) {
            return this.mergeFromMessage((Header2)message);
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    public final BytesMessageBuilder mergeFromMessage(Header2 header2)
    {
        // The default instance carries nothing to merge, so the method returns without calling
        // onChanged.
        if(header2 == Header2.DEFAULT_INSTANCE) {
            return this;
        } else {
            // The test compares references. Any ByteString other than the EMPTY instance itself is
            // copied, and it replaces the current payload rather than appending to it.
            if(header2.data!=ByteString.EMPTY) {
                setData(header2.data);
            }
            this.mergeUnknownFields(header2.getUnknownFields());
            this.onChanged();
            return this;
        }
    }

    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Reads tags until the end of input or a stop signal from parseUnknownField. onChanged fires
     * whether parsing ends normally or by exception, so a parent sees whatever was read before a
     * failure.
     */
    public final BytesMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try {
            // Dereferences the registry so that a null registry fails at once, before any input is
            // consumed.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag=input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                continue;
                            // Tag 10 is field number 1 with wire type 2 (1 << 3 | 2 = 10), a
                            // length-delimited value. If the field appears several times, the last
                            // one wins.
                            case 10:{
                                this.data=input.readBytes();
                                this.bitField0|=1;
                                continue;
                            }
                        default:
                            // Other tags are kept as unknown fields. A false result from
                            // parseUnknownField also stops the loop, leaving the rest of the
                            // stream unread.
                            if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // If the parse error wraps an I/O failure, the underlying IOException is
                        // thrown instead.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Listeners are notified of the partial state before the error leaves the
                    // loop.
                    this.onChanged();
                    throw e;
                }
            }
            this.onChanged();
        } catch (Throwable undeclared) {
            // The generic helper rethrows checked exceptions such as IOException without declaring
            // them; BytesMessageParser catches those as IOException.
            throw rethrow(undeclared);
        }
        return this;
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
        return (BytesMessageBuilder)super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
        return (BytesMessageBuilder)super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Accessors are bound to Header2 and this builder class when this is called, which lets
        // descriptor-based calls such as setField reach the typed methods.
        return DependencyFileDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Header2.class, (Class) BytesMessageBuilder.class);
    }

    public final BytesMessageBuilder setData(ByteString value)
    {
        // Dereferencing value makes a null argument throw NullPointerException before any state
        // changes.
        value.getClass();
        this.data=value;
        this.bitField0|=1;
        this.onChanged();
        return this;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x) for flow
        // analysis.
        throw (T) thrown;
    }

}
