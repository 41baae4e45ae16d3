/*
 * Accumulates a single bytes field for a BytesPayload message and turns it into that message.
 * Values arrive through setData, through mergeData from another BytesPayload, or by reading field
 * 1 from a coded input stream. Each path stores into data_ and sets bit 0 of bitField.
 * buildPartial copies data_ into the new message only when that bit is set, and clear resets both,
 * so the bit, not the contents, decides whether the value is carried over.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.Message;

import java.util.Objects;

public final class BlobBuilder extends GeneratedMessageV3.Builder implements BlobOrBuilder {
  /**
   * Presence bits: only bit 0x1 is used, and it marks that data_ holds an explicitly set value,
   * even an empty one.
   */
  public int bitField;
  public ByteString data_ = ByteString.EMPTY;

  public BlobBuilder() {}

  public BlobBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return DependencyFileDescriptors.blobDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Completes the shared accessor table for the BytesPayload and BlobBuilder pair on first use
    // before returning it, so reflective setField and clearField calls can find the data field.
    return DependencyFileDescriptors.blobAccessorTable
        .ensureFieldAccessorsInitialized(BytesPayload.class, (Class) BlobBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof BytesPayload) {
      return mergeData((BytesPayload)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final BlobBuilder mergeData(BytesPayload m) {
    // Merging the shared default instance does nothing and skips onChanged. Otherwise data
    // overwrites this builder's value unless it is the ByteString.EMPTY instance itself, so an
    // empty source never erases data already set here.
    if (m == BytesPayload.DEFAULT_INSTANCE) return this;
    ByteString data = m.data;
    if (data != ByteString.EMPTY) {
      setData(data);
    }
    this.mergeUnknownFields(m.getUnknownFields());
    this.onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final BlobBuilder mergeFrom(
      com.bribetra.dot.protobuf.CodedInputStream input,
      com.bribetra.dot.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // A null registry is rejected before any bytes are consumed.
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
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited bytes value; a
          // later occurrence replaces an earlier one.
          case 10:
            {
              data_ = input.readBytes();
              bitField |= 0x00000001;
              break;
            } // case 10
          default:
            {
              // Unrecognised tags are kept as unknown fields, and a false return ends reading of
              // this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (com.bribetra.dot.protobuf.InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the parse error wraps one. onChanged still runs
      // in finally, so listeners see whatever was read before the failure.
      throw e.unwrapIOException();
    } finally {
      onChanged();
    } // finally
    return this;
  }

  public final void setData(ByteString value) {
    data_ = Objects.requireNonNull(value);
    bitField |= 0x00000001;
    onChanged();
  }

  @Override
  public final BytesPayload build() {
    BytesPayload result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final BytesPayload buildPartial() {
    BytesPayload result = new BytesPayload(this);
    // With no bits set, the result keeps the value its constructor gave it; data_ is copied only
    // when bit 0 marks it as set.
    if (bitField != 0) {
      if ((bitField & 0x00000001) != 0) {
        result.data = data_;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return BytesPayload.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    bitField = 0;
    data_ = ByteString.EMPTY;
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (BlobBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field, Object value) {
    return (BlobBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field) {
    return (BlobBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      com.bribetra.dot.protobuf.Descriptors.OneofDescriptor oneof) {
    return (BlobBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
    return (BlobBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field, Object value) {
    return (BlobBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final com.bribetra.dot.protobuf.UnknownFieldSet unknownFields) {
    return (BlobBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final com.bribetra.dot.protobuf.UnknownFieldSet unknownFields) {
    return (BlobBuilder) super.mergeUnknownFields(unknownFields);
  }

}
