package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Internal;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/** A list of int32 values (Int32List: values 1, packed). Built by IntListBuilder. */
public final class IntListMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final IntListMessage DEFAULT_INSTANCE = new IntListMessage();
    public static final Parser<IntListMessage> PARSER = new IntListParser();
    public Internal.IntList values_ = emptyIntList();
    private int valuesMemoizedSerializedSize = -1;
    private byte memoizedIsInitialized = -1;

    public IntListMessage(IntListBuilder builder) {
        super(builder);
    }

    private IntListMessage() {
    }

    // The builder stands outside this class, so it reaches the list helpers through these.
    public static Internal.IntList emptyIntList() {
        return GeneratedMessageV3.emptyIntList();
    }

    public static Internal.IntList defaultIntList() {
        return GeneratedMessageV3.emptyIntList();
    }

    public static Internal.IntList mutableCopy(Internal.IntList list) {
        return GeneratedMessageV3.mutableCopy(list);
    }

    public static IntListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<Integer> getValuesList() {
        return values_;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new IntListMessage();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.intListFieldAccessorTable.ensureFieldAccessorsInitialized(IntListMessage.class, (Class) IntListBuilder.class);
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
        getSerializedSize();
        if (values_.size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(valuesMemoizedSerializedSize);
        }
        for (int i = 0; i < values_.size(); i++) {
            output.writeInt32NoTag(values_.getInt(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        int dataSize = 0;
        for (int i = 0; i < values_.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(values_.getInt(i));
        }
        size += dataSize;
        if (!values_.isEmpty()) {
            size += 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        valuesMemoizedSerializedSize = dataSize;
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IntListMessage)) return super.equals(obj);
        IntListMessage other = (IntListMessage) obj;
        return values_.equals(other.values_) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + DependencyFileDescriptors.intListDescriptor.hashCode();
        if (!values_.isEmpty()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + values_.hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public IntListBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public IntListBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new IntListBuilder() : new IntListBuilder().mergeFrom(this);
    }

    @Override
    protected IntListBuilder newBuilderForType(BuilderParent parent) {
        return new IntListBuilder(parent);
    }

    @Override
    public IntListMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<IntListMessage> getParserForType() {
        return PARSER;
    }
}
