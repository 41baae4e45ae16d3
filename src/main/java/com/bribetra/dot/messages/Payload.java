/*
 * Defines a protobuf message with three nested message fields and its mutable PayloadBuilder:
 * header is field 1, footer is field 2 and body is field 3. Data comes in through PARSER, which
 * runs PayloadBuilder.mergeFrom over a CodedInputStream, or through the builder's setters.
 * buildPartial then copies the builder's values into a new Payload through the static setters at
 * the end of the class. The builder keeps one presence bit per field. The message keeps only body
 * as a bit and treats header and footer as present when they are non-null. writeTo,
 * getSerializedSize, equals and hashCode all use the same presence tests, so a change to one of
 * them must be made in all of them.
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

public final class Payload extends GeneratedMessageV3 implements PayloadOrBuilder {
   // bit 0 marks a set body; header and footer count as set when non-null
   private int presenceBits;
   /**
    * Field numbers are header 1, footer 2 and body 3, so the order of these declarations is not
    * the order on the wire.
    */
   public static final int HEADER_FIELD_NUMBER = 1;
   private Header2 header;
   public static final int BODY_FIELD_NUMBER = 3;
   private BytesPayload body;
   public static final int FOOTER_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   private Body footer;
   /**
    * A value of -1 means not yet computed; isInitialized moves it to 1 on its first call, and no
    * code here ever stores 0.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message with no fields present. It is returned by getDefaultInstance, and
    * toBuilder and mergeFrom use it as a fast path that skips copying.
    */
   private static final Payload DEFAULT_INSTANCE = new Payload();
   /**
    * Used by buildPartial; all fields start null and presenceBits starts at 0 until
    * buildPartialFields fills them in.
    */
   private Payload(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
   }

   public Payload(PayloadBuilder builder) {
      // The cast selects the private GeneratedMessageV3.Builder overload; without it this
      // constructor would call itself.
      this((GeneratedMessageV3.Builder<?>) builder);
   }

   private Payload() {
      this.memoizedIsInitialized = (byte)-1;
   }

   /**
    * Returns a new empty Payload that is a different object from DEFAULT_INSTANCE.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new Payload();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return FirstDescriptors.descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return FirstDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
   }

   /**
    * Presence is inferred from null rather than from a bit, so a header that was set to
    * Header2.DEFAULT_INSTANCE still counts as present.
    */
   public boolean hasHeader() {
      return this.header != null;
   }

   public Header2 getHeader() {
      // Never returns null: an absent header reads as Header2.DEFAULT_INSTANCE, so only hasHeader
      // can tell absent from empty.
      return this.header == null ? Header2.DEFAULT_INSTANCE : this.header;
   }

   public HeaderOrBuilder getHeaderOrBuilder() {
      return this.header == null ? Header2.DEFAULT_INSTANCE : this.header;
   }

   /**
    * Body presence comes from bit 0 of presenceBits, not from a null check, so it depends on
    * buildPartialFields or setPresenceBits having set that bit.
    */
   public boolean hasBody() {
      return (this.presenceBits & 1) != 0;
   }

   public BytesPayload getBody() {
      return this.body == null ? BytesPayload.DEFAULT_INSTANCE : this.body;
   }

   public BlobOrBuilder getBodyOrBuilder() {
      return this.body == null ? BytesPayload.DEFAULT_INSTANCE : this.body;
   }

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
    * There are no required fields to check, so the first call only caches 1 and every call returns
    * true.
    */
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized == 1) {
         return true;
      } else if (memoized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   /**
    * Writes fields in ascending field-number order (header 1, footer 2, body 3) and then any
    * unknown fields kept from parsing. The presence tests here must match getSerializedSize.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.header != null) {
         output.writeMessage(1, this.getHeader());
      }

      if (this.footer != null) {
         output.writeMessage(2, this.getFooter());
      }

      if ((this.presenceBits & 1) != 0) {
         output.writeMessage(3, this.getBody());
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Computes the number of bytes writeTo will produce and caches it in memoizedSize, where -1
    * means not yet computed; later calls return the cached value unchanged.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.header != null) {
            // Each computeMessageSize counts the tag, the length prefix and the bytes of the
            // nested message.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.getHeader());
         }

         if (this.footer != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getFooter());
         }

         if ((this.presenceBits & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(3, this.getBody());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * An object that is not a Payload is left to the superclass comparison. Two Payloads must agree
    * on each field's presence and, where present, on its value, and then their unknown fields must
    * be equal.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Payload)) {
         return super.equals(obj);
      } else {
         Payload other = (Payload)obj;
         if (this.hasHeader() != other.hasHeader()) {
            return false;
         } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
         } else if (this.hasBody() != other.hasBody()) {
            return false;
         } else if (this.hasBody() && !this.getBody().equals(other.getBody())) {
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

   public int hashCode() {
      // A memoizedHashCode of 0 means not computed, so a hash that comes out as 0 is recomputed on
      // every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Starts from 779 plus the descriptor's hash. Each present field passes its field number
         // through HashHelper.mix (in the order 1, 3, 2) and then adds its own hash.
         int hash = 779 + getDescriptor().hashCode();
         if (this.hasHeader()) {
            hash = HashHelper.mix(hash, 37, 1, 53) + this.getHeader().hashCode();
         }

         if (this.hasBody()) {
            hash = HashHelper.mix(hash, 37, 3, 53) + this.getBody().hashCode();
         }

         if (this.hasFooter()) {
            hash = HashHelper.mix(hash, 37, 2, 53) + this.getFooter().hashCode();
         }

         // Unknown fields are folded in last with multiplier 29, matching equals, which also
         // compares them.
         hash = hash * 29 + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads delegate to PARSER. The byte-based ones throw
    * InvalidProtocolBufferException directly, while the stream-based ones go through
    * parseWithIOException so that I/O failures surface as IOException.
    */
   public static Payload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Payload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Payload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Payload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Payload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Payload parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Payload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes as one Payload, which lets
    * several messages share one stream.
    */
   public static Payload parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Payload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Payload parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Payload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Payload.PayloadBuilder newBuilderForType() {
      return newBuilder();
   }

   public static Payload.PayloadBuilder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the branch that returns an empty builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Payload.PayloadBuilder newBuilder(Payload prototype) {
      // Copies the present fields of prototype into a new builder through mergeFrom(Payload);
      // prototype itself is not changed.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Payload.PayloadBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped; any other instance is
      // merged field by field into a new builder.
      return this == DEFAULT_INSTANCE ? new Payload.PayloadBuilder(0) : (new Payload.PayloadBuilder(0)).mergeFrom(this);
   }

   public Payload.PayloadBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // A builder bound to parent reports its changes to the enclosing builder through onChanged.
      return new Payload.PayloadBuilder(parent, 0);
   }

   public static Payload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Payload> parser() {
      return PARSER;
   }

   public Parser<Payload> getParserForType() {
      return PARSER;
   }

   public Payload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static boolean isAlwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   /**
    * These static mutators are called by PayloadBuilder.buildPartialFields on a newly made result
    * before it is returned. They skip presence handling, so calling setBody alone does not make
    * hasBody true.
    */
   public static void setFooter(Payload message, Body footer) {
      message.footer = footer;
   }

   public static void setBody(Payload message, BytesPayload body) {
      message.body = body;
   }

   /**
    * Replaces all presence bits at once; only bit 0 (body) is read anywhere in this class.
    */
   public static void setPresenceBits(Payload message, int bits) {
      message.presenceBits = bits;
   }

   public static int getPresenceBits(Payload message) {
      return message.presenceBits;
   }

   public static void setHeader(Payload message, Header2 header) {
      message.header = header;
   }

   /**
    * Parses through a new builder. On any failure, the partly read message is attached to the
    * thrown InvalidProtocolBufferException; on success, buildPartial returns the result without an
    * initialization check.
    */
   private static final Parser<Payload> PARSER = new AbstractParser<Payload>() {
      public Payload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Payload.PayloadBuilder builder = Payload.newBuilder();
         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O errors are wrapped so callers only see InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };

   /**
    * Each field is stored either as a plain value or, once its field builder has been requested,
    * inside a SingleFieldBuilderV3, and never both at once.
    */
   public static final class PayloadBuilder extends GeneratedMessageV3.Builder<PayloadBuilder> implements PayloadOrBuilder {
      // bit 0: header, bit 1: body, bit 2: footer
      private int presenceBits;
      private Header2 header;
      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> headerBuilder;
      private BytesPayload body;
      private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> bodyBuilder;
      private Body footer;
      private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> footerBuilder;

      public static final Descriptors.Descriptor getDescriptor() {
         return FirstDescriptors.descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return FirstDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, Payload.PayloadBuilder.class);
      }

      /**
       * On first use this seeds the SingleFieldBuilderV3 with the current header (or the default)
       * and nulls the plain field, so from then on only the field builder holds the value.
       */
      private SingleFieldBuilderV3<Header2, BytesMessageBuilder, HeaderOrBuilder> getHeaderFieldBuilder() {
         if (this.headerBuilder == null) {
            this.headerBuilder = new SingleFieldBuilderV3<>(
               this.getHeader(), this.getParentForChildren(), this.isClean());
            this.header = null;
         }

         return this.headerBuilder;
      }

      /**
       * Unlike Payload.hasHeader, the builder tracks header presence in bit 0, so a header that
       * was parsed or set counts as present even if it equals the default.
       */
      public boolean hasHeader() {
         return (this.presenceBits & 1) != 0;
      }

      /**
       * Reads from the field builder when there is one, otherwise from the plain value, and falls
       * back to Header2.DEFAULT_INSTANCE when absent.
       */
      public Header2 getHeader() {
         if (this.headerBuilder == null) {
            return this.header == null ? Header2.DEFAULT_INSTANCE : this.header;
         } else {
            return this.headerBuilder.getMessage();
         }
      }

      /**
       * Null is rejected here only in plain mode; in builder mode the value is passed to
       * SingleFieldBuilderV3.setMessage.
       */
      public Payload.PayloadBuilder setHeader(Header2 value) {
         if (this.headerBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.header = value;
         } else {
            this.headerBuilder.setMessage(value);
         }

         this.presenceBits |= 1;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder setHeader(BytesMessageBuilder builderForValue) {
         if (this.headerBuilder == null) {
            // builderForValue.build() is called once, at this point, and the built message is what
            // gets stored.
            this.header = builderForValue.build();
         } else {
            this.headerBuilder.setMessage(builderForValue.build());
         }

         this.presenceBits |= 1;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder mergeHeader(Header2 value) {
         if (this.headerBuilder == null) {
            // Merges instead of replacing only when a real header is already held: bit 0 set, the
            // plain value non-null and not the default instance. Otherwise value simply becomes
            // the header.
            if ((this.presenceBits & 1) != 0 && this.header != null && this.header != Header2.DEFAULT_INSTANCE) {
               // getHeaderBuilder switches the header to builder mode, so later accessors read
               // from headerBuilder.
               this.getHeaderBuilder().mergeFromMessage(value);
            } else {
               this.header = value;
            }
         } else {
            this.headerBuilder.mergeFrom(value);
         }

         this.presenceBits |= 1;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder clearHeader() {
         // -2 is ~1, which clears only the header bit.
         this.presenceBits &= -2;
         this.header = null;
         if (this.headerBuilder != null) {
            // The field builder is disposed and dropped, so the next access starts again in plain
            // mode.
            this.headerBuilder.dispose();
            this.headerBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public BytesMessageBuilder getHeaderBuilder() {
         // Asking for the builder marks the header present even if nothing is edited, so the built
         // message will then carry and write a non-null header.
         this.presenceBits |= 1;
         this.onChanged();
         return this.getHeaderFieldBuilder().getBuilder();
      }

      public HeaderOrBuilder getHeaderOrBuilder() {
         if (this.headerBuilder != null) {
            return this.headerBuilder.getMessageOrBuilder();
         } else {
            return this.header == null ? Header2.DEFAULT_INSTANCE : this.header;
         }
      }

      private SingleFieldBuilderV3<BytesPayload, BlobBuilder, BlobOrBuilder> getBodyFieldBuilder() {
         if (this.bodyBuilder == null) {
            this.bodyBuilder = new SingleFieldBuilderV3<>(
               this.getBody(), this.getParentForChildren(), this.isClean());
            this.body = null;
         }

         return this.bodyBuilder;
      }

      /**
       * Body uses builder bit 1 (value 2); buildPartialFields maps it to bit 0 of the message.
       */
      public boolean hasBody() {
         return (this.presenceBits & 2) != 0;
      }

      public BytesPayload getBody() {
         if (this.bodyBuilder == null) {
            return this.body == null ? BytesPayload.DEFAULT_INSTANCE : this.body;
         } else {
            return this.bodyBuilder.getMessage();
         }
      }

      public Payload.PayloadBuilder setBody(BytesPayload value) {
         if (this.bodyBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.body = value;
         } else {
            this.bodyBuilder.setMessage(value);
         }

         this.presenceBits |= 2;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder setBody(BlobBuilder builderForValue) {
         if (this.bodyBuilder == null) {
            this.body = builderForValue.build();
         } else {
            this.bodyBuilder.setMessage(builderForValue.build());
         }

         this.presenceBits |= 2;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder mergeBody(BytesPayload value) {
         if (this.bodyBuilder == null) {
            // Same merge-or-replace rule as mergeHeader, keyed on bit 1 and
            // BytesPayload.DEFAULT_INSTANCE.
            if ((this.presenceBits & 2) != 0 && this.body != null && this.body != BytesPayload.DEFAULT_INSTANCE) {
               this.getBodyBuilder().mergeData(value);
            } else {
               this.body = value;
            }
         } else {
            this.bodyBuilder.mergeFrom(value);
         }

         this.presenceBits |= 2;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder clearBody() {
         // -3 is ~2, which clears only the body bit.
         this.presenceBits &= -3;
         this.body = null;
         if (this.bodyBuilder != null) {
            this.bodyBuilder.dispose();
            this.bodyBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public BlobBuilder getBodyBuilder() {
         // Like getHeaderBuilder, this marks the body present before any edit.
         this.presenceBits |= 2;
         this.onChanged();
         return this.getBodyFieldBuilder().getBuilder();
      }

      public BlobOrBuilder getBodyOrBuilder() {
         if (this.bodyBuilder != null) {
            return this.bodyBuilder.getMessageOrBuilder();
         } else {
            return this.body == null ? BytesPayload.DEFAULT_INSTANCE : this.body;
         }
      }

      private SingleFieldBuilderV3<Body, ResultBuilder, BodyOrBuilder> getFooterFieldBuilder() {
         if (this.footerBuilder == null) {
            this.footerBuilder = new SingleFieldBuilderV3<>(
               this.getFooter(), this.getParentForChildren(), this.isClean());
            this.footer = null;
         }

         return this.footerBuilder;
      }

      public boolean hasFooter() {
         // Footer uses builder bit 2 (value 4), but the message tracks footer presence only by a
         // non-null check.
         return (this.presenceBits & 4) != 0;
      }

      public Body getFooter() {
         if (this.footerBuilder == null) {
            return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
         } else {
            return this.footerBuilder.getMessage();
         }
      }

      public Payload.PayloadBuilder setFooter(Body value) {
         if (this.footerBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.footer = value;
         } else {
            this.footerBuilder.setMessage(value);
         }

         this.presenceBits |= 4;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder setFooter(ResultBuilder builderForValue) {
         if (this.footerBuilder == null) {
            this.footer = builderForValue.build();
         } else {
            this.footerBuilder.setMessage(builderForValue.build());
         }

         this.presenceBits |= 4;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder mergeFooter(Body value) {
         if (this.footerBuilder == null) {
            // Same merge-or-replace rule as mergeHeader, keyed on bit 2 and Body.DEFAULT_INSTANCE.
            if ((this.presenceBits & 4) != 0 && this.footer != null && this.footer != Body.DEFAULT_INSTANCE) {
               this.getFooterBuilder().mergeValue(value);
            } else {
               this.footer = value;
            }
         } else {
            this.footerBuilder.mergeFrom(value);
         }

         this.presenceBits |= 4;
         this.onChanged();
         return this;
      }

      public Payload.PayloadBuilder clearFooter() {
         // -5 is ~4, which clears only the footer bit.
         this.presenceBits &= -5;
         this.footer = null;
         if (this.footerBuilder != null) {
            this.footerBuilder.dispose();
            this.footerBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public ResultBuilder getFooterBuilder() {
         this.presenceBits |= 4;
         this.onChanged();
         return this.getFooterFieldBuilder().getBuilder();
      }

      public BodyOrBuilder getFooterOrBuilder() {
         if (this.footerBuilder != null) {
            return this.footerBuilder.getMessageOrBuilder();
         } else {
            return this.footer == null ? Body.DEFAULT_INSTANCE : this.footer;
         }
      }

      private PayloadBuilder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         // Runs before the builder is used, so every builder starts in the storage mode chosen by
         // the global flag.
         this.maybeForceBuilderInitialization();
      }

      private PayloadBuilder() {
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When alwaysUseFieldBuilders is on, all three fields go straight to builder mode, so
         // their accessors start out reading from the field builders.
         if (Payload.isAlwaysUseFieldBuilders()) {
            this.getHeaderFieldBuilder();
            this.getBodyFieldBuilder();
            this.getFooterFieldBuilder();
         }
      }

      /**
       * Leaves every field absent and in plain mode. The field builders are not recreated here,
       * even when alwaysUseFieldBuilders is set.
       */
      public Payload.PayloadBuilder clear() {
         super.clear();
         this.presenceBits = 0;
         this.header = null;
         if (this.headerBuilder != null) {
            this.headerBuilder.dispose();
            this.headerBuilder = null;
         }

         this.body = null;
         if (this.bodyBuilder != null) {
            this.bodyBuilder.dispose();
            this.bodyBuilder = null;
         }

         this.footer = null;
         if (this.footerBuilder != null) {
            this.footerBuilder.dispose();
            this.footerBuilder = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return FirstDescriptors.descriptor;
      }

      public Payload getDefaultInstanceForType() {
         return Payload.getDefaultInstance();
      }

      /**
       * With no required fields, result.isInitialized() is true, so this returns the same result
       * as buildPartial.
       */
      public Payload build() {
         Payload result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Each call yields a new Payload. When no presence bits are set, the field copy is skipped
       * and every field stays absent.
       */
      public Payload buildPartial() {
         Payload result = new Payload(this);
         if (this.presenceBits != 0) {
            this.buildPartialFields(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * Translates builder presence into message presence: header and footer are signalled by
       * being non-null, and body by message bit 0. For example, builder bits 0b110 (body and
       * footer) copy body and footer and set toBits to 1, so the result reports hasBody and
       * hasFooter true and hasHeader false.
       */
      private void buildPartialFields(Payload result) {
         int fromBits = this.presenceBits;
         int toBits = 0;
         if ((fromBits & 1) != 0) {
            // In builder mode the nested value is built at this point, so the result holds a
            // snapshot rather than the live field builder.
            Payload.setHeader(result, this.headerBuilder == null ? this.header : this.headerBuilder.build());
         }

         if ((fromBits & 2) != 0) {
            Payload.setBody(result, this.bodyBuilder == null ? this.body : this.bodyBuilder.build());
            toBits |= 1;
         }

         if ((fromBits & 4) != 0) {
            Payload.setFooter(result, this.footerBuilder == null ? this.footer : this.footerBuilder.build());
         }

         // ORs instead of assigning, so any bits the result already has are kept.
         Payload.setPresenceBits(result, Payload.getPresenceBits(result) | toBits);
      }

      public Payload.PayloadBuilder clone() {
         return super.clone();
      }

      public Payload.PayloadBuilder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Payload.PayloadBuilder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Payload.PayloadBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Payload.PayloadBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Payload.PayloadBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public final Payload.PayloadBuilder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Payload.PayloadBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public Payload.PayloadBuilder mergeFrom(Message other) {
         // A Payload takes the typed merge below; any other Message is passed to the superclass
         // merge.
         if (other instanceof Payload) {
            return this.mergeFrom((Payload)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Payload.PayloadBuilder mergeFrom(Payload other) {
         // Merging the default instance changes nothing. Otherwise, only fields that the source
         // reports as present are merged, so absent fields never clear values already held here.
         if (other == Payload.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasHeader()) {
               this.mergeHeader(other.getHeader());
            }

            if (other.hasBody()) {
               this.mergeBody(other.getBody());
            }

            if (other.hasFooter()) {
               this.mergeFooter(other.getFooter());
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
       * Reads tag by tag until the input ends. Each known field is read into its field builder, so
       * a field that appears more than once merges instead of replacing. The presence bit is set
       * only after the nested read returns.
       */
      public Payload.PayloadBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected up front, before any input is read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  // Tag 0 means there is no more input.
                  case 0:
                     done = true;
                     break;
                  // A tag is the field number shifted left by 3, ORed with wire type 2
                  // (length-delimited): 1<<3|2 = 10 for header, 2<<3|2 = 18 for footer, 3<<3|2 =
                  // 26 for body.
                  case 10:
                     input.readMessage(this.getHeaderFieldBuilder().getBuilder(), extensionRegistry);
                     this.presenceBits |= 1;
                     break;
                  case 18:
                     input.readMessage(this.getFooterFieldBuilder().getBuilder(), extensionRegistry);
                     this.presenceBits |= 4;
                     break;
                  case 26:
                     input.readMessage(this.getBodyFieldBuilder().getBuilder(), extensionRegistry);
                     this.presenceBits |= 2;
                     break;
                  default:
                     // Any other tag is kept as an unknown field; a false return, such as for an
                     // end-group tag, ends the loop.
                     if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // unwrapIOException rethrows the underlying IOException when the protobuf exception
               // only wraps one.
               throw e.unwrapIOException();
            } finally {
               // onChanged runs even when parsing fails, because some fields may already have been
               // merged.
               this.onChanged();
            }

            return this;
         }
      }

      public PayloadBuilder(int ignored) {
         this();
      }

      public PayloadBuilder(GeneratedMessageV3.BuilderParent parent, int ignored) {
         this(parent);
      }
   }
}
