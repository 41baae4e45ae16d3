package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;

import java.io.IOException;

/** The camera of a capture (AndroidCamera: resolution 1, rotationDegrees 2). Built by PayloadBuilder. */
public final class Header extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final Header DEFAULT_INSTANCE = new Header();
    public static final Parser<Header> PARSER = new ResponseParser();
    public IntPairMessage nested;
    public int count;
    private byte memoizedIsInitialized = -1;

    public Header(PayloadBuilder builder) {
        super(builder);
    }

    private Header() {
    }

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public IntPairMessage getNested() {
        return nested == null ? IntPairMessage.DEFAULT_INSTANCE : nested;
    }

    public int getCount() {
        return count;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Header();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.secondMessageAccessorTable.ensureFieldAccessorsInitialized(Header.class, PayloadBuilder.class);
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
        if (nested != null) {
            output.writeMessage(1, getNested());
        }
        if (count != 0) {
            output.writeInt32(2, count);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (nested != null) {
            size += CodedOutputStream.computeMessageSize(1, getNested());
        }
        if (count != 0) {
            size += CodedOutputStream.computeInt32Size(2, count);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Header)) return super.equals(obj);
        Header other = (Header) obj;
        if ((nested != null) != (other.nested != null)) return false;
        if (nested != null && !nested.equals(other.nested)) return false;
        return count == other.count && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + ProtoFileDescriptors.secondMessageDescriptor.hashCode();
        if (nested != null) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + nested.hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + count;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public PayloadBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public PayloadBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new PayloadBuilder() : new PayloadBuilder().mergePayload(this);
    }

    @Override
    protected PayloadBuilder newBuilderForType(BuilderParent parent) {
        return new PayloadBuilder(parent);
    }

    @Override
    public Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Header> getParserForType() {
        return PARSER;
    }
}
