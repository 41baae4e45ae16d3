package com.bribetra.dot.messages;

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

import java.io.IOException;

/** One elementary file of a travel document: its type and its content. */
public final class Shape extends GeneratedMessageV3 implements ShapeOrBuilder {
    public static final int FILETYPE_FIELD_NUMBER = 1;
    int fileType_ = 0;
    public static final int DATA_FIELD_NUMBER = 2;
    ByteString data_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = -1;

    Shape(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Shape() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Shape();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return TelemetryService.fileMessageDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return TelemetryService.fileMessageAccessorTable.ensureFieldAccessorsInitialized(Shape.class, Shape.Builder.class);
    }

    public int getFileTypeValue() {
        return fileType_;
    }

    public Shape.ElementaryFile getFileType() {
        Shape.ElementaryFile result = Shape.ElementaryFile.forNumber(fileType_);
        return result == null ? Shape.ElementaryFile.UNRECOGNIZED : result;
    }

    public ByteString getData() {
        return data_;
    }

    public static enum ElementaryFile implements com.bribetra.dot.protobuf.ProtocolMessageEnum {
        COM(0),
        SOD(1),
        DG1(2),
        DG2(3),
        DG3(4),
        DG4(5),
        DG5(6),
        DG7(7),
        DG8(8),
        DG9(9),
        DG10(10),
        DG11(11),
        DG12(12),
        DG13(13),
        DG14(14),
        DG15(15),
        DG16(16),
        UNRECOGNIZED(-1);

        private final int value;

        ElementaryFile(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static ElementaryFile forNumber(int value) {
            switch (value) {
                case 0:
                    return COM;
                case 1:
                    return SOD;
                case 2:
                    return DG1;
                case 3:
                    return DG2;
                case 4:
                    return DG3;
                case 5:
                    return DG4;
                case 6:
                    return DG5;
                case 7:
                    return DG7;
                case 8:
                    return DG8;
                case 9:
                    return DG9;
                case 10:
                    return DG10;
                case 11:
                    return DG11;
                case 12:
                    return DG12;
                case 13:
                    return DG13;
                case 14:
                    return DG14;
                case 15:
                    return DG15;
                case 16:
                    return DG16;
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
            return Shape.getDescriptor().getEnumTypes().get(0);
        }

        public static ElementaryFile valueOf(com.bribetra.dot.protobuf.Descriptors.EnumValueDescriptor desc) {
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
        if (fileType_ != 0) {
            output.writeEnum(1, fileType_);
        }
        if (!data_.isEmpty()) {
            output.writeBytes(2, data_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (fileType_ != 0) {
            size += CodedOutputStream.computeEnumSize(1, fileType_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, data_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Shape)) return super.equals(obj);
        Shape other = (Shape) obj;
        if (!(fileType_ == other.fileType_)) return false;
        if (!(data_.equals(other.data_))) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + fileType_;
        hash = (37 * hash) + 2;
        hash = (53 * hash) + data_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Shape parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Shape.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Shape.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Shape.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Shape.Builder() : new Shape.Builder().mergeFrom(this);
    }

    @Override
    protected Shape.Builder newBuilderForType(BuilderParent parent) {
        return new Shape.Builder(parent);
    }

    public static final Shape DEFAULT_INSTANCE = new Shape();

    public static Shape getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<Shape> PARSER = new AbstractParser<Shape>() {
        @Override
        public Shape parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Shape.Builder builder = newBuilder();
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

    public static Parser<Shape> parser() {
        return PARSER;
    }

    @Override
    public Parser<Shape> getParserForType() {
        return PARSER;
    }

    @Override
    public Shape getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ShapeOrBuilder {
        private int bitField0_;
        private int fileType_ = 0;
        private ByteString data_ = ByteString.EMPTY;

        public Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TelemetryService.fileMessageAccessorTable.ensureFieldAccessorsInitialized(Shape.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return TelemetryService.fileMessageDescriptor;
        }

        @Override
        public Shape getDefaultInstanceForType() {
            return Shape.DEFAULT_INSTANCE;
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            fileType_ = 0;
            data_ = ByteString.EMPTY;
            return this;
        }

        @Override
        public Shape build() {
            Shape result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Shape buildPartial() {
            Shape result = new Shape(this);
            int from = bitField0_;
            if ((from & 1) != 0) {
                result.fileType_ = fileType_;
            }
            if ((from & 2) != 0) {
                result.data_ = data_;
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Shape) {
                return mergeFrom((Shape) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(Shape other) {
            if (other == Shape.DEFAULT_INSTANCE) return this;
            if (other.fileType_ != 0) {
                setFileTypeValue(other.fileType_);
            }
            if (!other.data_.isEmpty()) {
                setData(other.data_);
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                            fileType_ = input.readEnum();
                            bitField0_ |= 1;
                            break;
                        }
                        case 18: {
                            data_ = input.readBytes();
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

        public Builder setFileTypeValue(int value) {
            fileType_ = value;
            bitField0_ |= 1;
            onChanged();
            return this;
        }

        public Builder setFileType(Shape.ElementaryFile value) {
            if (value == null) {
                throw new NullPointerException();
            }
            return setFileTypeValue(value.getNumber());
        }

        public int getFileTypeValue() {
            return fileType_;
        }

        public Shape.ElementaryFile getFileType() {
            Shape.ElementaryFile result = Shape.ElementaryFile.forNumber(fileType_);
            return result == null ? Shape.ElementaryFile.UNRECOGNIZED : result;
        }

        public Builder clearFileType() {
            bitField0_ &= ~1;
            fileType_ = Shape.DEFAULT_INSTANCE.fileType_;
            onChanged();
            return this;
        }

        public Builder setData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;
            bitField0_ |= 2;
            onChanged();
            return this;
        }

        public ByteString getData() {
            return data_;
        }

        public Builder clearData() {
            bitField0_ &= ~2;
            data_ = Shape.DEFAULT_INSTANCE.data_;
            onChanged();
            return this;
        }


    }
}
