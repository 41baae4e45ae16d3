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

/** The sealed content: the RSA-wrapped AES key (token), the IV, the schema version and the AES ciphertext (bytes). */
public final class Envelope extends GeneratedMessageV3 implements com.bribetra.dot.protobuf.MessageOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    ByteString token_ = ByteString.EMPTY;
    public static final int IV_FIELD_NUMBER = 2;
    ByteString iv_ = ByteString.EMPTY;
    public static final int SCHEMAVERSION_FIELD_NUMBER = 3;
    int schemaVersion_ = 0;
    public static final int BYTES_FIELD_NUMBER = 4;
    ByteString bytes_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = -1;

    Envelope(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Envelope() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Envelope();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return SecondDescriptors.descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SecondDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, Envelope.Builder.class);
    }

    public ByteString getToken() {
        return token_;
    }

    public ByteString getIv() {
        return iv_;
    }

    public int getSchemaVersion() {
        return schemaVersion_;
    }

    public ByteString getBytes() {
        return bytes_;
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
        if (!token_.isEmpty()) {
            output.writeBytes(1, token_);
        }
        if (!iv_.isEmpty()) {
            output.writeBytes(2, iv_);
        }
        if (schemaVersion_ != 0) {
            output.writeInt32(3, schemaVersion_);
        }
        if (!bytes_.isEmpty()) {
            output.writeBytes(4, bytes_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (!token_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(1, token_);
        }
        if (!iv_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, iv_);
        }
        if (schemaVersion_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, schemaVersion_);
        }
        if (!bytes_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, bytes_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Envelope)) return super.equals(obj);
        Envelope other = (Envelope) obj;
        if (!(token_.equals(other.token_))) return false;
        if (!(iv_.equals(other.iv_))) return false;
        if (!(schemaVersion_ == other.schemaVersion_)) return false;
        if (!(bytes_.equals(other.bytes_))) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + token_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + iv_.hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + schemaVersion_;
        hash = (37 * hash) + 4;
        hash = (53 * hash) + bytes_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Envelope.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Envelope.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Envelope.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Envelope.Builder() : new Envelope.Builder().mergeFrom(this);
    }

    @Override
    protected Envelope.Builder newBuilderForType(BuilderParent parent) {
        return new Envelope.Builder(parent);
    }

    public static final Envelope DEFAULT_INSTANCE = new Envelope();

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Envelope> PARSER = new AbstractParser<Envelope>() {
        @Override
        public Envelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Envelope.Builder builder = newBuilder();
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

    public static Parser<Envelope> parser() {
        return PARSER;
    }

    @Override
    public Parser<Envelope> getParserForType() {
        return PARSER;
    }

    @Override
    public Envelope getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements com.bribetra.dot.protobuf.MessageOrBuilder {
        private int bitField0_;
        private ByteString token_ = ByteString.EMPTY;
        private ByteString iv_ = ByteString.EMPTY;
        private int schemaVersion_ = 0;
        private ByteString bytes_ = ByteString.EMPTY;

        public Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SecondDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SecondDescriptors.descriptor;
        }

        @Override
        public Envelope getDefaultInstanceForType() {
            return Envelope.DEFAULT_INSTANCE;
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            token_ = ByteString.EMPTY;
            iv_ = ByteString.EMPTY;
            schemaVersion_ = 0;
            bytes_ = ByteString.EMPTY;
            return this;
        }

        @Override
        public Envelope build() {
            Envelope result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Envelope buildPartial() {
            Envelope result = new Envelope(this);
            int from = bitField0_;
            if ((from & 1) != 0) {
                result.token_ = token_;
            }
            if ((from & 2) != 0) {
                result.iv_ = iv_;
            }
            if ((from & 4) != 0) {
                result.schemaVersion_ = schemaVersion_;
            }
            if ((from & 8) != 0) {
                result.bytes_ = bytes_;
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Envelope) {
                return mergeFrom((Envelope) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Envelope other) {
            if (other == Envelope.DEFAULT_INSTANCE) return this;
            if (!other.token_.isEmpty()) {
                setToken(other.token_);
            }
            if (!other.iv_.isEmpty()) {
                setIv(other.iv_);
            }
            if (other.schemaVersion_ != 0) {
                setSchemaVersion(other.schemaVersion_);
            }
            if (!other.bytes_.isEmpty()) {
                setBytes(other.bytes_);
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
                            token_ = input.readBytes();
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            iv_ = input.readBytes();
                            bitField0_ |= 2;
                            break;
                        }
                        case 24: {
                            schemaVersion_ = input.readInt32();
                            bitField0_ |= 4;
                            break;
                        }
                        case 34: {
                            bytes_ = input.readBytes();
                            bitField0_ |= 8;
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

        public Builder setToken(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        public ByteString getToken() {
            return token_;
        }

        public Builder clearToken() {
            bitField0_ &= ~1;
            token_ = Envelope.DEFAULT_INSTANCE.token_;
            onChanged();
            return this;
        }

        public Builder setIv(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            iv_ = value;
            bitField0_ |= 2;
            onChanged();
            return this;
        }

        public ByteString getIv() {
            return iv_;
        }

        public Builder clearIv() {
            bitField0_ &= ~2;
            iv_ = Envelope.DEFAULT_INSTANCE.iv_;
            onChanged();
            return this;
        }

        public Builder setSchemaVersion(int value) {
            schemaVersion_ = value;
            bitField0_ |= 4;
            onChanged();
            return this;
        }

        public int getSchemaVersion() {
            return schemaVersion_;
        }

        public Builder clearSchemaVersion() {
            bitField0_ &= ~4;
            schemaVersion_ = Envelope.DEFAULT_INSTANCE.schemaVersion_;
            onChanged();
            return this;
        }

        public Builder setBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bytes_ = value;
            bitField0_ |= 8;
            onChanged();
            return this;
        }

        public ByteString getBytes() {
            return bytes_;
        }

        public Builder clearBytes() {
            bitField0_ &= ~8;
            bytes_ = Envelope.DEFAULT_INSTANCE.bytes_;
            onChanged();
            return this;
        }


    }
}
