/*
 * Defines an immutable message with four optional sub-message fields, numbered 1 to 4 on the wire,
 * and its mutable Builder, read and written in protocol buffer wire format. A Builder keeps each
 * value either in a plain field or in a lazily created single-field builder, and records presence
 * in its own bit field. buildPartial then copies the present values into a new Request through the
 * static assign methods. Parsing goes through PARSER, which fills a fresh Builder with
 * mergeFrom(CodedInputStream) and builds it partially. On the built message, presence is a null
 * check for info, detail and settings, but bit 1 of bitField0_ for metadata, so that bit must be
 * set whenever metadata is assigned.
 */
package com.bribetra.dot.messages;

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

/**
 * Read-only view of the four fields; every getter falls back to the type's shared default
 * instance, so callers use the hasX methods, not null checks, to tell absent from empty.
 */
public final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
   private static final Parser<Request> PARSER;
   public static final int INFO_FIELD_NUMBER = 1;
   public static final int DETAIL_FIELD_NUMBER = 2;
   public static final int METADATA_FIELD_NUMBER = 4;
   public static final int SETTINGS_FIELD_NUMBER = 3;
   private static final long serialVersionUID = 0L;
   private static final Request DEFAULT_INSTANCE;
   /**
    * Only bit 1 is used here, and it marks metadata as present; buildPartial0 sets it through
    * setBitField, while the other three fields signal presence by being non-null.
    */
   private int bitField0_;
   /**
    * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
    * initialized.
    */
   private byte memoizedIsInitialized;
   /**
    * Null means the field is absent; writeTo, getSerializedSize and hasInfo all rely on that.
    */
   private Header2 info;
   private Header2 detail;
   /**
    * May be non-null while bit 1 is clear only if assignMetadata is called without setBitField;
    * presence checks read the bit, not this reference.
    */
   private BytesPayload metadata;
   private Body settings;

   /**
    * Public entry used by Builder.buildPartial; it casts to the generic builder type so the
    * private constructor, which also resets the isInitialized cache, does the work.
    */
   public Request(final Builder builder) {
      this((GeneratedMessageV3.Builder<?>) builder);
   }

   private Request(final GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Used for DEFAULT_INSTANCE and newInstance; every field stays null and bitField0_ stays 0, so
    * all hasX methods report false.
    */
   private Request() {
      this.memoizedIsInitialized = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return IntPairDescriptors.messageDescriptor;
   }

   public FieldAccessorTable internalGetFieldAccessorTable() {
      return IntPairDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
   }

   public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new Request();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasInfo() {
      return this.info != null;
   }

   public Header2 getInfo() {
      // Returns the shared default when absent, so the result is never null and reads as an empty
      // Header2.
      return this.info == null ? Header2.DEFAULT_INSTANCE : this.info;
   }

   public HeaderOrBuilder getInfoOrBuilder() {
      return this.info == null ? Header2.DEFAULT_INSTANCE : this.info;
   }

   public boolean hasDetail() {
      return this.detail != null;
   }

   public Header2 getDetail() {
      return this.detail == null ? Header2.DEFAULT_INSTANCE : this.detail;
   }

   public HeaderOrBuilder getDetailOrBuilder() {
      return this.detail == null ? Header2.DEFAULT_INSTANCE : this.detail;
   }

   public boolean hasMetadata() {
      // Unlike the other three presence checks, this tests bit 1 of bitField0_ rather than
      // comparing metadata to null.
      return (this.bitField0_ & 1) != 0;
   }

   public BytesPayload getMetadata() {
      return this.metadata == null ? BytesPayload.DEFAULT_INSTANCE : this.metadata;
   }

   public BlobOrBuilder getMetadataOrBuilder() {
      return this.metadata == null ? BytesPayload.DEFAULT_INSTANCE : this.metadata;
   }

   public boolean hasSettings() {
      return this.settings != null;
   }

   public Body getSettings() {
      return this.settings == null ? Body.DEFAULT_INSTANCE : this.settings;
   }

   public BodyOrBuilder getSettingsOrBuilder() {
      return this.settings == null ? Body.DEFAULT_INSTANCE : this.settings;
   }

   public final boolean isInitialized() {
      // The cache lets repeated calls skip the check.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // No field is checked here, so the first call records 1 and every later call returns true
         // from the cache.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes the present fields in field-number order 1, 2, 3, 4, each as a length-delimited
    * sub-message, and then the unknown fields kept from parsing. Metadata is guarded by the bit,
    * matching hasMetadata.
    */
   public void writeTo(final CodedOutputStream output) throws IOException {
      if (this.info != null) {
         output.writeMessage(1, this.getInfo());
      }

      if (this.detail != null) {
         output.writeMessage(2, this.getDetail());
      }

      if (this.settings != null) {
         output.writeMessage(3, this.getSettings());
      }

      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(4, this.getMetadata());
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      // memoizedSize holds -1 until the first call computes the total; later calls return the
      // stored value without walking the fields again.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.info != null) {
            // computeMessageSize counts the tag, the length prefix and the sub-message body, so
            // the sum equals the bytes writeTo produces for the same fields.
            size += CodedOutputStream.computeMessageSize(1, this.getInfo());
         }

         if (this.detail != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getDetail());
         }

         if (this.settings != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getSettings());
         }

         if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(4, this.getMetadata());
         }

         // Unknown fields are counted as well, because writeTo emits them after field 4.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Two Requests are equal when each field has the same presence and, where present, equal
    * values, and their unknown fields match. A non-Request argument is handed to the superclass
    * comparison.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Request)) {
         return super.equals(obj);
      } else {
         Request other = (Request)obj;
         // Presence is compared before the values, so an absent field never equals a field
         // explicitly set to its default.
         if (this.hasInfo() != other.hasInfo()) {
            return false;
         } else if (this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
            return false;
         } else if (this.hasDetail() != other.hasDetail()) {
            return false;
         } else if (this.hasDetail() && !this.getDetail().equals(other.getDetail())) {
            return false;
         } else if (this.hasMetadata() != other.hasMetadata()) {
            return false;
         } else if (this.hasMetadata() && !this.getMetadata().equals(other.getMetadata())) {
            return false;
         } else if (this.hasSettings() != other.hasSettings()) {
            return false;
         } else if (this.hasSettings() && !this.getSettings().equals(other.getSettings())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   public int hashCode() {
      // A stored 0 means "not computed", so a hash that really comes out as 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // The seed mixes in the descriptor's hash, so messages of different types with the same
         // field contents are unlikely to collide.
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasInfo()) {
            // Each present field passes its field number to HashHelper.mix together with 37 and
            // 53, and then the sub-message hash is added. Fields are visited in the order 1, 2, 4,
            // 3; changing that order changes every computed hash.
            hash = HashHelper.mix(hash, 37, 1, 53) + this.getInfo().hashCode();
         }

         if (this.hasDetail()) {
            hash = HashHelper.mix(hash, 37, 2, 53) + this.getDetail().hashCode();
         }

         if (this.hasMetadata()) {
            hash = HashHelper.mix(hash, 37, 4, 53) + this.getMetadata().hashCode();
         }

         if (this.hasSettings()) {
            hash = HashHelper.mix(hash, 37, 3, 53) + this.getSettings().hashCode();
         }

         // Unknown fields are folded in last, matching equals, which also compares them.
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static Request parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
      // All byte-based overloads delegate to PARSER, which throws InvalidProtocolBufferException
      // on malformed input with the partially parsed message attached.
      return PARSER.parseFrom(data);
   }

   public static Request parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Request parseFrom(final ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Request parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Request parseFrom(final byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Request parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Request parseFrom(final InputStream input) throws IOException {
      // Stream overloads go through parseWithIOException so that read failures surface as
      // IOException rather than being wrapped as a protocol error.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Request parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static Request parseDelimitedFrom(final InputStream input) throws IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can be read one after another from one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Request parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Request parseFrom(final CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Request parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // The default instance's toBuilder returns a fresh Builder with no fields set.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(final Request prototype) {
      // Starts from an empty Builder and copies in every field present on the prototype, plus its
      // unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // For the default instance no merge is needed, since it holds nothing; any other message is
      // copied into a new Builder through mergeFrom.
      return this == DEFAULT_INSTANCE ? new Builder(0) : (new Builder(0)).mergeFrom(this);
   }

   public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      // The parent receives change notifications when this builder is nested inside another
      // message's builder.
      Builder builder = new Builder(parent, 0);
      return builder;
   }

   public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Request> parser() {
      return PARSER;
   }

   public Parser<Request> getParserForType() {
      return PARSER;
   }

   public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static boolean isAlwaysUseFieldBuilders() {
      return alwaysUseFieldBuilders;
   }

   // Field accessors used by the builder when filling a built message.
   public static int getBitField(final Request message) {
      // Returns the raw presence bits, of which only bit 1, for metadata, is set by buildPartial0.
      return message.bitField0_;
   }

   public static void setBitField(final Request message, final int bitField) {
      // Replaces the whole bit field; buildPartial0 ORs the current bits in before calling, so
      // earlier bits are kept.
      message.bitField0_ = bitField;
   }

   public static void assignInfo(final Request message, final Header2 info) {
      message.info = info;
   }

   public static void assignDetail(final Request message, final Header2 detail) {
      message.detail = detail;
   }

   public static void assignMetadata(final Request message, final BytesPayload metadata) {
      // Sets only the reference; hasMetadata stays false until bit 1 is also set through
      // setBitField.
      message.metadata = metadata;
   }

   public static void assignSettings(final Request message, final Body settings) {
      message.settings = settings;
   }

   static {
      // DEFAULT_INSTANCE must exist before any parsing, because PARSER starts from newBuilder,
      // which calls DEFAULT_INSTANCE.toBuilder.
      DEFAULT_INSTANCE = new Request();
      PARSER = new AbstractParser<Request>() {
         public Request parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each parse gets its own Builder, so concurrent parses share no state.
            Builder builder = Request.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The fields read before the failure are built and attached to the exception, so a
               // caller can inspect what was parsed.
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               // Any other read failure is wrapped as a protocol error, again carrying the partial
               // message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial is used instead of build, so no initialization check runs on parsed
            // data.
            return builder.buildPartial();
         }
      };
   }

   /**
    * Mutable counterpart of Request. Every setter, merge and clear updates the presence bits and
    * calls onChanged, and build or buildPartial produces a new Request from the current state.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
      /**
       * Presence bits: 1 for info, 2 for detail, 4 for metadata, 8 for settings. Metadata and
       * settings get bits in the reverse of their field-number order.
       */
      private int bitField0_;
      private Header2 info;
      /**
       * Created on first use; from then on it owns the value and info is kept null, so every read
       * must check this builder first.
       */
      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> infoBuilder;
      private Header2 detail;
      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> detailBuilder;
      private BytesPayload metadata;
      private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> metadataBuilder;
      private Body settings;
      private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> settingsBuilder;

      public static final Descriptors.Descriptor getDescriptor() {
         return IntPairDescriptors.messageDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return IntPairDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
      }

      // The int parameter only selects this constructor.
      public Builder(final int unused) {
         this();
      }

      public Builder(final GeneratedMessageV3.BuilderParent parent, final int unused) {
         this(parent);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(final GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the shared flag is on, all four field builders are created up front instead of on
         // first access.
         if (Request.isAlwaysUseFieldBuilders()) {
            this.getInfoFieldBuilder();
            this.getDetailFieldBuilder();
            this.getMetadataFieldBuilder();
            this.getSettingsFieldBuilder();
         }

      }

      public Builder clear() {
         super.clear();
         // Resetting the bits to 0 makes every hasX false, and buildPartial then skips
         // buildPartial0 entirely.
         this.bitField0_ = 0;
         this.info = null;
         if (this.infoBuilder != null) {
            // The field builder is disposed before being dropped, so it no longer reports changes
            // to this builder.
            this.infoBuilder.dispose();
            this.infoBuilder = null;
         }

         this.detail = null;
         if (this.detailBuilder != null) {
            this.detailBuilder.dispose();
            this.detailBuilder = null;
         }

         this.metadata = null;
         if (this.metadataBuilder != null) {
            this.metadataBuilder.dispose();
            this.metadataBuilder = null;
         }

         this.settings = null;
         if (this.settingsBuilder != null) {
            this.settingsBuilder.dispose();
            this.settingsBuilder = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return IntPairDescriptors.messageDescriptor;
      }

      public Request getDefaultInstanceForType() {
         return Request.getDefaultInstance();
      }

      public Request build() {
         Request result = this.buildPartial();
         // Because Request.isInitialized always ends up true, this throw is not reached with the
         // current fields.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public Request buildPartial() {
         Request result = new Request(this);
         // With no presence bits set there is nothing to copy, and the result keeps all fields
         // null.
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         // onBuilt is called after each build, whether or not any field was copied.
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(final Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
         return super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public Builder mergeFrom(final Message other) {
         // A Request is merged field by field through the typed overload; any other message goes
         // through the descriptor-based merge of the superclass.
         if (other instanceof Request) {
            return this.mergeFrom((Request)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(final Request other) {
         // Merging the default instance is a no-op, because it has no fields or unknown fields to
         // copy.
         if (other == Request.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasInfo()) {
               // Each present field is merged rather than replaced, so sub-fields already set here
               // survive unless the incoming value overrides them.
               this.mergeInfo(other.getInfo());
            }

            if (other.hasDetail()) {
               this.mergeDetail(other.getDetail());
            }

            if (other.hasMetadata()) {
               this.mergeMetadata(other.getMetadata());
            }

            if (other.hasSettings()) {
               this.mergeSettings(other.getSettings());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected before any bytes are read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  // readTag returns 0 at the end of the input, which ends the loop.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     default:
                        // Tags not matched below are kept as unknown fields; a false return, as
                        // for an end-group tag, stops reading.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                        break;
                     // A tag is the field number shifted left by 3, ORed with wire type 2 for
                     // length-delimited data: field 1 gives 8 | 2 = 10, field 2 gives 18, field 3
                     // gives 26 and field 4 gives 34.
                     case 10:
                        // Reading into the field builder merges a repeated occurrence of the field
                        // into what was read before, rather than replacing it.
                        input.readMessage(this.getInfoFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        input.readMessage(this.getDetailFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 2;
                        break;
                     case 26:
                        input.readMessage(this.getSettingsFieldBuilder().getBuilder(), extensionRegistry);
                        // Field 3 (settings) sets bit 8, while field 4 (metadata) below sets bit
                        // 4, following the builder's bit layout rather than the field numbers.
                        this.bitField0_ |= 8;
                        break;
                     case 34:
                        input.readMessage(this.getMetadataFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // An IOException that had been wrapped as a protocol error is rethrown in its
               // original form.
               throw e.unwrapIOException();
            } finally {
               // Listeners are notified even when parsing fails partway, because fields may
               // already have changed.
               this.onChanged();
            }

            return this;
         }
      }

      public boolean hasInfo() {
         return (this.bitField0_ & 1) != 0;
      }

      public Header2 getInfo() {
         // Without a field builder the value is the plain field, or the default when unset; once a
         // field builder exists, it is the only source.
         if (this.infoBuilder == null) {
            return this.info == null ? Header2.DEFAULT_INSTANCE : this.info;
         } else {
            return this.infoBuilder.getMessage();
         }
      }

      public Builder setInfo(final Header2 value) {
         if (this.infoBuilder == null) {
            // The null check applies only on the plain-field path; with a field builder,
            // setMessage receives the value directly.
            if (value == null) {
               throw new NullPointerException();
            }

            this.info = value;
         } else {
            this.infoBuilder.setMessage(value);
         }

         // The presence bit is set even when the value equals the default, so hasInfo becomes
         // true.
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder setInfo(final BytesMessageBuilder builderForValue) {
         if (this.infoBuilder == null) {
            // The given builder is built right away, so later changes to it do not affect this
            // field.
            this.info = builderForValue.build();
         } else {
            this.infoBuilder.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder mergeInfo(final Header2 value) {
         if (this.infoBuilder == null) {
            // A real merge only happens when a non-default value is already present. It then goes
            // through getInfoBuilder, which moves the current value into a field builder before
            // merging into it.
            if ((this.bitField0_ & 1) != 0 && this.info != null && this.info != Header2.DEFAULT_INSTANCE) {
               this.getInfoBuilder().mergeFromMessage(value);
            } else {
               // With nothing meaningful stored yet, the incoming message simply becomes the
               // value.
               this.info = value;
            }
         } else {
            this.infoBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder clearInfo() {
         // -2 is ~1 in two's complement, so only bit 1 is cleared; for example, bits 1 + 4 = 5
         // become 4.
         this.bitField0_ &= -2;
         this.info = null;
         if (this.infoBuilder != null) {
            this.infoBuilder.dispose();
            this.infoBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public BytesMessageBuilder getInfoBuilder() {
         // Asking for the nested builder marks the field as present even if nothing is changed
         // through it.
         this.bitField0_ |= 1;
         this.onChanged();
         return (BytesMessageBuilder)this.getInfoFieldBuilder().getBuilder();
      }

      public HeaderOrBuilder getInfoOrBuilder() {
         if (this.infoBuilder != null) {
            return this.infoBuilder.getMessageOrBuilder();
         } else {
            return this.info == null ? Header2.DEFAULT_INSTANCE : this.info;
         }
      }

      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> getInfoFieldBuilder() {
         if (this.infoBuilder == null) {
            // The field builder starts from the current value, or from the default when unset, and
            // receives this builder's parent link and clean state.
            this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
            // The plain field is cleared so that only the field builder holds the value.
            this.info = null;
         }

         return this.infoBuilder;
      }

      public boolean hasDetail() {
         // Reads bit 2 of the builder's own bits, not the null check the built message uses.
         return (this.bitField0_ & 2) != 0;
      }

      public Header2 getDetail() {
         if (this.detailBuilder == null) {
            return this.detail == null ? Header2.DEFAULT_INSTANCE : this.detail;
         } else {
            return this.detailBuilder.getMessage();
         }
      }

      public Builder setDetail(final Header2 value) {
         if (this.detailBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.detail = value;
         } else {
            this.detailBuilder.setMessage(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder setDetail(final BytesMessageBuilder builderForValue) {
         if (this.detailBuilder == null) {
            this.detail = builderForValue.build();
         } else {
            this.detailBuilder.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder mergeDetail(final Header2 value) {
         if (this.detailBuilder == null) {
            // Same rule as mergeInfo: merge into a nested builder only when a non-default detail
            // is already present; otherwise replace.
            if ((this.bitField0_ & 2) != 0 && this.detail != null && this.detail != Header2.DEFAULT_INSTANCE) {
               this.getDetailBuilder().mergeFromMessage(value);
            } else {
               this.detail = value;
            }
         } else {
            this.detailBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 2;
         this.onChanged();
         return this;
      }

      public Builder clearDetail() {
         // -3 is ~2, so only bit 2 is cleared; bits 2 + 8 = 10 become 8.
         this.bitField0_ &= -3;
         this.detail = null;
         if (this.detailBuilder != null) {
            this.detailBuilder.dispose();
            this.detailBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public BytesMessageBuilder getDetailBuilder() {
         // Marks detail as present before handing out the nested builder.
         this.bitField0_ |= 2;
         this.onChanged();
         return (BytesMessageBuilder)this.getDetailFieldBuilder().getBuilder();
      }

      public HeaderOrBuilder getDetailOrBuilder() {
         if (this.detailBuilder != null) {
            return this.detailBuilder.getMessageOrBuilder();
         } else {
            return this.detail == null ? Header2.DEFAULT_INSTANCE : this.detail;
         }
      }

      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> getDetailFieldBuilder() {
         if (this.detailBuilder == null) {
            // The current detail, or its default, seeds the new field builder; the plain field is
            // then nulled.
            this.detailBuilder = new SingleFieldBuilderV3<>(this.getDetail(), this.getParentForChildren(), this.isClean());
            this.detail = null;
         }

         return this.detailBuilder;
      }

      public boolean hasMetadata() {
         // Builder bit 4 maps to message bit 1 when buildPartial0 runs.
         return (this.bitField0_ & 4) != 0;
      }

      public BytesPayload getMetadata() {
         if (this.metadataBuilder == null) {
            return this.metadata == null ? BytesPayload.DEFAULT_INSTANCE : this.metadata;
         } else {
            return this.metadataBuilder.getMessage();
         }
      }

      public Builder setMetadata(final BytesPayload value) {
         if (this.metadataBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.metadata = value;
         } else {
            this.metadataBuilder.setMessage(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public Builder setMetadata(final BlobBuilder builderForValue) {
         if (this.metadataBuilder == null) {
            this.metadata = builderForValue.build();
         } else {
            this.metadataBuilder.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public Builder mergeMetadata(final BytesPayload value) {
         if (this.metadataBuilder == null) {
            if ((this.bitField0_ & 4) != 0 && this.metadata != null && this.metadata != BytesPayload.DEFAULT_INSTANCE) {
               // The existing metadata is combined with the incoming one through the nested
               // builder's mergeData.
               this.getMetadataBuilder().mergeData(value);
            } else {
               this.metadata = value;
            }
         } else {
            this.metadataBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public Builder clearMetadata() {
         // -5 is ~4, so only bit 4 is cleared; bits 4 + 1 = 5 become 1.
         this.bitField0_ &= -5;
         this.metadata = null;
         if (this.metadataBuilder != null) {
            this.metadataBuilder.dispose();
            this.metadataBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public BlobBuilder getMetadataBuilder() {
         this.bitField0_ |= 4;
         this.onChanged();
         return (BlobBuilder)this.getMetadataFieldBuilder().getBuilder();
      }

      public BlobOrBuilder getMetadataOrBuilder() {
         if (this.metadataBuilder != null) {
            return this.metadataBuilder.getMessageOrBuilder();
         } else {
            return this.metadata == null ? BytesPayload.DEFAULT_INSTANCE : this.metadata;
         }
      }

      private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> getMetadataFieldBuilder() {
         if (this.metadataBuilder == null) {
            // Same seeding rule as the other fields: the current value or the default, after which
            // the plain field is nulled.
            this.metadataBuilder = new SingleFieldBuilderV3<>(this.getMetadata(), this.getParentForChildren(), this.isClean());
            this.metadata = null;
         }

         return this.metadataBuilder;
      }

      public boolean hasSettings() {
         // Bit 8 marks settings as present, although settings is field number 3.
         return (this.bitField0_ & 8) != 0;
      }

      public Body getSettings() {
         if (this.settingsBuilder == null) {
            return this.settings == null ? Body.DEFAULT_INSTANCE : this.settings;
         } else {
            return this.settingsBuilder.getMessage();
         }
      }

      public Builder setSettings(final Body value) {
         if (this.settingsBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.settings = value;
         } else {
            this.settingsBuilder.setMessage(value);
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public Builder setSettings(final ResultBuilder builderForValue) {
         if (this.settingsBuilder == null) {
            this.settings = builderForValue.build();
         } else {
            this.settingsBuilder.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public Builder mergeSettings(final Body value) {
         if (this.settingsBuilder == null) {
            if ((this.bitField0_ & 8) != 0 && this.settings != null && this.settings != Body.DEFAULT_INSTANCE) {
               // The existing settings are combined with the incoming value through the nested
               // builder's mergeValue.
               this.getSettingsBuilder().mergeValue(value);
            } else {
               this.settings = value;
            }
         } else {
            this.settingsBuilder.mergeFrom(value);
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public Builder clearSettings() {
         // -9 is ~8, so only bit 8 is cleared; bits 8 + 2 = 10 become 2.
         this.bitField0_ &= -9;
         this.settings = null;
         if (this.settingsBuilder != null) {
            this.settingsBuilder.dispose();
            this.settingsBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public ResultBuilder getSettingsBuilder() {
         this.bitField0_ |= 8;
         this.onChanged();
         return (ResultBuilder)this.getSettingsFieldBuilder().getBuilder();
      }

      public BodyOrBuilder getSettingsOrBuilder() {
         if (this.settingsBuilder != null) {
            return this.settingsBuilder.getMessageOrBuilder();
         } else {
            return this.settings == null ? Body.DEFAULT_INSTANCE : this.settings;
         }
      }

      private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> getSettingsFieldBuilder() {
         if (this.settingsBuilder == null) {
            // Seeds the field builder from getSettings before the plain field is cleared, so the
            // value is not lost.
            this.settingsBuilder = new SingleFieldBuilderV3<>(this.getSettings(), this.getParentForChildren(), this.isClean());
            this.settings = null;
         }

         return this.settingsBuilder;
      }

      private void buildPartial0(final Request result) {
         // Copies each field whose builder bit is set, taking the plain value or building the
         // field builder. It collects the message's own presence bits in to_bitField0_.
         int from_bitField0_ = this.bitField0_;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            // Info, detail and settings need no message bit, because a non-null reference already
            // marks them present.
            Request.assignInfo(result, this.infoBuilder == null ? this.info : this.infoBuilder.build());
         }

         if ((from_bitField0_ & 2) != 0) {
            Request.assignDetail(result, this.detailBuilder == null ? this.detail : this.detailBuilder.build());
         }

         if ((from_bitField0_ & 4) != 0) {
            Request.assignMetadata(result, this.metadataBuilder == null ? this.metadata : this.metadataBuilder.build());
            // Builder bit 4 becomes message bit 1; for example, builder bits 4 + 8 = 12 give
            // to_bitField0_ = 1, so hasMetadata is true on the result.
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 8) != 0) {
            Request.assignSettings(result, this.settingsBuilder == null ? this.settings : this.settingsBuilder.build());
         }

         // ORs the new bits into whatever the result already holds, then stores them back through
         // setBitField.
         Request.setBitField(result, Request.getBitField(result) | to_bitField0_);
      }
   }
}
