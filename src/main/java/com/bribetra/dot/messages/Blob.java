package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.se.NativeRequest;
import com.bribetra.dot.se.ServiceProvider;

import java.io.IOException;
import java.util.Objects;

/**
 * The content of one result before sealing: a oneof of the document (1), face (2), MagnifEye
 * liveness (3), smile liveness (4), eye-gaze liveness (5), palm (6) and travel-document (7) contents.
 */
public final class Blob extends GeneratedMessageV3 implements MessageOrBuilder {
    private int blobCase_ = 0;
    private Object blob_;
    private byte memoizedIsInitialized = -1;

    public enum BlobCase {
        DOCUMENTCONTENT(1),
        FACECONTENT(2),
        MAGNIFEYELIVENESSCONTENT(3),
        SMILELIVENESSCONTENT(4),
        EYEGAZELIVENESSCONTENT(5),
        PALMCONTENT(6),
        TRAVELDOCUMENTCONTENT(7),
        BLOB_NOT_SET(0);

        private final int value;

        BlobCase(int value) {
            this.value = value;
        }

        public static BlobCase forNumber(int value) {
            for (BlobCase c : values()) {
                if (c.value == value) {
                    return c;
                }
            }
            return null;
        }

        public int getNumber() {
            return value;
        }
    }

    private Blob(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Blob() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Blob();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return DisplayStyle.descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DisplayStyle.fieldAccessorTable.ensureFieldAccessorsInitialized(Blob.class, Builder.class);
    }

    public BlobCase getBlobCase() {
        return BlobCase.forNumber(blobCase_);
    }

    public boolean hasDocumentContent() {
        return blobCase_ == 1;
    }

    public Payload getDocumentContent() {
        return blobCase_ == 1 ? (Payload) blob_ : Payload.getDefaultInstance();
    }

    public boolean hasFaceContent() {
        return blobCase_ == 2;
    }

    public Record getFaceContent() {
        return blobCase_ == 2 ? (Record) blob_ : Record.getDefaultInstance();
    }

    public boolean hasMagnifeyeLivenessContent() {
        return blobCase_ == 3;
    }

    public Batch getMagnifeyeLivenessContent() {
        return blobCase_ == 3 ? (Batch) blob_ : Batch.getDefaultInstance();
    }

    public boolean hasSmileLivenessContent() {
        return blobCase_ == 4;
    }

    public Request getSmileLivenessContent() {
        return blobCase_ == 4 ? (Request) blob_ : Request.getDefaultInstance();
    }

    public boolean hasEyeGazeLivenessContent() {
        return blobCase_ == 5;
    }

    public ServiceProvider getEyeGazeLivenessContent() {
        return blobCase_ == 5 ? (ServiceProvider) blob_ : ServiceProvider.getDefaultInstance();
    }

    public boolean hasPalmContent() {
        return blobCase_ == 6;
    }

    public SessionState getPalmContent() {
        return blobCase_ == 6 ? (SessionState) blob_ : SessionState.getDefaultInstance();
    }

    public boolean hasTravelDocumentContent() {
        return blobCase_ == 7;
    }

    public NativeRequest getTravelDocumentContent() {
        return blobCase_ == 7 ? (NativeRequest) blob_ : NativeRequest.getDefaultInstance();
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
        if (blobCase_ != 0) {
            output.writeMessage(blobCase_, (Message) blob_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (blobCase_ != 0) {
            size += CodedOutputStream.computeMessageSize(blobCase_, (Message) blob_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Blob)) return super.equals(obj);
        Blob other = (Blob) obj;
        return blobCase_ == other.blobCase_ && Objects.equals(blob_, other.blob_)
                && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (blobCase_ != 0) {
            hash = (37 * hash) + blobCase_;
            hash = (53 * hash) + blob_.hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Blob parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private int blobCase_ = 0;
        private Object blob_;

        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DisplayStyle.fieldAccessorTable.ensureFieldAccessorsInitialized(Blob.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return DisplayStyle.descriptor;
        }

        @Override
        public Blob getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder clear() {
            super.clear();
            blobCase_ = 0;
            blob_ = null;
            return this;
        }

        @Override
        public Blob build() {
            Blob result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Blob buildPartial() {
            Blob result = new Blob(this);
            result.blobCase_ = blobCase_;
            result.blob_ = blob_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Blob) {
                return mergeFrom((Blob) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Blob other) {
            if (other == DEFAULT_INSTANCE) return this;
            if (other.blobCase_ != 0) {
                blob_ = other.blob_;
                blobCase_ = other.blobCase_;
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
                        case 10:
                            blob_ = input.readMessage(Payload.parser(), extensionRegistry);
                            blobCase_ = 1;
                            break;
                        case 18:
                            blob_ = input.readMessage(Record.parser(), extensionRegistry);
                            blobCase_ = 2;
                            break;
                        case 26:
                            blob_ = input.readMessage(Batch.parser(), extensionRegistry);
                            blobCase_ = 3;
                            break;
                        case 34:
                            blob_ = input.readMessage(Request.parser(), extensionRegistry);
                            blobCase_ = 4;
                            break;
                        case 42:
                            blob_ = input.readMessage(ServiceProvider.parser(), extensionRegistry);
                            blobCase_ = 5;
                            break;
                        case 50:
                            blob_ = input.readMessage(SessionState.parser(), extensionRegistry);
                            blobCase_ = 6;
                            break;
                        case 58:
                            blob_ = input.readMessage(NativeRequest.parser(), extensionRegistry);
                            blobCase_ = 7;
                            break;
                        default:
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }

        public BlobCase getBlobCase() {
            return BlobCase.forNumber(blobCase_);
        }

        public Builder clearBlob() {
            blobCase_ = 0;
            blob_ = null;
            onChanged();
            return this;
        }

        public Builder setDocumentContent(Payload value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 1;
            onChanged();
            return this;
        }

        public Payload getDocumentContent() {
            return blobCase_ == 1 ? (Payload) blob_ : Payload.getDefaultInstance();
        }

        public Builder setFaceContent(Record value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 2;
            onChanged();
            return this;
        }

        public Record getFaceContent() {
            return blobCase_ == 2 ? (Record) blob_ : Record.getDefaultInstance();
        }

        public Builder setMagnifeyeLivenessContent(Batch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 3;
            onChanged();
            return this;
        }

        public Batch getMagnifeyeLivenessContent() {
            return blobCase_ == 3 ? (Batch) blob_ : Batch.getDefaultInstance();
        }

        public Builder setSmileLivenessContent(Request value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 4;
            onChanged();
            return this;
        }

        public Request getSmileLivenessContent() {
            return blobCase_ == 4 ? (Request) blob_ : Request.getDefaultInstance();
        }

        public Builder setEyeGazeLivenessContent(ServiceProvider value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 5;
            onChanged();
            return this;
        }

        public ServiceProvider getEyeGazeLivenessContent() {
            return blobCase_ == 5 ? (ServiceProvider) blob_ : ServiceProvider.getDefaultInstance();
        }

        public Builder setPalmContent(SessionState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 6;
            onChanged();
            return this;
        }

        public SessionState getPalmContent() {
            return blobCase_ == 6 ? (SessionState) blob_ : SessionState.getDefaultInstance();
        }

        public Builder setTravelDocumentContent(NativeRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            blob_ = value;
            blobCase_ = 7;
            onChanged();
            return this;
        }

        public NativeRequest getTravelDocumentContent() {
            return blobCase_ == 7 ? (NativeRequest) blob_ : NativeRequest.getDefaultInstance();
        }
    }

    public static final Blob DEFAULT_INSTANCE = new Blob();

    public static Blob getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Blob> PARSER = new AbstractParser<Blob>() {
        @Override
        public Blob parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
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

    public static Parser<Blob> parser() {
        return PARSER;
    }

    @Override
    public Parser<Blob> getParserForType() {
        return PARSER;
    }

    @Override
    public Blob getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
