package com.bribetra.dot.se;

import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Internal;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UninitializedMessageException;

import java.io.IOException;

/** The card session of a travel-document content (no fields). */
public final class CardSessionMessage extends GeneratedMessageV3 implements CardSessionMessageOrBuilder {
    private byte memoizedIsInitialized = -1;

    CardSessionMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private CardSessionMessage() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CardSessionMessage();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return com.bribetra.dot.messages.TelemetryService.sessionMessageDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.bribetra.dot.messages.TelemetryService.sessionMessageAccessorTable.ensureFieldAccessorsInitialized(CardSessionMessage.class, CardSessionMessage.Builder.class);
    }


    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CardSessionMessage)) return super.equals(obj);
        CardSessionMessage other = (CardSessionMessage) obj;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static CardSessionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CardSessionMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public CardSessionMessage.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public CardSessionMessage.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new CardSessionMessage.Builder() : new CardSessionMessage.Builder().mergeFrom(this);
    }

    @Override
    protected CardSessionMessage.Builder newBuilderForType(BuilderParent parent) {
        return new CardSessionMessage.Builder(parent);
    }

    public static final CardSessionMessage DEFAULT_INSTANCE = new CardSessionMessage();

    public static CardSessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<CardSessionMessage> PARSER = new AbstractParser<CardSessionMessage>() {
        @Override
        public CardSessionMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            CardSessionMessage.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<CardSessionMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<CardSessionMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public CardSessionMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CardSessionMessageOrBuilder {
        private int bitField0_;

        public Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return com.bribetra.dot.messages.TelemetryService.sessionMessageAccessorTable.ensureFieldAccessorsInitialized(CardSessionMessage.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return com.bribetra.dot.messages.TelemetryService.sessionMessageDescriptor;
        }

        @Override
        public CardSessionMessage getDefaultInstanceForType() {
            return CardSessionMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            return this;
        }

        @Override
        public CardSessionMessage build() {
            CardSessionMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CardSessionMessage buildPartial() {
            CardSessionMessage result = new CardSessionMessage(this);
            int from = bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CardSessionMessage) {
                return mergeFrom((CardSessionMessage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CardSessionMessage other) {
            if (other == CardSessionMessage.DEFAULT_INSTANCE) return this;
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }


    }
}
