/*
 * Defines an immutable protocol-buffer message that holds a repeated item field (number 1) and
 * three optional submessages: summary (2), header (3) and footer (4). It also defines a mutable
 * builder that assembles the message. Values come in through the builder's setters and merge
 * methods, or through PARSER, which feeds a CodedInputStream into BundleBuilder.mergeFrom and then
 * calls buildPartial. The builder records presence and list ownership in its own bitField, and
 * buildPartial translates those bits into the message's smaller bitField, where summary presence
 * is instead read from a null check. Serialization, size and hashing all read that same presence
 * state, and size and hash are memoized after their first computation.
 */
package com.bribetra.dot.se;

import com.bribetra.dot.messages.*;
import com.bribetra.dot.protobuf.AbstractMessageLite;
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
import com.bribetra.dot.protobuf.RepeatedFieldBuilderV3;
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields of a built message are set only by its constructors and by the builder's
 * buildPartialItems and buildPartial0, and no public setter exists, so a message never changes
 * after buildPartial returns it.
 */
public final class ServiceProvider extends GeneratedMessageV3 implements BundleOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial; the superclass takes unknown fields from the builder, and items,
     * header, summary, footer and bitField are written directly afterward by the builder's private
     * helpers.
     */
    private ServiceProvider(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Creates the empty message used for DEFAULT_INSTANCE and newInstance; items starts as the
     * shared empty list so list getters never meet null, while header, summary and footer stay
     * null and read back as default instances.
     */
    private ServiceProvider() {
        items = Collections.emptyList();
    }

    /**
     * Returns a new empty message rather than DEFAULT_INSTANCE, so each call yields a distinct
     * object.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new ServiceProvider();
    }

    /**
     * Returns the same descriptor as the builder's getDescriptor and getDescriptorForType, so
     * reflection sees one schema from either side.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return DetailsProto.detailsDescriptor;
    }

    // определяет дескрипторы свойств класса и их аксессоров
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and BundleBuilder on first use; later
        // calls get the already initialized table back.
        return DetailsProto.detailsAccessorTable
                .ensureFieldAccessorsInitialized(
                        ServiceProvider.class, BundleBuilder.class);
    }

    /**
     * Holds fields that were present on the wire but have no case in the builder's mergeFrom;
     * writeTo emits them again after the known fields, so they survive a parse and re-serialize
     * round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    // bit 1: header is set, bit 2: footer is set
    private int bitField;
    /**
     * Field numbers match the tags in the builder's mergeFrom: a length-delimited field has tag
     * (number << 3) | 2, so field 1 is read as tag 10.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * Never null in a built message: it is the shared empty list, the unmodifiable list frozen by
     * buildPartialItems, or the list produced by a repeated field builder.
     */
    private List<Item2> items;

    public java.util.List<Item2> getItemsList() {
        // Returns the held list itself without copying, so repeated calls return the same object.
        return items;
    }

    public java.util.List<? extends ItemOrBuilder>
    getItemsOrBuilderList() {
        // Returns the same list as getItemsList, typed as the read-only interface that both
        // messages and builders implement.
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Item2 getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..getItemsCount()-1, as List.get
        // does.
        return items.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(
            int index) {
        return items.get(index);
    }

    /**
     * Header is field 3 but writeTo writes it after summary, field 2, keeping output in
     * field-number order.
     */
    public static final int HEADER_FIELD_NUMBER = 3;
    /**
     * Null when unset; presence is decided by bit 0x1 of bitField, not by this reference.
     */
    private Header2 header;

    /**
     * @return Whether the header field is set.
     */
    @Override
    public boolean hasHeader() {
        // Reads presence from the bit that buildPartial0 copies from the builder, so a header
        // explicitly set to the default instance still counts as present and is serialized.
        return ((bitField & 0x00000001) != 0);
    }

    /**
     * @return The header.
     */
    @Override
    public Header2 getHeader() {
        // Never returns null; an unset header reads as Header2's default instance.
        return header == null ? Header2.getDefaultInstance() : header;
    }

    @Override
    public HeaderOrBuilder getHeaderOrBuilder() {
        return header == null ? Header2.getDefaultInstance() : header;
    }

    /**
     * Summary is field 2, read as tag 18; unlike header and footer, it has no bit in this
     * message's bitField.
     */
    public static final int SUMMARY_FIELD_NUMBER = 2;
    /**
     * Presence of summary in a built message is carried only by this reference being non-null.
     */
    private Body summary;

    /**
     * @return Whether the summary field is set.
     */
    @Override
    public boolean hasSummary() {
        // Presence is a null check: buildPartial0 copies summary only when the builder's 0x8 bit
        // is set, so an unset summary stays null here.
        return summary != null;
    }

    /**
     * @return The summary.
     */
    @Override
    public Body getSummary() {
        // An absent summary reads as Body's default instance instead of null.
        return summary == null ? Body.getDefaultInstance() : summary;
    }

    @Override
    public BodyOrBuilder getSummaryOrBuilder() {
        return summary == null ? Body.getDefaultInstance() : summary;
    }

    /**
     * Footer is field 4, read as tag 34; its presence is bit 0x2 in this message but bit 0x4 in
     * the builder.
     */
    public static final int FOOTER_FIELD_NUMBER = 4;
    /**
     * Null when unset; the getters return BytesPayload.DEFAULT_INSTANCE instead.
     */
    private BytesPayload footer;

    /**
     * @return Whether the footer field is set.
     */
    @Override
    public boolean hasFooter() {
        // Bit 0x2 is the message's footer bit; buildPartial0 translates the builder's 0x4 into it.
        return ((bitField & 0x00000002) != 0);
    }

    /**
     * @return The footer.
     */
    @Override
    public BytesPayload getFooter() {
        return footer == null ? BytesPayload.DEFAULT_INSTANCE : footer;
    }

    @Override
    public BlobOrBuilder getFooterOrBuilder() {
        return footer == null ? BytesPayload.DEFAULT_INSTANCE : footer;
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked for presence here, so the first call stores 1 and later calls return
        // at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order: every item as field 1, then summary (2), header (3),
        // footer (4), then unknown fields; getSerializedSize must count exactly these same fields
        // or length prefixes will be wrong.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        // Summary is written whenever its reference is non-null, matching hasSummary.
        if (summary != null) {
            output.writeMessage(2, getSummary());
        }
        // Header and footer are written only when their bits are set, whatever getHeader or
        // getFooter would return otherwise.
        if (((bitField & 0x00000001) != 0)) {
            output.writeMessage(3, getHeader());
        }
        if (((bitField & 0x00000002) != 0)) {
            output.writeMessage(4, getFooter());
        }
        // Unknown fields go last, so fields this schema does not read are emitted again unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; because the message never changes, the
        // cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body: an item whose
            // body is 5 bytes costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        if (summary != null) {
            size += CodedOutputStream.computeMessageSize(2, getSummary());
        }
        if (((bitField & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(3, getHeader());
        }
        if (((bitField & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(4, getFooter());
        }
        size += getUnknownFields().getSerializedSize();
        // Cached before returning, so later calls return at the first check without walking the
        // submessages again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProvider)) {
            // A different message type is compared by the superclass rather than answered false
            // outright.
            return super.equals(obj);
        }
        ServiceProvider other = (ServiceProvider) obj;

        // Presence must match before values are compared, so an unset header differs from one set
        // to the default value.
        if (hasHeader() != other.hasHeader()) return false;
        if (hasHeader()) {
            if (!getHeader()
                    .equals(other.getHeader())) return false;
        }
        // Lists compare element by element in order, so the same items in a different order are
        // unequal, and two empty lists are equal.
        if (!getItemsList()
                .equals(other.getItemsList())) return false;
        if (hasFooter() != other.hasFooter()) return false;
        if (hasFooter()) {
            if (!getFooter()
                    .equals(other.getFooter())) return false;
        }
        if (hasSummary() != other.hasSummary()) return false;
        if (hasSummary()) {
            if (!getSummary()
                    .equals(other.getSummary())) return false;
        }
        // Unknown fields take part in equality, so two messages that differ only in unread wire
        // data are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; the message never changes, so a stored value stays
        // valid.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor's hash first so the message type contributes to the result.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasHeader()) {
            // The third argument to HashHelper.mix is the field number (3 here, 1, 4 and 2 below);
            // only present fields and a non-empty item list contribute, matching what equals
            // compares.
            hash = HashHelper.mix(hash, 37, 3, 53) + getHeader().hashCode();
        }
        if (getItemsCount() > 0) {
            hash = HashHelper.mix(hash, 37, 1, 53) + getItemsList().hashCode();
        }
        if (hasFooter()) {
            hash = HashHelper.mix(hash, 37, 4, 53) + getFooter().hashCode();
        }
        if (hasSummary()) {
            hash = HashHelper.mix(hash, 37, 2, 53) + getSummary().hashCode();
        }
        // Unknown fields feed the hash too, consistent with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ServiceProvider parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which returns buildPartial's result; input
        // that is not a valid encoding raises InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static ServiceProvider parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServiceProvider parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ServiceProvider parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServiceProvider parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ServiceProvider parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ServiceProvider parseFrom(InputStream input)
            throws IOException {
        // Stream variants unwrap an IOException that the parser wrapped, so callers see the
        // stream's own I/O failure rather than a protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ServiceProvider parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ServiceProvider parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then parses only that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ServiceProvider parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ServiceProvider parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ServiceProvider parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public BundleBuilder newBuilderForType() { return newBuilder(); }
    public static BundleBuilder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE takes its short path and returns an empty builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static BundleBuilder newBuilderFrom(ServiceProvider prototype) {
        // Copies every present field of prototype into a fresh builder through
        // mergeFrom(ServiceProvider).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public BundleBuilder toBuilder() {
        // The default instance has nothing to copy, so merging is skipped; any other message is
        // merged into an empty builder.
        return this == DEFAULT_INSTANCE
                ? new BundleBuilder() : new BundleBuilder().mergeFrom(this);
    }

    @Override
    public BundleBuilder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder attached to a parent builder, so onChanged calls made here notify that
        // parent.
        BundleBuilder builder = new BundleBuilder(parent);
        return builder;
    }

    /**
     * Holds each submessage field either directly or through a lazily created field builder, never
     * both at once: each get...FieldBuilder method moves the value into the new field builder and
     * nulls the direct reference, and every accessor branches on which one is active.
     */
    public static final class BundleBuilder
            extends GeneratedMessageV3.Builder<BundleBuilder> implements
            BundleOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DetailsProto.detailsDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return DetailsProto.detailsAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ServiceProvider.class, BundleBuilder.class);
        }

        // создание экземпляра
        private BundleBuilder() {
            // Used by newBuilder and toBuilder; starts with the shared empty item list and no bits
            // set.
            maybeForceBuilderInitialization();
        }

        private BundleBuilder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the runtime flag alwaysUseFieldBuilders is set, all four field builders are
            // created up front, so every later access goes through the nested builders.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getHeaderFieldBuilder();
                getItemsFieldBuilder();
                getFooterFieldBuilder();
                getSummaryFieldBuilder();
            }
        }
        @Override
        public BundleBuilder clear() {
            // Resets the superclass state, including unknown fields, then every field; nested
            // single-field builders are disposed, while an existing items builder is kept but
            // emptied, with items set to null because that builder owns the list.
            super.clear();
            bitField = 0;
            header = null;
            if (headerBuilder != null) {
                headerBuilder.dispose();
                headerBuilder = null;
            }
            if (itemsBuilder == null) {
                items = Collections.emptyList();
            } else {
                items = null;
                itemsBuilder.clear();
            }
            bitField = (bitField & ~0x00000002);
            footer = null;
            if (footerBuilder != null) {
                footerBuilder.dispose();
                footerBuilder = null;
            }
            summary = null;
            if (summaryBuilder != null) {
                summaryBuilder.dispose();
                summaryBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return DetailsProto.detailsDescriptor;
        }

        @Override
        public ServiceProvider getDefaultInstanceForType() {
            return ServiceProvider.getDefaultInstance();
        }

        @Override
        public ServiceProvider build() {
            // Throws only when result.isInitialized() is false; otherwise it returns the same
            // message buildPartial built.
            ServiceProvider result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ServiceProvider buildPartial() {
            // The constructor hands unknown fields to the superclass; items and the submessages
            // are copied in by the two helpers below.
            ServiceProvider result = new ServiceProvider(this);
            // Items are handed over first; buildPartialItems clears the mutable bit, so a builder
            // whose only bit was 0x2 reaches the next test with bitField 0 and skips
            // buildPartial0.
            buildPartialItems(result);
            if (bitField != 0) {
                buildPartial0(result);
            }
            // onBuilt lets the builder tell its parent that a message was produced.
            onBuilt();
            return result;
        }

        /**
         * Transfers the item list, freezing it when this builder owns it.
         */
        private void buildPartialItems(ServiceProvider result) {
            if (itemsBuilder == null) {
                if (((bitField & 0x00000002) != 0)) {
                    // Freezing and clearing the bit means the next add in this builder copies the
                    // list via ensureItemsMutable instead of changing the list now held by the
                    // built message.
                    items = Collections.unmodifiableList(items);
                    bitField = (bitField & ~0x00000002);
                }
                result.items = items;
            } else {
                // With a field builder active, items is null and the list comes from
                // itemsBuilder.build().
                result.items = itemsBuilder.build();
            }
        }

        private void buildPartial0(ServiceProvider result) {
            // Translates builder bits to message bits: 0x1 (header) stays 0x1, 0x4 (footer)
            // becomes 0x2, and 0x8 (summary) sets no bit because the message tests summary by
            // null. For example, builder bits 0x1|0x4|0x8 = 13 give message bits 0x1|0x2 = 3.
            int from_bitField = bitField;
            int to_bitField = 0;
            if (((from_bitField & 0x00000001) != 0)) {
                // Takes the value from the nested builder when one exists, because header is null
                // while headerBuilder owns it.
                result.header = headerBuilder == null
                        ? header
                        : headerBuilder.build();
                to_bitField |= 0x00000001;
            }
            if (((from_bitField & 0x00000004) != 0)) {
                result.footer = footerBuilder == null
                        ? footer
                        : footerBuilder.build();
                to_bitField |= 0x00000002;
            }
            if (((from_bitField & 0x00000008) != 0)) {
                result.summary = summaryBuilder == null
                        ? summary
                        : summaryBuilder.build();
            }
            // ORed into result.bitField, which is still 0 on a message created by buildPartial.
            result.bitField = result.bitField | to_bitField;
        }

        @Override
        public BundleBuilder clone() {
            // This and the overrides below only narrow the return type to BundleBuilder, so calls
            // can be chained without casts.
            return super.clone();
        }
        @Override
        public BundleBuilder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public BundleBuilder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public BundleBuilder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public BundleBuilder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public BundleBuilder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public final BundleBuilder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        @Override
        public final BundleBuilder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
        @Override
        public BundleBuilder mergeFrom(Message other) {
            // A ServiceProvider takes the typed path below; any other message is merged by the
            // superclass's descriptor-based merge.
            if (other instanceof ServiceProvider) {
                return mergeFrom((ServiceProvider)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public BundleBuilder mergeFrom(ServiceProvider other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == ServiceProvider.getDefaultInstance()) return this;
            // Header, footer and summary merge field by field into what is already set, while
            // items are appended after the existing ones.
            if (other.hasHeader()) {
                mergeHeader(other.getHeader());
            }
            if (itemsBuilder == null) {
                if (!other.items.isEmpty()) {
                    // When this list is empty, other's list is shared instead of copied and the
                    // mutable bit is cleared, so a later add copies it first and leaves other
                    // untouched.
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        // Otherwise the list is made private and mutable before appending.
                        ensureItemsMutable();
                        items.addAll(other.items);
                    }
                    onChanged();
                }
            } else {
                if (!other.items.isEmpty()) {
                    // An empty items builder is dropped and other's list is shared directly, and a
                    // new field builder is recreated only when alwaysUseFieldBuilders requires
                    // one.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField = (bitField & ~0x00000002);
                        itemsBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getItemsFieldBuilder() : null;
                    } else {
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
            }
            if (other.hasFooter()) {
                mergeFooter(other.getFooter());
            }
            if (other.hasSummary()) {
                mergeSummary(other.getSummary());
            }
            // Unknown fields of other are merged too, so wire data this schema does not read
            // carries over.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Returns true unconditionally, so build never throws because a field is missing.
            return true;
        }

        @Override
        public BundleBuilder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected at once rather than at the first nested message.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop; each known tag
                    // is the field number shifted left by 3 ORed with wire type 2, e.g. field 3
                    // gives (3 << 3) | 2 = 26.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Each occurrence of field 1 appends one parsed item, so repeated tags
                            // accumulate in wire order.
                            Item2 m =
                                    input.readMessage(
                                            Item2.parser(),
                                            extensionRegistry);
                            if (itemsBuilder == null) {
                                ensureItemsMutable();
                                items.add(m);
                            } else {
                                itemsBuilder.addMessage(m);
                            }
                            break;
                        } // case 10
                        case 18: {
                            // Summary is read into its nested builder, so a second occurrence of
                            // field 2 merges into the first instead of replacing it; header and
                            // footer below behave the same way.
                            input.readMessage(
                                    getSummaryFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            // Builder bit 0x8 records summary presence; buildPartial0 needs it to
                            // copy summary into the message.
                            bitField |= 0x00000008;
                            break;
                        } // case 18
                        case 26: {
                            input.readMessage(
                                    getHeaderFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField |= 0x00000001;
                            break;
                        } // case 26
                        case 34: {
                            input.readMessage(
                                    getFooterFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField |= 0x00000004;
                            break;
                        } // case 34
                        default: {
                            // Unrecognized tags are stored in the unknown field set instead of
                            // failing the parse.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException when the parse error only wraps one.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, so a parent builder still learns of
                // fields read before the error.
                onChanged();
            } // finally
            return this;
        }
        // bit 1: header is set, bit 2: items list is mutable, bit 4: footer is set, bit 8: summary is set
        private int bitField;
        /**
         * Starts as the shared immutable empty list; bit 0x2 tells whether this builder owns a
         * private ArrayList it may change.
         */
        private List<Item2> items = Collections.emptyList();
        private void ensureItemsMutable() {
            // Copy-on-write: the first change after a share or a build copies the list; for
            // example, after mergeFrom shares other.items, addItem first copies it into a new
            // ArrayList and sets 0x2.
            if (!((bitField & 0x00000002) != 0)) {
                items = new ArrayList<Item2>(items);
                bitField |= 0x00000002;
            }
        }

        /**
         * Null until getItemsFieldBuilder or alwaysUseFieldBuilders creates it; from then on it
         * owns the items and the items field is null.
         */
        private RepeatedFieldBuilderV3<
                Item2, Item2.ItemBuilder, ItemOrBuilder> itemsBuilder;

        public java.util.List<Item2> getItemsList() {
            if (itemsBuilder == null) {
                // Wrapped as unmodifiable, so callers cannot change the list without going through
                // ensureItemsMutable and onChanged.
                return Collections.unmodifiableList(items);
            } else {
                return itemsBuilder.getMessageList();
            }
        }

        public int getItemsCount() {
            if (itemsBuilder == null) {
                return items.size();
            } else {
                return itemsBuilder.getCount();
            }
        }

        public Item2 getItem(int index) {
            if (itemsBuilder == null) {
                return items.get(index);
            } else {
                return itemsBuilder.getMessage(index);
            }
        }

        /**
         * Replaces the element at index without changing the count; throws
         * IndexOutOfBoundsException for an index outside the list, and in the direct-list path
         * rejects null.
         */
        public BundleBuilder setItem(
                int index, Item2 value) {
            if (itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.set(index, value);
                onChanged();
            } else {
                itemsBuilder.setMessage(index, value);
            }
            return this;
        }
        /**
         * Builds builderForValue at call time and stores the resulting message.
         */
        public BundleBuilder setItem(
                int index, Item2.ItemBuilder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsMutable();
                items.set(index, builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Appends at the end; in the direct-list path a null value throws before the list is
         * copied.
         */
        public BundleBuilder addItem(Item2 value) {
            if (itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);
                onChanged();
            } else {
                itemsBuilder.addMessage(value);
            }
            return this;
        }
        /**
         * Inserts at index, shifting later items up; index may equal getItemsCount() to append.
         */
        public BundleBuilder addItem(
                int index, Item2 value) {
            if (itemsBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(index, value);
                onChanged();
            } else {
                itemsBuilder.addMessage(index, value);
            }
            return this;
        }
        public BundleBuilder addItem(
                Item2.ItemBuilder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsMutable();
                items.add(builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.addMessage(builderForValue.build());
            }
            return this;
        }
        public BundleBuilder addItem(
                int index, Item2.ItemBuilder builderForValue) {
            if (itemsBuilder == null) {
                ensureItemsMutable();
                items.add(index, builderForValue.build());
                onChanged();
            } else {
                itemsBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Adds every value in iteration order after the existing items.
         */
        public BundleBuilder addAllItems(
                Iterable<? extends Item2> values) {
            if (itemsBuilder == null) {
                ensureItemsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, items);
                onChanged();
            } else {
                itemsBuilder.addAllMessages(values);
            }
            return this;
        }
        /**
         * Resets to the shared empty list instead of clearing in place, because the current list
         * may be held by a built message.
         */
        public BundleBuilder clearItems() {
            if (itemsBuilder == null) {
                items = Collections.emptyList();
                bitField = (bitField & ~0x00000002);
                onChanged();
            } else {
                itemsBuilder.clear();
            }
            return this;
        }
        /**
         * Copies first if the list is shared, then removes the element at index, shifting later
         * ones down.
         */
        public BundleBuilder removeItems(int index) {
            if (itemsBuilder == null) {
                ensureItemsMutable();
                items.remove(index);
                onChanged();
            } else {
                itemsBuilder.remove(index);
            }
            return this;
        }
        public Item2.ItemBuilder getItemsBuilder(
                int index) {
            // Forces creation of itemsBuilder, after which the direct items list is no longer used
            // by this builder.
            return getItemsFieldBuilder().getBuilder(index);
        }
        public ItemOrBuilder getItemOrBuilder(
                int index) {
            // Returns the stored message directly when no field builder exists.
            if (itemsBuilder == null) {
                return items.get(index);                        } else {
                return itemsBuilder.getMessageOrBuilder(index);
            }
        }
        public java.util.List<? extends ItemOrBuilder>
        getItemsOrBuilderList() {
            // With a field builder, returns its view, whose elements may be live builders rather
            // than built messages.
            if (itemsBuilder != null) {
                return itemsBuilder.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(items);
            }
        }
        public Item2.ItemBuilder addItemBuilder() {
            // Appends a default item and returns its builder; changes made through it appear in
            // the list this builder later builds.
            return getItemsFieldBuilder().addBuilder(
                    Item2.getDefaultInstance());
        }
        public Item2.ItemBuilder addItemBuilder(
                int index) {
            return getItemsFieldBuilder().addBuilder(
                    index, Item2.getDefaultInstance());
        }
        public java.util.List<Item2.ItemBuilder>
        getItemsBuilderList() {
            // Creates the items field builder if needed and returns one builder per item.
            return getItemsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Item2, Item2.ItemBuilder, ItemOrBuilder>
        getItemsFieldBuilder() {
            // Hands the current list to the new builder along with bit 0x2, which tells it whether
            // the list is privately owned or must be copied before a change; items is then nulled
            // so only one owner remains.
            if (itemsBuilder == null) {
                itemsBuilder = new RepeatedFieldBuilderV3<
                        Item2, Item2.ItemBuilder, ItemOrBuilder>(
                        items,
                        ((bitField & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                items = null;
            }
            return itemsBuilder;
        }

        private Header2 header;
        private SingleFieldBuilderV3<
                Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder;
        /**
         * @return Whether the header field is set.
         */
        public boolean hasHeader() {
            // The builder also uses bit 0x1 for header presence, matching the message.
            return ((bitField & 0x00000001) != 0);
        }
        /**
         * @return The header.
         */
        public Header2 getHeader() {
            // While headerBuilder is absent, header holds the value directly, or is null when
            // unset.
            if (headerBuilder == null) {
                return header == null ? Header2.getDefaultInstance() : header;
            } else {
                return headerBuilder.getMessage();
            }
        }
        public BundleBuilder setHeader(Header2 value) {
            // A null header throws here; clearHeader is the way to unset it.
            if (headerBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                header = value;
            } else {
                headerBuilder.setMessage(value);
            }
            // Sets the presence bit after storing, so hasHeader reports true even for a
            // default-valued header.
            bitField |= 0x00000001;
            onChanged();
            return this;
        }
        public BundleBuilder setHeader(
                BytesMessageBuilder builderForValue) {
            if (headerBuilder == null) {
                // Builds builderForValue at call time and stores the resulting message.
                header = builderForValue.build();
            } else {
                headerBuilder.setMessage(builderForValue.build());
            }
            bitField |= 0x00000001;
            onChanged();
            return this;
        }
        public BundleBuilder mergeHeader(Header2 value) {
            if (headerBuilder == null) {
                // Merges into the current header only when one is set and differs from the default
                // instance; otherwise value is adopted as it is, so merging into an unset header
                // just stores value.
                if (((bitField & 0x00000001) != 0) &&
                        header != null &&
                        header != Header2.getDefaultInstance()) {
                    // getHeaderBuilder moves the current header into a nested builder, which then
                    // merges value field by field.
                    getHeaderBuilder().mergeFrom(value);
                } else {
                    header = value;
                }
            } else {
                headerBuilder.mergeFrom(value);
            }
            bitField |= 0x00000001;
            onChanged();
            return this;
        }
        public BundleBuilder clearHeader() {
            // Clears the bit and both storage paths, so a later buildPartial leaves result.header
            // null.
            bitField = (bitField & ~0x00000001);
            header = null;
            if (headerBuilder != null) {
                headerBuilder.dispose();
                headerBuilder = null;
            }
            onChanged();
            return this;
        }
        public BytesMessageBuilder getHeaderBuilder() {
            // Marks the header present before returning its builder, so even an untouched builder
            // makes the header appear in the built message.
            bitField |= 0x00000001;
            onChanged();
            return getHeaderFieldBuilder().getBuilder();
        }
        public HeaderOrBuilder getHeaderOrBuilder() {
            // With a nested builder, returns its live view rather than a built message.
            if (headerBuilder != null) {
                return headerBuilder.getMessageOrBuilder();
            } else {
                return header == null ?
                        Header2.getDefaultInstance() : header;
            }
        }
        private SingleFieldBuilderV3<
                Header2, BytesMessageBuilder, HeaderOrBuilder>
        getHeaderFieldBuilder() {
            // Seeds the nested builder with the current header or its default, then nulls header
            // so headerBuilder alone holds the value.
            if (headerBuilder == null) {
                headerBuilder = new SingleFieldBuilderV3<
                        Header2, BytesMessageBuilder, HeaderOrBuilder>(
                        getHeader(),
                        getParentForChildren(),
                        isClean());
                header = null;
            }
            return headerBuilder;
        }

        private Body summary;
        private SingleFieldBuilderV3<
                Body, ResultBuilder, BodyOrBuilder> summaryBuilder;
        /**
         * @return Whether the summary field is set.
         */
        public boolean hasSummary() {
            // Unlike the message, the builder tracks summary presence with bit 0x8.
            return ((bitField & 0x00000008) != 0);
        }
        /**
         * @return The summary.
         */
        public Body getSummary() {
            if (summaryBuilder == null) {
                return summary == null ? Body.getDefaultInstance() : summary;
            } else {
                return summaryBuilder.getMessage();
            }
        }
        public BundleBuilder setSummary(Body value) {
            // A null summary throws in the direct path; clearSummary is the way to unset it.
            if (summaryBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                summary = value;
            } else {
                summaryBuilder.setMessage(value);
            }
            bitField |= 0x00000008;
            onChanged();
            return this;
        }
        public BundleBuilder setSummary(
                ResultBuilder builderForValue) {
            if (summaryBuilder == null) {
                // Builds builderForValue at call time and stores the resulting message.
                summary = builderForValue.build();
            } else {
                summaryBuilder.setMessage(builderForValue.build());
            }
            bitField |= 0x00000008;
            onChanged();
            return this;
        }
        public BundleBuilder mergeSummary(Body value) {
            if (summaryBuilder == null) {
                // Merges field by field only when a set, non-default summary exists; otherwise
                // value replaces the field outright.
                if (((bitField & 0x00000008) != 0) &&
                        summary != null &&
                        summary != Body.getDefaultInstance()) {
                    getSummaryBuilder().mergeFrom(value);
                } else {
                    summary = value;
                }
            } else {
                summaryBuilder.mergeFrom(value);
            }
            bitField |= 0x00000008;
            onChanged();
            return this;
        }
        public BundleBuilder clearSummary() {
            // Clearing bit 0x8 makes buildPartial0 skip summary, so the built message's summary
            // stays null and hasSummary is false.
            bitField = (bitField & ~0x00000008);
            summary = null;
            if (summaryBuilder != null) {
                summaryBuilder.dispose();
                summaryBuilder = null;
            }
            onChanged();
            return this;
        }
        public ResultBuilder getSummaryBuilder() {
            // Marks summary present before returning its builder, so it is copied into the built
            // message even if left untouched.
            bitField |= 0x00000008;
            onChanged();
            return getSummaryFieldBuilder().getBuilder();
        }
        public BodyOrBuilder getSummaryOrBuilder() {
            // With a nested builder, returns its live view rather than a built message.
            if (summaryBuilder != null) {
                return summaryBuilder.getMessageOrBuilder();
            } else {
                return summary == null ?
                        Body.getDefaultInstance() : summary;
            }
        }
        private SingleFieldBuilderV3<
                Body, ResultBuilder, BodyOrBuilder>
        getSummaryFieldBuilder() {
            // Seeds the nested builder with the current summary or its default, then nulls summary
            // so summaryBuilder alone holds it.
            if (summaryBuilder == null) {
                summaryBuilder = new SingleFieldBuilderV3<
                        Body, ResultBuilder, BodyOrBuilder>(
                        getSummary(),
                        getParentForChildren(),
                        isClean());
                summary = null;
            }
            return summaryBuilder;
        }

        private BytesPayload footer;
        private SingleFieldBuilderV3<
                BytesPayload, BlobBuilder, BlobOrBuilder> footerBuilder;
        /**
         * @return Whether the footer field is set.
         */
        public boolean hasFooter() {
            // The builder tracks footer with bit 0x4; buildPartial0 maps it to the message's 0x2.
            return ((bitField & 0x00000004) != 0);
        }
        /**
         * @return The footer.
         */
        public BytesPayload getFooter() {
            if (footerBuilder == null) {
                // While footerBuilder is absent, footer holds the value directly, or is null when
                // unset.
                return footer == null ? BytesPayload.DEFAULT_INSTANCE : footer;
            } else {
                return footerBuilder.getMessage();
            }
        }
        public BundleBuilder setFooter(BytesPayload value) {
            if (footerBuilder == null) {
                // A null footer throws in the direct path; clearFooter is the way to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                footer = value;
            } else {
                footerBuilder.setMessage(value);
            }
            bitField |= 0x00000004;
            onChanged();
            return this;
        }
        public BundleBuilder setFooter(
                BlobBuilder builderForValue) {
            if (footerBuilder == null) {
                // Builds builderForValue at call time and stores the resulting message.
                footer = builderForValue.build();
            } else {
                footerBuilder.setMessage(builderForValue.build());
            }
            bitField |= 0x00000004;
            onChanged();
            return this;
        }
        public BundleBuilder mergeFooter(BytesPayload value) {
            if (footerBuilder == null) {
                // Same rule as mergeHeader: merge into a set, non-default footer, otherwise store
                // value as it is.
                if (((bitField & 0x00000004) != 0) &&
                        footer != null &&
                        footer != BytesPayload.DEFAULT_INSTANCE) {
                    getFooterBuilder().mergeFrom(value);
                } else {
                    footer = value;
                }
            } else {
                footerBuilder.mergeFrom(value);
            }
            bitField |= 0x00000004;
            onChanged();
            return this;
        }
        public BundleBuilder clearFooter() {
            // Clearing bit 0x4 makes buildPartial0 skip the footer, so the built message reports
            // hasFooter false.
            bitField = (bitField & ~0x00000004);
            footer = null;
            if (footerBuilder != null) {
                footerBuilder.dispose();
                footerBuilder = null;
            }
            onChanged();
            return this;
        }
        public BlobBuilder getFooterBuilder() {
            // Marks the footer present before returning its builder, so it is serialized even if
            // left untouched.
            bitField |= 0x00000004;
            onChanged();
            return getFooterFieldBuilder().getBuilder();
        }
        public BlobOrBuilder getFooterOrBuilder() {
            // With a nested builder, returns its live view rather than a built message.
            if (footerBuilder != null) {
                return footerBuilder.getMessageOrBuilder();
            } else {
                return footer == null ?
                        BytesPayload.DEFAULT_INSTANCE : footer;
            }
        }
        private SingleFieldBuilderV3<
                BytesPayload, BlobBuilder, BlobOrBuilder>
        getFooterFieldBuilder() {
            // Seeds the nested builder with the current footer or the default, then nulls footer
            // so footerBuilder alone holds it.
            if (footerBuilder == null) {
                footerBuilder = new SingleFieldBuilderV3<
                        BytesPayload, BlobBuilder, BlobOrBuilder>(
                        getFooter(),
                        getParentForChildren(),
                        isClean());
                footer = null;
            }
            return footerBuilder;
        }
    }

    /**
     * Created once in the static initializer; newBuilder, toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final ServiceProvider DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ServiceProvider();
    }

    public static ServiceProvider getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ServiceProvider>
            PARSER = new AbstractParser<ServiceProvider>() {
        @Override
        public ServiceProvider parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            BundleBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is attached to the exception, so
                // callers can inspect what was decoded before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped as InvalidProtocolBufferException, the only
                // checked exception this method declares.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<ServiceProvider> parser() {
        // Returns the same parser that every static parseFrom overload uses.
        return PARSER;
    }

    @Override
    public Parser<ServiceProvider> getParserForType() {
        // Instance access to PARSER, used when only a message object is at hand.
        return PARSER;
    }

    @Override
    public ServiceProvider getDefaultInstanceForType() {
        // Returns the shared empty message; both this class and its builder report it as the
        // default instance.
        return DEFAULT_INSTANCE;
    }
}
