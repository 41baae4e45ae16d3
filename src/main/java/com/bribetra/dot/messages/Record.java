/*
 * Record is a protocol-buffer message with three optional nested message fields: a header (field
 * 1, stored as primary_), a body (field 2) and meta (field 3). RecordBuilder keeps each field
 * either as a plain message or inside a lazily created SingleFieldBuilderV3, and records presence
 * in its own bitField0_ (0x1 header, 0x2 meta, 0x4 body). buildPartial copies the present fields
 * into a new Record. PARSER feeds wire tags into RecordBuilder.mergeFrom(CodedInputStream) and
 * builds the result. In the built Record, header and body presence is a null check, while meta
 * presence is bit 0x1 of the message's own bitField0_.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.AbstractMessage;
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
import com.bribetra.dot.protobuf.SingleFieldBuilderV3;
import com.bribetra.dot.protobuf.UninitializedMessageException;
import com.bribetra.dot.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Record extends GeneratedMessageV3 implements RecordOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Mutable builder. Once a field's SingleFieldBuilderV3 exists, the plain field is set to null
   * and the builder holds the value, so every accessor checks the field builder first.
   */
  public static final class RecordBuilder extends GeneratedMessageV3.Builder<RecordBuilder> implements RecordOrBuilder{

    /**
     * Holds the header only while headerBuilder_ is null; meta_ and body_ below follow the same
     * rule with their builders.
     */
    private Header2 header_;
    private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder_;
    private BytesPayload meta_;
    private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder_;
    private Body body_;
    private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder_;

    public static final Descriptors.Descriptor getDescriptor() { return ProtoFileTwo.descriptor; }

    /**
     * Private; callers get builders through Record.newBuilder, toBuilder or newBuilderForType.
     */
    private RecordBuilder() {
    maybeForceBuilderInitialization();
  }


  /**
   * When GeneratedMessageV3.alwaysUseFieldBuilders is set, all three field builders are created up
   * front, so later reads and writes go through them rather than through the plain fields.
   */
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
      getMetaFieldBuilder();
      getBodyFieldBuilder();
    }
  }
    private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      // getHeader() runs before headerBuilder_ is assigned, so the new builder is seeded with the
      // current plain value or the default. Only after that is header_ cleared, because from then
      // on the builder holds the value.
      headerBuilder_ = new SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder>(  getHeader(), getParentForChildren(),  isClean());  header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * Same lazy pattern as the header: the current body seeds the builder, and body_ is then set to
   * null.
   */
  private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> getBodyFieldBuilder() {
    if (bodyBuilder_ == null) {
      bodyBuilder_ = new SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder>(  getBody(), getParentForChildren(),  isClean());  body_ = null;
    }
    return bodyBuilder_;
  }
    /**
     * Same lazy pattern for meta: the current value seeds the builder, and meta_ is then set to
     * null.
     */
    private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> getMetaFieldBuilder() {
    if (metaBuilder_ == null) {
      metaBuilder_ = new SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder>(  getMeta(), getParentForChildren(),  isClean());  meta_ = null;
    }
    return metaBuilder_;
  }


  /**
   * These overrides only narrow the return type to RecordBuilder so calls can be chained; the
   * behaviour comes from the superclass.
   */
  @Override  public RecordBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {    return super.addRepeatedField(field, value);  }
  @Override  public RecordBuilder clearField(Descriptors.FieldDescriptor field) {    return super.clearField(field);  }
  @Override  public RecordBuilder setField(Descriptors.FieldDescriptor field, Object value) {    return super.setField(field, value);  }
  @Override  public RecordBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {   return super.setRepeatedField(field, index, value);  }
  @Override  public final RecordBuilder setUnknownFields(final UnknownFieldSet unknownFields) {   return super.setUnknownFields(unknownFields);  }


    /**
     * Binds the shared accessor table held in ProtoFileTwo to Record and RecordBuilder for
     * reflective field access.
     */
    @Override  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {      return ProtoFileTwo.fieldAccessorTable        .ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);    }

      /**
       * Used by newBuilderForType(parent), so that changes in this builder can be reported to an
       * enclosing builder.
       */
      private RecordBuilder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);      maybeForceBuilderInitialization();
      }

      /**
       * Differs from buildPartial only by the isInitialized check, and Record's isInitialized as
       * shown returns true.
       */
      @Override
        public Record build() {
          Record result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

      @Override
        public Record buildPartial() {
          // The new Record starts with every field unset, so a builder with no presence bits skips
          // buildPartial0 and yields a Record equal to the default instance.
          Record result = new Record(this);
          if (bitField0_ != 0) {
            buildPartial0(result);
          }
          onBuilt();
          return result;
        }

      /**
       * Example: builder bits 0x6 (meta and body) set result.meta_ and result.body_, giving
       * toBitField0 = 0x1; primary_ stays null, so hasPrimary() is false.
       */
      private void buildPartial0(Record result) {
          int fromBitField0 = bitField0_;
          if ((fromBitField0 & 0x00000001) != 0) {
            // The header lands in primary_, and the message tracks its presence only through
            // primary_ being non-null; the same holds for body_ below.
            result.primary_ = headerBuilder_ == null ? header_ : headerBuilder_.build();
          }
          // The built message only tracks meta presence, in its first bit
          int toBitField0;
          if ((fromBitField0 & 0x00000002) != 0) {
            result.meta_ = metaBuilder_ == null ? meta_ : metaBuilder_.build();
            toBitField0 = 0x00000001;
          } else {
            toBitField0 = 0;
          }
          if ((fromBitField0 & 0x00000004) != 0) {
            result.body_ = bodyBuilder_ == null ? body_ : bodyBuilder_.build();
          }
          // OR-ed in rather than assigned, leaving any bits the result already holds untouched.
          result.bitField0_ |= toBitField0;
        }

      /**
       * Clears the presence bit, drops the plain value and disposes the field builder, so the next
       * builder access starts fresh from the default.
       */
      public RecordBuilder clearHeader() {
          bitField0_ &= ~0x00000001;
            header_ = null;
            if (headerBuilder_ != null) {
              headerBuilder_.dispose();
              headerBuilder_ = null;
            }
            onChanged();
            return this;
        }

      /**
       * Same three steps for the body, whose presence bit is 0x4.
       */
      public RecordBuilder clearBody() {
          bitField0_ &= ~0x00000004;
            body_ = null;
            if (bodyBuilder_ != null) {
              bodyBuilder_.dispose();
              bodyBuilder_ = null;
            }
            onChanged();
            return this;
        }

      /**
       * Same three steps for meta, whose presence bit is 0x2.
       */
      public RecordBuilder clearMeta() {
          bitField0_ &= ~0x00000002;
            meta_ = null;
            if (metaBuilder_ != null) {
              metaBuilder_.dispose();
              metaBuilder_ = null;
            }
            onChanged();
            return this;
        }

      @Override
        public Record getDefaultInstanceForType() {
          return Record.getDefaultInstance();
        }

      @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ProtoFileTwo.descriptor;
        }

      /**
       * Returns the field builder's live view when one exists, otherwise the stored header, or
       * Header2.DEFAULT_INSTANCE when none is stored.
       */
      public HeaderOrBuilder getHeaderOrBuilder() {
          SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder = headerBuilder_;
            if (headerBuilder != null) {
              return headerBuilder.getMessageOrBuilder();
            } else {
              return header_ == null ? Header2.DEFAULT_INSTANCE : header_;
            }
        }
  
      /**
       * null is rejected here only on the plain-field path; when a field builder exists, the value
       * is passed to setMessage instead. Either way bit 0x1 is set and onChanged notifies any
       * parent.
       */
      public RecordBuilder setHeader(Header2 value) {
          SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder = headerBuilder_;
            if (headerBuilder == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              header_ = value;
            } else {
              headerBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

      /**
       * Stores the result of builderForValue.build() taken at the time of the call, so later edits
       * to builderForValue are not seen here.
       */
      public RecordBuilder setHeader(BytesMessageBuilder builderForValue) {
          SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder = headerBuilder_;
            if (headerBuilder == null) {
              header_ = builderForValue.build();
            } else {
              headerBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

      /**
       * Same rules as setHeader(Header2), with presence bit 0x4.
       */
      public RecordBuilder setBody(Body value) {
          SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder = bodyBuilder_;
            if (bodyBuilder == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              body_ = value;
            } else {
              bodyBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

      /**
       * Takes builderForValue.build() at the time of the call and marks the body present.
       */
      public RecordBuilder setBody(ResultBuilder builderForValue) {
          SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder = bodyBuilder_;
            if (bodyBuilder == null) {
              body_ = builderForValue.build();
            } else {
              bodyBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

      /**
       * Same rules as setHeader(Header2), with presence bit 0x2.
       */
      public RecordBuilder setMeta(BytesPayload value) {
          SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder = metaBuilder_;
            if (metaBuilder == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              meta_ = value;
            } else {
              metaBuilder.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

      @Override
        public RecordBuilder clearOneof(Descriptors.OneofDescriptor oneof) {        return super.clearOneof(oneof);
        }
        
      @Override
        public final RecordBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {    return super.mergeUnknownFields(unknownFields);
        }
        
      /**
       * Resets all presence bits and both storage slots of every field, disposing any field
       * builders. Unlike the single-field clears, it does not call onChanged.
       */
      @Override
        public RecordBuilder clear() {      super.clear();
        bitField0_ = 0;
        header_ = null;
        if (headerBuilder_ != null) {
          headerBuilder_.dispose();
          headerBuilder_ = null;
        }
        meta_ = null;
        if (metaBuilder_ != null) {
          metaBuilder_.dispose();
          metaBuilder_ = null;
        }
        body_ = null;
        if (bodyBuilder_ != null) {
          bodyBuilder_.dispose();
          bodyBuilder_ = null;
        }      return this;
        }
        
      @Override
        public RecordBuilder clone() {      return super.clone();
        }
        
      /**
       * Prefers the field builder's message; with no builder, falls back to
       * Header2.DEFAULT_INSTANCE when header_ is null.
       */
      public Header2 getHeader() {
          SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder = headerBuilder_;
            if (headerBuilder == null) {
              return header_ == null ? Header2.DEFAULT_INSTANCE : header_;
            } else {
              return headerBuilder.getMessage();
            }
        }

      /**
       * Marks the header present even if the returned builder is never edited, so hasHeader()
       * becomes true just from this call. It also creates headerBuilder_ if needed, moving header_
       * into it.
       */
      public BytesMessageBuilder getHeaderBuilder() {
          bitField0_ |= 0x00000001;
            onChanged();
            return getHeaderFieldBuilder().getBuilder();
        }

      /**
       * Merges only when a non-default header is already present; in that case the value goes into
       * the nested builder through getHeaderBuilder. Otherwise the incoming value replaces header_
       * outright.
       */
      public RecordBuilder mergeHeader(Header2 value) {
          SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder = headerBuilder_;
            if (headerBuilder == null) {
              if (((bitField0_ & 0x00000001) != 0) && header_ != null && header_ != Header2.DEFAULT_INSTANCE) {
                getHeaderBuilder().mergeFromMessage(value);              } else {
                // Reached when the header is unset, null or the default instance, where merging
                // and replacing give the same result.
                header_ = value;
              }
            } else {
              headerBuilder.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

      public BodyOrBuilder getBodyOrBuilder() {
          SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder = bodyBuilder_;
            if (bodyBuilder != null) {
              return bodyBuilder.getMessageOrBuilder();
            } else {
              return body_ == null ? Body.DEFAULT_INSTANCE : body_;
            }
        }

      /**
       * Like getHeaderBuilder: sets bit 0x4 as soon as it is called.
       */
      public ResultBuilder getBodyBuilder() {
          bitField0_ |= 0x00000004;
            onChanged();
            return getBodyFieldBuilder().getBuilder();
        }

      public Body getBody() {
          SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder = bodyBuilder_;
            if (bodyBuilder == null) {
              return body_ == null ? Body.DEFAULT_INSTANCE : body_;
            } else {
              return bodyBuilder.getMessage();
            }
        }

      /**
       * Same three cases as mergeHeader for the body, merging through the nested builder only when
       * a non-default body is already present.
       */
      public RecordBuilder mergeBody(Body value) {
          SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> bodyBuilder = bodyBuilder_;
            if (bodyBuilder == null) {
              if (((bitField0_ & 0x00000004) != 0) && body_ != null && body_ != Body.DEFAULT_INSTANCE) {
                getBodyBuilder().mergeValue(value);              } else {
                body_ = value;
              }
            } else {
              bodyBuilder.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

      /**
       * Record arguments take the typed merge below; any other Message goes to the superclass's
       * generic merge.
       */
      @Override
        public RecordBuilder mergeFrom(Message other) {      if (other instanceof Record) {        return mergeFrom((Record)other);      } else {        super.mergeFrom(other);
          return this;
        }      }

      /**
       * Merging the default instance is a no-op. Otherwise only the fields that are present in
       * other are merged, and the message's header is read through getPrimary.
       */
      public RecordBuilder mergeFrom(Record other) {      if (other == Record.getDefaultInstance()) return this;
            if (other.hasPrimary()) {        mergeHeader(other.getPrimary());      }
            if (other.hasMeta()) {        mergeMeta(other.getMeta());      }
            if (other.hasBody()) {        mergeBody(other.getBody());      }
            // Unknown fields from other are kept as well, so the bytes they carry survive a merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();      return this;
        }

      /**
       * Presence bits: 0x1 header, 0x2 meta, 0x4 body; the built message uses a different scheme.
       */
      public boolean hasHeader() {      return ((bitField0_ & 0x00000001) != 0);
      }
      public boolean hasBody() {      return ((bitField0_ & 0x00000004) != 0);
      }
      public boolean hasMeta() {      return ((bitField0_ & 0x00000002) != 0);
      }
      public BlobOrBuilder getMetaOrBuilder() {
          SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder = metaBuilder_;
            if (metaBuilder != null) {
              return metaBuilder.getMessageOrBuilder();
            } else {
              return meta_ == null ? BytesPayload.DEFAULT_INSTANCE : meta_;
            }
        }

      /**
       * Like getHeaderBuilder: sets bit 0x2 as soon as it is called.
       */
      public BlobBuilder getMetaBuilder() {
          bitField0_ |= 0x00000002;
            onChanged();
            return getMetaFieldBuilder().getBuilder();
        }

      public BytesPayload getMeta() {
          SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder = metaBuilder_;
            if (metaBuilder == null) {
              return meta_ == null ? BytesPayload.DEFAULT_INSTANCE : meta_;
            } else {
              return metaBuilder.getMessage();
            }
        }

      /**
       * Same three cases as mergeHeader for meta, merging through the nested builder only when
       * non-default meta is already present.
       */
      public RecordBuilder mergeMeta(BytesPayload value) {
          SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder = metaBuilder_;
            if (metaBuilder == null) {
              if (((bitField0_ & 0x00000002) != 0) && meta_ != null && meta_ != BytesPayload.DEFAULT_INSTANCE) {
                getMetaBuilder().mergeData(value);              } else {
                meta_ = value;
              }
            } else {
              metaBuilder.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

      /**
       * Takes builderForValue.build() at the time of the call and marks meta present.
       */
      public RecordBuilder setMeta(BlobBuilder builderForValue) {
          SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metaBuilder = metaBuilder_;
            if (metaBuilder == null) {
              meta_ = builderForValue.build();
            } else {
              metaBuilder.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

      /**
       * No required fields are checked, so a builder counts as initialized in any state.
       */
      @Override
        public final boolean isInitialized() {      return true;
        }
        
      @Override
        public RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Calling getClass() on a null registry throws NullPointerException before any input is
          // read.
          extensionRegistry.getClass();
          try {
            boolean done = false;
            while (!done) {
              // A tag is (field number << 3) | wire type; wire type 2 marks a length-delimited
              // nested message.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                  done = true;
                  break;
                // Tag 10 = (1 << 3) | 2 is the header. readMessage reads into the field builder,
                // so a repeated occurrence is merged rather than replaced.
                case 10: {
                  input.readMessage(getHeaderFieldBuilder().getBuilder(), extensionRegistry);
                  // Tag 26 = (3 << 3) | 2 is meta and tag 18 = (2 << 3) | 2 is body; the order of
                  // the cases does not affect matching.
                  bitField0_ |= 0x00000001;                break;              }              case 26: {
                  input.readMessage(getMetaFieldBuilder().getBuilder(), extensionRegistry);
                  bitField0_ |= 0x00000002;                break;              }              case 18: {
                  input.readMessage(getBodyFieldBuilder().getBuilder(), extensionRegistry);
                  bitField0_ |= 0x00000004;                break;              }
                default: {
                  // Unrecognised tags are stored as unknown fields; a false return from
                  // parseUnknownField ends the loop.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when this exception wraps one.
            throw e.unwrapIOException();
          } finally {
            // Runs on failure too, so a parent is told about fields that were merged before the
            // error.
            onChanged();
          } // finally
          return this;
        }
        
      /**
       * Builder presence bits, with the mapping used by hasHeader, hasMeta and hasBody.
       */
      private int bitField0_;
    } 

  /**
   * Only bit 0x1 is used, for meta; header and body presence come from null checks.
   */
  private int bitField0_;

  /**
   * Fields start unset; buildPartial0 assigns them right after construction.
   */
  private Record(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance, leaving every field unset.
   */
  private Record() {}

  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoFileTwo.descriptor;
  }
  
  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return ProtoFileTwo.fieldAccessorTable 
        .ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class); }

  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new Record();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

    public static final int PRIMARY_FIELD_NUMBER = 1;
  private Header2 primary_;
  /**
   * Header presence here is primary_ != null, not a bit.
   */
  public boolean hasPrimary() {    return primary_ != null;  }
  public Header2 getPrimary() {    return primary_ == null ? Header2.DEFAULT_INSTANCE : primary_;  }
  public HeaderOrBuilder getPrimaryOrBuilder() {    return primary_ == null ? Header2.DEFAULT_INSTANCE : primary_;  }
  public static final int TERTIARY_FIELD_NUMBER = 3;
  private BytesPayload meta_;
  /**
   * Meta presence is bit 0x1, set by buildPartial0 only when the builder had bit 0x2.
   */
  public boolean hasMeta() {    return (bitField0_ & 0x00000001) != 0;  }
  public BytesPayload getMeta() {    return meta_ == null ? BytesPayload.DEFAULT_INSTANCE : meta_;  }
  public BlobOrBuilder getMetaOrBuilder() {    return meta_ == null ? BytesPayload.DEFAULT_INSTANCE : meta_;  }
  public static final int SECONDARY_FIELD_NUMBER = 2;
  private Body body_;
  /**
   * Body presence is body_ != null.
   */
  public boolean hasBody() {    return body_ != null;  }
  public Body getBody() {    return body_ == null ? Body.DEFAULT_INSTANCE : body_;  }
  public BodyOrBuilder getBodyOrBuilder() {    return body_ == null ? Body.DEFAULT_INSTANCE : body_;  }
  /**
   * Values: -1 not yet computed, 1 initialized, 0 not initialized; the shown code only ever stores
   * 1.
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

  /**
   * Writes fields in field-number order (1 header, 2 body, 3 meta), using the same presence tests
   * as the has methods, and writes unknown fields last.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (primary_ != null) {
      output.writeMessage(1, getPrimary());
    }
    if (body_ != null) {
      output.writeMessage(2, getBody());
    }
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeMessage(3, getMeta());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The conditions must match writeTo so the computed size equals the bytes written. The result is
   * cached in memoizedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (primary_ != null) {
      size += com.bribetra.dot.protobuf.CodedOutputStream
        .computeMessageSize(1, getPrimary());
    }
    if (body_ != null) {
      size += com.bribetra.dot.protobuf.CodedOutputStream
        .computeMessageSize(2, getBody());
    }
    if ((bitField0_ & 0x00000001) != 0) {
      size += com.bribetra.dot.protobuf.CodedOutputStream
        .computeMessageSize(3, getMeta());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares presence first and values only when both sides have a field, then compares unknown
   * fields. A non-Record argument is left to the superclass.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Record)) {
      return super.equals(obj);
    }
    Record other = (Record) obj;

    if (hasPrimary() != other.hasPrimary()) return false;
    if (hasPrimary()) {
      if (!getPrimary()
          .equals(other.getPrimary())) return false;
    }
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta()
          .equals(other.getMeta())) return false;
    }
    if (hasBody() != other.hasBody()) return false;
    if (hasBody()) {
      if (!getBody()
          .equals(other.getBody())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Starts at 41 and mixes in the descriptor hash (factor 19). Each present field adds its field
   * number (factor 37) and then its value hash (factor 53), so equal values in different fields
   * hash differently; unknown fields are mixed last (factor 29). A cached value of 0 is treated as
   * not yet computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPrimary()) {
      hash = (37 * hash) + PRIMARY_FIELD_NUMBER;
      hash = (53 * hash) + getPrimary().hashCode();
    }
    if (hasMeta()) {
      hash = (37 * hash) + TERTIARY_FIELD_NUMBER;
      hash = (53 * hash) + getMeta().hashCode();
    }
    if (hasBody()) {
      hash = (37 * hash) + SECONDARY_FIELD_NUMBER;
      hash = (53 * hash) + getBody().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

    /**
     * Each parseFrom overload delegates to PARSER; the InputStream and CodedInputStream variants
     * go through parseWithIOException so that stream errors reach the caller as IOException.
     */
    public static Record parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Record parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Record parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Record parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Record parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Record parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Record parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Record parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly one message of that length.
   */
  public static Record parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Record parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Record parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Record parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public RecordBuilder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() returns an empty builder without merging anything.
   */
  public static RecordBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static RecordBuilder newBuilder(Record prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a fresh builder; any other instance is merged into a new builder, so
   * the builder starts with this message's present fields.
   */
  @Override
  public RecordBuilder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new RecordBuilder() : new RecordBuilder().mergeFrom(this);
  }

  @Override
  public RecordBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    RecordBuilder builder = new RecordBuilder(parent);
    return builder;
  }
  public static Record getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * All fields unset, with bitField0_ 0; the get methods fall back to it when no value is stored.
   */
  private static final Record DEFAULT_INSTANCE;; 
  static {
    DEFAULT_INSTANCE = new Record();
  }

  @Override
  public Record getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builds through RecordBuilder.mergeFrom(CodedInputStream); buildPartial skips the isInitialized
   * check.
   */
  private static final Parser<Record>
      PARSER = new AbstractParser<Record>() {
    @Override
    public Record parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      RecordBuilder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure path attaches the fields parsed so far as the unfinished message before
        // the exception is thrown.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other IOException is wrapped so that callers see only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static Parser<Record> parser() {
    return PARSER;
  }

  @Override
  public Parser<Record> getParserForType() {
    return PARSER;
  }
}
