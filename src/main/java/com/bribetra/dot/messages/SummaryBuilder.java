/*
 * Mutable builder for InfoRecord that collects values from setters, from merging another record or
 * from parsing a coded stream, then copies them into a new record in buildPartial. Each of the
 * four fields has a bit in bitField marking it as set, and buildPartial copies only fields whose
 * bit is on. The nested field lives either as a plain message in inner or, once a merge or parse
 * must edit it in place, inside innerBuilder, with inner cleared at that moment.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.ByteString;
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

public final class SummaryBuilder extends GeneratedMessageV3.Builder<SummaryBuilder> implements MessageOrBuilder {
    /**
     * Presence bits: 0x1 inner, 0x2 first, 0x4 second, 0x8 third.
     */
    public int bitField;

    public IntPairMessage inner;
    /**
     * While non-null this owns the nested value and inner is null; mergeValue or stream parsing
     * creates it, and clear disposes of it.
     */
    public SingleFieldBuilderV3 innerBuilder;

    public ByteString first = ByteString.EMPTY;

    public ByteString second = ByteString.EMPTY;

    public ByteString third = ByteString.EMPTY;

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.thirdMessageAccessorTable
                .ensureFieldAccessorsInitialized(InfoRecord.class, SummaryBuilder.class);
    }

    public SummaryBuilder() {

    }

    public SummaryBuilder(Object parent) {
        super(BuilderParents.of(parent));

    }

    /**
     * Resets every field and presence bit so a following buildPartial yields a record with no
     * fields set; a live nested builder is disposed, not just dropped.
     */
    @Override
    public SummaryBuilder clear() {
        super.clear();
        bitField = 0;
        inner = null;
        if (innerBuilder != null) {
            innerBuilder.dispose();
            innerBuilder = null;
        }
        first = ByteString.EMPTY;

        second = ByteString.EMPTY;

        third = ByteString.EMPTY;

        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoFileDescriptors.thirdMessageDescriptor;
    }

    @Override
    public InfoRecord getDefaultInstanceForType() {
        return InfoRecord.DEFAULT_INSTANCE;
    }

    /**
     * Adds InfoRecord's initialization check to buildPartial, which as written reports true for a
     * newly built record.
     */
    @Override
    public InfoRecord build() {
        InfoRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * For example, with bitField 0x6 only first and second are copied, and the record keeps a null
     * inner and an empty third; the nested value comes from innerBuilder when one exists, else
     * from inner.
     */
    @Override
    public InfoRecord buildPartial() {
        InfoRecord result = new InfoRecord(this);
        if (bitField != 0) {
            int from_bitField = bitField;
            if (((from_bitField & 0x00000001) != 0)) {
                result.inner = innerBuilder == null ? inner : (IntPairMessage) innerBuilder.build();
            }
            if (((from_bitField & 0x00000002) != 0)) {
                result.first = first;
            }
            if (((from_bitField & 0x00000004) != 0)) {
                result.second = second;
            }
            if (((from_bitField & 0x00000008) != 0)) {
                result.third = third;
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public SummaryBuilder clone() {
        return (SummaryBuilder) super.clone();
    }

    @Override
    public SummaryBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return (SummaryBuilder) super.setField(field, value);
    }

    @Override
    public SummaryBuilder clearField(Descriptors.FieldDescriptor field) {
        return (SummaryBuilder) super.clearField(field);
    }

    @Override
    public SummaryBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SummaryBuilder) super.clearOneof(oneof);
    }

    @Override
    public SummaryBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (SummaryBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public SummaryBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SummaryBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public SummaryBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return (SummaryBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public SummaryBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (SummaryBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public SummaryBuilder mergeFrom(Message other) {
        if (other instanceof InfoRecord) {
            return mergeValue((InfoRecord) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Merges a record in: the default instance is a no-op, a nested message merges field by field
     * into one already set, byte fields overwrite, and unknown fields are merged.
     */
    public SummaryBuilder mergeValue(InfoRecord value) {
        if (value == InfoRecord.DEFAULT_INSTANCE) return this;
        if (value.inner != null) {
            if (innerBuilder == null) {
                // When a non-default nested value is already set, it moves into a new nested
                // builder so value.inner merges into it instead of replacing it; otherwise the
                // incoming nested message simply takes its place.
                if (((bitField & 0x00000001) != 0) &&
                        inner != null &&
                        inner != IntPairMessage.DEFAULT_INSTANCE) {
                    this.bitField |= 0x00000001;
                    onChanged();
                    innerBuilder = new SingleFieldBuilderV3(
                            inner,
                            getParentForChildren(),
                            isClean()
                    );
                    inner = null;
                    ((IntPairBuilder) innerBuilder.getBuilder()).mergeFrom(value.inner);
                } else {
                    inner = value.inner;
                }
            } else {
                innerBuilder.mergeFrom(value.inner);
            }
            bitField |= 0x00000001;
            onChanged();
        }
        // Each byte field is compared by reference to the shared EMPTY instance; a copied value
        // replaces the old one outright.
        if (value.first != ByteString.EMPTY) {
            setFirst(value.first);
        }
        if (value.second != ByteString.EMPTY) {
            setSecond(value.second);
        }
        if (value.third != ByteString.EMPTY) {
            setThird(value.third);
        }
        super.mergeUnknownFields(value.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Reads tags until end of input or an end-group tag, storing each known field and setting its
     * bit; a null registry is rejected up front with NullPointerException.
     */
    @Override
    public SummaryBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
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
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); parsing
                    // into innerBuilder makes a second occurrence merge into the first rather than
                    // replace it.
                    case 10: {
                        if (innerBuilder == null) {
                            innerBuilder = new SingleFieldBuilderV3(
                                    inner == null ? IntPairMessage.DEFAULT_INSTANCE : inner,
                                    getParentForChildren(),
                                    isClean()
                            );
                            inner = null;
                        }
                        input.readMessage(
                                innerBuilder.getBuilder(),
                                extensionRegistry);
                        bitField |= 0x00000001;
                        break;
                    } // case 10
                    // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited bytes; a later
                    // occurrence overwrites an earlier one.
                    case 18: {
                        first = input.readBytes();
                        bitField |= 0x00000002;
                        break;
                    } // case 18
                    case 26: {
                        second = input.readBytes();
                        bitField |= 0x00000004;
                        break;
                    } // case 26
                    case 34: {
                        third = input.readBytes();
                        bitField |= 0x00000008;
                        break;
                    } // case 34
                    // Unrecognized tags are kept as unknown fields; a false return, as for an
                    // end-group tag, ends the loop.
                    default: {
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // An underlying IOException wrapped in the parse error is rethrown as the IOException
            // itself.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields read before the error still mark the builder
            // as changed.
            onChanged();
        }
        return this;
    }

    /**
     * Does not check value for null; without a nested builder the value is stored in inner,
     * otherwise it goes to innerBuilder, and the presence bit is set either way.
     */
    public void setInner(IntPairMessage value) {
        if (innerBuilder == null) {
            inner = value;
        } else {
            innerBuilder.setMessage(value);
        }
        bitField |= 0x00000001;
        onChanged();
    }

    /**
     * Rejects null with NullPointerException; an empty ByteString is accepted and sets the
     * presence bit, though writeTo later omits it.
     */
    public void setFirst(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        first = value;
        bitField |= 0x00000002;
        onChanged();
    }

    public void setSecond(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        second = value;
        bitField |= 0x00000004;
        onChanged();
    }

    public void setThird(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        third = value;
        bitField |= 0x00000008;
        onChanged();
    }
}
