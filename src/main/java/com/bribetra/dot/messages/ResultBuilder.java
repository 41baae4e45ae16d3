/*
 * Builds Body messages field by field, from another Body, or from protobuf wire data, and produces
 * them through build() or buildPartial(). Three scalar fields, kind, label and description, sit
 * behind the flags 1, 2 and 4 in bitField, and buildPartial copies a field across only when its
 * flag is set. The details oneof holds a RecordMessage under case number 3, either directly in
 * details or, once getDetailsBuilder has run, inside detailsBuilder, which then owns it and leaves
 * details null. Every mutator calls onChanged so a parent builder can learn of the change, and the
 * reflection views come from ProtoFileOne's descriptor and accessor table.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UnknownFieldSet;
import strings.StringDecoder;

public final class ResultBuilder extends GeneratedMessageV3.Builder implements BodyOrBuilder {
    /**
     * Presence flags: 1 for kind, 2 for label, 4 for description; clear() resets them to 0.
     */
    public int bitField;
    /**
     * 0 means no oneof member is set and 3 means details holds a RecordMessage; the code uses no
     * other value.
     */
    public int detailsCase = 0;
    /**
     * Holds the RecordMessage only while detailsBuilder is null; once the builder exists this is
     * set to null and the builder holds the value.
     */
    public RecordMessage details;
    public int kind = 0;
    public String label;
    public String description;
    /**
     * Created lazily by getDetailsBuilder and kept afterwards, even by clear(), so setDetails and
     * mergeValue must route through it when it exists.
     */
    public SingleFieldBuilderV3 detailsBuilder;

    /**
     * Calling getClass() on from throws NullPointerException for a null argument before any state
     * changes; only the enum's number is stored.
     */
    public final void setKind(Kind from) {
        from.getClass();
        this.bitField |= 1;
        this.kind = from.getNumber();
        this.onChanged();
    }

    /**
     * A null key throws NullPointerException through getClass() before the field or bitField
     * changes.
     */
    public final void setDescription(String key) {
        key.getClass();
        this.description = key;
        this.bitField |= 4;
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (ResultBuilder) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object descriptor) {
        return (ResultBuilder) super.setRepeatedField(field, index, descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ResultBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Body.DEFAULT_INSTANCE;
    }

    /**
     * On first use this wraps the current value in a SingleFieldBuilderV3, or
     * RecordMessage.DEFAULT_INSTANCE if the oneof held some other case, then drops the direct
     * reference. The call always switches the oneof to case 3, so merely asking for the builder
     * selects details.
     */
    public final SingleFieldBuilderV3 getDetailsBuilder() {
        if (this.detailsBuilder == null) {
            if (this.detailsCase != 3) {
                this.details = RecordMessage.DEFAULT_INSTANCE;
            }
            this.detailsBuilder = new SingleFieldBuilderV3(this.details, this.getParentForChildren(), this.isClean());
            this.details = null;
        }
        this.detailsCase = 3;
        this.onChanged();
        return this.detailsBuilder;
    }

    /**
     * The parent passes through BuilderParents.of to the base builder; label and description are
     * then given the same starting values that clear() assigns.
     */
    public ResultBuilder(Object parent) {
        super(BuilderParents.of(parent));
        Integer.parseInt("-117");
        this.label = StringDecoder.decode(new byte[0]);
        Integer.parseInt("87");
        this.description = StringDecoder.decode(new byte[0]);
    }

    /**
     * The detailsBuilder object is kept and emptied rather than discarded, so any references to it
     * stay tied to this builder; the oneof case returns to 0.
     */
    @Override
    public final ResultBuilder clear() {
        super.clear();
        this.bitField = 0;
        this.kind = 0;
        Integer.parseInt("-128");
        this.label = StringDecoder.decode(new byte[0]);
        Integer.parseInt("-126");
        this.description = StringDecoder.decode(new byte[0]);
        if (this.detailsBuilder != null) {
            this.detailsBuilder.clear();
        }
        this.detailsCase = 0;
        this.details = null;
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection for this builder uses ProtoFileOne's table, initialized here for the Body and
        // ResultBuilder classes on first call.
        return ProtoFileOne.fieldAccessorTable.ensureFieldAccessorsInitialized(Body.class, (Class) ResultBuilder.class);
    }

    /**
     * A Body goes through the field-aware mergeValue; any other message type falls back to the
     * reflective merge of the base class.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Body) {
            return this.mergeValue((Body) other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object descriptor) {
        return (ResultBuilder) super.setField(field, descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor field) {
        return (ResultBuilder) super.clearOneof(field);
    }

    /**
     * Starts without a parent, with label and description set the same way as in clear().
     */
    public ResultBuilder() {
        Integer.parseInt("90");
        this.label = StringDecoder.decode(new byte[0]);
        Integer.parseInt("-48");
        this.description = StringDecoder.decode(new byte[0]);
    }

    /**
     * Merging the default instance changes nothing. Kind is copied only when it is not 0, label
     * only when the other message's presence bit 1 is set, and description only when it is not
     * empty, so unset values in other never overwrite values already here.
     */
    public final ResultBuilder mergeValue(Body other) {
        if (other == Body.DEFAULT_INSTANCE) {
            return this;
        }
        int otherKind = other.kind;
        if (otherKind != 0) {
            this.kind = otherKind;
            this.bitField |= 1;
            this.onChanged();
        }
        if ((other.bitField & 1) != 0) {
            this.label = other.label;
            this.bitField |= 2;
            this.onChanged();
        }
        String otherDescription = other.description;
        if (otherDescription == null) {
            otherDescription = ((ByteString) (Object) otherDescription).toStringUtf8();
            other.description = otherDescription;
        }
        if (!otherDescription.isEmpty()) {
            this.description = other.description;
            this.bitField |= 4;
            this.onChanged();
        }
        // Maps the other message's oneof case to a OneofState: case 3 gives DETAILS and case 0
        // gives DETAILS_NOT_SET.
        int otherDetailsCase = other.detailsCase;
        OneofState state;
        if (otherDetailsCase != 0) {
            if (otherDetailsCase != 3) {
                state = null;
            } else {
                state = OneofState.DETAILS;
            }
        } else {
            state = OneofState.DETAILS_NOT_SET;
        }
        // When this already holds a non-default RecordMessage in case 3, the result is the
        // default's builder merged with the current value and then with otherDetails; otherwise
        // otherDetails replaces whatever was there. An existing detailsBuilder merges the value if
        // case 3 is active and is reset to it if not.
        if (state.ordinal() == 0) {
            RecordMessage otherDetails;
            if (other.detailsCase == 3) {
                otherDetails = (RecordMessage) other.details;
            } else {
                otherDetails = RecordMessage.DEFAULT_INSTANCE;
            }
            SingleFieldBuilderV3 builder = this.detailsBuilder;
            if (builder == null) {
                if (this.detailsCase == 3) {
                    RecordMessage current = this.details;
                    RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
                    if (current != defaultInstance) {
                        this.details = defaultInstance.toBuilder().mergeFrom(current).mergeFrom(otherDetails).buildPartial();
                    } else {
                        this.details = otherDetails;
                    }
                } else {
                    this.details = otherDetails;
                }
                this.onChanged();
            } else if (this.detailsCase == 3) {
                builder.mergeFrom(otherDetails);
            } else {
                builder.setMessage(otherDetails);
            }
            this.detailsCase = 3;
        }
        // Unknown fields are merged last, after every known field has been applied.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
    }

    @Override
    public final Body build() {
        Body result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object descriptor) {
        return (ResultBuilder) super.addRepeatedField(field, descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknown) {
        return (ResultBuilder) super.setUnknownFields(unknown);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ResultBuilder) super.clearField(field);
    }

    /**
     * The builder's flag 2 for label becomes flag 1 in the built message, which is the bit
     * mergeValue later reads from other.bitField; kind and description are copied without setting
     * a presence bit in the result.
     */
    @Override
    public final Body buildPartial() {
        Body result = new Body(this);
        int bitField = this.bitField;
        if (bitField != 0) {
            if ((bitField & 1) != 0) {
                result.kind = this.kind;
            }
            int presentBits;
            if ((bitField & 2) != 0) {
                result.label = this.label;
                presentBits = 1;
            } else {
                presentBits = 0;
            }
            if ((bitField & 4) != 0) {
                result.description = this.description;
            }
            result.bitField |= presentBits;
        }
        // details is copied whatever the case; when case 3 is active and a builder exists, the
        // builder's built message replaces the null left in details.
        int resultDetailsCase = result.detailsCase = this.detailsCase;
        result.details = this.details;
        if (resultDetailsCase == 3) {
            SingleFieldBuilderV3 builder = this.detailsBuilder;
            if (builder != null) {
                result.details = builder.build();
            }
        }
        // Marks the builder as built, which can make a later change notify its parent again.
        this.onBuilt();
        return result;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoFileOne.descriptor;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Each tag is
     * field number times 8 plus wire type: 8 is field 1 as a varint (kind), 26 is field 3
     * length-delimited (details), 42 is field 5 (label) and 50 is field 6 (description).
     */
    @Override
    public final ResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        try {
            // A null extensionRegistry throws NullPointerException here, before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 42: {
                            this.label = input.readStringRequireUtf8();
                            this.bitField |= 2;
                            break;
                        }
                        case 50: {
                            this.description = input.readStringRequireUtf8();
                            this.bitField |= 4;
                            break;
                        }
                        case 0: {
                            done = true;
                            break;
                        }
                        case 26: {
                            // Parsing into the builder merges the incoming message into any
                            // RecordMessage already in case 3 instead of replacing it, because
                            // getDetailsBuilder wraps the current value.
                            input.readMessage(this.getDetailsBuilder().getBuilder(), extensionRegistry);
                            this.detailsCase = 3;
                            break;
                        }
                        case 8: {
                            // The raw enum number is stored without checking it, so an
                            // unrecognized number is kept as it is read.
                            this.kind = input.readEnum();
                            this.bitField |= 1;
                            break;
                        }
                        default: {
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The protobuf exception is unwrapped to its underlying IOException when one is
                // present; in every case onChanged runs in finally, so fields set before the
                // failure are still reported.
                throw e.unwrapIOException();
            } finally {
                this.onChanged();
            }
            return this;
        } catch (Throwable t) {
            // Rethrows unchanged through sneakyThrow, so checked exceptions leave without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the oneof to case 3 whether the value is stored directly or given to an existing
     * detailsBuilder; the argument is not checked for null.
     */
    public final void setDetails(RecordMessage object) {
        SingleFieldBuilderV3 builder = this.detailsBuilder;
        if (builder == null) {
            this.details = object;
            this.onChanged();
        } else {
            builder.setMessage(object);
        }
        this.detailsCase = 3;
    }

    /**
     * Unlike setKind and setDescription, a null object is stored without a check.
     */
    public final void setLabel(String object) {
        this.label = object;
        this.bitField |= 2;
        this.onChanged();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
