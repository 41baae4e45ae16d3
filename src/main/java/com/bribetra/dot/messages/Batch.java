/*
 * Defines an immutable protocol-buffer message with a repeated list of Header2 items (field 1), an
 * optional Body footer (field 2) and an optional BytesPayload header (field 3), plus BatchBuilder,
 * the mutable builder that produces it. Bytes enter through PARSER, which runs a fresh builder's
 * tag loop and returns its buildPartial() result, and a built message writes itself back out in
 * ascending field-number order. The two classes share state only through the static accessors, and
 * they use bitField0 differently: in the builder bit 1 marks an item list the builder owns, bit 2
 * a set header and bit 4 a set footer, while in the message bit 1 alone marks the header. Each
 * builder field starts as a plain value and is moved into a lazily created field builder on first
 * nested-builder access, after which that field builder holds the data.
 */
package com.bribetra.dot.messages;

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
 * A built batch gets its fields through the static accessors during BatchBuilder.buildPartial; the
 * cached size, hash and initialization flag assume those fields stay as buildPartial left them,
 * which is also what lets one DEFAULT_INSTANCE stand for every empty batch.
 */
public final class Batch extends GeneratedMessageV3 implements BatchOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * The header uses field number 3 and the footer 2, so on the wire the footer is written before
     * the header even though the header is declared first.
     */
    public static final int HEADER_FIELD_NUMBER = 3;
    public static final int FOOTER_FIELD_NUMBER = 2;
    /**
     * Created in the static block with an empty item list and no header or footer; newBuilder and
     * the parser both start from it.
     */
    private static final Batch DEFAULT_INSTANCE;
    
    private static final Parser<Batch> PARSER;
    /**
     * In the message only bit 1 is read, and it means a header is present; the footer's presence
     * is judged by a non-null footer reference instead.
     */
    private int bitField0;
    /**
     * Starts as the shared empty list; after building it is whatever list buildPartialItems handed
     * over, either an unmodifiable wrapper of the builder's list or the list built by the repeated
     * field builder.
     */
    private List<Header2> items;
    private BytesPayload header;
    private Body footer;
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    
    private Batch(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    
    /**
     * Called only for DEFAULT_INSTANCE and by newInstance; the shared empty list makes
     * getItemCount return 0 without allocating.
     */
    private Batch() {
        this.items = Collections.emptyList();
    }
    
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NativeCallRegistry.descriptor;
    }
    
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NativeCallRegistry.fieldAccessorTable.ensureFieldAccessorsInitialized(
                Batch.class, Batch.BatchBuilder.class);
    }
    
    public List<Header2> getItemList() {
        return this.items;
    }
    
    public List<? extends HeaderOrBuilder> getItemOrBuilderList() {
        return this.items;
    }
    
    public int getItemCount() {
        return this.items.size();
    }
    
    public Header2 getItem(int index) {
        return this.items.get(index);
    }
    
    public HeaderOrBuilder getItemOrBuilder(int index) {
        return this.items.get(index);
    }
    
    public boolean hasHeader() {
        return (this.bitField0 & 1) != 0;
    }
    
    /**
     * Returns the shared BytesPayload default rather than null when no header was built, so
     * callers need no null check; hasHeader is the way to tell an absent header from an empty one.
     */
    public BytesPayload getHeader() {
        return this.header == null ? BytesPayload.DEFAULT_INSTANCE : this.header;
    }
    
    public BlobOrBuilder getHeaderOrBuilder() {
        return this.header == null ? BytesPayload.DEFAULT_INSTANCE : this.header;
    }
    
    /**
     * Unlike hasHeader, presence comes from the reference itself; buildInto stores a footer only
     * when the builder's bit 4 is set, so null here means none was set.
     */
    public boolean hasFooter() {
        return this.footer != null;
    }
    
    public Body getFooter() {
        return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
    }
    
    public BodyOrBuilder getFooterOrBuilder() {
        return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
    }
    
    /**
     * There is no field-level check, so the first call caches 1 and every call reports true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }
    
    /**
     * Writes one length-delimited record per item under field 1, then the footer as field 2, then
     * the header as field 3, then the unknown fields kept from parsing. Example: two items and a
     * header produce tags 10, 10 and 26 in that order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, this.items.get(i));
        }
        
        if (this.footer != null) {
            output.writeMessage(2, this.getFooter());
        }
        
        if ((this.bitField0 & 1) != 0) {
            output.writeMessage(3, this.getHeader());
        }
        
        this.getUnknownFields().writeTo(output);
    }
    
    /**
     * memoizedSize holds -1 until the first call computes and stores the total. Example: one item
     * whose encoded body is 5 bytes costs 1 tag byte, 1 length byte and the 5 bytes, so 7 in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            
            int i;
            for (i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
            }
            
            if (this.footer != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getFooter());
            }
            
            if ((this.bitField0 & 1) != 0) {
                size += CodedOutputStream.computeMessageSize(3, this.getHeader());
            }
            
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Compares items, then header presence and content, then footer presence and content, then
     * unknown fields; any object that is not a Batch is handed to the inherited equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Batch)) {
            return super.equals(obj);
        } else {
            Batch other = (Batch) obj;
            if (!this.getItemList().equals(other.getItemList())) {
                return false;
            } else if (this.hasHeader() != other.hasHeader()) {
                return false;
            } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                return false;
            } else if (this.hasFooter() != other.hasFooter()) {
                return false;
            } else if (this.hasFooter() && !this.getFooter().equals(other.getFooter())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }
    
    /**
     * Cached in memoizedHashCode with 0 meaning not yet computed, so a hash that happens to work
     * out to 0 is recomputed on every call. Each present field mixes in its field number (37 *
     * hash + number) and then its value (53 * hash + value hash), so the same value under
     * different fields hashes differently; the order here is items, header, footer, unlike
     * writeTo.
     */
    public int hashCode() {
        int code = this.memoizedHashCode;
        if (code != 0) {
            return code;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // An empty item list adds nothing, matching equals, which treats any two empty lists
            // as equal.
            if (this.getItemCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getItemList().hashCode();
            }
            
            if (this.hasHeader()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getHeader().hashCode();
            }
            
            if (this.hasFooter()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getFooter().hashCode();
            }
            
            hash = 29 * hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }
    
    static {
        // newBuilder goes through DEFAULT_INSTANCE.toBuilder(), so the parser's builders depend on
        // this instance existing.
        DEFAULT_INSTANCE = new Batch();
        PARSER = new AbstractParser<Batch>() {
            // Returns whatever was read: on any failure the partial message from buildPartial is
            // attached to the thrown InvalidProtocolBufferException through setUnfinishedMessage,
            // plain IOExceptions are wrapped and an UninitializedMessageException is converted;
            // buildPartial skips the initialization check.
            public Batch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                BatchBuilder builder = Batch.newBuilder();
                
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }
                
                return builder.buildPartial();
            }
        };
    }
    
    /**
     * Every parseFrom overload delegates to PARSER; the byte, ByteBuffer and ByteString forms
     * throw InvalidProtocolBufferException, while the stream forms go through parseWithIOException
     * so real I/O errors surface as IOException.
     */
    public static Batch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Batch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Batch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Batch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Batch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static Batch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Batch parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static Batch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix and then that many bytes as one Batch, so several batches can
     * follow each other in one stream.
     */
    public static Batch parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static Batch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static Batch parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static Batch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    public BatchBuilder newBuilderForType() {
        return newBuilder();
    }
    
    public static BatchBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    
    /**
     * Starts from an empty builder and merges prototype in; merging the default instance changes
     * nothing because mergeFrom(Batch) returns early for it.
     */
    public static BatchBuilder newBuilder(Batch prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public BatchBuilder toBuilder() {
        // The default instance skips the merge since it has nothing to copy; the int argument only
        // selects the public constructor.
        return this == DEFAULT_INSTANCE ? new BatchBuilder(0) : (new BatchBuilder(0)).mergeFrom(this);
    }
    
    /**
     * The builder is created with parent as its parent, for use as a nested builder inside another
     * message's builder.
     */
    public BatchBuilder newBuilderForType(BuilderParent parent) {
        return new BatchBuilder(parent, 0);
    }
    
    public static Batch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static Parser<Batch> parser() {
        return PARSER;
    }
    
    public Parser<Batch> getParserForType() {
        return PARSER;
    }
    
    public Batch getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    
    public Object newInstance(UnusedPrivateParameter parameter) {
        return new Batch();
    }
    
    /**
     * Both return the inherited alwaysUseFieldBuilders flag; when it is true each BatchBuilder
     * creates its three field builders in the constructor instead of on demand.
     */
    public static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
    
    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
    
    // Accessors used by BatchBuilder to fill in a message it builds.
    public static void setBitField0(Batch message, int bitField0) {
        message.bitField0 = bitField0;
    }
    
    public static List getItems(Batch message) {
        return message.items;
    }
    
    public static void setItems(Batch message, List items) {
        message.items = items;
    }
    
    public static void setHeader(Batch message, BytesPayload header) {
        message.header = header;
    }
    
    public static void setFooter(Batch message, Body footer) {
        message.footer = footer;
    }
    
    public static int getBitField0(Batch message) {
        return message.bitField0;
    }
    
    /**
     * Lets BatchBuilder.buildPartial create a message; the cast picks the private overload instead
     * of calling this constructor again.
     */
    public Batch(BatchBuilder builder) {
        this((GeneratedMessageV3.Builder<?>) builder);
    }
    
    /**
     * Each field is held either as a plain value or by its field builder, not both: the
     * getXFieldBuilder methods move the plain value into a new field builder and null the plain
     * field, so each accessor checks the field builder first.
     */
    public static final class BatchBuilder extends GeneratedMessageV3.Builder<BatchBuilder> implements BatchOrBuilder {
        /**
         * Bit 1: items is this builder's own ArrayList and may be changed in place; bit 2: header
         * set; bit 4: footer set. The masks -2, -3 and -5 equal ~1, ~2 and ~4 and each clears one
         * bit.
         */
        private int bitField0;
        /**
         * Can be shared with a built message or adopted from another Batch until
         * ensureItemsMutable copies it.
         */
        private List<Header2> items = Collections.emptyList();
        private RepeatedFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> itemsFieldBuilder;
        private BytesPayload header;
        private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> headerFieldBuilder;
        private Body footer;
        private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> footerFieldBuilder;
        
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NativeCallRegistry.descriptor;
        }
        
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NativeCallRegistry.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Batch.class, Batch.BatchBuilder.class);
        }
        
        private BatchBuilder() {
            this.maybeForceBuilders();
        }
        
        private BatchBuilder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilders();
        }
        
        public BatchBuilder(int unused) {
            this();
        }
        
        /**
         * With the flag on, all three field builders exist from the start, so every accessor takes
         * its field-builder branch.
         */
        private void maybeForceBuilders() {
            if (Batch.shouldUseFieldBuilders()) {
                this.getItemsFieldBuilder();
                this.getHeaderFieldBuilder();
                this.getFooterFieldBuilder();
            }
        
        }
        
        /**
         * Items keep an existing field builder and only empty it, while header and footer field
         * builders are disposed and dropped, so the next header or footer access starts again from
         * plain fields.
         */
        public BatchBuilder clear() {
            super.clear();
            this.bitField0 = 0;
            if (this.itemsFieldBuilder == null) {
                this.items = Collections.emptyList();
            } else {
                this.items = null;
                this.itemsFieldBuilder.clear();
            }
        
            this.bitField0 &= -2;
            this.header = null;
            if (this.headerFieldBuilder != null) {
                this.headerFieldBuilder.dispose();
                this.headerFieldBuilder = null;
            }
        
            this.footer = null;
            if (this.footerFieldBuilder != null) {
                this.footerFieldBuilder.dispose();
                this.footerFieldBuilder = null;
            }
        
            return this;
        }
        
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NativeCallRegistry.descriptor;
        }
        
        public Batch getDefaultInstanceForType() {
            return Batch.getDefaultInstance();
        }
        
        /**
         * Because Batch.isInitialized returns true, this initialization check does not throw.
         */
        public Batch build() {
            Batch result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }
        
        /**
         * buildPartialItems runs first and hands the item list over; buildInto reads only bits 2
         * and 4, and when bitField0 is 0 it is skipped, leaving the message with bitField0 0 and
         * null header and footer.
         */
        public Batch buildPartial() {
            Batch result = new Batch(this);
            this.buildPartialItems(result);
            if (this.bitField0 != 0) {
                this.buildInto(result);
            }
        
            this.onBuilt();
            return result;
        }
        
        /**
         * Wraps the builder's own list as unmodifiable and clears bit 1, so the message and
         * builder now share that list and the next edit through the builder makes a fresh copy via
         * ensureItemsMutable instead of changing the built message.
         */
        private void buildPartialItems(Batch result) {
            if (this.itemsFieldBuilder == null) {
                if ((this.bitField0 & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0 &= -2;
                }
        
                Batch.setItems(result, this.items);
            } else {
                Batch.setItems(result, this.itemsFieldBuilder.build());
            }
        
        }
        
        /**
         * Maps builder bits to message bits: bit 2 (header set) becomes message bit 1, while bit 4
         * only copies the footer reference. Example: builder bits 6 give the message bitField0 1
         * and a non-null footer.
         */
        private void buildInto(Batch result) {
            int to_bitField0_ = 0;
            int from_bitField0_ = this.bitField0;
            if ((from_bitField0_ & 2) != 0) {
                Batch.setHeader(result, this.headerFieldBuilder == null ? this.header : this.headerFieldBuilder.build());
                to_bitField0_ |= 1;
            }
        
            if ((from_bitField0_ & 4) != 0) {
                Batch.setFooter(result, this.footerFieldBuilder == null ? this.footer : this.footerFieldBuilder.build());
            }
        
            Batch.setBitField0(result, Batch.getBitField0(result) | to_bitField0_);
        }
        
        /**
         * A Batch takes the typed merge below; any other message goes to the inherited
         * field-by-field merge.
         */
        public BatchBuilder mergeFrom(Message other) {
            if (other instanceof Batch) {
                return this.mergeFrom((Batch)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        
        /**
         * Items are appended, header and footer are merged into any existing value, and unknown
         * fields are combined.
         */
        public BatchBuilder mergeFrom(Batch other) {
            if (other == Batch.getDefaultInstance()) {
                return this;
            } else {
                if (this.itemsFieldBuilder == null) {
                    if (!Batch.getItems(other).isEmpty()) {
                        // An empty builder adopts other's list by reference and clears bit 1,
                        // avoiding a copy; the first later edit copies it through
                        // ensureItemsMutable, so other's list is left untouched. Example: merging
                        // a 3-item batch into an empty builder and then adding one item copies the
                        // 3 into a new list and appends, giving 4.
                        if (this.items.isEmpty()) {
                            this.items = Batch.getItems(other);
                            this.bitField0 &= -2;
                        } else {
                            this.ensureItemsMutable();
                            this.items.addAll(Batch.getItems(other));
                        }
        
                        this.onChanged();
                    }
                } else if (!Batch.getItems(other).isEmpty()) {
                    // An empty field builder is thrown away and other's list adopted by reference
                    // as in the plain case; a new field builder is created only when builders are
                    // forced, otherwise the builder goes back to plain-list mode.
                    if (this.itemsFieldBuilder.isEmpty()) {
                        this.itemsFieldBuilder.dispose();
                        this.itemsFieldBuilder = null;
                        this.items = Batch.getItems(other);
                        this.bitField0 &= -2;
                        this.itemsFieldBuilder = Batch.isAlwaysUseFieldBuilders() ? this.getItemsFieldBuilder() : null;
                    } else {
                        this.itemsFieldBuilder.addAllMessages(Batch.getItems(other));
                    }
                }
        
                if (other.hasFooter()) {
                    this.mergeFooter(other.getFooter());
                }
        
                if (other.hasHeader()) {
                    this.mergeHeader(other.getHeader());
                }
        
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }
        
        public final boolean isInitialized() {
            return true;
        }
        
        /**
         * A tag is the field number shifted left by 3 joined with wire type 2, so 10, 18 and 26
         * are fields 1, 2 and 3; tag 0 ends the input, and reading also stops when
         * parseUnknownField returns false. A null extensionRegistry is rejected before anything is
         * read.
         */
        public BatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;
                    
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Each field 1 record appends one item, so the list keeps stream
                                // order.
                                Header2 item = input.readMessage(Header2.PARSER, extensionRegistry);
                                if (this.itemsFieldBuilder == null) {
                                    this.ensureItemsMutable();
                                    this.items.add(item);
                                } else {
                                    this.itemsFieldBuilder.addMessage(item);
                                }
                                break;
                            case 18:
                                // Reading into the footer's existing nested builder means a second
                                // field 2 record merges into the first rather than replacing it;
                                // bit 4 is set only after the read succeeds.
                                input.readMessage(this.getFooterFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0 |= 4;
                                break;
                            case 26:
                                // Same merge behaviour as the footer, for field 3, with bit 2
                                // marking the header as set.
                                input.readMessage(this.getHeaderFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0 |= 2;
                                break;
                            default:
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when one is wrapped;
                    // the finally block still calls onChanged, so data read before a failure is
                    // flagged.
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }
            
                return this;
            }
        }
        
        /**
         * Copy-on-write: only the first call after adopting or freezing a list copies it, and bit
         * 1 makes later calls skip the copy.
         */
        private void ensureItemsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.items = new ArrayList(this.items);
                this.bitField0 |= 1;
            }
        
        }
        
        /**
         * A read-only view, so callers cannot change items without going through
         * ensureItemsMutable.
         */
        public List<Header2> getItemList() {
            if (this.itemsFieldBuilder == null) {
                return Collections.unmodifiableList(this.items);
            } else {
                return this.itemsFieldBuilder.getMessageList();
            }
        }
        
        public int getItemCount() {
            if (this.itemsFieldBuilder == null) {
                return this.items.size();
            } else {
                return this.itemsFieldBuilder.getCount();
            }
        }
        
        public Header2 getItem(int index) {
            if (this.itemsFieldBuilder == null) {
                return this.items.get(index);
            } else {
                return this.itemsFieldBuilder.getMessage(index);
            }
        }
        
        /**
         * Null is rejected up front only in plain mode; in builder mode RepeatedFieldBuilderV3
         * receives the value. An index outside the list makes List.set throw
         * IndexOutOfBoundsException.
         */
        public BatchBuilder setItem(int index, Header2 value) {
            if (this.itemsFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
        
                this.ensureItemsMutable();
                this.items.set(index, value);
                this.onChanged();
            } else {
                this.itemsFieldBuilder.setMessage(index, value);
            }
        
            return this;
        }
        
        /**
         * The nested builder is built immediately, so later edits to builderForValue do not reach
         * this list.
         */
        public BatchBuilder setItem(int index, BytesMessageBuilder builderForValue) {
            if (this.itemsFieldBuilder == null) {
                this.ensureItemsMutable();
                this.items.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.itemsFieldBuilder.setMessage(index, builderForValue.build());
            }
        
            return this;
        }
        
        public BatchBuilder addItem(Header2 value) {
            if (this.itemsFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
        
                this.ensureItemsMutable();
                this.items.add(value);
                this.onChanged();
            } else {
                this.itemsFieldBuilder.addMessage(value);
            }
        
            return this;
        }
        
        public BatchBuilder addItem(int index, Header2 value) {
            if (this.itemsFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
        
                this.ensureItemsMutable();
                this.items.add(index, value);
                this.onChanged();
            } else {
                this.itemsFieldBuilder.addMessage(index, value);
            }
        
            return this;
        }
        
        public BatchBuilder addItem(BytesMessageBuilder builderForValue) {
            if (this.itemsFieldBuilder == null) {
                this.ensureItemsMutable();
                this.items.add(builderForValue.build());
                this.onChanged();
            } else {
                this.itemsFieldBuilder.addMessage(builderForValue.build());
            }
        
            return this;
        }
        
        public BatchBuilder addItem(int index, BytesMessageBuilder builderForValue) {
            if (this.itemsFieldBuilder == null) {
                this.ensureItemsMutable();
                this.items.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.itemsFieldBuilder.addMessage(index, builderForValue.build());
            }
        
            return this;
        }
        
        /**
         * Makes the list owned first, then adds the values in iteration order through the library
         * helper.
         */
        public BatchBuilder addAllItems(Iterable<? extends Header2> values) {
            if (this.itemsFieldBuilder == null) {
                this.ensureItemsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                this.onChanged();
            } else {
                this.itemsFieldBuilder.addAllMessages(values);
            }
        
            return this;
        }
        
        /**
         * Plain mode goes back to the shared empty list and clears bit 1, so the next add copies
         * into a new ArrayList.
         */
        public BatchBuilder clearItems() {
            if (this.itemsFieldBuilder == null) {
                this.items = Collections.emptyList();
                this.bitField0 &= -2;
                this.onChanged();
            } else {
                this.itemsFieldBuilder.clear();
            }
        
            return this;
        }
        
        public BatchBuilder removeItem(int index) {
            if (this.itemsFieldBuilder == null) {
                this.ensureItemsMutable();
                this.items.remove(index);
                this.onChanged();
            } else {
                this.itemsFieldBuilder.remove(index);
            }
        
            return this;
        }
        
        /**
         * These methods switch items to builder mode; the returned builder is live, so its edits
         * appear in the next build.
         */
        public BytesMessageBuilder getItemBuilder(int index) {
            return this.getItemsFieldBuilder().getBuilder(index);
        }
        
        public HeaderOrBuilder getItemOrBuilder(int index) {
            return this.itemsFieldBuilder == null ? this.items.get(index) : this.itemsFieldBuilder.getMessageOrBuilder(index);
        }
        
        public List<? extends HeaderOrBuilder> getItemOrBuilderList() {
            return this.itemsFieldBuilder != null ? this.itemsFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.items);
        }
        
        public BytesMessageBuilder addItemBuilder() {
            return this.getItemsFieldBuilder().addBuilder(Header2.DEFAULT_INSTANCE);
        }
        
        public BytesMessageBuilder addItemBuilder(int index) {
            return this.getItemsFieldBuilder().addBuilder(index, Header2.DEFAULT_INSTANCE);
        }
        
        public List<BytesMessageBuilder> getItemBuilderList() {
            return this.getItemsFieldBuilder().getBuilderList();
        }
        
        /**
         * Passes the current list and whether it is already owned (bit 1) to the repeated field
         * builder, then nulls items so all later item access goes through the field builder.
         */
        private RepeatedFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> getItemsFieldBuilder() {
            if (this.itemsFieldBuilder == null) {
                this.itemsFieldBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                this.items = null;
            }
        
            return this.itemsFieldBuilder;
        }
        
        public boolean hasHeader() {
            return (this.bitField0 & 2) != 0;
        }
        
        public BytesPayload getHeader() {
            if (this.headerFieldBuilder == null) {
                return this.header == null ? BytesPayload.DEFAULT_INSTANCE : this.header;
            } else {
                return this.headerFieldBuilder.getMessage();
            }
        }
        
        /**
         * Bit 2 is set in both modes; null is rejected only in plain mode.
         */
        public BatchBuilder setHeader(BytesPayload value) {
            if (this.headerFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
        
                this.header = value;
            } else {
                this.headerFieldBuilder.setMessage(value);
            }
        
            this.bitField0 |= 2;
            this.onChanged();
            return this;
        }
        
        public BatchBuilder setHeader(BlobBuilder builderForValue) {
            if (this.headerFieldBuilder == null) {
                this.header = builderForValue.build();
            } else {
                this.headerFieldBuilder.setMessage(builderForValue.build());
            }
        
            this.bitField0 |= 2;
            this.onChanged();
            return this;
        }
        
        /**
         * If a non-default header is already set, value is passed to mergeData on the header's
         * builder (getHeaderBuilder switches the header to builder mode); otherwise value replaces
         * the stored header. Example: on an unset header, mergeHeader(x) stores x itself.
         */
        public BatchBuilder mergeHeader(BytesPayload value) {
            if (this.headerFieldBuilder == null) {
                if ((this.bitField0 & 2) != 0 && this.header != null && this.header != BytesPayload.DEFAULT_INSTANCE) {
                    this.getHeaderBuilder().mergeData(value);
                } else {
                    this.header = value;
                }
            } else {
                this.headerFieldBuilder.mergeFrom(value);
            }
        
            this.bitField0 |= 2;
            this.onChanged();
            return this;
        }
        
        /**
         * Clears bit 2 (-3 is ~2) and drops both the plain value and the field builder, so
         * hasHeader turns false and getHeader returns the default.
         */
        public BatchBuilder clearHeader() {
            this.bitField0 &= -3;
            this.header = null;
            if (this.headerFieldBuilder != null) {
                this.headerFieldBuilder.dispose();
                this.headerFieldBuilder = null;
            }
        
            this.onChanged();
            return this;
        }
        
        /**
         * Marks the header as set even if the caller never edits it, so calling this alone makes
         * the built batch report hasHeader true with an empty header.
         */
        public BlobBuilder getHeaderBuilder() {
            this.bitField0 |= 2;
            this.onChanged();
            return this.getHeaderFieldBuilder().getBuilder();
        }
        
        public BlobOrBuilder getHeaderOrBuilder() {
            if (this.headerFieldBuilder != null) {
                return this.headerFieldBuilder.getMessageOrBuilder();
            } else {
                return this.header == null ? BytesPayload.DEFAULT_INSTANCE : this.header;
            }
        }
        
        /**
         * Seeds from getHeader(), so an unset header starts as BytesPayload's default instance.
         */
        private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> getHeaderFieldBuilder() {
            if (this.headerFieldBuilder == null) {
                this.headerFieldBuilder = new SingleFieldBuilderV3<>(this.getHeader(), this.getParentForChildren(), this.isClean());
                this.header = null;
            }
        
            return this.headerFieldBuilder;
        }
        
        public boolean hasFooter() {
            return (this.bitField0 & 4) != 0;
        }
        
        public Body getFooter() {
            if (this.footerFieldBuilder == null) {
                return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
            } else {
                return this.footerFieldBuilder.getMessage();
            }
        }
        
        public BatchBuilder setFooter(Body value) {
            if (this.footerFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
        
                this.footer = value;
            } else {
                this.footerFieldBuilder.setMessage(value);
            }
        
            this.bitField0 |= 4;
            this.onChanged();
            return this;
        }
        
        public BatchBuilder setFooter(ResultBuilder builderForValue) {
            if (this.footerFieldBuilder == null) {
                this.footer = builderForValue.build();
            } else {
                this.footerFieldBuilder.setMessage(builderForValue.build());
            }
        
            this.bitField0 |= 4;
            this.onChanged();
            return this;
        }
        
        /**
         * Same rule as mergeHeader: a non-default footer already set is merged into through
         * mergeValue on its builder, otherwise value replaces it.
         */
        public BatchBuilder mergeFooter(Body value) {
            if (this.footerFieldBuilder == null) {
                if ((this.bitField0 & 4) != 0 && this.footer != null && this.footer != Body.DEFAULT_INSTANCE) {
                    this.getFooterBuilder().mergeValue(value);
                } else {
                    this.footer = value;
                }
            } else {
                this.footerFieldBuilder.mergeFrom(value);
            }
        
            this.bitField0 |= 4;
            this.onChanged();
            return this;
        }
        
        /**
         * Clears bit 4 (-5 is ~4) and drops the plain value and field builder, so the next build
         * leaves the footer null.
         */
        public BatchBuilder clearFooter() {
            this.bitField0 &= -5;
            this.footer = null;
            if (this.footerFieldBuilder != null) {
                this.footerFieldBuilder.dispose();
                this.footerFieldBuilder = null;
            }
        
            this.onChanged();
            return this;
        }
        
        /**
         * Marks the footer as set even without edits, so the built batch gets an empty, non-null
         * footer.
         */
        public ResultBuilder getFooterBuilder() {
            this.bitField0 |= 4;
            this.onChanged();
            return this.getFooterFieldBuilder().getBuilder();
        }
        
        public BodyOrBuilder getFooterOrBuilder() {
            if (this.footerFieldBuilder != null) {
                return this.footerFieldBuilder.getMessageOrBuilder();
            } else {
                return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
            }
        }
        
        /**
         * Seeds from getFooter(), so an unset footer starts as Body's default instance.
         */
        private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> getFooterFieldBuilder() {
            if (this.footerFieldBuilder == null) {
                this.footerFieldBuilder = new SingleFieldBuilderV3<>(this.getFooter(), this.getParentForChildren(), this.isClean());
                this.footer = null;
            }
        
            return this.footerFieldBuilder;
        }
        
        /**
         * These overrides pass straight to the inherited versions and only narrow the return type
         * to BatchBuilder for chaining.
         */
        public BatchBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }
        
        public BatchBuilder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        public BatchBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        /**
         * Used by newBuilderForType(parent) to create a builder attached to a parent.
         */
        public BatchBuilder(BuilderParent parent, int unused) {
            this(parent);
        }
        
        public BatchBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (BatchBuilder) super.setRepeatedField(field, index, value);
        }
        
        public BatchBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (BatchBuilder) super.addRepeatedField(field, value);
        }
        
        public final BatchBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (BatchBuilder) super.setUnknownFields(unknownFields);
        }
        
        public final BatchBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (BatchBuilder) super.mergeUnknownFields(unknownFields);
        }
        
        /**
         * Copies through the inherited clone, cast back to BatchBuilder.
         */
        public BatchBuilder clone() {
            return (BatchBuilder) super.clone();
        }
    }
}
