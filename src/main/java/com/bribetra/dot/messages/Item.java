package com.bribetra.dot.messages;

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

/** A frame digest with its timestamp (DigestWithTimestamp). */
public final class Item extends GeneratedMessageV3 implements com.bribetra.dot.protobuf.MessageOrBuilder {
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    ByteString payload_ = ByteString.EMPTY;
    public static final int TIME_FIELD_NUMBER = 2;
    long time_ = 0L;
    private byte memoizedIsInitialized = -1;

    Item(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Item() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Item();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return DependencyFileDescriptors.digestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.digestAccessorTable.ensureFieldAccessorsInitialized(Item.class, Item.Builder.class);
    }

    public ByteString getPayload() {
        return payload_;
    }

    public long getTime() {
        return time_;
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
        if (!payload_.isEmpty()) {
            output.writeBytes(1, payload_);
        }
        if (time_ != 0L) {
            output.writeInt64(2, time_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (!payload_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(1, payload_);
        }
        if (time_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, time_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Item)) return super.equals(obj);
        Item other = (Item) obj;
        if (!(payload_.equals(other.payload_))) return false;
        if (!(time_ == other.time_)) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + payload_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(time_);
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Item.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Item.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Item.Builder() : new Item.Builder().mergeFrom(this);
    }

    @Override
    protected Item.Builder newBuilderForType(BuilderParent parent) {
        return new Item.Builder(parent);
    }

    public static final Item DEFAULT_INSTANCE = new Item();

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Item> PARSER = new AbstractParser<Item>() {
        @Override
        public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Item.Builder builder = newBuilder();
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

    public static Parser<Item> parser() {
        return PARSER;
    }

    @Override
    public Parser<Item> getParserForType() {
        return PARSER;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements com.bribetra.dot.protobuf.MessageOrBuilder {
        private int bitField0_;
        private ByteString payload_ = ByteString.EMPTY;
        private long time_ = 0L;

        public Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DependencyFileDescriptors.digestAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return DependencyFileDescriptors.digestDescriptor;
        }

        @Override
        public Item getDefaultInstanceForType() {
            return Item.DEFAULT_INSTANCE;
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            payload_ = ByteString.EMPTY;
            time_ = 0L;
            return this;
        }

        @Override
        public Item build() {
            Item result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Item buildPartial() {
            Item result = new Item(this);
            int from = bitField0_;
            if ((from & 1) != 0) {
                result.payload_ = payload_;
            }
            if ((from & 2) != 0) {
                result.time_ = time_;
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Item) {
                return mergeFrom((Item) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Item other) {
            if (other == Item.DEFAULT_INSTANCE) return this;
            if (!other.payload_.isEmpty()) {
                setPayload(other.payload_);
            }
            if (other.time_ != 0L) {
                setTime(other.time_);
            }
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
                        case 10: {
                            payload_ = input.readBytes();
                            bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            time_ = input.readInt64();
                            bitField0_ |= 2;
                            break;
                        }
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

        public Builder setPayload(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload_ = value;
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        public ByteString getPayload() {
            return payload_;
        }

        public Builder clearPayload() {
            bitField0_ &= ~1;
            payload_ = Item.DEFAULT_INSTANCE.payload_;
            onChanged();
            return this;
        }

        public Builder setTime(long value) {
            time_ = value;
            bitField0_ |= 2;
            onChanged();
            return this;
        }

        public long getTime() {
            return time_;
        }

        public Builder clearTime() {
            bitField0_ &= ~2;
            time_ = Item.DEFAULT_INSTANCE.time_;
            onChanged();
            return this;
        }


    }
}
