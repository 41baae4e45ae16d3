/*
 * Builds `Header` messages that have two fields: a nested `IntPairMessage` (field 1) and an int
 * `count` (field 2). `bitField0` records which fields have been set, and `buildPartial` copies
 * only those fields. The nested value lives either in `nested` or, once `getNestedFieldBuilder`
 * has run, inside `nestedBuilder`, never in both. Stream parsing, `mergePayload`, `mergeNested`
 * and the setters all set the matching bit and call `onChanged`, so a parent builder learns of
 * each edit.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PayloadBuilder extends GeneratedMessageV3.Builder<PayloadBuilder>
        implements MessageOrBuilder {
    /**
     * Bit 0x1 marks `nested` as set and bit 0x2 marks `count`; bits left at 0 make `buildPartial`
     * leave those fields at the `Header` defaults.
     */
    public int bitField0;
    public IntPairMessage nested;
    /**
     * Null until the first call to `getNestedFieldBuilder`; from then on it owns the nested value
     * and `nested` stays null.
     */
    public SingleFieldBuilderV3 nestedBuilder;
    public int count;

    public PayloadBuilder() {
    }

    public PayloadBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.secondMessageAccessorTable
                .ensureFieldAccessorsInitialized(
                        Header.class, PayloadBuilder.class);
    }

    @Override
    public final PayloadBuilder clear() {
        super.clear();
        bitField0 = 0;
        nested = null;
        if (nestedBuilder != null) {
            // The child builder is released from this parent before being dropped, so it no longer
            // reports changes here.
            nestedBuilder.dispose();
            nestedBuilder = null;
        }
        count = 0;
        return this;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return ProtoFileDescriptors.secondMessageDescriptor;
    }

    @Override
    public final Header getDefaultInstanceForType() {
        return Header.DEFAULT_INSTANCE;
    }

    @Override
    public final Header build() {
        Header result = buildPartial();
        // Unlike `buildPartial`, this rejects a result that reports itself uninitialized, throwing
        // instead of returning it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Header buildPartial() {
        Header result = new Header(this);
        int from_bitField0_ = bitField0;
        // When no bits are set, both field copies are skipped and the new message keeps its own
        // field values.
        if (from_bitField0_ != 0) {
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Reads from the child builder when one exists, because `nested` is nulled when
                // that builder is created.
                result.nested = nestedBuilder == null
                        ? nested
                        : (IntPairMessage) nestedBuilder.build();
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.count = count;
            }
        }
        // Lets the base builder know the current state has been handed out in a built message.
        onBuilt();
        return result;
    }

    @Override
    public final PayloadBuilder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final PayloadBuilder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final PayloadBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public final PayloadBuilder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final PayloadBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final PayloadBuilder clone() {
        return super.clone();
    }

    @Override
    public final PayloadBuilder mergeFrom(Message other) {
        // `Header` instances take the typed field-by-field path; any other message goes through
        // the generic descriptor-based merge in the superclass.
        if (other instanceof Header) {
            return mergePayload((Header) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final PayloadBuilder mergePayload(Header other) {
        // The default instance carries nothing to merge, so the method returns without calling
        // `onChanged`.
        if (other == Header.DEFAULT_INSTANCE) return this;
        if (other.nested != null) {
            mergeNested(other.nested);
        }
        // A zero count is treated as unset and is not copied. If this builder holds 5 and `other`
        // holds 0, the result stays 5.
        if (other.count != 0) {
            setCount(other.count);
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final PayloadBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 signals end of input and ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not handled below are kept as unknown fields; a false result stops
                        // parsing.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The bytes are merged into
                    // the existing nested builder, so repeated occurrences merge instead of
                    // replacing.
                    case 10: {
                        input.readMessage(
                                getNestedFieldBuilder().getBuilder(),
                                extensionRegistry);
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 16: {
                        // Tag 16 is (2 << 3) | 0: field 2, varint. A later occurrence overwrites
                        // an earlier one.
                        count = input.readInt32();
                        bitField0 |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying I/O error when the parse failure came from one.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so a parent still sees the fields read before the
            // error.
            onChanged();
        }
        return this;
    }

    public final void setNested(IntPairMessage value) {
        if (nestedBuilder == null) {
            nested = value;
        } else {
            nestedBuilder.setMessage(value);
        }
        bitField0 |= 0x00000001;
        onChanged();
    }

    private void mergeNested(IntPairMessage value) {
        if (nestedBuilder == null) {
            // When a non-default nested value is already set, the incoming value is merged into it
            // field by field through the child builder; otherwise the incoming value simply
            // replaces it.
            if (((bitField0 & 0x00000001) != 0) &&
                    nested != null &&
                    nested != IntPairMessage.DEFAULT_INSTANCE) {
                bitField0 |= 0x00000001;
                onChanged();
                ((IntPairBuilder) getNestedFieldBuilder().getBuilder()).mergeFrom(value);
            } else {
                nested = value;
            }
        } else {
            nestedBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000001;
        onChanged();
    }

    // Creates the nested field builder on first use, seeded with the current value or the default instance
    private SingleFieldBuilderV3 getNestedFieldBuilder() {
        if (nestedBuilder == null) {
            // The child builder is seeded with the current value, or with the default instance
            // when none is set, and receives this builder's parent link and clean state.
            nestedBuilder = new SingleFieldBuilderV3<>(
                    nested == null ? IntPairMessage.DEFAULT_INSTANCE : nested,
                    getParentForChildren(), isClean());
            // Drops the direct reference so the child builder is the only holder of the value.
            nested = null;
        }
        return nestedBuilder;
    }

    public final void setCount(int value) {
        count = value;
        bitField0 |= 0x00000002;
        onChanged();
    }

    @Override
    public final PayloadBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final PayloadBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
}
