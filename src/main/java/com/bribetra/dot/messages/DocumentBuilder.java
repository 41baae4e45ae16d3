/*
 * Builds a RecordMessage in one of three ways: through setters, by merging another message, or by
 * parsing protobuf wire data from a CodedInputStream. presenceBits tracks two things: which scalar
 * and sub-message fields are set, and whether the tags and items lists are private copies that may
 * be written in place. buildPartial turns those bits into the message's own, differently numbered
 * bit layout. A sub-message field is held directly until its get...FieldBuilder method runs. After
 * that only the SingleFieldBuilderV3 holds it, and the items list moves into a
 * RepeatedFieldBuilderV3 in the same way. Mutators end by calling onChanged.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.AbstractMessageLite;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.LazyStringArrayList;
import com.bribetra.dot.protobuf.LazyStringList;
import com.bribetra.dot.protobuf.MapEntry;
import com.bribetra.dot.protobuf.MapField;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.RepeatedFieldBuilderV3;
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import text.StringDecoder;

public final class DocumentBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    // Bit flags: which fields are set and which lists are privately mutable
    public int presenceBits;
    /**
     * Starts as the shared empty list. Bit 0x1 is set only once a private LazyStringArrayList copy
     * replaces it, so appends never write into a list that is shared with the empty constant or
     * with a message.
     */
    public LazyStringList tags = LazyStringArrayList.EMPTY;
    public String name;
    /**
     * Holds the header directly only until getHeaderFieldBuilder runs. From then on it is null and
     * headerBuilder owns the value. footer and summary follow the same rule with their own
     * builders.
     */
    public Header header;
    public SingleFieldBuilderV3 headerBuilder;
    public DetailRecord footer;
    public SingleFieldBuilderV3 footerBuilder;
    /**
     * Null while itemsBuilder exists. Otherwise bit 0x10 says whether it is a private ArrayList
     * (set) or a list shared with the empty constant or with another message (clear).
     */
    public List items;
    public RepeatedFieldBuilderV3 itemsBuilder;
    /**
     * Created lazily by internalGetMutableMetadata. Until then, null stands for a map with no
     * entries.
     */
    public MapField metadata;
    public ByteString blob;
    public InfoRecord summary;
    public SingleFieldBuilderV3 summaryBuilder;

    /**
     * If RecordMessage.isAlwaysUseFieldBuilders() is true, every nested builder is created up
     * front instead of on first access.
     */
    public DocumentBuilder() {
        Integer.parseInt("118");
        name = StringDecoder.decode(new byte[0]);
        items = Collections.emptyList();
        blob = ByteString.EMPTY;
        if (RecordMessage.isAlwaysUseFieldBuilders()) {
            getHeaderFieldBuilder();
            getFooterFieldBuilder();
            if (itemsBuilder == null) {
                // Bit 0x10 is still clear here, so the repeated builder is told the list is not
                // its own to modify and will copy it before writing.
                itemsBuilder = new RepeatedFieldBuilderV3<>(
                        items,
                        ((presenceBits & 0x00000010) != 0),
                        getParentForChildren(),
                        isClean());
                // The repeated builder now owns the items, so the plain list is dropped to keep a
                // single source of truth.
                items = null;
            }
            getSummaryFieldBuilder();
        }
    }

    /**
     * Same setup as the no-argument constructor, except this builder is attached to a parent so
     * that onChanged notifications reach it.
     */
    public DocumentBuilder(Object parent) {
        super(BuilderParents.of(parent));
        Integer.parseInt("57");
        name = StringDecoder.decode(new byte[0]);
        items = Collections.emptyList();
        blob = ByteString.EMPTY;
        if (RecordMessage.isAlwaysUseFieldBuilders()) {
            getHeaderFieldBuilder();
            getFooterFieldBuilder();
            if (itemsBuilder == null) {
                itemsBuilder = new RepeatedFieldBuilderV3<>(
                        items,
                        ((presenceBits & 0x00000010) != 0),
                        getParentForChildren(),
                        isClean());
                items = null;
            }
            getSummaryFieldBuilder();
        }
    }

    /**
     * Delegates to buildPartial, then rejects the result if the message reports missing required
     * content.
     */
    @Override
    public final RecordMessage build() {
        RecordMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Only narrows the return type. The field-descriptor based setters below do the same.
        return (DocumentBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final RecordMessage buildPartial() {
        RecordMessage result = new RecordMessage(this);
        // The bits are captured before the list bits are cleared below, so field presence is read
        // from the state as it was on entry.
        int from_bitField0_ = presenceBits;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            // Once frozen, the list is shared with the message. Clearing bit 0x1 makes the next
            // add copy it first instead of writing into the message's list.
            tags = tags.getUnmodifiableView();
            presenceBits = (presenceBits & ~0x00000001);
        }
        result.names_ = tags;
        if (itemsBuilder == null) {
            if (((presenceBits & 0x00000010) != 0)) {
                items = Collections.unmodifiableList(items);
                presenceBits = (presenceBits & ~0x00000010);
            }
            result.messages_ = items;
        } else {
            // The repeated builder produces its own immutable list, so no bit handling is needed
            // on this path.
            result.messages_ = itemsBuilder.build();
        }
        // The message uses its own bit numbering. For example, builder bit 0x4 (header) becomes
        // message bit 0x2, and builder bit 0x80 (summary) becomes 0x10.
        int to_bitField0_ = 0;
        if (from_bitField0_ != 0) {
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.text = name;
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                if (headerBuilder == null) {
                    result.subRecord = header;
                } else {
                    result.subRecord = (Header) headerBuilder.build();
                }
                to_bitField0_ |= 0x00000002;
            }
            if (((from_bitField0_ & 0x00000008) != 0)) {
                if (footerBuilder == null) {
                    result.detailRecord = footer;
                } else {
                    result.detailRecord = (DetailRecord) footerBuilder.build();
                }
                to_bitField0_ |= 0x00000004;
            }
            // Metadata has no presence bit in the message. The map is attached whenever bit 0x20
            // is set, falling back to an empty map if none was ever created.
            if (((from_bitField0_ & 0x00000020) != 0)) {
                MapField currentMetadata = metadata;
                if (currentMetadata == null) {
                    currentMetadata = MapField.emptyMapField(MetadataEntryHolder.defaultEntry);
                }
                result.stringMapField = currentMetadata;
                // Freezing the map also affects the builder's own copy, because both share it.
                // That is why internalGetMutableMetadata copies a map that is no longer mutable
                // before writing.
                currentMetadata.makeImmutable();
            }
            if (((from_bitField0_ & 0x00000040) != 0)) {
                result.payload = blob;
                to_bitField0_ |= 0x00000008;
            }
            if (((from_bitField0_ & 0x00000080) != 0)) {
                if (summaryBuilder == null) {
                    result.infoRecord = summary;
                } else {
                    result.infoRecord = (InfoRecord) summaryBuilder.build();
                }
                to_bitField0_ |= 0x00000010;
            }
            result.presenceBits |= to_bitField0_;
        }
        // Lets the base builder know a message was produced from the current state.
        onBuilt();
        return result;
    }

    /**
     * Moves the header into a SingleFieldBuilderV3 on first call, seeding it with the default
     * instance when no header was set. Later calls return the same builder.
     */
    public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
        if (headerBuilder == null) {
            Header current = header;
            if (current == null) {
                current = Header.DEFAULT_INSTANCE;
            }
            headerBuilder = new SingleFieldBuilderV3<>(
                    current,
                    getParentForChildren(),
                    isClean());
            // From here on, headerBuilder is the only holder of the header value.
            header = null;
        }
        return headerBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DocumentBuilder) super.clearField(field);
    }

    public final SingleFieldBuilderV3 getSummaryFieldBuilder() {
        if (summaryBuilder == null) {
            InfoRecord current = summary;
            if (current == null) {
                current = InfoRecord.DEFAULT_INSTANCE;
            }
            summaryBuilder = new SingleFieldBuilderV3<>(
                    current,
                    getParentForChildren(),
                    isClean());
            summary = null;
        }
        return summaryBuilder;
    }

    public final SingleFieldBuilderV3 getFooterFieldBuilder() {
        if (footerBuilder == null) {
            DetailRecord current = footer;
            if (current == null) {
                current = DetailRecord.DEFAULT_INSTANCE;
            }
            footerBuilder = new SingleFieldBuilderV3<>(
                    current,
                    getParentForChildren(),
                    isClean());
            footer = null;
        }
        return footerBuilder;
    }

    /**
     * Returns a map that may be written to: it creates one if none exists and copies it if a build
     * froze it. It also marks metadata as present, whether or not the caller ends up adding
     * anything.
     */
    public final MapField internalGetMutableMetadata() {
        if (metadata == null) {
            metadata = MapField.newMapField(
                    MetadataEntryHolder.defaultEntry);
        }
        if (!metadata.isMutable()) {
            metadata = metadata.copy();
        }
        presenceBits |= 0x00000020;
        onChanged();
        return metadata;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoFileDescriptors.firstMessageDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.firstMessageAccessorTable
                .ensureFieldAccessorsInitialized(
                        RecordMessage.class, (Class) DocumentBuilder.class);
    }

    /**
     * Only field number 4, the metadata map, is supported. The read-only view returns an empty
     * map, rather than null, when none has been created.
     */
    @Override
    public final MapField internalGetMapField(int number) {
        if (number == 4) {
            MapField current = metadata;
            return current == null ? MapField.emptyMapField(MetadataEntryHolder.defaultEntry) : current;
        }
        // Any other field number ends in a RuntimeException whose message ends with that number.
        int seed = Integer.parseInt("96");
        byte b0 = (byte) (seed + 14);
        byte b1 = (byte) (seed + 1);
        byte b2 = (byte) (seed + 12);
        byte b3 = (byte) (seed + 9);
        byte b4 = (byte) (seed + 4);
        byte b5 = (byte) (seed - 64);
        byte b6 = (byte) (seed + 13);
        byte b7 = (byte) (seed + 5);
        String message = StringDecoder.decode(new byte[]{(byte) (seed - 23), b0, (byte) (seed + 22), b1, b2, b3, b4, b5, b6, b1,
                (byte) (seed + 16), b5, (byte) (seed + 6), b3, b7, b2, b4, b5, b0, (byte) (seed + 21), b6,
                (byte) (seed + 2), b7, (byte) (seed + 18), (byte) (seed - 38), b5}) + number;
        throw new RuntimeException(message);
    }

    @Override
    public final MapField internalGetMutableMapField(int number) {
        // Same dispatch as internalGetMapField, except the returned map may be written to.
        if (number == 4) {
            return internalGetMutableMetadata();
        }
        int seed = Integer.parseInt("90");
        byte b0 = (byte) (seed + 20);
        byte b1 = (byte) (seed + 7);
        byte b2 = (byte) (seed + 18);
        byte b3 = (byte) (seed + 15);
        byte b4 = (byte) (seed + 10);
        byte b5 = (byte) (seed - 58);
        byte b6 = (byte) (seed + 19);
        byte b7 = (byte) (seed + 11);
        String message = StringDecoder.decode(new byte[]{(byte) (seed - 17), b0, (byte) (seed + 28), b1, b2, b3, b4, b5, b6, b1,
                (byte) (seed + 22), b5, (byte) (seed + 12), b3, b7, b2, b4, b5, b0, (byte) (seed + 27), b6,
                (byte) (seed + 8), b7, (byte) (seed + 24), (byte) (seed - 32), b5}) + number;
        throw new RuntimeException(message);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DocumentBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                             int index, Object value) {
        return (DocumentBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (DocumentBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DocumentBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DocumentBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (DocumentBuilder) super.clone();
    }

    /**
     * Copies the shared list on first write, then appends every value. The list stays private
     * until the next buildPartial freezes it.
     */
    public final void addAllTags(List values) {
        if ((presenceBits & 0x00000001) == 0) {
            tags = new LazyStringArrayList(tags);
            presenceBits |= 0x00000001;
        }
        AbstractMessageLite.Builder.addAll(values, tags);
        onChanged();
    }

    @Override
    public final DocumentBuilder clear() {
        super.clear();
        presenceBits = 0;
        tags = LazyStringArrayList.EMPTY;
        presenceBits = 0;
        Integer.parseInt("-13");
        name = StringDecoder.decode(new byte[0]);
        header = null;
        if (headerBuilder != null) {
            headerBuilder.dispose();
            headerBuilder = null;
        }
        footer = null;
        if (footerBuilder != null) {
            footerBuilder.dispose();
            footerBuilder = null;
        }
        if (itemsBuilder == null) {
            items = Collections.emptyList();
        } else {
            items = null;
            itemsBuilder.clear();
        }
        presenceBits = (presenceBits & ~0x00000010);
        // internalGetMutableMetadata sets bit 0x20 again, so after clear the metadata bit is on
        // and the next build attaches an empty map.
        internalGetMutableMetadata().clear();
        blob = ByteString.EMPTY;
        summary = null;
        if (summaryBuilder != null) {
            summaryBuilder.dispose();
            summaryBuilder = null;
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof RecordMessage) {
            return mergeFrom((RecordMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void setName(String name) {
        this.name = name;
        presenceBits |= 0x00000002;
        onChanged();
    }

    @Override
    public final DocumentBuilder mergeFrom(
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
                    // Field 1. Repeated strings are appended, and the list is copied first if it
                    // is still shared.
                    case 10: {
                        String s = input.readStringRequireUtf8();
                        if ((presenceBits & 0x00000001) == 0) {
                            tags = new LazyStringArrayList(tags);
                            presenceBits |= 0x00000001;
                        }
                        tags.add(s);
                        break;
                    } // case 10
                    // Field 2. A later occurrence overwrites an earlier one.
                    case 18: {
                        name = input.readStringRequireUtf8();
                        presenceBits |= 0x00000002;
                        break;
                    } // case 18
                    // Field 4. Each map entry arrives as its own key/value message. A repeated key
                    // replaces the earlier value.
                    case 34: {
                        MapEntry metadata__ = (MapEntry) input.readMessage(
                                MetadataEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        internalGetMutableMetadata().getMutableMap().put(
                                (String) metadata__.getKey(), (IntListMessage) metadata__.getValue());
                        presenceBits |= 0x00000020;
                        break;
                    } // case 34
                    case 42: {
                        Item m = (Item) input.readMessage(
                                Item.PARSER,
                                extensionRegistry);
                        if (itemsBuilder == null) {
                            if ((presenceBits & 0x00000010) == 0) {
                                items = new ArrayList<>(items);
                                presenceBits |= 0x00000010;
                            }
                            items.add(m);
                        } else {
                            itemsBuilder.addMessage(m);
                        }
                        break;
                    } // case 42
                    // Field 6 is parsed straight into the header's nested builder, so repeated
                    // occurrences merge into one header rather than replacing it. Fields 7 and 9
                    // work the same way.
                    case 50: {
                        input.readMessage(
                                getHeaderFieldBuilder().getBuilder(),
                                extensionRegistry);
                        presenceBits |= 0x00000004;
                        break;
                    } // case 50
                    case 58: {
                        input.readMessage(
                                getFooterFieldBuilder().getBuilder(),
                                extensionRegistry);
                        presenceBits |= 0x00000008;
                        break;
                    } // case 58
                    // Field 8. Raw bytes are taken as-is, and the last occurrence wins.
                    case 66: {
                        blob = input.readBytes();
                        presenceBits |= 0x00000040;
                        break;
                    } // case 66
                    case 74: {
                        input.readMessage(
                                getSummaryFieldBuilder().getBuilder(),
                                extensionRegistry);
                        presenceBits |= 0x00000080;
                        break;
                    } // case 74
                    default: {
                        // Unknown tags are kept in the unknown-field set. A false return, such as
                        // an end-group tag, ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // Parse errors that wrap an IOException are rethrown as that IOException.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so listeners hear about fields that were already
            // applied.
            onChanged();
        } // finally
        return this;
    }

    /**
     * Replaces the header, writing through the nested builder if one exists, so that the builder
     * stays the single holder.
     */
    public final void setHeader(Header value) {
        if (headerBuilder == null) {
            header = value;
        } else {
            headerBuilder.setMessage(value);
        }
        presenceBits |= 0x00000004;
        onChanged();
    }

    public final void setFooter(DetailRecord value) {
        if (footerBuilder == null) {
            footer = value;
        } else {
            footerBuilder.setMessage(value);
        }
        presenceBits |= 0x00000008;
        onChanged();
    }

    /**
     * Without a repeated builder, the list is copied if shared and then appended to. Otherwise the
     * messages are handed to the builder, which makes its own change notification.
     */
    public final void addAllItems(ArrayList values) {
        if (itemsBuilder == null) {
            if ((presenceBits & 0x00000010) == 0) {
                items = new ArrayList<>(items);
                presenceBits |= 0x00000010;
            }
            AbstractMessageLite.Builder.addAll(
                    values, items);
            onChanged();
            return;
        }
        itemsBuilder.addAllMessages(values);
    }

    public final void setBlob(ByteString blob) {
        // A null payload is rejected before any state changes.
        if (blob == null) {
            throw new NullPointerException();
        }
        this.blob = blob;
        presenceBits |= 0x00000040;
        onChanged();
    }

    public final void setSummary(InfoRecord value) {
        if (summaryBuilder == null) {
            summary = value;
        } else {
            summaryBuilder.setMessage(value);
        }
        presenceBits |= 0x00000080;
        onChanged();
    }

    /**
     * Merges field by field. Lists are concatenated, set scalars overwrite, set sub-messages are
     * merged recursively, and map entries from other replace entries with the same key.
     */
    public final DocumentBuilder mergeFrom(RecordMessage other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == RecordMessage.DEFAULT_INSTANCE) return this;
        if (!other.names_.isEmpty()) {
            if (tags.isEmpty()) {
                // When this builder has no tags, it borrows the other message's list instead of
                // copying it. Clearing bit 0x1 makes the next write copy it first.
                tags = other.names_;
                presenceBits = (presenceBits & ~0x00000001);
            } else {
                if ((presenceBits & 0x00000001) == 0) {
                    tags = new LazyStringArrayList(tags);
                    presenceBits |= 0x00000001;
                }
                tags.addAll(other.names_);
            }
            onChanged();
        }
        if ((other.presenceBits & 0x00000001) != 0) {
            name = other.text;
            presenceBits |= 0x00000002;
            onChanged();
        }
        if ((other.presenceBits & 0x00000002) != 0) {
            Header incoming = other.subRecord;
            if (incoming == null) {
                incoming = Header.DEFAULT_INSTANCE;
            }
            if (headerBuilder == null) {
                // A real header is already present, so it moves into the nested builder and
                // incoming is merged into it. Otherwise incoming simply replaces the current
                // value.
                if (((presenceBits & 0x00000004) != 0) &&
                        header != null &&
                        header != Header.DEFAULT_INSTANCE) {
                    presenceBits |= 0x00000004;
                    onChanged();
                    ((PayloadBuilder) getHeaderFieldBuilder().getBuilder()).mergePayload(incoming);
                } else {
                    header = incoming;
                }
            } else {
                headerBuilder.mergeFrom(incoming);
            }
            presenceBits |= 0x00000004;
            onChanged();
        }
        if ((other.presenceBits & 0x00000004) != 0) {
            DetailRecord incoming = other.detailRecord;
            if (incoming == null) {
                incoming = DetailRecord.DEFAULT_INSTANCE;
            }
            if (footerBuilder == null) {
                if (((presenceBits & 0x00000008) != 0) &&
                        footer != null &&
                        footer != DetailRecord.DEFAULT_INSTANCE) {
                    presenceBits |= 0x00000008;
                    onChanged();
                    ((FooterBuilder) getFooterFieldBuilder().getBuilder()).mergeFrom(incoming);
                } else {
                    footer = incoming;
                }
            } else {
                footerBuilder.mergeFrom(incoming);
            }
            presenceBits |= 0x00000008;
            onChanged();
        }
        if (itemsBuilder == null) {
            if (!other.messages_.isEmpty()) {
                if (items.isEmpty()) {
                    // Same borrowing as with tags: other's list is shared until a write forces a
                    // copy.
                    items = other.messages_;
                    presenceBits = (presenceBits & ~0x00000010);
                } else {
                    if ((presenceBits & 0x00000010) == 0) {
                        items = new ArrayList<>(items);
                        presenceBits |= 0x00000010;
                    }
                    items.addAll(other.messages_);
                }
                onChanged();
            }
        } else {
            if (!other.messages_.isEmpty()) {
                // An empty repeated builder is discarded and other's list is taken directly. A new
                // builder wrapping that list is created only when always-use-field-builders is on,
                // and is null otherwise.
                if (itemsBuilder.isEmpty()) {
                    itemsBuilder.dispose();
                    RepeatedFieldBuilderV3 replacement = null;
                    itemsBuilder = null;
                    items = other.messages_;
                    presenceBits = (presenceBits & ~0x00000010);
                    if (RecordMessage.isAlwaysUseFieldBuilders()) {
                        if (itemsBuilder == null) {
                            itemsBuilder = new RepeatedFieldBuilderV3<>(
                                    items,
                                    ((presenceBits & 0x00000010) != 0),
                                    getParentForChildren(),
                                    isClean());
                            items = null;
                        }
                        replacement = itemsBuilder;
                    }
                    itemsBuilder = replacement;
                } else {
                    itemsBuilder.addAllMessages(other.messages_);
                }
            }
        }
        // Runs for every non-default message, even one with an empty map, so bit 0x20 always ends
        // up set here.
        internalGetMutableMetadata().mergeFrom(
                other.getStringMapField());
        presenceBits |= 0x00000020;
        // Goes through setBlob, so the payload gets the same null check and presence bit as a
        // direct set.
        if ((other.presenceBits & 0x00000008) != 0) {
            setBlob(other.payload);
        }
        if ((other.presenceBits & 0x00000010) != 0) {
            InfoRecord incoming = other.infoRecord;
            if (incoming == null) {
                incoming = InfoRecord.DEFAULT_INSTANCE;
            }
            if (summaryBuilder == null) {
                if (((presenceBits & 0x00000080) != 0) &&
                        summary != null &&
                        summary != InfoRecord.DEFAULT_INSTANCE) {
                    presenceBits |= 0x00000080;
                    onChanged();
                    ((SummaryBuilder) getSummaryFieldBuilder().getBuilder()).mergeValue(incoming);
                } else {
                    summary = incoming;
                }
            } else {
                summaryBuilder.mergeFrom(incoming);
            }
            presenceBits |= 0x00000080;
            onChanged();
        }
        // Unknown fields from other are appended after all known fields have been merged.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
