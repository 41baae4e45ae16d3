/*
 * A message with a nested IntPairMessage at field 1 and three byte-string fields at 2, 3 and 4,
 * built by SummaryBuilder and parsed through InfoRecordParser. Serialization writes only present
 * or non-empty fields, in field-number order, followed by unknown fields. Size and hash are
 * computed once and cached in inherited memo fields, so field values must not change after either
 * is first read.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InfoRecord extends GeneratedMessageV3 implements MessageOrBuilder {
    public InfoRecord(SummaryBuilder builder) {
        super(builder);
    }

    /**
     * Null means field 1 is absent; writeTo, getSerializedSize, equals and hashCode all skip it
     * then.
     */
    public IntPairMessage inner;

    public ByteString first = ByteString.EMPTY;

    public ByteString second = ByteString.EMPTY;

    public ByteString third = ByteString.EMPTY;

    /**
     * Three-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    public InfoRecord() {
        this.first = ByteString.EMPTY;
        this.second = ByteString.EMPTY;
        this.third = ByteString.EMPTY;
    }

    public static final InfoRecord DEFAULT_INSTANCE = new InfoRecord();

    /**
     * The first call checks nothing, stores 1 and returns true; later calls just read the memo.
     */
    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (inner != null) {
            output.writeMessage(1, inner);
        }
        if (!first.isEmpty()) {
            output.writeBytes(2, first);
        }
        if (!second.isEmpty()) {
            output.writeBytes(3, second);
        }
        if (!third.isEmpty()) {
            output.writeBytes(4, third);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Each present field adds its tag, a length prefix and the payload; for example, first holding
     * 3 bytes adds 1 tag byte, 1 length byte and 3 payload bytes, 5 in all. A memoizedSize of -1
     * means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (inner != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, inner);
        }
        if (!first.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(2, first);
        }
        if (!second.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, second);
        }
        if (!third.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(4, third);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InfoRecord)) {
            return super.equals(obj);
        }
        InfoRecord other = (InfoRecord) obj;

        // Presence of inner must match on both sides before the nested messages are compared.
        if ((inner != null) != (other.inner != null)) return false;
        if (inner != null) {
            if (!inner
                    .equals(other.inner != null ? other.inner : IntPairMessage.DEFAULT_INSTANCE))
                return false;
        }

        if (!first.equals(other.first)) return false;

        if (!second.equals(other.second)) return false;

        if (!third.equals(other.third)) return false;

        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that works out to zero is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;

        // Mixing in the message descriptor's hash gives records of another message type a
        // different starting value even when their field values match.
        hash = (19 * hash) + ProtoFileDescriptors.thirdMessageDescriptor.hashCode();

        if (inner != null) {
            hash = HashHelper.mix(hash, 37, 1, 53) + inner.hashCode();
        }

        hash = HashHelper.mix(hash, 37, 2, 53);
        hash = hash + first.hashCode();

        hash = (37 * hash) + 3;
        hash = (53 * hash) + second.hashCode();

        hash = (37 * hash) + 4;
        hash = (53 * hash) + third.hashCode();

        // Unknown fields count in the hash just as in equals, so equal records keep equal hashes.
        hash = (29 * hash) + unknownFields.hashCode();

        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.thirdMessageAccessorTable
                .ensureFieldAccessorsInitialized(InfoRecord.class, SummaryBuilder.class);
    }

    @Override
    public Parser<InfoRecord> getParserForType() {
        return parser;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter private_static_unused) {
        return new InfoRecord();
    }

    public static final Parser<InfoRecord> parser = new InfoRecordParser();

    @Override
    public Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new SummaryBuilder(builderParent);
    }

    @Override
    public Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The default instance yields an empty builder directly; any other record is copied into a new
     * builder through mergeValue.
     */
    @Override
    public SummaryBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new SummaryBuilder() : new SummaryBuilder().mergeValue(this);
    }

}
