/*
 * Defines a protocol-buffer message with a repeated string list (field 1), optional text (2), a
 * string-keyed map of IntListMessage values (4), a repeated message list (5), optional
 * sub-messages (6, 7, 9) and optional bytes (8). Bits in presenceBits mark which optional fields
 * are set, and equals, hashCode, getSerializedSize and writeTo read or compare an optional field
 * only when its bit is set. getSerializedSize and hashCode cache their results in the inherited
 * memoizedSize and memoizedHashCode. Building goes through DocumentBuilder, parsing through
 * PARSER, and both rely on DEFAULT_INSTANCE, which the static initializer creates.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.LazyStringArrayList;
import com.bribetra.dot.protobuf.LazyStringList;
import com.bribetra.dot.protobuf.MapField;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.MessageLite;
import com.bribetra.dot.protobuf.MessageOrBuilder;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

/**
 * Immutable-style message type whose optional sub-messages may be null even when their presence
 * bit is set, so every reader substitutes the type's DEFAULT_INSTANCE in that case.
 */
public final class RecordMessage extends GeneratedMessageV3
        implements
        MessageOrBuilder {

    /**
     * Called reflectively by the base class to create a blank instance through the no-argument
     * constructor.
     */
    @Override
    public final Object newInstance(
            UnusedPrivateParameter unused) {
        return new RecordMessage();
    }

    /**
     * Builder constructor: optional fields start at their empty defaults with presenceBits left at
     * zero, so nothing counts as set until the builder's state is applied.
     */
    public RecordMessage(DocumentBuilder builder) {
        super(builder);
        Integer.parseInt("87");
        text = StringDecoder.decode(new byte[0]);
        payload = ByteString.EMPTY;
        initState = (byte) -1;
    }

    /**
     * Field 1 values, read with getRaw so each entry may be held as a String or a ByteString.
     */
    public LazyStringList names_;

    // Presence bits: 1 text, 2 sub record, 4 detail record, 8 payload, 16 info record
    public int presenceBits;

    /**
     * Field 5 entries, cast to MessageLite when sized and written; starts as an immutable empty
     * list.
     */
    public List messages_;

    /**
     * Shared empty message returned by getDefaultInstanceForType and used as the seed for
     * newBuilderForType.
     */
    public static final RecordMessage DEFAULT_INSTANCE;
    /**
     * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte initState;
    /**
     * Backing store for map field 4; may stay null, so read it through getStringMapField rather
     * than directly.
     */
    public MapField stringMapField;
    public volatile String text;

    /**
     * Field 6, meaningful only while bit 2 of presenceBits is set.
     */
    public Header subRecord;

    /**
     * Field 7, meaningful only while bit 4 is set.
     */
    public DetailRecord detailRecord;

    /**
     * Field 8, meaningful only while bit 8 is set; starts as ByteString.EMPTY.
     */
    public ByteString payload;

    /**
     * Field 9, meaningful only while bit 16 is set.
     */
    public InfoRecord infoRecord;

    public static final Parser PARSER;

    /**
     * Both this method and the next return the same inherited flag.
     */
    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * No-argument constructor used for DEFAULT_INSTANCE and newInstance; the repeated fields start
     * as empty immutable lists, so they must be replaced, not mutated.
     */
    public RecordMessage() {
        Integer.parseInt("28");
        text = StringDecoder.decode(new byte[0]);
        ByteString empty = payload = ByteString.EMPTY;
        initState = (byte) -1;
        names_ = LazyStringArrayList.EMPTY;
        Integer.parseInt("-19");
        text = StringDecoder.decode(new byte[0]);
        messages_ = Collections.emptyList();
        payload = empty;
    }

    /**
     * A null backing field yields an empty map field keyed by the default entry, without storing
     * it, so callers never see null.
     */
    public final MapField getStringMapField() {
        MapField field = stringMapField;
        return field == null ? MapField.emptyMapField(
                MetadataEntryHolder.defaultEntry) : field;
    }

    @Override
    public final DocumentBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned and the merge
        // is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new DocumentBuilder();
        }

        return new DocumentBuilder().mergeFrom(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RecordMessage)) {
            // Objects of another type are compared by the superclass rule.
            return super.equals(obj);
        } else {
            RecordMessage other = (RecordMessage) obj;
            if (!names_.equals(other.names_)) {
                return false;
            } else if ((presenceBits & 1) != 0 != ((other.presenceBits & 1) != 0)) {
                return false;
            } else {
                if ((presenceBits & 1) != 0) {
                    String ownText = this.text;
                    if (ownText == null) {
                        ownText = ((ByteString) (Object) ownText).toStringUtf8();
                        this.text = ownText;
                    }
                    String otherText = other.text;
                    if (otherText == null) {
                        otherText = ((ByteString) (Object) otherText).toStringUtf8();
                        other.text = otherText;
                    }
                    if (!ownText.equals(otherText)) {
                        return false;
                    }
                }

                if ((presenceBits & 2) != 0 != ((other.presenceBits & 2) != 0)) {
                    return false;
                } else {
                    if ((presenceBits & 2) != 0) {
                        // A set but null sub-record compares as the default instance, so null and
                        // an explicit default are equal.
                        if (!(subRecord == null ? Header.DEFAULT_INSTANCE : subRecord)
                                .equals(other.subRecord == null ? Header.DEFAULT_INSTANCE : other.subRecord)) {
                            return false;
                        }
                    }

                    if ((presenceBits & 4) != 0 != ((other.presenceBits & 4) != 0)) {
                        return false;
                    } else {
                        if ((presenceBits & 4) != 0) {
                            if (!(detailRecord == null ? DetailRecord.DEFAULT_INSTANCE : detailRecord)
                                    .equals(other.detailRecord == null ? DetailRecord.DEFAULT_INSTANCE
                                            : other.detailRecord)) {
                                return false;
                            }
                        }

                        // Repeated and map fields carry no presence bit and are compared directly,
                        // the map through getStringMapField so a null backing field equals an
                        // empty map.
                        if (!messages_.equals(other.messages_)) {
                            return false;
                        } else if (!getStringMapField().equals(other.getStringMapField())) {
                            return false;
                        } else if ((presenceBits & 8) != 0 != ((other.presenceBits & 8) != 0)) {
                            return false;
                        } else {
                            if ((presenceBits & 8) != 0) {
                                if (!payload
                                        .equals(other.payload)) {
                                    return false;
                                }
                            }

                            if ((presenceBits & 16) != 0 != ((other.presenceBits & 16) != 0)) {
                                return false;
                            } else {
                                if ((presenceBits & 16) != 0) {
                                    if (!(infoRecord == null ? InfoRecord.DEFAULT_INSTANCE : infoRecord)
                                            .equals(other.infoRecord == null ? InfoRecord.DEFAULT_INSTANCE
                                                    : other.infoRecord)) {
                                        return false;
                                    }
                                }

                                // All declared fields matched, so the unparsed unknown fields
                                // decide the result.
                                return unknownFields.equals(other.unknownFields);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize of -1 means not computed; once cached, later changes to the fields are not
        // reflected.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int dataSize = 0;

        int idx;
        // Sums the untagged string sizes, e.g. names "ab" and "c" give (1+2)+(1+1)=5 bytes.
        for (idx = 0; idx < names_.size(); ++idx) {
            dataSize += computeStringSizeNoTag(names_.getRaw(idx));
        }

        size += dataSize;
        // Adds one tag byte per name, since field 1's tag fits in one byte; the example above
        // totals 5+2=7.
        size += names_.size();
        if ((presenceBits & 1) != 0) {
            size += computeStringSize(2, text);
        }

        // Each map entry is sized as a field-4 message built from a key/value entry, the same form
        // serializeStringMapTo writes.
        for (Map.Entry entry : (Set<Map.Entry>) getStringMapField().getMap().entrySet()) {
            size += CodedOutputStream.computeMessageSize(4,
                    MetadataEntryHolder.defaultEntry.newBuilderForType()
                            .setKey((String) entry.getKey())
                            .setValue((IntListMessage) entry.getValue()).build());
        }

        for (idx = 0; idx < messages_.size(); ++idx) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) messages_
                    .get(idx));
        }

        if ((presenceBits & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(6,
                    subRecord == null ? Header.DEFAULT_INSTANCE : subRecord);
        }

        if ((presenceBits & 4) != 0) {
            size += CodedOutputStream.computeMessageSize(7,
                    detailRecord == null ? DetailRecord.DEFAULT_INSTANCE : detailRecord);
        }

        if ((presenceBits & 8) != 0) {
            size += CodedOutputStream.computeBytesSize(8, payload);
        }

        if ((presenceBits & 16) != 0) {
            size += CodedOutputStream.computeMessageSize(9,
                    infoRecord == null ? InfoRecord.DEFAULT_INSTANCE : infoRecord);
        }

        // Unknown fields are re-emitted on write, so they count toward the size too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        int cached = memoizedHashCode;
        // Zero means not yet computed; a hash that really works out to zero is recomputed on every
        // call.
        if (cached != 0) {
            return cached;
        }
        // Starts from the descriptor's hash, then folds in each present field through
        // HashHelper.mix, passing that field's number.
        int hash = ProtoFileDescriptors.firstMessageDescriptor.hashCode() + 779;
        if (names_.size() > 0) {
            // Empty repeated and map fields are skipped, matching equals, which treats them as
            // equal to absent.
            hash = HashHelper.mix(hash, 37, 1, 53) + names_.hashCode();
        }
        if ((presenceBits & 1) != 0) {
            int mixed = HashHelper.mix(hash, 37, 2, 53);
            String ownText = this.text;
            if (ownText == null) {
                ownText = ((ByteString) (Object) ownText).toStringUtf8();
                this.text = ownText;
            }
            hash = mixed + ownText.hashCode();
        }
        if ((presenceBits & 2) != 0) {
            int mixed = HashHelper.mix(hash, 37, 6, 53);
            hash = mixed + (subRecord == null ? Header.DEFAULT_INSTANCE : subRecord).hashCode();
        }
        if ((presenceBits & 4) != 0) {
            int mixed = HashHelper.mix(hash, 37, 7, 53);
            hash = mixed + (detailRecord == null ? DetailRecord.DEFAULT_INSTANCE : detailRecord).hashCode();
        }
        if (messages_.size() > 0) {
            hash = HashHelper.mix(hash, 37, 5, 53) + messages_.hashCode();
        }
        if (!getStringMapField().getMap().isEmpty()) {
            hash = HashHelper.mix(hash, 37, 4, 53) + getStringMapField().hashCode();
        }
        if ((presenceBits & 8) != 0) {
            hash = HashHelper.mix(hash, 37, 8, 53) + payload.hashCode();
        }
        if ((presenceBits & 16) != 0) {
            int mixed = HashHelper.mix(hash, 37, 9, 53);
            hash = mixed + (infoRecord == null ? InfoRecord.DEFAULT_INSTANCE : infoRecord).hashCode();
        }
        // Unknown fields are added last, after the field hash is scaled by 29.
        int scaled = hash * 29;
        return memoizedHashCode = unknownFields.hashCode() + scaled;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoFileDescriptors.firstMessageAccessorTable.ensureFieldAccessorsInitialized(
                            RecordMessage.class, (Class) DocumentBuilder.class);
    }

    @Override
    public final MapField internalGetMapField(int number) {
        // Field 4 is the only map field; any other number is a caller error.
        if (number == 4) {
            return getStringMapField();
        } else {
            int base = Integer.parseInt("-53");
            byte offset163 = (byte) (base + 163);
            byte offset150 = (byte) (base + 150);
            byte offset161 = (byte) (base + 161);
            byte offset158 = (byte) (base + 158);
            byte offset153 = (byte) (base + 153);
            byte offset85 = (byte) (base + 85);
            byte offset162 = (byte) (base + 162);
            byte offset154 = (byte) (base + 154);
            String format = StringDecoder.decode(new byte[]{(byte) (base + 126), offset163, (byte) (base + 171),
                    offset150, offset161, offset158, offset153, offset85, offset162, offset150,
                    (byte) (base + 165), offset85, (byte) (base + 155), offset158, offset154, offset161, offset153,
                    offset85, offset163, (byte) (base + 170), offset162, (byte) (base + 151), offset154,
                    (byte) (base + 167), (byte) (base + 111), offset85}) + number;
            // Throws with a decoded message text followed by the requested field number.
            throw new RuntimeException(format);
        }
    }

    /**
     * No required fields are checked, so the first call caches 1 and every call returns true
     * unless initState already holds 0.
     */
    @Override
    public final boolean isInitialized() {
        byte state = initState;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            initState = (byte) 1;
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Starts from the shared default so the builder begins empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Builder tied to a parent, used when this message is nested inside another builder.
     */
    @Override
    public final Message.Builder newBuilderForType(BuilderParent builderparent) {
        return new DocumentBuilder(builderparent);
    }

    /**
     * Writes the same fields as getSerializedSize, in ascending field-number order, so the cached
     * size matches the bytes produced.
     */
    @Override
    public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
        int idx;
        for (idx = 0; idx < names_.size(); ++idx) {
            writeString(codedoutputstream, 1, names_.getRaw(idx));
        }

        if ((presenceBits & 1) != 0) {
            writeString(codedoutputstream, 2, text);
        }

        // Writes each map entry as its own field-4 message; an empty map writes nothing.
        serializeStringMapTo(codedoutputstream, getStringMapField(),
                MetadataEntryHolder.defaultEntry, 4);

        for (idx = 0; idx < messages_.size(); ++idx) {
            codedoutputstream.writeMessage(5, (MessageLite) messages_.get(idx));
        }

        if ((presenceBits & 2) != 0) {
            codedoutputstream.writeMessage(6, subRecord == null ? Header.DEFAULT_INSTANCE : subRecord);
        }

        if ((presenceBits & 4) != 0) {
            codedoutputstream.writeMessage(7,
                    detailRecord == null ? DetailRecord.DEFAULT_INSTANCE : detailRecord);
        }

        if ((presenceBits & 8) != 0) {
            codedoutputstream.writeBytes(8, payload);
        }

        if ((presenceBits & 16) != 0) {
            codedoutputstream.writeMessage(9, infoRecord == null ? InfoRecord.DEFAULT_INSTANCE : infoRecord);
        }

        // Unknown fields go last so that parsed-but-unrecognised data survives a round trip.
        unknownFields.writeTo(codedoutputstream);
    }

    static {
        // The default instance is created before the parser, so both exist before any instance
        // method can reach them.
        DEFAULT_INSTANCE = new RecordMessage();
        PARSER = new RecordParser();
    }
}
