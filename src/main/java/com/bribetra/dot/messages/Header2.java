package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Parser;

import java.io.IOException;

/** An encoded image (Image: data 1). Built by BytesMessageBuilder. */
public final class Header2 extends GeneratedMessageV3 implements HeaderOrBuilder {
    public static final Header2 DEFAULT_INSTANCE = new Header2();
    public static final Parser<Header2> PARSER = new BytesMessageParser();
    public ByteString data = ByteString.EMPTY;
    private byte memoizedIsInitialized = -1;

    public Header2(BytesMessageBuilder builder) {
        super(builder);
    }

    private Header2() {
    }

    public static Header2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Header2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public ByteString getData() {
        return data;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Header2();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Header2.class, (Class) BytesMessageBuilder.class);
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
        if (!data.isEmpty()) {
            output.writeBytes(1, data);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (!data.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(1, data);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Header2)) return super.equals(obj);
        Header2 other = (Header2) obj;
        return data.equals(other.data) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + DependencyFileDescriptors.descriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + data.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public BytesMessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public BytesMessageBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new BytesMessageBuilder() : new BytesMessageBuilder().mergeFromMessage(this);
    }

    @Override
    protected BytesMessageBuilder newBuilderForType(BuilderParent parent) {
        return new BytesMessageBuilder(parent);
    }

    @Override
    public Header2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Header2> getParserForType() {
        return PARSER;
    }
}
