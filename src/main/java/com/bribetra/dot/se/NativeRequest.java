/*
 * Defines an immutable-style request message with four protobuf fields: a header envelope, a
 * numeric kind, a card-session body and a trailer. It also defines a mutable Builder that
 * assembles one. Data enters either through Builder setters or through the static parseFrom
 * overloads, which all funnel into PARSER and then into Builder.mergeFrom(CodedInputStream, ...).
 * buildPartial creates an empty message and copies in only the fields whose presence bits are set
 * in bitField0_, using the static setters at the end of the class. Serialization, size, equality
 * and hashing read the message's own fields and omit unset sub-messages and a zero kind.
 */
package com.bribetra.dot.se;

import com.bribetra.dot.messages.*;
import com.bribetra.dot.protobuf.AbstractParser;
import com.bribetra.dot.protobuf.ByteString;
import com.bribetra.dot.protobuf.CodedInputStream;
import com.bribetra.dot.protobuf.CodedOutputStream;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ExtensionRegistryLite;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import com.bribetra.dot.protobuf.InvalidProtocolBufferException;
import com.bribetra.dot.protobuf.Parser;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Unset sub-message fields are held as null and reported through has*(); the get* accessors
 * substitute the type's default instance, so callers never receive null from them.
 */
public final class NativeRequest extends GeneratedMessageV3 implements
    NativeRequestOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Casts to the superclass builder type so that the private constructor below is chosen rather
   * than this one again.
   */
  public NativeRequest(Builder builder) {
    this((GeneratedMessageV3.Builder<?>) builder);
  }
  /**
   * Only initializes kind to 0; header, body and trailer stay null until
   * Builder.buildPartialHelper copies them in through the static setters.
   */
  private NativeRequest(com.bribetra.dot.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.kind = 0;
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; every field is unset and kind is 0.
   */
  private NativeRequest() {
    kind = 0;
  }

  @Override
  public Object newInstance(UnusedPrivateParameter parameter) {
    return new NativeRequest();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TelemetryService.firstMessageDescriptor;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return TelemetryService.firstMessageAccessorTable
        .ensureFieldAccessorsInitialized(
            NativeRequest.class, Builder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * The field numbers are the ones used in writeTo and folded into the tags that Builder.mergeFrom
   * switches on, computed as (field << 3) | wire type, so header with number 1 and
   * length-delimited type 2 gives tag 10.
   */
  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * A null value means the header was never set; hasHeader reports exactly that.
   */
  private PageEnvelope header;
  /**
   * @return Whether the header field is set.
   */
  public boolean hasHeader() {
    return header != null;
  }
  /**
   * @return The header.
   */
  public PageEnvelope getHeader() {
    // Falls back to the shared default PageEnvelope, so reading an unset header yields an empty
    // message rather than null.
    return header == null ? PageEnvelope.getDefaultInstance() : header;
  }
  public PageEnvelopeOrBuilder getHeaderOrBuilder() {
    return header == null ? PageEnvelope.getDefaultInstance() : header;
  }

  public static final int KIND_FIELD_NUMBER = 2;
  /**
   * Stored as the raw wire number and not as the enum, so values this code does not know survive a
   * parse and a reserialize unchanged.
   */
  private int kind;
  /**
   * @return The enum numeric value on the wire for kind.
   */
  public int getKindValue() {
    return kind;
  }
  /**
   * @return The kind.
   */
  public Kind getKind() {
    // Maps 0, 1 and 2 to named constants; any other number, for example 7, becomes UNRECOGNIZED
    // while getKindValue still returns 7.
    Kind result;
    switch (kind) {
      case 0: result = Kind.SCAN_CARD; break;
      case 1: result = Kind.ISSUE_CARD; break;
      case 2: result = Kind.CREATE_AND_WRITE_APPLET; break;
      default: result = null; break;
    }
    return result == null ? Kind.UNRECOGNIZED : result;
  }

  public static final int BODY_FIELD_NUMBER = 3;
  private CardSessionMessage body;
  /**
   * @return Whether the body field is set.
   */
  public boolean hasBody() {
    return body != null;
  }
  /**
   * @return The body.
   */
  public CardSessionMessage getBody() {
    return body == null ? CardSessionMessage.getDefaultInstance() : body;
  }
  public CardSessionMessageOrBuilder getBodyOrBuilder() {
    return body == null ? CardSessionMessage.getDefaultInstance() : body;
  }

  public static final int TRAILER_FIELD_NUMBER = 4;
  private Body trailer;
  /**
   * @return Whether the trailer field is set.
   */
  public boolean hasTrailer() {
    return trailer != null;
  }
  /**
   * @return The trailer.
   */
  public Body getTrailer() {
    return trailer == null ? Body.DEFAULT_INSTANCE : trailer;
  }
  public BodyOrBuilder getTrailerOrBuilder() {
    return trailer == null ? Body.DEFAULT_INSTANCE : trailer;
  }

  /**
   * Cache states: -1 not yet computed, 1 true, 0 false. No field is checked, so the first call
   * always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, followed by any unknown fields retained
    // from parsing.
    if (header != null) {
      output.writeMessage(1, getHeader());
    }
    // A kind of 0 (SCAN_CARD) is the default and is left off the wire; a reader that receives no
    // field 2 therefore also ends up with 0.
    if (kind != Kind.SCAN_CARD.getNumber()) {
      output.writeEnum(2, kind);
    }
    if (body != null) {
      output.writeMessage(3, getBody());
    }
    if (trailer != null) {
      output.writeMessage(4, getTrailer());
    }
    // Re-emits fields that were read but not recognized, so a parse followed by a write does not
    // drop them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; afterwards the cached total is returned without
    // recomputing.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (header != null) {
      size += CodedOutputStream.computeMessageSize(1, getHeader());
    }
    // This must mirror the condition in writeTo exactly, otherwise the computed size would not
    // match the bytes actually written.
    if (kind != Kind.SCAN_CARD.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, kind);
    }
    if (body != null) {
      size += CodedOutputStream.computeMessageSize(3, getBody());
    }
    if (trailer != null) {
      size += CodedOutputStream.computeMessageSize(4, getTrailer());
    }
    // The unknown fields count toward the size because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // For objects of any other type the decision is handed to the superclass comparison.
    if (!(obj instanceof NativeRequest)) {
      return super.equals(obj);
    }
    NativeRequest other = (NativeRequest) obj;

    // Presence is compared first, so an unset header and an explicitly set empty header are not
    // equal.
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    // Compared as raw numbers, so two different unrecognized kinds are unequal even though both
    // map to UNRECOGNIZED.
    if (kind != other.kind) return false;
    if (hasBody() != other.hasBody()) return false;
    if (hasBody()) {
      if (!getBody()
          .equals(other.getBody())) return false;
    }
    if (hasTrailer() != other.hasTrailer()) return false;
    if (hasTrailer()) {
      if (!getTrailer()
          .equals(other.getTrailer())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not computed yet; a hash that actually comes out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeding with the descriptor's hash keeps messages of different types with identical field
    // values from hashing the same way.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHeader()) {
      hash = HashHelper.mix(hash, 37, HEADER_FIELD_NUMBER, 53) + getHeader().hashCode();
    }
    // Kind is mixed in even when it is 0, unlike the sub-messages, which contribute only when
    // present.
    hash = HashHelper.mix(hash, 37, KIND_FIELD_NUMBER, 53) + kind;
    if (hasBody()) {
      hash = HashHelper.mix(hash, 37, BODY_FIELD_NUMBER, 53) + getBody().hashCode();
    }
    if (hasTrailer()) {
      hash = HashHelper.mix(hash, 37, TRAILER_FIELD_NUMBER, 53) + getTrailer().hashCode();
    }
    // Unknown fields also take part, which matches equals, where they are compared too.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-source overload delegates to PARSER; errors surface as
   * InvalidProtocolBufferException, which can carry the partially read message.
   */
  public static NativeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NativeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NativeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NativeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NativeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NativeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads let I/O failures escape as IOException instead of wrapping them.
   */
  public static NativeRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NativeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from a single stream.
   */
  public static NativeRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NativeRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NativeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NativeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a fresh, empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the fields that are present in prototype, following the rules of
   * mergeFrom(NativeRequest).
   */
  public static Builder newBuilder(NativeRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance is special-cased because it has nothing to copy; every other message is
    // merged into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder(0) : new Builder(0).mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // Builders created with a parent report their changes to it through onChanged.
    Builder builder = new Builder(parent, 0);
    return builder;
  }
  /**
   * Each sub-message field is held in one of two places: the plain field while no nested builder
   * exists, or the SingleFieldBuilderV3 once one is requested. When the nested builder is created
   * the plain field is set to null, and from then on the nested builder holds the value.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NativeRequestOrBuilder {
    public static final com.bribetra.dot.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TelemetryService.firstMessageDescriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TelemetryService.firstMessageAccessorTable
          .ensureFieldAccessorsInitialized(
              NativeRequest.class, Builder.class);
    }

    // The int argument is ignored.
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    // The int argument is ignored.
    public Builder(BuilderParent parent, int i) {
      this(parent);
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    /**
     * Resets all presence bits and disposes any nested builders, so later getters fall back to the
     * plain fields, which are now null, and return defaults.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      header = null;
      if (headerBuilder_ != null) {
        headerBuilder_.dispose();
        headerBuilder_ = null;
      }
      kind_ = 0;
      body = null;
      if (bodyBuilder_ != null) {
        bodyBuilder_.dispose();
        bodyBuilder_ = null;
      }
      trailer = null;
      if (trailerBuilder_ != null) {
        trailerBuilder_.dispose();
        trailerBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.bribetra.dot.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return TelemetryService.firstMessageDescriptor;
    }

    @Override
    public NativeRequest getDefaultInstanceForType() {
      return NativeRequest.getDefaultInstance();
    }

    /**
     * The initialization check cannot fail here, because isInitialized always returns true.
     */
    @Override
    public NativeRequest build() {
      NativeRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NativeRequest buildPartial() {
      // The constructor leaves every field unset; when no presence bit is set the helper is
      // skipped and an empty message is returned.
      NativeRequest result = new NativeRequest(this);
      if (bitField0_ != 0) { buildPartialHelper(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies each field whose bit is set, taking the nested builder's built value when one exists;
     * for example, bitField0_ = 0x5 copies header and body but leaves kind at 0 and trailer null.
     */
    private void buildPartialHelper(NativeRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        NativeRequest.setHeader(result, headerBuilder_ == null ? header : headerBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        NativeRequest.setKind(result, kind_);
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        NativeRequest.setBody(result, bodyBuilder_ == null ? body : bodyBuilder_.build());
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        NativeRequest.setTrailer(result, trailerBuilder_ == null ? trailer : trailerBuilder_.build());
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.bribetra.dot.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.bribetra.dot.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
    @Override
    public Builder mergeFrom(com.bribetra.dot.protobuf.Message other) {
      // A NativeRequest goes to the typed merge below; any other message type is merged by the
      // superclass.
      if (other instanceof NativeRequest) {
        return mergeFrom((NativeRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NativeRequest other) {
      // Merging the default instance would change nothing, so it returns at once without calling
      // onChanged.
      if (other == NativeRequest.getDefaultInstance()) return this;
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      // A zero kind is treated as absent, so merging a SCAN_CARD request never overwrites a kind
      // already set here.
      if (other.kind != 0) {
        setKindValue(other.getKindValue());
      }
      if (other.hasBody()) {
        mergeBody(other.getBody());
      }
      if (other.hasTrailer()) {
        mergeTrailer(other.getTrailer());
      }
      // Unknown fields from other are added to this builder's own rather than replacing them.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.bribetra.dot.protobuf.CodedInputStream input,
        com.bribetra.dot.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry is rejected up front so that a null is not discovered only halfway through a
      // nested read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Reads into the nested builder, so a header that appears more than once on the wire
            // is merged into the earlier one instead of replacing it.
            case 10: {
              input.readMessage(
                  getHeaderFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 16: {
              // The number is stored without checking it against the known kinds; getKind maps
              // unknown values to UNRECOGNIZED later.
              kind_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              input.readMessage(
                  getBodyFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  getTrailerFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            default: {
              // Unrecognized tags are stored as unknown fields; a false result, as for an
              // end-group tag, stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Any underlying I/O error wrapped inside the exception is rethrown as that IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns about the fields read
        // before the failure.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits: 0x1 header, 0x2 kind, 0x4 body, 0x8 trailer. buildPartialHelper copies only
     * the fields whose bit is set.
     */
    private int bitField0_;

    private PageEnvelope header;
    /**
     * headerBuilder_ is created lazily by getHeaderFieldBuilder; while it is null the value lives
     * in header.
     */
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        PageEnvelope, PageEnvelope.Builder, PageEnvelopeOrBuilder> headerBuilder_;
    /**
     * @return Whether the header field is set.
     */
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The header.
     */
    public PageEnvelope getHeader() {
      // Once a nested builder exists it holds the current value, so it is asked first.
      if (headerBuilder_ == null) {
        return header == null ? PageEnvelope.getDefaultInstance() : header;
      } else {
        return headerBuilder_.getMessage();
      }
    }
    /**
     * A null value is rejected only while no nested builder exists; otherwise the value is passed
     * on to setMessage.
     */
    public Builder setHeader(PageEnvelope value) {
      if (headerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        header = value;
      } else {
        headerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * The passed builder is built immediately, so later changes to it do not reach this field.
     */
    public Builder setHeader(
        PageEnvelope.Builder builderForValue) {
      if (headerBuilder_ == null) {
        header = builderForValue.build();
      } else {
        headerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Merges field by field only when a non-default header is already present; otherwise the
     * incoming value simply replaces it.
     */
    public Builder mergeHeader(PageEnvelope value) {
      if (headerBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
          header != null &&
          header != PageEnvelope.getDefaultInstance()) {
          getHeaderBuilder().mergeFrom(value);
        } else {
          header = value;
        }
      } else {
        headerBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    public Builder clearHeader() {
      bitField0_ = (bitField0_ & ~0x00000001);
      header = null;
      if (headerBuilder_ != null) {
        headerBuilder_.dispose();
        headerBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Calling this alone marks the header as present, so the built message will have hasHeader()
     * true even if nothing is then changed through the returned builder.
     */
    public PageEnvelope.Builder getHeaderBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getHeaderFieldBuilder().getBuilder();
    }
    public PageEnvelopeOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        return headerBuilder_.getMessageOrBuilder();
      } else {
        return header == null ?
            PageEnvelope.getDefaultInstance() : header;
      }
    }
    /**
     * Seeds the new nested builder with the current value from getHeader and then clears header,
     * so the value exists in exactly one place.
     */
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        PageEnvelope, PageEnvelope.Builder, PageEnvelopeOrBuilder>
        getHeaderFieldBuilder() {
      if (headerBuilder_ == null) {
        headerBuilder_ = new com.bribetra.dot.protobuf.SingleFieldBuilderV3<
            PageEnvelope, PageEnvelope.Builder, PageEnvelopeOrBuilder>(
                getHeader(),
                getParentForChildren(),
                isClean());
        header = null;
      }
      return headerBuilder_;
    }

    /**
     * Holds the raw wire number; 0 corresponds to SCAN_CARD.
     */
    private int kind_ = 0;
    /**
     * @return The enum numeric value on the wire for kind.
     */
    public int getKindValue() {
      return kind_;
    }
    /**
     * @param value The enum numeric value on the wire for kind to set.
     * @return This builder for chaining.
     */
    public Builder setKindValue(int value) {
      // Accepts any int, including numbers with no named kind, and marks kind as present.
      kind_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return The kind.
     */
    public Kind getKind() {
      Kind result;
      switch (kind_) {
        case 0: result = Kind.SCAN_CARD; break;
        case 1: result = Kind.ISSUE_CARD; break;
        case 2: result = Kind.CREATE_AND_WRITE_APPLET; break;
        default: result = null; break;
      }
      return result == null ? Kind.UNRECOGNIZED : result;
    }
    /**
     * @param value The kind to set.
     * @return This builder for chaining.
     */
    public Builder setKind(Kind value) {
      // Unlike setKindValue this accepts only named constants; passing null throws.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      kind_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearKind() {
      // Clears the presence bit as well, so buildPartialHelper leaves the message's kind at its
      // constructor default of 0.
      bitField0_ = (bitField0_ & ~0x00000002);
      kind_ = 0;
      onChanged();
      return this;
    }

    private CardSessionMessage body;
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        CardSessionMessage, CardSessionMessage.Builder, CardSessionMessageOrBuilder> bodyBuilder_;
    /**
     * @return Whether the body field is set.
     */
    public boolean hasBody() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The body.
     */
    public CardSessionMessage getBody() {
      if (bodyBuilder_ == null) {
        return body == null ? CardSessionMessage.getDefaultInstance() : body;
      } else {
        return bodyBuilder_.getMessage();
      }
    }
    public Builder setBody(CardSessionMessage value) {
      if (bodyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        body = value;
      } else {
        bodyBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    public Builder setBody(
        CardSessionMessage.Builder builderForValue) {
      if (bodyBuilder_ == null) {
        body = builderForValue.build();
      } else {
        bodyBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Follows the same merge-or-replace rule as mergeHeader, but uses bit 0x4 and the body fields.
     */
    public Builder mergeBody(CardSessionMessage value) {
      if (bodyBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0) &&
          body != null &&
          body != CardSessionMessage.getDefaultInstance()) {
          getBodyBuilder().mergeFrom(value);
        } else {
          body = value;
        }
      } else {
        bodyBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    public Builder clearBody() {
      bitField0_ = (bitField0_ & ~0x00000004);
      body = null;
      if (bodyBuilder_ != null) {
        bodyBuilder_.dispose();
        bodyBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks body as present even if the returned builder is never modified.
     */
    public CardSessionMessage.Builder getBodyBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getBodyFieldBuilder().getBuilder();
    }
    public CardSessionMessageOrBuilder getBodyOrBuilder() {
      if (bodyBuilder_ != null) {
        return bodyBuilder_.getMessageOrBuilder();
      } else {
        return body == null ?
            CardSessionMessage.getDefaultInstance() : body;
      }
    }
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        CardSessionMessage, CardSessionMessage.Builder, CardSessionMessageOrBuilder>
        getBodyFieldBuilder() {
      if (bodyBuilder_ == null) {
        bodyBuilder_ = new com.bribetra.dot.protobuf.SingleFieldBuilderV3<
            CardSessionMessage, CardSessionMessage.Builder, CardSessionMessageOrBuilder>(
                getBody(),
                getParentForChildren(),
                isClean());
        body = null;
      }
      return bodyBuilder_;
    }

    /**
     * The trailer's nested builder type is ResultBuilder, and the default used when trailer is
     * unset is Body.DEFAULT_INSTANCE.
     */
    private Body trailer;
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        Body, ResultBuilder, BodyOrBuilder> trailerBuilder_;
    /**
     * @return Whether the trailer field is set.
     */
    public boolean hasTrailer() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The trailer.
     */
    public Body getTrailer() {
      if (trailerBuilder_ == null) {
        return trailer == null ? Body.DEFAULT_INSTANCE : trailer;
      } else {
        return trailerBuilder_.getMessage();
      }
    }
    public Builder setTrailer(Body value) {
      if (trailerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        trailer = value;
      } else {
        trailerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder setTrailer(
        ResultBuilder builderForValue) {
      if (trailerBuilder_ == null) {
        trailer = builderForValue.build();
      } else {
        trailerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * With a non-default trailer already present, the incoming value is combined into it through
     * getTrailerBuilder().mergeValue; otherwise it replaces the trailer.
     */
    public Builder mergeTrailer(Body value) {
      if (trailerBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0) &&
          trailer != null &&
          trailer != Body.DEFAULT_INSTANCE) {
          getTrailerBuilder().mergeValue(value);
        } else {
          trailer = value;
        }
      } else {
        trailerBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder clearTrailer() {
      bitField0_ = (bitField0_ & ~0x00000008);
      trailer = null;
      if (trailerBuilder_ != null) {
        trailerBuilder_.dispose();
        trailerBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Sets bit 0x8 and forces creation of the nested builder, moving any current trailer value
     * into it.
     */
    public ResultBuilder getTrailerBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getTrailerFieldBuilder().getBuilder();
    }
    public BodyOrBuilder getTrailerOrBuilder() {
      if (trailerBuilder_ != null) {
        return trailerBuilder_.getMessageOrBuilder();
      } else {
        return trailer == null ?
            Body.DEFAULT_INSTANCE : trailer;
      }
    }
    private com.bribetra.dot.protobuf.SingleFieldBuilderV3<
        Body, ResultBuilder, BodyOrBuilder>
        getTrailerFieldBuilder() {
      // Moves ownership of the value into the nested builder, as the header and body variants do.
      if (trailerBuilder_ == null) {
        trailerBuilder_ = new com.bribetra.dot.protobuf.SingleFieldBuilderV3<
            Body, ResultBuilder, BodyOrBuilder>(
                getTrailer(),
                getParentForChildren(),
                isClean());
        trailer = null;
      }
      return trailerBuilder_;
    }
  }

  /**
   * Built once when the class loads; newBuilder, toBuilder and the equality shortcut in mergeFrom
   * all rely on this single instance.
   */
  private static final NativeRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NativeRequest();
  }

  public static NativeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builds through a fresh Builder; on any failure the exception carries whatever was read so far
   * via buildPartial.
   */
  private static final Parser<NativeRequest>
      PARSER = new AbstractParser<NativeRequest>() {
    @Override
    public NativeRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted so that callers of the parse methods only ever see
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way, with the partial message attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used instead of build, so no initialization check runs at this point.
      return builder.buildPartial();
    }
  };

  public static Parser<NativeRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<NativeRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public NativeRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * These static setters write straight into an instance's private fields; buildPartialHelper uses
   * them to fill a freshly constructed result.
   */
  public static void setHeader(NativeRequest instance, PageEnvelope value) {
    instance.header = value;
  }

  public static void setKind(NativeRequest instance, int value) {
    instance.kind = value;
  }

  /**
   * Returns the raw stored number, unlike the instance getKind, which maps it to a constant.
   */
  public static int getKind(NativeRequest instance) {
    return instance.kind;
  }

  public static void setBody(NativeRequest instance, CardSessionMessage value) {
    instance.body = value;
  }

  public static void setTrailer(NativeRequest instance, Body value) {
    instance.trailer = value;
  }

}
