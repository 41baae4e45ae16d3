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

/** A rectangle with double coordinates (RectangleDouble); its builder is FooterBuilder. */
public final class DetailRecord extends GeneratedMessageV3 implements com.bribetra.dot.protobuf.MessageOrBuilder {
    public static final int LEFT_FIELD_NUMBER = 1;
    double left_ = 0D;
    public static final int TOP_FIELD_NUMBER = 2;
    double top_ = 0D;
    public static final int RIGHT_FIELD_NUMBER = 3;
    double right_ = 0D;
    public static final int BOTTOM_FIELD_NUMBER = 4;
    double bottom_ = 0D;
    private byte memoizedIsInitialized = -1;

    DetailRecord(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private DetailRecord() {
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new DetailRecord();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return DependencyFileDescriptors.rectangleDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.rectangleAccessorTable.ensureFieldAccessorsInitialized(DetailRecord.class, FooterBuilder.class);
    }

    public double getLeft() {
        return left_;
    }

    public double getTop() {
        return top_;
    }

    public double getRight() {
        return right_;
    }

    public double getBottom() {
        return bottom_;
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
        if (Double.doubleToRawLongBits(left_) != 0) {
            output.writeDouble(1, left_);
        }
        if (Double.doubleToRawLongBits(top_) != 0) {
            output.writeDouble(2, top_);
        }
        if (Double.doubleToRawLongBits(right_) != 0) {
            output.writeDouble(3, right_);
        }
        if (Double.doubleToRawLongBits(bottom_) != 0) {
            output.writeDouble(4, bottom_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (Double.doubleToRawLongBits(left_) != 0) {
            size += CodedOutputStream.computeDoubleSize(1, left_);
        }
        if (Double.doubleToRawLongBits(top_) != 0) {
            size += CodedOutputStream.computeDoubleSize(2, top_);
        }
        if (Double.doubleToRawLongBits(right_) != 0) {
            size += CodedOutputStream.computeDoubleSize(3, right_);
        }
        if (Double.doubleToRawLongBits(bottom_) != 0) {
            size += CodedOutputStream.computeDoubleSize(4, bottom_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DetailRecord)) return super.equals(obj);
        DetailRecord other = (DetailRecord) obj;
        if (!(Double.doubleToLongBits(left_) == Double.doubleToLongBits(other.left_))) return false;
        if (!(Double.doubleToLongBits(top_) == Double.doubleToLongBits(other.top_))) return false;
        if (!(Double.doubleToLongBits(right_) == Double.doubleToLongBits(other.right_))) return false;
        if (!(Double.doubleToLongBits(bottom_) == Double.doubleToLongBits(other.bottom_))) return false;
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(left_));
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(top_));
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(right_));
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(bottom_));
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DetailRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FooterBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public FooterBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FooterBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new FooterBuilder() : new FooterBuilder().mergeFrom(this);
    }

    @Override
    protected FooterBuilder newBuilderForType(BuilderParent parent) {
        return new FooterBuilder(parent);
    }

    public static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();

    public static DetailRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Parser<DetailRecord> PARSER = new AbstractParser<DetailRecord>() {
        @Override
        public DetailRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            FooterBuilder builder = newBuilder();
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

    public static Parser<DetailRecord> parser() {
        return PARSER;
    }

    @Override
    public Parser<DetailRecord> getParserForType() {
        return PARSER;
    }

    @Override
    public DetailRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
