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

/** Builder of IntPairMessage (ImageSize: first 1, second 2). */
public final class IntPairBuilder extends GeneratedMessageV3.Builder<IntPairBuilder> implements com.bribetra.dot.protobuf.MessageOrBuilder {
    private int bitField0_;
    private int first_ = 0;
    private int second_ = 0;

    public IntPairBuilder() {
    }

    public IntPairBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.intPairFieldAccessorTable.ensureFieldAccessorsInitialized(IntPairMessage.class, IntPairBuilder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return DependencyFileDescriptors.intPairDescriptor;
    }

    @Override
    public IntPairMessage getDefaultInstanceForType() {
        return IntPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public IntPairBuilder clear() {
        super.clear();
        bitField0_ = 0;
        first_ = 0;
        second_ = 0;
        return this;
    }

    @Override
    public IntPairMessage build() {
        IntPairMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public IntPairMessage buildPartial() {
        IntPairMessage result = new IntPairMessage(this);
        int from = bitField0_;
        if ((from & 1) != 0) {
            result.first_ = first_;
        }
        if ((from & 2) != 0) {
            result.second_ = second_;
        }
        onBuilt();
        return result;
    }

    @Override
    public IntPairBuilder mergeFrom(Message other) {
        if (other instanceof IntPairMessage) {
            return mergeFrom((IntPairMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public IntPairBuilder mergeFrom(IntPairMessage other) {
        if (other == IntPairMessage.DEFAULT_INSTANCE) return this;
        if (other.first_ != 0) {
            setFirst(other.first_);
        }
        if (other.second_ != 0) {
            setSecond(other.second_);
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public IntPairBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 8: {
                        first_ = input.readInt32();
                        bitField0_ |= 1;
                        break;
                    }
                    case 16: {
                        second_ = input.readInt32();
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

    public IntPairBuilder setFirst(int value) {
        first_ = value;
        bitField0_ |= 1;
        onChanged();
        return this;
    }

    public int getFirst() {
        return first_;
    }

    public IntPairBuilder clearFirst() {
        bitField0_ &= ~1;
        first_ = IntPairMessage.DEFAULT_INSTANCE.first_;
        onChanged();
        return this;
    }

    public IntPairBuilder setSecond(int value) {
        second_ = value;
        bitField0_ |= 2;
        onChanged();
        return this;
    }

    public int getSecond() {
        return second_;
    }

    public IntPairBuilder clearSecond() {
        bitField0_ &= ~2;
        second_ = IntPairMessage.DEFAULT_INSTANCE.second_;
        onChanged();
        return this;
    }


}
