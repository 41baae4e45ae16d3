/*
 * Holds three optional nested messages, with field numbers first=1, second=2 and third=3, as an
 * immutable value; the nested Builder assembles it and the static PARSER reads it from bytes.
 * Every parseFrom overload goes through PARSER, which creates a Builder, runs
 * Builder.mergeFrom(CodedInputStream) and returns buildPartial(). The message and the Builder
 * track presence differently: the message tests first_ and second_ against null and keeps only
 * third in bit 0x1 of its bitField0_, while the Builder keeps all three as bits 0x1, 0x2 and 0x4,
 * and buildPartial0 maps one layout onto the other. writeTo and getSerializedSize emit fields in
 * ascending number order and then the unknown fields, and the size and hash are cached because the
 * fields are assigned only before buildPartial returns.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances come only from the private constructors, through the Builder, the parser or the static
 * default instance; no setter exists, so a built instance keeps its field values.
 */
public final class SessionState extends
        GeneratedMessageV3 implements
        SessionStateOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * The field values are not taken here; Builder.buildPartial0 writes first_, second_, third_
     * and bitField0_ straight into the new object after this constructor returns.
     */
    private SessionState(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves every field null and bitField0_ at 0, so hasFirst, hasSecond and hasThird are all
     * false; used for DEFAULT_INSTANCE and newInstance.
     */
    private SessionState() {
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SessionState();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds every tag the parse loop did not recognize; writeTo, getSerializedSize, equals and
        // hashCode all include it, so unrecognized data survives a parse and re-serialize round
        // trip.
        return this.unknownFields;
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDependencyE.descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use; the Builder
        // asks the same shared table with the same pair of classes.
        return ProtoDependencyE.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SessionState.class, Builder.class);
    }

    /**
     * Only bit 0x1 is used here, and it marks third as present; buildPartial0 is the only code
     * shown that sets it.
     */
    private int bitField0_;
    /**
     * Each number matches a case in Builder.mergeFrom, where tag = number << 3 | 2 for a
     * length-delimited message, so field 1 arrives as tag 10.
     */
    public static final int FIRST_FIELD_NUMBER = 1;
    private com.bribetra.dot.messages.Header2 first_;
    /**
     * @return Whether the first field is set.
     */
    @Override
    public boolean hasFirst() {
        return first_ != null;
    }
    /**
     * @return The first.
     */
    @Override
    public com.bribetra.dot.messages.Header2 getFirst() {
        // Never returns null: an unset field yields Header2.DEFAULT_INSTANCE, so callers must use
        // hasFirst to tell "unset" from "set to an empty message".
        return first_ == null ? com.bribetra.dot.messages.Header2.DEFAULT_INSTANCE : first_;
    }
    @Override
    public com.bribetra.dot.messages.HeaderOrBuilder getFirstOrBuilder() {
        return first_ == null ? com.bribetra.dot.messages.Header2.DEFAULT_INSTANCE : first_;
    }

    public static final int THIRD_FIELD_NUMBER = 3;
    private com.bribetra.dot.messages.BytesPayload third_;
    /**
     * @return Whether the third field is set.
     */
    @Override
    public boolean hasThird() {
        // Unlike first and second, presence is read from the bit, which buildPartial0 sets in the
        // same step that assigns third_.
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The third.
     */
    @Override
    public com.bribetra.dot.messages.BytesPayload getThird() {
        return third_ == null ? com.bribetra.dot.messages.BytesPayload.DEFAULT_INSTANCE : third_;
    }
    @Override
    public com.bribetra.dot.messages.BlobOrBuilder getThirdOrBuilder() {
        return third_ == null ? com.bribetra.dot.messages.BytesPayload.DEFAULT_INSTANCE : third_;
    }

    /**
     * Declared after field 3 here, but writeTo and getSerializedSize still emit field 2 before
     * field 3.
     */
    public static final int SECOND_FIELD_NUMBER = 2;
    private com.bribetra.dot.messages.Body second_;
    /**
     * @return Whether the second field is set.
     */
    @Override
    public boolean hasSecond() {
        return second_ != null;
    }
    /**
     * @return The second.
     */
    @Override
    public com.bribetra.dot.messages.Body getSecond() {
        return second_ == null ? com.bribetra.dot.messages.Body.DEFAULT_INSTANCE : second_;
    }
    @Override
    public com.bribetra.dot.messages.BodyOrBuilder getSecondOrBuilder() {
        return second_ == null ? com.bribetra.dot.messages.Body.DEFAULT_INSTANCE : second_;
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not; only 1 is ever stored in
     * this class, because no nested field is checked.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so every SessionState reports itself initialized, and
        // the first call caches that.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (first_ != null) {
            // getFirst() returns first_ itself here, because the surrounding check has already
            // ruled out null.
            output.writeMessage(1, getFirst());
        }
        if (second_ != null) {
            output.writeMessage(2, getSecond());
        }
        // The third field's presence comes from the bit rather than a null test, which matches
        // hasThird.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(3, getThird());
        }
        // Unknown fields go last, after the known fields, whatever order they had in the parsed
        // input.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks an uncomputed size; after the first call the stored total is returned without
        // walking the fields again.
        if (size != -1) return size;

        size = 0;
        if (first_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested body, so field 1
            // holding a 5-byte Header2 adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, getFirst());
        }
        if (second_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getSecond());
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(3, getThird());
        }
        size += getUnknownFields().getSerializedSize();
        // Caching holds because none of the fields change after buildPartial0 has filled them.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.bribetra.dot.messages.SessionState)) {
            // Objects of any other type go to the base class comparison instead of being rejected
            // here.
            return super.equals(obj);
        }
        com.bribetra.dot.messages.SessionState other = (com.bribetra.dot.messages.SessionState) obj;

        // Presence must match before values are compared: one message with first unset and another
        // with first set to an empty Header2 differ here, even though getFirst returns equal
        // values for both.
        if (hasFirst() != other.hasFirst()) return false;
        if (hasFirst()) {
            if (!getFirst()
                    .equals(other.getFirst())) return false;
        }
        if (hasThird() != other.hasThird()) return false;
        if (hasThird()) {
            if (!getThird()
                    .equals(other.getThird())) return false;
        }
        if (hasSecond() != other.hasSecond()) return false;
        if (hasSecond()) {
            if (!getSecond()
                    .equals(other.getSecond())) return false;
        }
        // Two messages with equal known fields but different unknown bytes are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is just recomputed on each
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its number and then its value's hash, in the order first,
        // third, second. With nothing set, the result is 29 * (19 * 41 + descriptorHash) +
        // unknownHash, where 19 * 41 = 779.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFirst()) {
            hash = (37 * hash) + FIRST_FIELD_NUMBER;
            hash = (53 * hash) + getFirst().hashCode();
        }
        if (hasThird()) {
            hash = (37 * hash) + THIRD_FIELD_NUMBER;
            hash = (53 * hash) + getThird().hashCode();
        }
        if (hasSecond()) {
            hash = (37 * hash) + SECOND_FIELD_NUMBER;
            hash = (53 * hash) + getSecond().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads all hand the input to PARSER and report
     * malformed data as InvalidProtocolBufferException.
     */
    public static com.bribetra.dot.messages.SessionState parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, so a read failure from the stream
     * reaches the caller as an IOException rather than as a parse error.
     */
    public static com.bribetra.dot.messages.SessionState parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static com.bribetra.dot.messages.SessionState parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.bribetra.dot.messages.SessionState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static com.bribetra.dot.messages.SessionState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the no-merge branch below, so a fresh Builder starts
        // with every bit clear.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.bribetra.dot.messages.SessionState prototype) {
        // Only the fields present on the prototype are copied; absent fields stay unset in the new
        // Builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent passed in receives this Builder's change notifications, so edits made here
        // reach the enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of the message. Each nested field is held either as a plain message
     * (first_) or inside a SingleFieldBuilderV3 (firstBuilder_); once the field builder exists,
     * the plain field is nulled and every access goes through the field builder.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            com.bribetra.dot.messages.SessionStateOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtoDependencyE.descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtoDependencyE.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.bribetra.dot.messages.SessionState.class, com.bribetra.dot.messages.SessionState.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the base class flag is set, all three field builders are created up front, so
            // each field is held by its SingleFieldBuilderV3 from the start.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getFirstFieldBuilder();
                getThirdFieldBuilder();
                getSecondFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets the presence bits and both holders of each field; dispose detaches an
            // existing field builder before the reference is dropped.
            super.clear();
            bitField0_ = 0;
            first_ = null;
            if (firstBuilder_ != null) {
                firstBuilder_.dispose();
                firstBuilder_ = null;
            }
            third_ = null;
            if (thirdBuilder_ != null) {
                thirdBuilder_.dispose();
                thirdBuilder_ = null;
            }
            second_ = null;
            if (secondBuilder_ != null) {
                secondBuilder_.dispose();
                secondBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ProtoDependencyE.descriptor;
        }

        @Override
        public com.bribetra.dot.messages.SessionState getDefaultInstanceForType() {
            return com.bribetra.dot.messages.SessionState.getDefaultInstance();
        }

        @Override
        public com.bribetra.dot.messages.SessionState build() {
            com.bribetra.dot.messages.SessionState result = buildPartial();
            // SessionState.isInitialized returns true for every instance, so build returns exactly
            // what buildPartial returns.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.bribetra.dot.messages.SessionState buildPartial() {
            com.bribetra.dot.messages.SessionState result = new com.bribetra.dot.messages.SessionState(this);
            // With no bit set nothing is copied, and the result has the same contents as
            // DEFAULT_INSTANCE.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(com.bribetra.dot.messages.SessionState result) {
            // Builder bits are 0x1 first, 0x2 third and 0x4 second, while the message keeps only
            // 0x1 for third. For example, builder bits 0x6 set result.third_ and result.second_,
            // turn on result bit 0x1, and leave first_ null.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // When a field builder exists, its build() supplies the value; otherwise the plain
                // field is used as it is.
                result.first_ = firstBuilder_ == null
                        ? first_
                        : firstBuilder_.build();
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.third_ = thirdBuilder_ == null
                        ? third_
                        : thirdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.second_ = secondBuilder_ == null
                        ? second_
                        : secondBuilder_.build();
            }
            // ORs into the result's bitField0_, which is still 0 from the constructor.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof com.bribetra.dot.messages.SessionState) {
                // A SessionState uses the typed merge below; any other Message goes through the
                // base class's descriptor-based merge.
                return mergeFrom((com.bribetra.dot.messages.SessionState)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.bribetra.dot.messages.SessionState other) {
            // Merging the default instance is a no-op, which also skips onChanged.
            if (other == com.bribetra.dot.messages.SessionState.getDefaultInstance()) return this;
            // Present fields are merged, not replaced, through mergeFirst, mergeThird and
            // mergeSecond; absent fields leave this Builder's values untouched.
            if (other.hasFirst()) {
                mergeFirst(other.getFirst());
            }
            if (other.hasThird()) {
                mergeThird(other.getThird());
            }
            if (other.hasSecond()) {
                mergeSecond(other.getSecond());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so this check never blocks build().
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Tag = field number << 3 | wire type: 10 is field 1, 18 is field 2 and 26 is
                    // field 3, all length-delimited; 0 signals end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readMessage merges into the existing nested builder, so a second
                            // occurrence of field 1 in the input is combined with the first rather
                            // than replacing it.
                            input.readMessage(
                                    getFirstFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            // The bit is set only after readMessage returns; if it throws, the bit
                            // stays clear and buildPartial0 leaves first_ out of the unfinished
                            // message, even though the field builder may hold partial data.
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            input.readMessage(
                                    getSecondFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            // Builder bits follow the declaration order first, third, second
                            // rather than the field numbers, so field 2 uses 0x4 and field 3 uses
                            // 0x2.
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                    getThirdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 26
                        default: {
                            // parseUnknownField keeps an unrecognized tag in the unknown fields
                            // and returns false only for an end-group tag, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an underlying IOException, that IOException is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails part way, so listeners still hear about fields that
                // were merged before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Bits: 0x1 first, 0x2 third, 0x4 second. Unlike the message, presence for all three
         * fields is read from these bits.
         */
        private int bitField0_;

        /**
         * Valid only while firstBuilder_ is null; getFirstFieldBuilder moves its value into the
         * field builder and nulls it.
         */
        private com.bribetra.dot.messages.Header2 first_;
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.Header2, BytesMessageBuilder, com.bribetra.dot.messages.HeaderOrBuilder> firstBuilder_;
        /**
         * @return Whether the first field is set.
         */
        public boolean hasFirst() {
            // Bit-based, so calling getFirstBuilder alone makes this return true, and the built
            // message then carries an empty Header2 with hasFirst true.
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The first.
         */
        public com.bribetra.dot.messages.Header2 getFirst() {
            if (firstBuilder_ == null) {
                return first_ == null ? com.bribetra.dot.messages.Header2.DEFAULT_INSTANCE : first_;
            } else {
                return firstBuilder_.getMessage();
            }
        }
        /**
         * The value is stored as it is; nothing is copied.
         */
        public Builder setFirst(com.bribetra.dot.messages.Header2 value) {
            if (firstBuilder_ == null) {
                // The null check runs only when the value is stored directly rather than handed to
                // the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                first_ = value;
            } else {
                firstBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        public Builder setFirst(
                BytesMessageBuilder builderForValue) {
            if (firstBuilder_ == null) {
                // builderForValue is built at once, so later edits to that builder do not reach
                // this field.
                first_ = builderForValue.build();
            } else {
                firstBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * A merge happens only when a non-default value is already present; otherwise the argument
         * simply becomes the field. For example, mergeFirst(h) with first unset stores h without
         * copying it.
         */
        public Builder mergeFirst(com.bribetra.dot.messages.Header2 value) {
            if (firstBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)
                        && first_ != null
                        && first_ != com.bribetra.dot.messages.Header2.DEFAULT_INSTANCE) {
                    // getFirstBuilder creates firstBuilder_ seeded with the current first_ and
                    // merges value into it, so from here on the field builder holds the data.
                    getFirstBuilder().mergeFrom(value);
                } else {
                    first_ = value;
                }
            } else {
                firstBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        public Builder clearFirst() {
            // Clears the bit and both holders, so getFirst falls back to the default instance.
            bitField0_ = (bitField0_ & ~0x00000001);
            first_ = null;
            if (firstBuilder_ != null) {
                firstBuilder_.dispose();
                firstBuilder_ = null;
            }
            onChanged();
            return this;
        }
        public BytesMessageBuilder getFirstBuilder() {
            // Marks the field present before any edit; the returned nested builder is live, and
            // its later edits show up in getFirst and in the next build.
            bitField0_ |= 0x00000001;
            onChanged();
            return getFirstFieldBuilder().getBuilder();
        }
        public com.bribetra.dot.messages.HeaderOrBuilder getFirstOrBuilder() {
            // With a field builder, this returns its current view without building a new message.
            if (firstBuilder_ != null) {
                return firstBuilder_.getMessageOrBuilder();
            } else {
                return first_ == null ?
                        com.bribetra.dot.messages.Header2.DEFAULT_INSTANCE : first_;
            }
        }
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.Header2, BytesMessageBuilder, com.bribetra.dot.messages.HeaderOrBuilder>
        getFirstFieldBuilder() {
            if (firstBuilder_ == null) {
                // The field builder starts from getFirst(), which is the current value or the
                // default instance; getParentForChildren routes its change notifications back to
                // this Builder.
                firstBuilder_ = new SingleFieldBuilderV3<
                        com.bribetra.dot.messages.Header2, BytesMessageBuilder, com.bribetra.dot.messages.HeaderOrBuilder>(
                        getFirst(),
                        getParentForChildren(),
                        isClean());
                // Nulled so that the field builder is the only holder of the value, which keeps
                // the two representations from drifting apart.
                first_ = null;
            }
            return firstBuilder_;
        }

        private com.bribetra.dot.messages.BytesPayload third_;
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.BytesPayload, BlobBuilder, com.bribetra.dot.messages.BlobOrBuilder> thirdBuilder_;
        /**
         * @return Whether the third field is set.
         */
        public boolean hasThird() {
            // Third field uses Builder bit 0x2, which buildPartial0 turns into message bit 0x1.
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * @return The third.
         */
        public com.bribetra.dot.messages.BytesPayload getThird() {
            if (thirdBuilder_ == null) {
                return third_ == null ? com.bribetra.dot.messages.BytesPayload.DEFAULT_INSTANCE : third_;
            } else {
                return thirdBuilder_.getMessage();
            }
        }
        public Builder setThird(com.bribetra.dot.messages.BytesPayload value) {
            if (thirdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                third_ = value;
            } else {
                thirdBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * Same snapshot rule as setFirst: builderForValue is built once, when this is called.
         */
        public Builder setThird(
                BlobBuilder builderForValue) {
            if (thirdBuilder_ == null) {
                third_ = builderForValue.build();
            } else {
                thirdBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder mergeThird(com.bribetra.dot.messages.BytesPayload value) {
            // Same rule as mergeFirst: it merges only into a present, non-default value and
            // otherwise stores the argument as it is.
            if (thirdBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)
                        && third_ != null
                        && third_ != com.bribetra.dot.messages.BytesPayload.DEFAULT_INSTANCE) {
                    // Merging into an existing value goes through mergeData on the BlobBuilder
                    // that getThirdBuilder returns, which moves third_ into thirdBuilder_ first.
                    getThirdBuilder().mergeData(value);
                } else {
                    third_ = value;
                }
            } else {
                thirdBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        public Builder clearThird() {
            // Clears the bit and both holders of the third field.
            bitField0_ = (bitField0_ & ~0x00000002);
            third_ = null;
            if (thirdBuilder_ != null) {
                thirdBuilder_.dispose();
                thirdBuilder_ = null;
            }
            onChanged();
            return this;
        }
        public BlobBuilder getThirdBuilder() {
            // Marks third present before any edit, so the next build carries it even if the
            // returned builder is never touched.
            bitField0_ |= 0x00000002;
            onChanged();
            return getThirdFieldBuilder().getBuilder();
        }
        public com.bribetra.dot.messages.BlobOrBuilder getThirdOrBuilder() {
            if (thirdBuilder_ != null) {
                return thirdBuilder_.getMessageOrBuilder();
            } else {
                return third_ == null ?
                        com.bribetra.dot.messages.BytesPayload.DEFAULT_INSTANCE : third_;
            }
        }
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.BytesPayload, BlobBuilder, com.bribetra.dot.messages.BlobOrBuilder>
        getThirdFieldBuilder() {
            if (thirdBuilder_ == null) {
                thirdBuilder_ = new SingleFieldBuilderV3<
                        com.bribetra.dot.messages.BytesPayload, BlobBuilder, com.bribetra.dot.messages.BlobOrBuilder>(
                        getThird(),
                        getParentForChildren(),
                        isClean());
                // Nulled once thirdBuilder_ holds the value, so all later reads go through the
                // field builder.
                third_ = null;
            }
            return thirdBuilder_;
        }

        /**
         * Second field uses Builder bit 0x4; in the message its presence is the non-null test on
         * second_, with no bit.
         */
        private com.bribetra.dot.messages.Body second_;
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.Body, ResultBuilder, com.bribetra.dot.messages.BodyOrBuilder> secondBuilder_;
        /**
         * @return Whether the second field is set.
         */
        public boolean hasSecond() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * @return The second.
         */
        public com.bribetra.dot.messages.Body getSecond() {
            if (secondBuilder_ == null) {
                return second_ == null ? com.bribetra.dot.messages.Body.DEFAULT_INSTANCE : second_;
            } else {
                return secondBuilder_.getMessage();
            }
        }
        public Builder setSecond(com.bribetra.dot.messages.Body value) {
            if (secondBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                second_ = value;
            } else {
                secondBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        public Builder setSecond(
                ResultBuilder builderForValue) {
            if (secondBuilder_ == null) {
                second_ = builderForValue.build();
            } else {
                secondBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        public Builder mergeSecond(com.bribetra.dot.messages.Body value) {
            // Same merge rule as mergeFirst: it merges only into a present, non-default value and
            // otherwise stores the argument as it is.
            if (secondBuilder_ == null) {
                if (((bitField0_ & 0x00000004) != 0)
                        && second_ != null
                        && second_ != com.bribetra.dot.messages.Body.DEFAULT_INSTANCE) {
                    // Merging into an existing value goes through mergeValue on the ResultBuilder
                    // that getSecondBuilder returns, which moves second_ into secondBuilder_
                    // first.
                    getSecondBuilder().mergeValue(value);
                } else {
                    second_ = value;
                }
            } else {
                secondBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        public Builder clearSecond() {
            // Clears the bit and both holders of the second field.
            bitField0_ = (bitField0_ & ~0x00000004);
            second_ = null;
            if (secondBuilder_ != null) {
                secondBuilder_.dispose();
                secondBuilder_ = null;
            }
            onChanged();
            return this;
        }
        public ResultBuilder getSecondBuilder() {
            // Marks second present before any edit, and the returned builder stays linked to this
            // one.
            bitField0_ |= 0x00000004;
            onChanged();
            return getSecondFieldBuilder().getBuilder();
        }
        public com.bribetra.dot.messages.BodyOrBuilder getSecondOrBuilder() {
            if (secondBuilder_ != null) {
                return secondBuilder_.getMessageOrBuilder();
            } else {
                return second_ == null ?
                        com.bribetra.dot.messages.Body.DEFAULT_INSTANCE : second_;
            }
        }
        private SingleFieldBuilderV3<
                com.bribetra.dot.messages.Body, ResultBuilder, com.bribetra.dot.messages.BodyOrBuilder>
        getSecondFieldBuilder() {
            if (secondBuilder_ == null) {
                secondBuilder_ = new SingleFieldBuilderV3<
                        com.bribetra.dot.messages.Body, ResultBuilder, com.bribetra.dot.messages.BodyOrBuilder>(
                        getSecond(),
                        getParentForChildren(),
                        isClean());
                // Nulled once secondBuilder_ holds the value, so all later reads go through the
                // field builder.
                second_ = null;
            }
            return secondBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return Builder for chaining; the work is done in the base class.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * One shared empty instance; newBuilder, toBuilder and the identity check in mergeFrom all
     * compare against this exact object.
     */
    private static final com.bribetra.dot.messages.SessionState DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.bribetra.dot.messages.SessionState();
    }

    public static com.bribetra.dot.messages.SessionState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SessionState>
            PARSER = new AbstractParser<SessionState>() {
        @Override
        public SessionState parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty Builder, so no state carries over between
            // calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches whatever was merged before the failure, so the caller can look at the
                // partially read message through the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped in an InvalidProtocolBufferException that
                // carries the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns buildPartial rather than build; no initialization check is made here.
            return builder.buildPartial();
        }
    };

    public static Parser<SessionState> parser() {
        // The same PARSER instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<SessionState> getParserForType() {
        return PARSER;
    }

    @Override
    public com.bribetra.dot.messages.SessionState getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
