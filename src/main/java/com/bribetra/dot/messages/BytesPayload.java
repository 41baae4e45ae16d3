/*
 * Defines a protobuf message with a single bytes field, number 1, held in `data`, which starts as
 * `ByteString.EMPTY`. Size, hash code and initialization state are computed once and cached in
 * fields, with a sentinel meaning "not yet computed". `writeTo` and `getSerializedSize` both skip
 * `data` when it is empty, so the two always agree on the byte count. Builders come from
 * `BlobBuilder`, and `toBuilder` copies the current value into a new one. Descriptor and
 * accessor-table lookups are delegated to `DependencyFileDescriptors`.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BytesPayload extends GeneratedMessageV3 implements BlobOrBuilder {
    /**
     * Shared empty message, returned by `getDefaultInstanceForType`; `toBuilder` compares against
     * it by identity to skip copying.
     */
    public static final BytesPayload DEFAULT_INSTANCE = new BytesPayload();
    public static final BytesPayloadParser parser = new BytesPayloadParser();
    /**
     * Three states: -1 not yet checked, 0 known uninitialized, 1 known initialized.
     */
    public byte memoizedIsInitialized;
    public ByteString data;

    public BytesPayload(BlobBuilder builder) {
        super(builder);
        this.data = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) -1;
    }

    public BytesPayload() {
        data = ByteString.EMPTY;
        memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final BlobBuilder toBuilder() {
        // The default instance holds only empty values, so a fresh builder is equivalent and
        // merging from it would be wasted work.
        return this == DEFAULT_INSTANCE
                ? new BlobBuilder() : new BlobBuilder().mergeData(this);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        // Other message types fall through to the superclass comparison instead of returning false
        // here.
        if (!(obj instanceof BytesPayload)) return super.equals(obj);
        BytesPayload other = (BytesPayload) obj;

        if (!data
                .equals(other.data)) {
            return false;
        }
        // Unknown fields kept from parsing take part in equality, so two payloads with the same
        // `data` but different unknown fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // A cached value other than -1 is reused, so the size is computed only once per instance.
        if (size != -1) return size;

        size = 0;
        if (!data.isEmpty()) {
            // Counts the tag, the length prefix and the bytes; for 3 bytes of data this is 1 + 1 +
            // 3 = 5.
            size += CodedOutputStream.computeBytesSize(1, data);
        }
        size += this.unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        // Zero means "not computed"; a hash that happens to come out as 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) return memoizedHashCode;

        int hash = 41;
        hash = (19 * hash) + DependencyFileDescriptors.blobDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + data.hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its builder class before it is used
        // for reflective field access.
        return DependencyFileDescriptors.blobAccessorTable
                .ensureFieldAccessorsInitialized(
                        BytesPayload.class, (Class) BlobBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields to check, so it caches 1 and always reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BytesPayload();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1 only when it holds bytes, matching the size computed in
        // `getSerializedSize`.
        if (!data.isEmpty()) {
            output.writeBytes(1, data);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new BlobBuilder(parent);
    }
}
