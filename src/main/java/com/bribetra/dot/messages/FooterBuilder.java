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

public final class FooterBuilder extends GeneratedMessageV3.Builder<FooterBuilder> implements com.bribetra.dot.protobuf.MessageOrBuilder {
    private int bitField0_;
    private double left_ = 0D;
    private double top_ = 0D;
    private double right_ = 0D;
    private double bottom_ = 0D;

    public FooterBuilder() {
    }

    public FooterBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DependencyFileDescriptors.rectangleAccessorTable.ensureFieldAccessorsInitialized(DetailRecord.class, FooterBuilder.class);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return DependencyFileDescriptors.rectangleDescriptor;
    }

    @Override
    public DetailRecord getDefaultInstanceForType() {
        return DetailRecord.DEFAULT_INSTANCE;
    }

    @Override
    public FooterBuilder clear() {
        super.clear();
        bitField0_ = 0;
        left_ = 0D;
        top_ = 0D;
        right_ = 0D;
        bottom_ = 0D;
        return this;
    }

    @Override
    public DetailRecord build() {
        DetailRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public DetailRecord buildPartial() {
        DetailRecord result = new DetailRecord(this);
        int from = bitField0_;
        if ((from & 1) != 0) {
            result.left_ = left_;
        }
        if ((from & 2) != 0) {
            result.top_ = top_;
        }
        if ((from & 4) != 0) {
            result.right_ = right_;
        }
        if ((from & 8) != 0) {
            result.bottom_ = bottom_;
        }
        onBuilt();
        return result;
    }

    @Override
    public FooterBuilder mergeFrom(Message other) {
        if (other instanceof DetailRecord) {
            return mergeFrom((DetailRecord) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public FooterBuilder mergeFrom(DetailRecord other) {
        if (other == DetailRecord.DEFAULT_INSTANCE) return this;
        if (Double.doubleToRawLongBits(other.left_) != 0) {
            setLeft(other.left_);
        }
        if (Double.doubleToRawLongBits(other.top_) != 0) {
            setTop(other.top_);
        }
        if (Double.doubleToRawLongBits(other.right_) != 0) {
            setRight(other.right_);
        }
        if (Double.doubleToRawLongBits(other.bottom_) != 0) {
            setBottom(other.bottom_);
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public FooterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 9: {
                        left_ = input.readDouble();
                        bitField0_ |= 1;
                        break;
                    }
                    case 17: {
                        top_ = input.readDouble();
                        bitField0_ |= 2;
                        break;
                    }
                    case 25: {
                        right_ = input.readDouble();
                        bitField0_ |= 4;
                        break;
                    }
                    case 33: {
                        bottom_ = input.readDouble();
                        bitField0_ |= 8;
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

    public FooterBuilder setLeft(double value) {
        left_ = value;
        bitField0_ |= 1;
        onChanged();
        return this;
    }

    public double getLeft() {
        return left_;
    }

    public FooterBuilder clearLeft() {
        bitField0_ &= ~1;
        left_ = DetailRecord.DEFAULT_INSTANCE.left_;
        onChanged();
        return this;
    }

    public FooterBuilder setTop(double value) {
        top_ = value;
        bitField0_ |= 2;
        onChanged();
        return this;
    }

    public double getTop() {
        return top_;
    }

    public FooterBuilder clearTop() {
        bitField0_ &= ~2;
        top_ = DetailRecord.DEFAULT_INSTANCE.top_;
        onChanged();
        return this;
    }

    public FooterBuilder setRight(double value) {
        right_ = value;
        bitField0_ |= 4;
        onChanged();
        return this;
    }

    public double getRight() {
        return right_;
    }

    public FooterBuilder clearRight() {
        bitField0_ &= ~4;
        right_ = DetailRecord.DEFAULT_INSTANCE.right_;
        onChanged();
        return this;
    }

    public FooterBuilder setBottom(double value) {
        bottom_ = value;
        bitField0_ |= 8;
        onChanged();
        return this;
    }

    public double getBottom() {
        return bottom_;
    }

    public FooterBuilder clearBottom() {
        bitField0_ &= ~8;
        bottom_ = DetailRecord.DEFAULT_INSTANCE.bottom_;
        onChanged();
        return this;
    }


}
