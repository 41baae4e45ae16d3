/*
 * Represents a message with one optional nested ExtractionResult at field 1, plus unknown fields,
 * together with its mutable Builder. Parsing runs through PARSER, which fills a Builder from a
 * coded stream and calls buildPartial. Building copies the page into a new instance through the
 * static setPage. Presence on the message is page != null, while the Builder tracks it with bit 0
 * of bitField and keeps the value either as a plain message or, once a nested builder is asked
 * for, inside a SingleFieldBuilderV3. Serialized size and hash code are computed once and cached
 * in the inherited memo fields.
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
import java.util.Objects;

public final class PageEnvelope extends GeneratedMessageV3 implements PageEnvelopeOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int PAGE_FIELD_NUMBER = 1;
   /**
    * Cached isInitialized result: -1 means not yet computed, 1 means true, 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   private ExtractionResult page;
   private static final PageEnvelope DEFAULT_INSTANCE = new PageEnvelope();
   /**
    * Shared parser that every parseFrom overload and parser() delegate to. On any failure the
    * thrown exception carries the partially built message, so callers can inspect what was read
    * before the error.
    */
   private static final Parser<PageEnvelope> PARSER = new AbstractParser<PageEnvelope>() {
      public PageEnvelope parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         PageEnvelope.Builder builder = PageEnvelope.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // Turns an uninitialized-message error into InvalidProtocolBufferException, so callers
            // handle a single exception type, still with the partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O errors are wrapped the same way.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      }
   };

   public PageEnvelope(PageEnvelope.Builder builder) {
      this((GeneratedMessageV3.Builder<?>) builder);
   }

   private PageEnvelope(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private PageEnvelope() {
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PageEnvelope();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return TelemetryService.secondMessageDescriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return TelemetryService.secondMessageAccessorTable.ensureFieldAccessorsInitialized(PageEnvelope.class, PageEnvelope.Builder.class);
   }

   public boolean hasPage() {
      // Presence is tracked by null alone, so a page explicitly set to the default instance still
      // counts as present and is serialized.
      return page != null;
   }

   public ExtractionResult getPage() {
      // Never returns null: an absent page reads as the ExtractionResult default instance.
      return page == null ? ExtractionResult.getDefaultInstance() : page;
   }

   public ExtractionResultOrBuilder getPageOrBuilder() {
      return page == null ? ExtractionResult.getDefaultInstance() : page;
   }

   public final boolean isInitialized() {
      // No field here is required, so the not-yet-computed state resolves to true, is cached, and
      // later calls return from the cache.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else {
         if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Field 1 is written as a length-delimited submessage only when present, followed by the
      // unknown fields.
      if (page != null) {
         output.writeMessage(1, this.getPage());
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed. The sum mirrors writeTo: tag, length prefix
      // and page bytes when present, then the unknown fields. It is cached for later calls.
      int size = memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (page != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getPage());
         }

         size += this.getUnknownFields().getSerializedSize();
         memoizedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
   }

   public Parser<PageEnvelope> getParserForType() {
      return PARSER;
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PageEnvelope)) {
         // A different message type falls back to the base class comparison rather than returning
         // false outright.
         return super.equals(obj);
      } else {
         PageEnvelope other = (PageEnvelope)obj;
         // Two envelopes are equal when both lack a page or both have equal pages, and their
         // unknown fields match.
         if (this.hasPage() != other.hasPage()) {
            return false;
         } else if (this.hasPage() && !this.getPage().equals(other.getPage())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   public int hashCode() {
      // 0 marks an uncomputed hash, so a hash that happens to be 0 is recomputed on each call.
      if (memoizedHashCode != 0) {
         return memoizedHashCode;
      } else {
         int hash = 19;
         // Mixes in the descriptor, then field number 1 and the page hash only when present, so an
         // envelope without a page hashes differently from one holding a default page.
         hash = 41 * hash + getDescriptor().hashCode();
         if (this.hasPage()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPage().hashCode();
         }

         hash = 29 * hash + this.getUnknownFields().hashCode();
         memoizedHashCode = hash;
         return hash;
      }
   }

   public static PageEnvelope parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PageEnvelope parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PageEnvelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PageEnvelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PageEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PageEnvelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PageEnvelope parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PageEnvelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static PageEnvelope parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static PageEnvelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static PageEnvelope parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static PageEnvelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public PageEnvelope.Builder newBuilderForType() {
      return newBuilder();
   }

   public static PageEnvelope.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static PageEnvelope.Builder newBuilder(PageEnvelope prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public PageEnvelope.Builder toBuilder() {
      // The default instance yields a fresh empty Builder; any other instance is merged in, so its
      // page and unknown fields are copied into the new builder.
      return this == DEFAULT_INSTANCE ? new PageEnvelope.Builder(0) : (new PageEnvelope.Builder(0)).mergeFrom(this);
   }

   public PageEnvelope.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      PageEnvelope.Builder builder = new PageEnvelope.Builder(parent, 0);
      return builder;
   }

   public static PageEnvelope getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public PageEnvelope getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PageEnvelope> parser() {
      return PARSER;
   }

   public static void setPage(PageEnvelope message, ExtractionResult value) {
      // Writes the field directly on an existing instance; buildPartial0 uses it to place the
      // built page into a freshly constructed message.
      message.page = value;
   }

   /**
    * Mutable counterpart of PageEnvelope. At most one of page and pageBuilder is non-null:
    * getPageFieldBuilder moves page into pageBuilder and nulls page, and clear or clearPage
    * dispose of pageBuilder. Code that reads the value must check pageBuilder first.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<PageEnvelope.Builder> implements PageEnvelopeOrBuilder {
      /**
       * Bit 0 marks that a page was set, merged, read from input or requested through
       * getPageBuilder.
       */
      private int bitField;
      private ExtractionResult page;
      private SingleFieldBuilderV3<ExtractionResult, ExtractionResult.Builder, ExtractionResultOrBuilder> pageBuilder;

      // The int argument is ignored.
      public Builder(int unused) {
         this();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return TelemetryService.secondMessageDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return TelemetryService.secondMessageAccessorTable.ensureFieldAccessorsInitialized(PageEnvelope.class, PageEnvelope.Builder.class);
      }

      // The int argument is ignored.
      public Builder(GeneratedMessageV3.BuilderParent parent, int unused) {
         this(parent);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
      }

      public PageEnvelope.Builder clear() {
         super.clear();
         bitField = 0;
         page = null;
         // The nested builder is disposed, not just dropped, before falling back to plain-message
         // storage.
         if (pageBuilder != null) {
            pageBuilder.dispose();
            pageBuilder = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return TelemetryService.secondMessageDescriptor;
      }

      public PageEnvelope getDefaultInstanceForType() {
         return PageEnvelope.getDefaultInstance();
      }

      public PageEnvelope build() {
         PageEnvelope result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public PageEnvelope buildPartial() {
         PageEnvelope result = new PageEnvelope(this);
         // With no bits set there is nothing to copy, and the result keeps an absent page.
         if (bitField != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(PageEnvelope result) {
         if ((bitField & 1) != 0) {
            // A nested builder, if present, is built now; otherwise the stored message is
            // assigned, so the result shares that reference.
            PageEnvelope.setPage(result, pageBuilder == null ? page : pageBuilder.build());
         }

      }

      public PageEnvelope.Builder clone() {
         return super.clone();
      }

      public PageEnvelope.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public PageEnvelope.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public PageEnvelope.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public PageEnvelope.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public PageEnvelope.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public PageEnvelope.Builder mergeFrom(Message other) {
         if (other instanceof PageEnvelope) {
            return this.mergeFrom((PageEnvelope)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public PageEnvelope.Builder mergeFrom(PageEnvelope other) {
         // Merging the default instance returns early without calling onChanged.
         if (other == PageEnvelope.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasPage()) {
               // A present page is merged into this builder's page rather than replacing it; see
               // mergePage.
               this.mergePage(other.getPage());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      public PageEnvelope.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Objects.requireNonNull(extensionRegistry);

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The bytes are merged into the
                  // same nested builder each time, so repeated occurrences of field 1 combine
                  // instead of the last one winning.
                  input.readMessage(this.getPageFieldBuilder().getBuilder(), extensionRegistry);
                  bitField |= 1;
                  break;
               default:
                  // Unknown tags are stored, and a false return ends reading of this message.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
         } finally {
            // Runs even when parsing fails, so a partly filled builder still reports its change.
            this.onChanged();
         }

         return this;
      }

      public boolean hasPage() {
         // Reads the bit, not page, because the value may sit in pageBuilder while page is null.
         return (bitField & 1) != 0;
      }

      public ExtractionResult getPage() {
         if (pageBuilder == null) {
            return page == null ? ExtractionResult.getDefaultInstance() : page;
         } else {
            return pageBuilder.getMessage();
         }
      }

      public PageEnvelope.Builder setPage(ExtractionResult value) {
         if (pageBuilder == null) {
            // Null is rejected here only on the plain-message path; with a nested builder, the
            // value goes to setMessage instead.
            if (value == null) {
               throw new NullPointerException();
            }

            page = value;
         } else {
            pageBuilder.setMessage(value);
         }

         bitField |= 1;
         this.onChanged();
         return this;
      }

      public PageEnvelope.Builder setPage(ExtractionResult.Builder builderForValue) {
         if (pageBuilder == null) {
            // The given builder is built immediately, so later edits to it are not seen here.
            page = builderForValue.build();
         } else {
            pageBuilder.setMessage(builderForValue.build());
         }

         bitField |= 1;
         this.onChanged();
         return this;
      }

      public PageEnvelope.Builder mergePage(ExtractionResult value) {
         if (pageBuilder == null) {
            // With no page set, or only the default instance, value simply replaces page. With a
            // real page already set, getPageBuilder moves that page into a nested builder and
            // value is merged into it field by field, leaving pageBuilder non-null from then on.
            if ((bitField & 1) != 0 && page != null && page != ExtractionResult.getDefaultInstance()) {
               this.getPageBuilder().mergeFrom(value);
            } else {
               page = value;
            }
         } else {
            pageBuilder.mergeFrom(value);
         }

         bitField |= 1;
         this.onChanged();
         return this;
      }

      public PageEnvelope.Builder clearPage() {
         // -2 is all ones except bit 0, so only the presence bit is cleared; for example, bitField
         // 1 becomes 0.
         bitField &= -2;
         page = null;
         if (pageBuilder != null) {
            pageBuilder.dispose();
            pageBuilder = null;
         }

         this.onChanged();
         return this;
      }

      public ExtractionResult.Builder getPageBuilder() {
         // Asking for the nested builder marks the page as present even if nothing is then
         // changed, so an empty page will be built and serialized.
         bitField |= 1;
         this.onChanged();
         return (ExtractionResult.Builder)this.getPageFieldBuilder().getBuilder();
      }

      public ExtractionResultOrBuilder getPageOrBuilder() {
         if (pageBuilder != null) {
            return pageBuilder.getMessageOrBuilder();
         } else {
            return page == null ? ExtractionResult.getDefaultInstance() : page;
         }
      }

      private SingleFieldBuilderV3<ExtractionResult, ExtractionResult.Builder, ExtractionResultOrBuilder> getPageFieldBuilder() {
         if (pageBuilder == null) {
            // Seeds the nested builder from getPage, which gives the default instance when no page
            // is held. It links the builder to this one as parent and nulls page, so the value has
            // a single home.
            pageBuilder = new SingleFieldBuilderV3<>(this.getPage(), this.getParentForChildren(), this.isClean());
            page = null;
         }

         return pageBuilder;
      }

      public final PageEnvelope.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final PageEnvelope.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
