/*
 * Collects repeated 32-bit integer values for an IntListMessage from a Java list, from another
 * IntListMessage or from protobuf wire data, and builds messages from them. The list in values_ is
 * copy-on-write. ensureMutableValues copies the list before any write and sets bit 1 of
 * presenceBits. buildPartial freezes the list and clears the bit, so the built message can keep
 * the list while the builder copies it again on its next write. Merging a message into an empty
 * builder adopts that message's list the same way, without copying it.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.AbstractMessageLite;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Internal;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class IntListBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
    // Bit 1 is set while values_ is a mutable copy owned by this builder.
    public int presenceBits;

    /**
     * Starts with bit 1 clear, so the first write replaces this list with a copy instead of
     * changing the one returned by defaultIntList().
     */
    public Internal.IntList values_ = IntListMessage.defaultIntList();

    public IntListBuilder() {
    }

    public IntListBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.intListFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IntListMessage.class, (Class) IntListBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DependencyFileDescriptors.intListDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return IntListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final IntListMessage build() {
        IntListMessage result = buildPartial();
        // Only the built message's isInitialized decides whether this throws; the message is built
        // by buildPartial either way.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final IntListMessage buildPartial() {
        IntListMessage result = new IntListMessage(this);
        // When the builder owns its copy, it freezes the copy and gives up ownership, so the next
        // write copies rather than altering the result's list; an unowned list, such as the
        // default or one adopted in mergeFrom, is handed over as it is.
        if ((presenceBits & 0x00000001) != 0) {
            values_.makeImmutable();
            presenceBits = (presenceBits & ~0x00000001);
        }
        result.values_ = values_;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        presenceBits = 0;
        values_ = IntListMessage.emptyIntList();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (IntListBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (IntListBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (IntListBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (IntListBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (IntListBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (IntListBuilder) super.addRepeatedField(field, value);
    }

    public final void ensureMutableValues() {
        // Copies at most once per ownership period: after buildPartial or an adopting merge, the
        // first add copies the list, and later adds write straight into that copy.
        if ((presenceBits & 0x00000001) == 0) {
            values_ = IntListMessage.mutableCopy(values_);
            presenceBits |= 0x00000001;
        }
    }

    /**
     * @param values The values to add.
     */
    public final void addAllValues(
            List values) {
        ensureMutableValues();
        AbstractMessageLite.Builder.addAll(
                values, values_);
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            Message other) {
        if (other instanceof IntListMessage) {
            return mergeFrom((IntListMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final IntListBuilder mergeFrom(IntListMessage other) {
        // Merging the default instance changes nothing and returns before onChanged.
        if (other == IntListMessage.DEFAULT_INSTANCE) return this;
        if (!other.values_.isEmpty()) {
            // An empty builder adopts the other message's list by reference with the bit cleared;
            // for example, after adopting [1, 2], calling addAllValues([3]) first copies the list,
            // giving [1, 2, 3] here while the other message keeps [1, 2].
            if (values_.isEmpty()) {
                values_ = other.values_;
                presenceBits = (presenceBits & ~0x00000001);
            } else {
                // Otherwise the values are appended after the existing ones, so [5] merged with
                // [1, 2] gives [5, 1, 2].
                ensureMutableValues();
                values_.addAll(other.values_);
            }
            onChanged();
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
    public final IntListBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Other tags are the field number times 8 plus
                // the wire type, so 8 is field 1 as a single varint and 10 is field 1 as a packed
                // length-delimited run.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized tags are kept in the unknown fields; a false return, as for
                        // an end-group tag, stops parsing.
                        if (!parseUnknownField(
                                input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        int v = input.readInt32();
                        ensureMutableValues();
                        values_.addInt(v);
                        break;
                    }
                    case 10: {
                        // pushLimit confines reads to the packed run, and popLimit restores the
                        // outer limit; the bytes 0A 03 01 02 03 give length 3 and append 1, 2 and
                        // 3. The copy is made even for an empty run.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        ensureMutableValues();
                        while (input.getBytesUntilLimit() > 0) {
                            values_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception wraps one.
            throw e.unwrapIOException();
        } finally {
            // Runs even on failure, so values appended before an error stay in the builder; the
            // parser relies on this for its partial result.
            onChanged();
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (IntListBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (IntListBuilder) super.mergeUnknownFields(unknownFields);
    }

}
