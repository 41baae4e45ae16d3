package com.bribetra.dot.se;

import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Internal;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Message;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.messages.BuilderParents;
import com.bribetra.dot.messages.Header2;

import java.io.IOException;

/** One eye-gaze liveness segment: the corner and its image. */
public final class Item2 extends GeneratedMessageV3 implements ItemOrBuilder {
    public static final int CORNER_FIELD_NUMBER = 1;
    int corner_ = 0;
    public static final int IMAGE_FIELD_NUMBER = 2;
    Header2 image_ = null;
    private byte memoizedIsInitialized = -1;

    Item2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Item2() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Item2();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return com.bribetra.dot.messages.DetailsProto.summaryDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.bribetra.dot.messages.DetailsProto.summaryAccessorTable.ensureFieldAccessorsInitialized(Item2.class, Item2.ItemBuilder.class);
    }

    public int getCornerValue() {
        return corner_;
    }

    public Item2.Corner getCorner() {
        Item2.Corner result = Item2.Corner.forNumber(corner_);
        return result == null ? Item2.Corner.UNRECOGNIZED : result;
    }

    public Header2 getImage() {
        return image_ == null ? Header2.DEFAULT_INSTANCE : image_;
    }

    public static enum Corner implements com.bribetra.dot.protobuf.ProtocolMessageEnum {
        TOP_LEFT(0),
        TOP_RIGHT(1),
        BOTTOM_RIGHT(2),
        BOTTOM_LEFT(3),
        UNRECOGNIZED(-1);

        private final int value;

        Corner(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static Corner forNumber(int value) {
            switch (value) {
                case 0:
                    return TOP_LEFT;
                case 1:
                    return TOP_RIGHT;
                case 2:
                    return BOTTOM_RIGHT;
                case 3:
                    return BOTTOM_LEFT;
                default:
                    return null;
            }
        }

        @Override
        public final com.bribetra.dot.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final com.bribetra.dot.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static com.bribetra.dot.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return com.bribetra.dot.messages.DetailsProto.fileDescriptor.getEnumTypes().get(0);
        }

        public static Corner valueOf(com.bribetra.dot.protobuf.Descriptors.EnumValueDescriptor desc) {
            return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (corner_ != 0) {
            output.writeEnum(1, corner_);
        }
        if (image_ != null) {
            output.writeMessage(2, image_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (corner_ != 0) {
            size += CodedOutputStream.computeEnumSize(1, corner_);
        }
        if (image_ != null) {
            size += CodedOutputStream.computeMessageSize(2, image_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Item2)) return super.equals(obj);
        Item2 other = (Item2) obj;
        if (!(corner_ == other.corner_)) return false;
        if (!(java.util.Objects.equals(image_, other.image_))) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + corner_;
        hash = (37 * hash) + 2;
        hash = (53 * hash) + java.util.Objects.hashCode(image_);
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Item2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Item2.ItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Item2.ItemBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Item2.ItemBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Item2.ItemBuilder() : new Item2.ItemBuilder().mergeFrom(this);
    }

    @Override
    protected Item2.ItemBuilder newBuilderForType(BuilderParent parent) {
        return new Item2.ItemBuilder(parent);
    }

    public static final Item2 DEFAULT_INSTANCE = new Item2();

    public static Item2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Item2> PARSER = new AbstractParser<Item2>() {
        @Override
        public Item2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Item2.ItemBuilder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<Item2> parser() {
        return PARSER;
    }

    @Override
    public Parser<Item2> getParserForType() {
        return PARSER;
    }

    @Override
    public Item2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class ItemBuilder extends GeneratedMessageV3.Builder<ItemBuilder> implements ItemOrBuilder {
        private int bitField0_;
        private int corner_ = 0;
        private Header2 image_ = null;

        public ItemBuilder() {
        }

        private ItemBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return com.bribetra.dot.messages.DetailsProto.summaryAccessorTable.ensureFieldAccessorsInitialized(Item2.class, ItemBuilder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return com.bribetra.dot.messages.DetailsProto.summaryDescriptor;
        }

        @Override
        public Item2 getDefaultInstanceForType() {
            return Item2.DEFAULT_INSTANCE;
        }

        @Override
        public ItemBuilder clear() {
            super.clear();
            bitField0_ = 0;
            corner_ = 0;
            image_ = null;
            return this;
        }

        @Override
        public Item2 build() {
            Item2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Item2 buildPartial() {
            Item2 result = new Item2(this);
            int from = bitField0_;
            if ((from & 1) != 0) {
                result.corner_ = corner_;
            }
            if ((from & 2) != 0) {
                result.image_ = image_;
            }
            onBuilt();
            return result;
        }

        @Override
        public ItemBuilder mergeFrom(Message other) {
            if (other instanceof Item2) {
                return mergeFrom((Item2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public ItemBuilder mergeFrom(Item2 other) {
            if (other == Item2.DEFAULT_INSTANCE) return this;
            if (other.corner_ != 0) {
                setCornerValue(other.corner_);
            }
            if (other.image_ != null) {
                setImage(other.image_);
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                        case 8: {
                            corner_ = input.readEnum();
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            image_ = input.readMessage(Header2.PARSER, extensionRegistry);
                            bitField0_ |= 2;
                            break;
                        }
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        }

        public ItemBuilder setCornerValue(int value) {
            corner_ = value;
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        public ItemBuilder setCorner(Item2.Corner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            return setCornerValue(value.getNumber());
        }

        public Item2.Corner getCorner() {
            Item2.Corner result = Item2.Corner.forNumber(corner_);
            return result == null ? Item2.Corner.UNRECOGNIZED : result;
        }

        public ItemBuilder clearCorner() {
            bitField0_ &= ~1;
            corner_ = Item2.DEFAULT_INSTANCE.corner_;
            onChanged();
            return this;
        }

        public ItemBuilder setImage(Header2 value) {
            image_ = value;
            bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Header2 getImage() {
            return image_;
        }

        public ItemBuilder clearImage() {
            bitField0_ &= ~2;
            image_ = Item2.DEFAULT_INSTANCE.image_;
            onChanged();
            return this;
        }


    }
}
