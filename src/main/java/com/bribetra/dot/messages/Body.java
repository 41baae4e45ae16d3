package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.Parser;

import java.io.IOException;

/**
 * The capture metadata message: platform 1, android 3 (oneof metadata, AndroidMetadata),
 * optional sessionToken 5 and componentVersion 6. Built by ResultBuilder.
 */
public final class Body extends GeneratedMessageV3 implements BodyOrBuilder {
    public static final Body DEFAULT_INSTANCE = new Body();
    public static final Parser<Body> PARSER = new DataMessageParser();
    // bit 0: sessionToken set
    public int bitField;
    public int kind;
    public String label = "";
    public String description = "";
    public int detailsCase;
    public Object details;
    private byte memoizedIsInitialized = -1;

    public Body(ResultBuilder builder) {
        super(builder);
    }

    private Body() {
    }

    public static Body getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Body parseFrom(byte[] data) throws com.bribetra.dot.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public int getPlatformValue() {
        return kind;
    }

    public boolean hasSessionToken() {
        return (bitField & 1) != 0;
    }

    public String getSessionToken() {
        return label;
    }

    public String getComponentVersion() {
        return description;
    }

    public boolean hasAndroid() {
        return detailsCase == 3;
    }

    public RecordMessage getAndroid() {
        return detailsCase == 3 ? (RecordMessage) details : RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Body();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileOne.fieldAccessorTable.ensureFieldAccessorsInitialized(Body.class, (Class) ResultBuilder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoFileOne.descriptor;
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
        if (kind != 0) {
            output.writeEnum(1, kind);
        }
        if (detailsCase == 3) {
            output.writeMessage(3, (RecordMessage) details);
        }
        if ((bitField & 1) != 0) {
            GeneratedMessageV3.writeString(output, 5, label);
        }
        if (!GeneratedMessageV3.isStringEmpty(description)) {
            GeneratedMessageV3.writeString(output, 6, description);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (kind != 0) {
            size += CodedOutputStream.computeEnumSize(1, kind);
        }
        if (detailsCase == 3) {
            size += CodedOutputStream.computeMessageSize(3, (RecordMessage) details);
        }
        if ((bitField & 1) != 0) {
            size += GeneratedMessageV3.computeStringSize(5, label);
        }
        if (!GeneratedMessageV3.isStringEmpty(description)) {
            size += GeneratedMessageV3.computeStringSize(6, description);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Body)) return super.equals(obj);
        Body other = (Body) obj;
        if (kind != other.kind) return false;
        if (hasSessionToken() != other.hasSessionToken()) return false;
        if (hasSessionToken() && !label.equals(other.label)) return false;
        if (!description.equals(other.description)) return false;
        if (detailsCase != other.detailsCase) return false;
        if (detailsCase == 3 && !details.equals(other.details)) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + ProtoFileOne.descriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + kind;
        if (hasSessionToken()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + label.hashCode();
        }
        hash = (37 * hash) + 6;
        hash = (53 * hash) + description.hashCode();
        if (detailsCase == 3) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + details.hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public ResultBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public ResultBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new ResultBuilder() : new ResultBuilder().mergeValue(this);
    }

    @Override
    protected ResultBuilder newBuilderForType(BuilderParent parent) {
        return new ResultBuilder(parent);
    }

    @Override
    public Body getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Body> getParserForType() {
        return PARSER;
    }
}
