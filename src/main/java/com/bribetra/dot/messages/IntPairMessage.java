/*
 * Holds two 32-bit integers sent as protobuf fields 1 and 2, and implements serialization, size,
 * equality and hashing over both values plus the unknown fields. A zero value is the default and
 * is never written. Size and hash are memoized on first request, so the values must not change
 * after either is read.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class IntPairMessage extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    public static final IntPairParser PARSER = new IntPairParser();
    public int first_ = 0;
    public int second_ = 0;
    /**
     * -1 means not yet checked, and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;

    public IntPairMessage(IntPairBuilder builder) {
        super(builder);
    }

    public IntPairMessage() {
    }

    public int getFirst() {
        return first_;
    }

    public int getSecond() {
        return second_;
    }

    @Override
    public final IntPairBuilder toBuilder() {
        // The default instance needs no merge, since both its values are already zero.
        return this == DEFAULT_INSTANCE
                ? new IntPairBuilder() : new IntPairBuilder().mergeFrom(this);
    }

    @Override
    @SuppressWarnings({"unused"})
    public final Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IntPairMessage();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.intPairFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IntPairMessage.class, IntPairBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // With no required fields the answer is always true, and it is cached after the first
        // call.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero values are skipped, so a pair of two zeros writes only its unknown fields.
        if (first_ != 0) {
            output.writeInt32(1, first_);
        }
        if (second_ != 0) {
            output.writeInt32(2, second_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (first_ != 0) {
            // Each field costs one tag byte plus its varint: first_ = 5 adds 2 bytes, while a
            // negative int32 is sign-extended to a 10-byte varint, so second_ = -1 adds 11.
            size += CodedOutputStream
                    .computeInt32Size(1, first_);
        }
        if (second_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, second_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntPairMessage)) {
            // A different message type is left to the superclass's comparison.
            return super.equals(obj);
        }
        IntPairMessage other = (IntPairMessage) obj;

        if (first_
                != other.first_) return false;
        if (second_
                != other.second_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 marks a hash not yet computed, so a hash that comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the message descriptor, then each field number before its value, then the
        // unknown fields, so messages that are equal under equals get equal hashes.
        int hash = 41;
        hash = (19 * hash) + DependencyFileDescriptors.intPairDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + first_;
        hash = (37 * hash) + 2;
        hash = (53 * hash) + second_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        IntPairBuilder builder = new IntPairBuilder(parent);
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
