/*
 * Defines an immutable protocol buffer message with seventeen optional Shape sub-messages,
 * numbered 1 to 17, and a mutable Builder that assembles it. Parsing runs from the static PARSER
 * into Builder.mergeFrom(CodedInputStream), which reads each tag into a per-field
 * SingleFieldBuilderV3 and sets a presence bit. buildPartial then copies every present value into
 * a new message and translates the Builder's presence bits into the message's narrower layout. On
 * the message side, writeTo and getSerializedSize emit only present fields, in ascending field
 * number, followed by any unrecognised data. The two presence layouts differ, and the message
 * caches its size, hash and initialization state, so a built message must not change afterwards.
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

/**
 * The message and its Builder both implement ExtractionResultOrBuilder, so read-only code can
 * accept either one. Instances are only made by the private constructors: the shared default,
 * newInstance, or Builder.buildPartial.
 */
public final class ExtractionResult extends GeneratedMessageV3 implements ExtractionResultOrBuilder {
  private static final long serialVersionUID = 0L;
  // Presence of fields 5 to 17; fields 1 to 4 are present when non-null.
  private int presenceBits;
  /**
   * Each *_FIELD_NUMBER constant matches the number passed to writeMessage and computeMessageSize
   * below, and the tag that Builder.mergeFrom switches on is that number times 8 plus 2.
   */
  public static final int MAIN_FIELD_NUMBER = 1;
  /**
   * The no-argument constructor leaves this null, so DEFAULT_INSTANCE reports hasMain() as false
   * and getMain() as an empty Shape.
   */
  private Shape main;

  public boolean hasMain() {
    return this.main != null;
  }

  public Shape getMain() {
    // Never returns null. An absent field reads as Shape's default instance, so only hasMain()
    // tells an absent field from one set to an empty Shape.
    return (this.main == null) ? Shape.getDefaultInstance() : this.main;
  }

  /**
   * The message holds no field builders, so this returns the same object as getMain().
   */
  public ShapeOrBuilder getMainOrBuilder() {
    return (this.main == null) ? Shape.getDefaultInstance() : this.main;
  }

  public static final int CONTOUR_FIELD_NUMBER = 2;
  private Shape contour;

  public boolean hasContour() {
    return this.contour != null;
  }

  public Shape getContour() {
    return (this.contour == null) ? Shape.getDefaultInstance() : this.contour;
  }

  public ShapeOrBuilder getContourOrBuilder() {
    return (this.contour == null) ? Shape.getDefaultInstance() : this.contour;
  }

  public static final int LEFT_FIELD_NUMBER = 3;
  private Shape left;

  public boolean hasLeft() {
    return this.left != null;
  }

  public Shape getLeft() {
    return (this.left == null) ? Shape.getDefaultInstance() : this.left;
  }

  public ShapeOrBuilder getLeftOrBuilder() {
    return (this.left == null) ? Shape.getDefaultInstance() : this.left;
  }

  public static final int RIGHT_FIELD_NUMBER = 4;
  private Shape right;

  public boolean hasRight() {
    return this.right != null;
  }

  public Shape getRight() {
    return (this.right == null) ? Shape.getDefaultInstance() : this.right;
  }

  public ShapeOrBuilder getRightOrBuilder() {
    return (this.right == null) ? Shape.getDefaultInstance() : this.right;
  }

  public static final int TOP_FIELD_NUMBER = 5;
  private Shape top;

  public boolean hasTop() {
    // Field 5 uses message bit 0 (0x1), so the bit index here is the field number minus 5. The
    // Builder keeps the same field at 0x10, and buildPartial0 translates between the two.
    return ((this.presenceBits & 0x1) != 0);
  }

  public Shape getTop() {
    // A message field is assigned only in buildPartial0, together with its bit. A clear bit
    // therefore leaves the field null, and the default Shape is returned.
    return (this.top == null) ? Shape.getDefaultInstance() : this.top;
  }

  public ShapeOrBuilder getTopOrBuilder() {
    return (this.top == null) ? Shape.getDefaultInstance() : this.top;
  }

  public static final int BOTTOM_FIELD_NUMBER = 6;
  private Shape bottom;

  public boolean hasBottom() {
    // Field 6 is message bit 0x2 but Builder bit 0x20. Copying a mask between the two classes
    // without that four-place shift would test the wrong field.
    return ((this.presenceBits & 0x2) != 0);
  }

  public Shape getBottom() {
    return (this.bottom == null) ? Shape.getDefaultInstance() : this.bottom;
  }

  public ShapeOrBuilder getBottomOrBuilder() {
    return (this.bottom == null) ? Shape.getDefaultInstance() : this.bottom;
  }

  public static final int CENTER_FIELD_NUMBER = 7;
  private Shape center;

  public boolean hasCenter() {
    // Field 7 is message bit 0x4 and Builder bit 0x40. Note that 0x40 in this class would mean
    // field 11, mask.
    return ((this.presenceBits & 0x4) != 0);
  }

  public Shape getCenter() {
    return (this.center == null) ? Shape.getDefaultInstance() : this.center;
  }

  public ShapeOrBuilder getCenterOrBuilder() {
    return (this.center == null) ? Shape.getDefaultInstance() : this.center;
  }

  public static final int CORNERS_FIELD_NUMBER = 8;
  private Shape corners;

  public boolean hasCorners() {
    // Field 8 is message bit 0x8 and Builder bit 0x80. Note that 0x8 in the Builder means field 4,
    // right.
    return ((this.presenceBits & 0x8) != 0);
  }

  public Shape getCorners() {
    return (this.corners == null) ? Shape.getDefaultInstance() : this.corners;
  }

  public ShapeOrBuilder getCornersOrBuilder() {
    return (this.corners == null) ? Shape.getDefaultInstance() : this.corners;
  }

  public static final int EDGES_FIELD_NUMBER = 9;
  private Shape edges;

  public boolean hasEdges() {
    // Field 9 is message bit 0x10. In the Builder, 0x10 is field 5, top, and edges is 0x100 there.
    return ((this.presenceBits & 0x10) != 0);
  }

  public Shape getEdges() {
    return (this.edges == null) ? Shape.getDefaultInstance() : this.edges;
  }

  public ShapeOrBuilder getEdgesOrBuilder() {
    return (this.edges == null) ? Shape.getDefaultInstance() : this.edges;
  }

  public static final int RIDGES_FIELD_NUMBER = 10;
  private Shape ridges;

  public boolean hasRidges() {
    // Field 10 is message bit 0x20 and Builder bit 0x200.
    return ((this.presenceBits & 0x20) != 0);
  }

  public Shape getRidges() {
    return (this.ridges == null) ? Shape.getDefaultInstance() : this.ridges;
  }

  public ShapeOrBuilder getRidgesOrBuilder() {
    return (this.ridges == null) ? Shape.getDefaultInstance() : this.ridges;
  }

  public static final int MASK_FIELD_NUMBER = 11;
  private Shape mask;

  public boolean hasMask() {
    // Field 11 is message bit 0x40 and Builder bit 0x400.
    return ((this.presenceBits & 0x40) != 0);
  }

  public Shape getMask() {
    return (this.mask == null) ? Shape.getDefaultInstance() : this.mask;
  }

  public ShapeOrBuilder getMaskOrBuilder() {
    return (this.mask == null) ? Shape.getDefaultInstance() : this.mask;
  }

  public static final int BORDER_FIELD_NUMBER = 12;
  private Shape border;

  public boolean hasBorder() {
    // Field 12 is message bit 0x80 and Builder bit 0x800.
    return ((this.presenceBits & 0x80) != 0);
  }

  public Shape getBorder() {
    return (this.border == null) ? Shape.getDefaultInstance() : this.border;
  }

  public ShapeOrBuilder getBorderOrBuilder() {
    return (this.border == null) ? Shape.getDefaultInstance() : this.border;
  }

  public static final int DEPTH_FIELD_NUMBER = 13;
  private Shape depth;

  public boolean hasDepth() {
    // Field 13 is message bit 0x100 and Builder bit 0x1000. In this class, 0x1000 is field 17,
    // extent.
    return ((this.presenceBits & 0x100) != 0);
  }

  public Shape getDepth() {
    return (this.depth == null) ? Shape.getDefaultInstance() : this.depth;
  }

  public ShapeOrBuilder getDepthOrBuilder() {
    return (this.depth == null) ? Shape.getDefaultInstance() : this.depth;
  }

  public static final int SCALE_FIELD_NUMBER = 14;
  private Shape scale;

  public boolean hasScale() {
    // Field 14 is message bit 0x200 and Builder bit 0x2000.
    return ((this.presenceBits & 0x200) != 0);
  }

  public Shape getScale() {
    return (this.scale == null) ? Shape.getDefaultInstance() : this.scale;
  }

  public ShapeOrBuilder getScaleOrBuilder() {
    return (this.scale == null) ? Shape.getDefaultInstance() : this.scale;
  }

  public static final int OFFSET_FIELD_NUMBER = 15;
  private Shape offset;

  public boolean hasOffset() {
    // Field 15 is message bit 0x400 and Builder bit 0x4000.
    return ((this.presenceBits & 0x400) != 0);
  }

  public Shape getOffset() {
    return (this.offset == null) ? Shape.getDefaultInstance() : this.offset;
  }

  public ShapeOrBuilder getOffsetOrBuilder() {
    return (this.offset == null) ? Shape.getDefaultInstance() : this.offset;
  }

  public static final int PIVOT_FIELD_NUMBER = 16;
  private Shape pivot;

  public boolean hasPivot() {
    // Field 16 is message bit 0x800 and Builder bit 0x8000.
    return ((this.presenceBits & 0x800) != 0);
  }

  public Shape getPivot() {
    return (this.pivot == null) ? Shape.getDefaultInstance() : this.pivot;
  }

  public ShapeOrBuilder getPivotOrBuilder() {
    return (this.pivot == null) ? Shape.getDefaultInstance() : this.pivot;
  }

  public static final int EXTENT_FIELD_NUMBER = 17;
  private Shape extent;

  public boolean hasExtent() {
    // Field 17 is the highest message bit, 0x1000, so thirteen bits are in use here. The Builder
    // holds it at 0x10000.
    return ((this.presenceBits & 0x1000) != 0);
  }

  public Shape getExtent() {
    return (this.extent == null) ? Shape.getDefaultInstance() : this.extent;
  }

  public ShapeOrBuilder getExtentOrBuilder() {
    return (this.extent == null) ? Shape.getDefaultInstance() : this.extent;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. A byte is
   * enough for three states.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used only by Builder.buildPartial. The superclass takes what it keeps from the builder, such
   * as unknown fields. Field values and presence bits are copied afterwards by buildPartial0.
   */
  private ExtractionResult(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Produces an empty message with every field null and presenceBits at 0. Both DEFAULT_INSTANCE
   * and newInstance rely on this.
   */
  private ExtractionResult() {}

  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    // The parameter only selects this overload. The result is a fresh empty message, not the
    // shared default.
    return new ExtractionResult();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Fields whose tags are outside 1 to 17 are kept here during parsing. writeTo and
    // getSerializedSize include them, so unrecognised data survives a parse and re-serialize round
    // trip.
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // Shared with Builder.getDescriptor and getDescriptorForType. It is also folded into hashCode,
    // so messages of different types with the same contents rarely collide.
    return TelemetryService.thirdMessageDescriptor;
  }

  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Reflective access (getField, setField and similar) goes through this table. It is bound to
    // both the message and Builder classes the first time it is used.
    return TelemetryService.thirdMessageAccessorTable
        .ensureFieldAccessorsInitialized(ExtractionResult.class, Builder.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // These two early returns serve every call after the first.
    if (isInitialized == 1) return true; 
    if (isInitialized == 0) return false; 
    // The message has no check that can fail, so the first call stores 1 and every later call
    // returns true from the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits fields in ascending field number. Fields 1 to 4 are tested by null and fields 5 to 17 by
   * presence bit, exactly as in getSerializedSize. Any change here must be mirrored there, or the
   * length prefix computed for an enclosing message will not match the bytes written.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.main != null)
      output.writeMessage(1, getMain()); 
    if (this.contour != null)
      output.writeMessage(2, getContour()); 
    if (this.left != null)
      output.writeMessage(3, getLeft()); 
    if (this.right != null)
      output.writeMessage(4, getRight()); 
    // From field 5 on, presence comes from the bit rather than from a null test, so a set bit
    // always emits the field, even when its Shape is empty.
    if ((this.presenceBits & 0x1) != 0)
      output.writeMessage(5, getTop()); 
    if ((this.presenceBits & 0x2) != 0)
      output.writeMessage(6, getBottom()); 
    if ((this.presenceBits & 0x4) != 0)
      output.writeMessage(7, getCenter()); 
    if ((this.presenceBits & 0x8) != 0)
      output.writeMessage(8, getCorners()); 
    if ((this.presenceBits & 0x10) != 0)
      output.writeMessage(9, getEdges()); 
    if ((this.presenceBits & 0x20) != 0)
      output.writeMessage(10, getRidges()); 
    if ((this.presenceBits & 0x40) != 0)
      output.writeMessage(11, getMask()); 
    if ((this.presenceBits & 0x80) != 0)
      output.writeMessage(12, getBorder()); 
    if ((this.presenceBits & 0x100) != 0)
      output.writeMessage(13, getDepth()); 
    if ((this.presenceBits & 0x200) != 0)
      output.writeMessage(14, getScale()); 
    if ((this.presenceBits & 0x400) != 0)
      output.writeMessage(15, getOffset()); 
    if ((this.presenceBits & 0x800) != 0)
      output.writeMessage(16, getPivot()); 
    if ((this.presenceBits & 0x1000) != 0)
      output.writeMessage(17, getExtent()); 
    // Unrecognised fields are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize holds -1 until the first call. Caching is valid because a built message does
    // not change.
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the payload. For example, a 5-byte
    // Shape in field 1 costs 1 + 1 + 5 = 7 bytes. Fields 16 and 17 need a 2-byte tag, because tags
    // 130 and 138 are both at least 128.
    if (this.main != null)
      size += CodedOutputStream.computeMessageSize(1, getMain()); 
    if (this.contour != null)
      size += CodedOutputStream.computeMessageSize(2, getContour()); 
    if (this.left != null)
      size += CodedOutputStream.computeMessageSize(3, getLeft()); 
    if (this.right != null)
      size += CodedOutputStream.computeMessageSize(4, getRight()); 
    if ((this.presenceBits & 0x1) != 0)
      size += CodedOutputStream.computeMessageSize(5, getTop()); 
    if ((this.presenceBits & 0x2) != 0)
      size += CodedOutputStream.computeMessageSize(6, getBottom()); 
    if ((this.presenceBits & 0x4) != 0)
      size += CodedOutputStream.computeMessageSize(7, getCenter()); 
    if ((this.presenceBits & 0x8) != 0)
      size += CodedOutputStream.computeMessageSize(8, getCorners()); 
    if ((this.presenceBits & 0x10) != 0)
      size += CodedOutputStream.computeMessageSize(9, getEdges()); 
    if ((this.presenceBits & 0x20) != 0)
      size += CodedOutputStream.computeMessageSize(10, getRidges()); 
    if ((this.presenceBits & 0x40) != 0)
      size += CodedOutputStream.computeMessageSize(11, getMask()); 
    if ((this.presenceBits & 0x80) != 0)
      size += CodedOutputStream.computeMessageSize(12, getBorder()); 
    if ((this.presenceBits & 0x100) != 0)
      size += CodedOutputStream.computeMessageSize(13, getDepth()); 
    if ((this.presenceBits & 0x200) != 0)
      size += CodedOutputStream.computeMessageSize(14, getScale()); 
    if ((this.presenceBits & 0x400) != 0)
      size += CodedOutputStream.computeMessageSize(15, getOffset()); 
    if ((this.presenceBits & 0x800) != 0)
      size += CodedOutputStream.computeMessageSize(16, getPivot()); 
    if ((this.presenceBits & 0x1000) != 0)
      size += CodedOutputStream.computeMessageSize(17, getExtent()); 
    size += getUnknownFields().getSerializedSize();
    // Stored only after every present field has been summed. A partial value is never cached.
    this.memoizedSize = size;
    return size;
  }

  /**
   * Same object is equal at once. For any other type, the decision is delegated to the superclass.
   */
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof ExtractionResult))
      return super.equals(obj); 
    ExtractionResult other = (ExtractionResult)obj;
    // Presence is compared before values. An absent field and one set to an empty Shape therefore
    // differ, even though both getters return an empty Shape.
    if (hasMain() != other.hasMain()) return false; 
    if (hasMain() && 
      !getMain().equals(other.getMain())) return false; 
    if (hasContour() != other.hasContour()) return false; 
    if (hasContour() && 
      !getContour().equals(other.getContour())) return false; 
    if (hasLeft() != other.hasLeft()) return false; 
    if (hasLeft() && 
      !getLeft().equals(other.getLeft())) return false; 
    if (hasRight() != other.hasRight()) return false; 
    if (hasRight() && 
      !getRight().equals(other.getRight())) return false; 
    if (hasTop() != other.hasTop()) return false; 
    if (hasTop() && 
      !getTop().equals(other.getTop())) return false; 
    if (hasBottom() != other.hasBottom()) return false; 
    if (hasBottom() && 
      !getBottom().equals(other.getBottom())) return false; 
    if (hasCenter() != other.hasCenter()) return false; 
    if (hasCenter() && 
      !getCenter().equals(other.getCenter())) return false; 
    if (hasCorners() != other.hasCorners()) return false; 
    if (hasCorners() && 
      !getCorners().equals(other.getCorners())) return false; 
    if (hasEdges() != other.hasEdges()) return false; 
    if (hasEdges() && 
      !getEdges().equals(other.getEdges())) return false; 
    if (hasRidges() != other.hasRidges()) return false; 
    if (hasRidges() && 
      !getRidges().equals(other.getRidges())) return false; 
    if (hasMask() != other.hasMask()) return false; 
    if (hasMask() && 
      !getMask().equals(other.getMask())) return false; 
    if (hasBorder() != other.hasBorder()) return false; 
    if (hasBorder() && 
      !getBorder().equals(other.getBorder())) return false; 
    if (hasDepth() != other.hasDepth()) return false; 
    if (hasDepth() && 
      !getDepth().equals(other.getDepth())) return false; 
    if (hasScale() != other.hasScale()) return false; 
    if (hasScale() && 
      !getScale().equals(other.getScale())) return false; 
    if (hasOffset() != other.hasOffset()) return false; 
    if (hasOffset() && 
      !getOffset().equals(other.getOffset())) return false; 
    if (hasPivot() != other.hasPivot()) return false; 
    if (hasPivot() && 
      !getPivot().equals(other.getPivot())) return false; 
    if (hasExtent() != other.hasExtent()) return false; 
    if (hasExtent() && 
      !getExtent().equals(other.getExtent())) return false; 
    // Unknown fields take part in equality, so two messages that differ only in unrecognised data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false; 
    return true;
  }

  public int hashCode() {
    // Zero doubles as "not yet computed". A hash that really works out to 0 is therefore
    // recomputed on each call.
    if (this.memoizedHashCode != 0)
      return this.memoizedHashCode; 
    // Fixed seed, followed by the descriptor hash. Only present fields contribute after that, in
    // field-number order, so equal messages (as equals defines them) hash alike.
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    if (hasMain()) {
      // The field number is mixed in through HashHelper.mix before the value's hash is added. The
      // same Shape therefore contributes differently under field 1 than under any other field.
      hash = HashHelper.mix(hash, 37, 1, 53);
      hash += getMain().hashCode();
    } 
    if (hasContour()) {
      hash = HashHelper.mix(hash, 37, 2, 53);
      hash += getContour().hashCode();
    } 
    if (hasLeft()) {
      hash = HashHelper.mix(hash, 37, 3, 53);
      hash += getLeft().hashCode();
    } 
    if (hasRight()) {
      hash = HashHelper.mix(hash, 37, 4, 53);
      hash += getRight().hashCode();
    } 
    if (hasTop()) {
      hash = HashHelper.mix(hash, 37, 5, 53);
      hash += getTop().hashCode();
    } 
    if (hasBottom()) {
      hash = HashHelper.mix(hash, 37, 6, 53);
      hash += getBottom().hashCode();
    } 
    if (hasCenter()) {
      hash = HashHelper.mix(hash, 37, 7, 53);
      hash += getCenter().hashCode();
    } 
    if (hasCorners()) {
      hash = HashHelper.mix(hash, 37, 8, 53);
      hash += getCorners().hashCode();
    } 
    if (hasEdges()) {
      hash = HashHelper.mix(hash, 37, 9, 53);
      hash += getEdges().hashCode();
    } 
    if (hasRidges()) {
      hash = HashHelper.mix(hash, 37, 10, 53);
      hash += getRidges().hashCode();
    } 
    if (hasMask()) {
      hash = HashHelper.mix(hash, 37, 11, 53);
      hash += getMask().hashCode();
    } 
    if (hasBorder()) {
      hash = HashHelper.mix(hash, 37, 12, 53);
      hash += getBorder().hashCode();
    } 
    if (hasDepth()) {
      hash = HashHelper.mix(hash, 37, 13, 53);
      hash += getDepth().hashCode();
    } 
    if (hasScale()) {
      hash = HashHelper.mix(hash, 37, 14, 53);
      hash += getScale().hashCode();
    } 
    if (hasOffset()) {
      hash = HashHelper.mix(hash, 37, 15, 53);
      hash += getOffset().hashCode();
    } 
    if (hasPivot()) {
      hash = HashHelper.mix(hash, 37, 16, 53);
      hash += getPivot().hashCode();
    } 
    if (hasExtent()) {
      hash = HashHelper.mix(hash, 37, 17, 53);
      hash += getExtent().hashCode();
    } 
    // Unknown fields are folded in last, with multiplier 29, mirroring their part in equals.
    hash = 29 * hash + getUnknownFields().hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  public static ExtractionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER. Malformed bytes surface as
    // InvalidProtocolBufferException, and parsing never fails for missing fields because the
    // initialization check always passes.
    return PARSER.parseFrom(data);
  }

  public static ExtractionResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The registry is passed on to Builder.mergeFrom, which throws NullPointerException if it is
    // null.
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExtractionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExtractionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExtractionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ExtractionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ExtractionResult parseFrom(InputStream input) throws IOException {
    // Stream variants go through parseWithIOException, so a failure of the stream itself is thrown
    // as IOException rather than wrapped in a parse exception.
    return GeneratedMessageV3.<ExtractionResult>parseWithIOException(PARSER, input);
  }

  public static ExtractionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.<ExtractionResult>parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExtractionResult parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes. This lets several messages
    // share one stream, and it pairs with the library's writeDelimitedTo.
    return GeneratedMessageV3.<ExtractionResult>parseDelimitedWithIOException(PARSER, input);
  }

  public static ExtractionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.<ExtractionResult>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ExtractionResult parseFrom(CodedInputStream input) throws IOException {
    // Reads from a CodedInputStream, for example when the caller is already decoding a larger
    // stream.
    return GeneratedMessageV3.<ExtractionResult>parseWithIOException(PARSER, input);
  }

  public static ExtractionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.<ExtractionResult>parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    // Returns a fresh, empty, detached builder, the same as newBuilder().
    return newBuilder();
  }

  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE takes its identity branch, so this is just new Builder() with
    // nothing merged.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ExtractionResult prototype) {
    // Copies every present field of the prototype. If the prototype is the default instance,
    // mergeFrom returns at once and the builder stays empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    // For any non-default message, this merges its fields into an empty builder. Built Shape
    // values are shared by reference, not copied, since they are immutable.
    return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
  }

  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    // The parent is notified through onChanged whenever this builder changes. This is used when
    // the message is edited as a nested field of another builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Each field has two possible stores: a plain Shape reference, or a lazily created
   * SingleFieldBuilderV3. Once a field's builder exists, every read and write of that field goes
   * through it, and the plain reference is null. clear and the clearX methods dispose the field
   * builder and return the field to plain storage.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExtractionResultOrBuilder {
    // Presence of all 17 fields, bit (n - 1) for field number n.
    private int presenceBits;

    /**
     * Holds field 1 only while mainFieldBuilder is null. getMainFieldBuilder moves the value into
     * the field builder and nulls this reference.
     */
    private Shape main;

    /**
     * Created on first call to getMainFieldBuilder, for example through getMainBuilder, parsing,
     * or merging onto a non-default value. It wraps the current value and keeps changes made
     * through its Shape.Builder visible here.
     */
    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> mainFieldBuilder;

    private Shape contour;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> contourFieldBuilder;

    private Shape left;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> leftFieldBuilder;

    private Shape right;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> rightFieldBuilder;

    /**
     * The top pair, and every pair below it, follows the same two-store rule as main. Only the
     * presence bit differs, from 0x10 for top up to 0x10000 for extent.
     */
    private Shape top;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> topFieldBuilder;

    private Shape bottom;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> bottomFieldBuilder;

    private Shape center;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> centerFieldBuilder;

    private Shape corners;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> cornersFieldBuilder;

    private Shape edges;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> edgesFieldBuilder;

    private Shape ridges;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> ridgesFieldBuilder;

    private Shape mask;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> maskFieldBuilder;

    private Shape border;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> borderFieldBuilder;

    private Shape depth;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> depthFieldBuilder;

    private Shape scale;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> scaleFieldBuilder;

    private Shape offset;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> offsetFieldBuilder;

    private Shape pivot;

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> pivotFieldBuilder;

    private Shape extent;

    /**
     * Field 17 is the last of the seventeen field-builder slots. maybeForceBuilderInitialization
     * and clear must list it like the others.
     */
    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> extentFieldBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
      // The Builder uses the same descriptor as the message, so reflective calls on either one
      // resolve the same fields.
      return TelemetryService.thirdMessageDescriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return TelemetryService.thirdMessageAccessorTable
          .ensureFieldAccessorsInitialized(ExtractionResult.class, Builder.class);
    }

    private Builder() {
      // Detached builder: changes notify no parent.
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      // Attached builder. The parent is kept by the superclass and told about changes through
      // onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is inherited static state. When it is true, all seventeen field
      // builders are made up front. Each one wraps Shape's default instance, because every plain
      // field is still null at construction.
      if (ExtractionResult.alwaysUseFieldBuilders) {
        getMainFieldBuilder();
        getContourFieldBuilder();
        getLeftFieldBuilder();
        getRightFieldBuilder();
        getTopFieldBuilder();
        getBottomFieldBuilder();
        getCenterFieldBuilder();
        getCornersFieldBuilder();
        getEdgesFieldBuilder();
        getRidgesFieldBuilder();
        getMaskFieldBuilder();
        getBorderFieldBuilder();
        getDepthFieldBuilder();
        getScaleFieldBuilder();
        getOffsetFieldBuilder();
        getPivotFieldBuilder();
        getExtentFieldBuilder();
      } 
    }

    public Builder clear() {
      // The superclass clears its own state, such as unknown fields, before the seventeen fields
      // are reset.
      super.clear();
      // Zeroing all bits first makes every hasX() false, even for fields whose stored value has
      // not yet been nulled below.
      this.presenceBits = 0;
      this.main = null;
      if (this.mainFieldBuilder != null) {
        // Disposing detaches the field builder from this parent. A Shape.Builder handed out
        // earlier by getMainBuilder then no longer reports changes here.
        this.mainFieldBuilder.dispose();
        this.mainFieldBuilder = null;
      } 
      this.contour = null;
      if (this.contourFieldBuilder != null) {
        this.contourFieldBuilder.dispose();
        this.contourFieldBuilder = null;
      } 
      this.left = null;
      if (this.leftFieldBuilder != null) {
        this.leftFieldBuilder.dispose();
        this.leftFieldBuilder = null;
      } 
      this.right = null;
      if (this.rightFieldBuilder != null) {
        this.rightFieldBuilder.dispose();
        this.rightFieldBuilder = null;
      } 
      this.top = null;
      if (this.topFieldBuilder != null) {
        this.topFieldBuilder.dispose();
        this.topFieldBuilder = null;
      } 
      this.bottom = null;
      if (this.bottomFieldBuilder != null) {
        this.bottomFieldBuilder.dispose();
        this.bottomFieldBuilder = null;
      } 
      this.center = null;
      if (this.centerFieldBuilder != null) {
        this.centerFieldBuilder.dispose();
        this.centerFieldBuilder = null;
      } 
      this.corners = null;
      if (this.cornersFieldBuilder != null) {
        this.cornersFieldBuilder.dispose();
        this.cornersFieldBuilder = null;
      } 
      this.edges = null;
      if (this.edgesFieldBuilder != null) {
        this.edgesFieldBuilder.dispose();
        this.edgesFieldBuilder = null;
      } 
      this.ridges = null;
      if (this.ridgesFieldBuilder != null) {
        this.ridgesFieldBuilder.dispose();
        this.ridgesFieldBuilder = null;
      } 
      this.mask = null;
      if (this.maskFieldBuilder != null) {
        this.maskFieldBuilder.dispose();
        this.maskFieldBuilder = null;
      } 
      this.border = null;
      if (this.borderFieldBuilder != null) {
        this.borderFieldBuilder.dispose();
        this.borderFieldBuilder = null;
      } 
      this.depth = null;
      if (this.depthFieldBuilder != null) {
        this.depthFieldBuilder.dispose();
        this.depthFieldBuilder = null;
      } 
      this.scale = null;
      if (this.scaleFieldBuilder != null) {
        this.scaleFieldBuilder.dispose();
        this.scaleFieldBuilder = null;
      } 
      this.offset = null;
      if (this.offsetFieldBuilder != null) {
        this.offsetFieldBuilder.dispose();
        this.offsetFieldBuilder = null;
      } 
      this.pivot = null;
      if (this.pivotFieldBuilder != null) {
        this.pivotFieldBuilder.dispose();
        this.pivotFieldBuilder = null;
      } 
      this.extent = null;
      if (this.extentFieldBuilder != null) {
        this.extentFieldBuilder.dispose();
        this.extentFieldBuilder = null;
      } 
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      // Same descriptor as the static getDescriptor, reached through the instance for reflective
      // code.
      return TelemetryService.thirdMessageDescriptor;
    }

    public ExtractionResult getDefaultInstanceForType() {
      // The shared empty message, not a new one.
      return ExtractionResult.getDefaultInstance();
    }

    public ExtractionResult build() {
      // ExtractionResult.isInitialized always returns true, so the exception below is never thrown
      // in practice, and build behaves like buildPartial.
      ExtractionResult result = buildPartial();
      if (!result.isInitialized())
        throw newUninitializedMessageException(result); 
      return result;
    }

    public ExtractionResult buildPartial() {
      // Made through the builder constructor so the superclass can take builder-level state.
      // Fields are filled in next.
      ExtractionResult result = new ExtractionResult(this);
      // With no bits set there is nothing to copy. The result then has every field null and equals
      // the default instance in content, though not in identity.
      if (this.presenceBits != 0)
        buildPartial0(result); 
      // Lets the superclass record that a message was built from this state. The builder stays
      // usable afterwards.
      onBuilt();
      return result;
    }

    private void buildPartial0(ExtractionResult result) {
      // The local copy of the Builder's bits is read once. to_bitField0_ gathers the message's
      // bits, which only fields 5 to 17 need.
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x1) != 0)
        result.main = (this.mainFieldBuilder == null) ? this.main : this.mainFieldBuilder.build(); 
      if ((from_bitField0_ & 0x2) != 0)
        result.contour = (this.contourFieldBuilder == null) ? this.contour : this.contourFieldBuilder.build(); 
      if ((from_bitField0_ & 0x4) != 0)
        result.left = (this.leftFieldBuilder == null) ? this.left : this.leftFieldBuilder.build(); 
      if ((from_bitField0_ & 0x8) != 0)
        result.right = (this.rightFieldBuilder == null) ? this.right : this.rightFieldBuilder.build(); 
      if ((from_bitField0_ & 0x10) != 0) {
        // Worked example: Builder bits 0x31 (main, top, bottom) set result.main, result.top and
        // result.bottom. to_bitField0_ becomes 0x1 | 0x2 = 0x3, so the message reports hasTop and
        // hasBottom.
        result.top = (this.topFieldBuilder == null) ? this.top : this.topFieldBuilder.build();
        to_bitField0_ |= 0x1;
      } 
      if ((from_bitField0_ & 0x20) != 0) {
        result.bottom = (this.bottomFieldBuilder == null) ? this.bottom : this.bottomFieldBuilder.build();
        to_bitField0_ |= 0x2;
      } 
      if ((from_bitField0_ & 0x40) != 0) {
        result.center = (this.centerFieldBuilder == null) ? this.center : this.centerFieldBuilder.build();
        to_bitField0_ |= 0x4;
      } 
      if ((from_bitField0_ & 0x80) != 0) {
        result.corners = (this.cornersFieldBuilder == null) ? this.corners : this.cornersFieldBuilder.build();
        to_bitField0_ |= 0x8;
      } 
      if ((from_bitField0_ & 0x100) != 0) {
        result.edges = (this.edgesFieldBuilder == null) ? this.edges : this.edgesFieldBuilder.build();
        to_bitField0_ |= 0x10;
      } 
      if ((from_bitField0_ & 0x200) != 0) {
        result.ridges = (this.ridgesFieldBuilder == null) ? this.ridges : this.ridgesFieldBuilder.build();
        to_bitField0_ |= 0x20;
      } 
      if ((from_bitField0_ & 0x400) != 0) {
        result.mask = (this.maskFieldBuilder == null) ? this.mask : this.maskFieldBuilder.build();
        to_bitField0_ |= 0x40;
      } 
      if ((from_bitField0_ & 0x800) != 0) {
        result.border = (this.borderFieldBuilder == null) ? this.border : this.borderFieldBuilder.build();
        to_bitField0_ |= 0x80;
      } 
      if ((from_bitField0_ & 0x1000) != 0) {
        result.depth = (this.depthFieldBuilder == null) ? this.depth : this.depthFieldBuilder.build();
        to_bitField0_ |= 0x100;
      } 
      if ((from_bitField0_ & 0x2000) != 0) {
        result.scale = (this.scaleFieldBuilder == null) ? this.scale : this.scaleFieldBuilder.build();
        to_bitField0_ |= 0x200;
      } 
      if ((from_bitField0_ & 0x4000) != 0) {
        result.offset = (this.offsetFieldBuilder == null) ? this.offset : this.offsetFieldBuilder.build();
        to_bitField0_ |= 0x400;
      } 
      if ((from_bitField0_ & 0x8000) != 0) {
        result.pivot = (this.pivotFieldBuilder == null) ? this.pivot : this.pivotFieldBuilder.build();
        to_bitField0_ |= 0x800;
      } 
      if ((from_bitField0_ & 0x10000) != 0) {
        // Builder bit 0x10000 maps to message bit 0x1000, a shift of four places like every field
        // from 5 on.
        result.extent = (this.extentFieldBuilder == null) ? this.extent : this.extentFieldBuilder.build();
        to_bitField0_ |= 0x1000;
      } 
      // The result came from the constructor with presenceBits at 0, so this OR sets exactly the
      // bits gathered above.
      result.presenceBits |= to_bitField0_;
    }

    public Builder clone() {
      // The superclass clone is typed as this Builder. Field builders are the superclass's
      // business, so sharing between copies is not decided here.
      return super.clone();
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      // Reflective setter: resolves the field through the accessor table and ends in the matching
      // typed setter logic, including the presence bits.
      return super.setField(field, value);
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    public Builder mergeFrom(Message other) {
      // An ExtractionResult takes the typed path below. Any other Message is merged by the
      // superclass, field descriptor by field descriptor.
      if (other instanceof ExtractionResult)
        return mergeFrom((ExtractionResult)other); 
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(ExtractionResult other) {
      // Merging the default instance changes nothing, so identity with it returns at once, without
      // calling onChanged.
      if (other == ExtractionResult.getDefaultInstance())
        return this; 
      // Only fields present in other are touched. Each one merges into ours through mergeMain and
      // its siblings rather than replacing it, so sub-fields that other leaves unset keep their
      // current values.
      if (other.hasMain())
        mergeMain(other.getMain()); 
      if (other.hasContour())
        mergeContour(other.getContour()); 
      if (other.hasLeft())
        mergeLeft(other.getLeft()); 
      if (other.hasRight())
        mergeRight(other.getRight()); 
      if (other.hasTop())
        mergeTop(other.getTop()); 
      if (other.hasBottom())
        mergeBottom(other.getBottom()); 
      if (other.hasCenter())
        mergeCenter(other.getCenter()); 
      if (other.hasCorners())
        mergeCorners(other.getCorners()); 
      if (other.hasEdges())
        mergeEdges(other.getEdges()); 
      if (other.hasRidges())
        mergeRidges(other.getRidges()); 
      if (other.hasMask())
        mergeMask(other.getMask()); 
      if (other.hasBorder())
        mergeBorder(other.getBorder()); 
      if (other.hasDepth())
        mergeDepth(other.getDepth()); 
      if (other.hasScale())
        mergeScale(other.getScale()); 
      if (other.hasOffset())
        mergeOffset(other.getOffset()); 
      if (other.hasPivot())
        mergePivot(other.getPivot()); 
      if (other.hasExtent())
        mergeExtent(other.getExtent()); 
      // Unknown fields from other are added to ours; existing ones are not discarded.
      mergeUnknownFields(other.getUnknownFields());
      // Notified once for the whole merge rather than once per field, beyond the calls the
      // per-field merges already make.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry is rejected before any byte is read. Callers with no extensions should
      // pass the library's empty registry.
      if (extensionRegistry == null)
        throw new NullPointerException(); 
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {case 0:
              done = true; continue;
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 × 8 + 2 = 10. Each case
            // below follows this rule for its field.
            case 10: input.readMessage(
                  getMainFieldBuilder().getBuilder(), extensionRegistry);
              // readMessage merges into the field builder's existing Shape.Builder, so a field
              // that occurs twice in the input is combined rather than replaced. The bit is set
              // only after the read succeeds.
              this.presenceBits |= 0x1; continue;
            case 18: input.readMessage(
                  getContourFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x2; continue;
            case 26: input.readMessage(
                  getLeftFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x4; continue;
            case 34: input.readMessage(
                  getRightFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x8; continue;
            // Tag 42 = 5 × 8 + 2. Field 5 sets Builder bit 0x10, which buildPartial0 later maps to
            // message bit 0x1.
            case 42: input.readMessage(
                  getTopFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x10; continue;
            case 50: input.readMessage(
                  getBottomFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x20; continue;
            case 58: input.readMessage(
                  getCenterFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x40; continue;
            case 66: input.readMessage(
                  getCornersFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x80; continue;
            case 74: input.readMessage(
                  getEdgesFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x100; continue;
            case 82: input.readMessage(
                  getRidgesFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x200; continue;
            case 90: input.readMessage(
                  getMaskFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x400; continue;
            case 98: input.readMessage(
                  getBorderFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x800; continue;
            // Tag 106 = 13 × 8 + 2. It is still under 128, so it fits in one varint byte.
            case 106: input.readMessage(
                  getDepthFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x1000; continue;
            case 114: input.readMessage(
                  getScaleFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x2000; continue;
            case 122: input.readMessage(
                  getOffsetFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x4000; continue;
            // Tag 130 = 16 × 8 + 2. From here on, tags take two varint bytes, but readTag returns
            // the decoded value, so the switch is unaffected.
            case 130: input.readMessage(
                  getPivotFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x8000; continue;
            // Tag 138 = 17 × 8 + 2, the last known field. Every other tag falls through to
            // parseUnknownField.
            case 138: input.readMessage(
                  getExtentFieldBuilder().getBuilder(), extensionRegistry);
              this.presenceBits |= 0x10000; continue;
          } 
          // parseUnknownField keeps the field in unknown fields and returns true. It returns false
          // when an end-group tag closes the message, which stops the loop.
          if (!parseUnknownField(input, extensionRegistry, tag))
            done = true; 
        } 
      } catch (InvalidProtocolBufferException e) {
        // If the parse exception only wraps an IOException from the stream, that IOException is
        // thrown instead. Fields already read stay in the builder.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder still learns about the fields that were merged
        // before the error.
        onChanged();
      } 
      return this;
    }

    public boolean hasMain() {
      // In the Builder, presence of every field, fields 1 to 4 included, is kept by bit, not by
      // null.
      return ((this.presenceBits & 0x1) != 0);
    }

    public Shape getMain() {
      // Reads from whichever store currently owns field 1: the plain reference, or the field
      // builder's current message.
      if (this.mainFieldBuilder == null) {
        return (this.main == null) ? Shape.getDefaultInstance() : this.main;
      }
      return this.mainFieldBuilder.getMessage();
    }

    public Builder setMain(Shape value) {
      // The null check applies only in the plain branch. In the other branch the value goes
      // straight to setMessage.
      if (this.mainFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.main = value;
      } else {
        this.mainFieldBuilder.setMessage(value);
      } 
      // Set after the value is stored, so hasMain() is true even when the value set is Shape's
      // default instance.
      this.presenceBits |= 0x1;
      onChanged();
      return this;
    }

    public Builder setMain(Shape.Builder builderForValue) {
      if (this.mainFieldBuilder == null) {
        // The builder is built immediately. Later edits to builderForValue do not reach this
        // field.
        this.main = builderForValue.build();
      } else {
        this.mainFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x1;
      onChanged();
      return this;
    }

    public Builder mergeMain(Shape value) {
      if (this.mainFieldBuilder == null) {
        // The incoming value is adopted as is, with no copy, unless the field is already set to a
        // non-default Shape. For example, on a fresh builder, mergeMain(s) just stores s.
        if ((this.presenceBits & 0x1) != 0 && this.main != null && 
          this.main != Shape.getDefaultInstance()) {
          // getMainBuilder creates the field builder, moving the current value into it, and sets
          // the bit. The incoming value is then merged field by field on top.
          getMainBuilder().mergeFrom(value);
        } else {
          this.main = value;
        } 
      } else {
        // Once a field builder exists, merging is always left to it, whatever the current value.
        this.mainFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x1;
      onChanged();
      return this;
    }

    public Builder clearMain() {
      // 0xFFFFFFFE is ~0x1: clears bit 0 only, leaving the other sixteen fields' presence as it
      // was.
      this.presenceBits &= 0xFFFFFFFE;
      this.main = null;
      if (this.mainFieldBuilder != null) {
        // The field builder is disposed, not just forgotten, so an outstanding Shape.Builder stops
        // notifying this builder.
        this.mainFieldBuilder.dispose();
        this.mainFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getMainBuilder() {
      // Handing out a builder counts as setting the field. Even if the caller never edits it, the
      // built message will contain field 1 as an empty Shape.
      this.presenceBits |= 0x1;
      onChanged();
      return (Shape.Builder)getMainFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getMainOrBuilder() {
      // With a field builder present, this may return a live builder view rather than a built
      // Shape.
      if (this.mainFieldBuilder != null)
        return (ShapeOrBuilder)this.mainFieldBuilder.getMessageOrBuilder(); 
      return (this.main == null) ? 
        Shape.getDefaultInstance() : this.main;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getMainFieldBuilder() {
      if (this.mainFieldBuilder == null) {
        // Wraps the current value, or Shape's default if the field is absent. getParentForChildren
        // links the child's changes back here, and isClean() passes on this builder's current
        // clean state.
        this.mainFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getMain(), 
            getParentForChildren(), 
            isClean());
        // Nulling the plain reference keeps a single owner. getMain() and the buildPartial0 copy
        // then read only from the field builder.
        this.main = null;
      } 
      return this.mainFieldBuilder;
    }

    public boolean hasContour() {
      return ((this.presenceBits & 0x2) != 0);
    }

    public Shape getContour() {
      if (this.contourFieldBuilder == null) {
        return (this.contour == null) ? Shape.getDefaultInstance() : this.contour;
      }
      return (Shape)this.contourFieldBuilder.getMessage();
    }

    public Builder setContour(Shape value) {
      if (this.contourFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.contour = value;
      } else {
        this.contourFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x2;
      onChanged();
      return this;
    }

    public Builder setContour(Shape.Builder builderForValue) {
      if (this.contourFieldBuilder == null) {
        this.contour = builderForValue.build();
      } else {
        this.contourFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x2;
      onChanged();
      return this;
    }

    public Builder mergeContour(Shape value) {
      if (this.contourFieldBuilder == null) {
        if ((this.presenceBits & 0x2) != 0 && this.contour != null && 
          this.contour != Shape.getDefaultInstance()) {
          getContourBuilder().mergeFrom(value);
        } else {
          this.contour = value;
        } 
      } else {
        this.contourFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x2;
      onChanged();
      return this;
    }

    public Builder clearContour() {
      // 0xFFFFFFFD is ~0x2: clears field 2 (contour) only.
      this.presenceBits &= 0xFFFFFFFD;
      this.contour = null;
      if (this.contourFieldBuilder != null) {
        this.contourFieldBuilder.dispose();
        this.contourFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getContourBuilder() {
      // Sets bit 0x2 before the field builder is created, so contour counts as present from this
      // call on.
      this.presenceBits |= 0x2;
      onChanged();
      return (Shape.Builder)getContourFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getContourOrBuilder() {
      if (this.contourFieldBuilder != null)
        return (ShapeOrBuilder)this.contourFieldBuilder.getMessageOrBuilder(); 
      return (this.contour == null) ? 
        Shape.getDefaultInstance() : this.contour;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getContourFieldBuilder() {
      if (this.contourFieldBuilder == null) {
        this.contourFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getContour(), 
            getParentForChildren(), 
            isClean());
        this.contour = null;
      } 
      return this.contourFieldBuilder;
    }

    public boolean hasLeft() {
      return ((this.presenceBits & 0x4) != 0);
    }

    public Shape getLeft() {
      if (this.leftFieldBuilder == null) {
        return (this.left == null) ? Shape.getDefaultInstance() : this.left;
      }
      return (Shape)this.leftFieldBuilder.getMessage();
    }

    public Builder setLeft(Shape value) {
      if (this.leftFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.left = value;
      } else {
        this.leftFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x4;
      onChanged();
      return this;
    }

    public Builder setLeft(Shape.Builder builderForValue) {
      if (this.leftFieldBuilder == null) {
        this.left = builderForValue.build();
      } else {
        this.leftFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x4;
      onChanged();
      return this;
    }

    public Builder mergeLeft(Shape value) {
      if (this.leftFieldBuilder == null) {
        if ((this.presenceBits & 0x4) != 0 && this.left != null && 
          this.left != Shape.getDefaultInstance()) {
          // The left field is converted to a field builder here. Later reads of left go through
          // leftFieldBuilder until clearLeft or clear.
          getLeftBuilder().mergeFrom(value);
        } else {
          this.left = value;
        } 
      } else {
        this.leftFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x4;
      onChanged();
      return this;
    }

    public Builder clearLeft() {
      // 0xFFFFFFFB is ~0x4: clears field 3 (left) only.
      this.presenceBits &= 0xFFFFFFFB;
      this.left = null;
      if (this.leftFieldBuilder != null) {
        this.leftFieldBuilder.dispose();
        this.leftFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getLeftBuilder() {
      this.presenceBits |= 0x4;
      onChanged();
      return (Shape.Builder)getLeftFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getLeftOrBuilder() {
      if (this.leftFieldBuilder != null)
        return (ShapeOrBuilder)this.leftFieldBuilder.getMessageOrBuilder(); 
      return (this.left == null) ? 
        Shape.getDefaultInstance() : this.left;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getLeftFieldBuilder() {
      if (this.leftFieldBuilder == null) {
        this.leftFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getLeft(), 
            getParentForChildren(), 
            isClean());
        this.left = null;
      } 
      return this.leftFieldBuilder;
    }

    public boolean hasRight() {
      return ((this.presenceBits & 0x8) != 0);
    }

    public Shape getRight() {
      if (this.rightFieldBuilder == null) {
        return (this.right == null) ? Shape.getDefaultInstance() : this.right;
      }
      return (Shape)this.rightFieldBuilder.getMessage();
    }

    public Builder setRight(Shape value) {
      if (this.rightFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.right = value;
      } else {
        this.rightFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x8;
      onChanged();
      return this;
    }

    public Builder setRight(Shape.Builder builderForValue) {
      if (this.rightFieldBuilder == null) {
        this.right = builderForValue.build();
      } else {
        this.rightFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x8;
      onChanged();
      return this;
    }

    public Builder mergeRight(Shape value) {
      if (this.rightFieldBuilder == null) {
        if ((this.presenceBits & 0x8) != 0 && this.right != null && 
          this.right != Shape.getDefaultInstance()) {
          getRightBuilder().mergeFrom(value);
        } else {
          this.right = value;
        } 
      } else {
        this.rightFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x8;
      onChanged();
      return this;
    }

    public Builder clearRight() {
      // 0xFFFFFFF7 is ~0x8: clears field 4 (right). In the built message, right has no bit; it is
      // absent because its value stays null.
      this.presenceBits &= 0xFFFFFFF7;
      this.right = null;
      if (this.rightFieldBuilder != null) {
        this.rightFieldBuilder.dispose();
        this.rightFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getRightBuilder() {
      this.presenceBits |= 0x8;
      onChanged();
      return (Shape.Builder)getRightFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getRightOrBuilder() {
      if (this.rightFieldBuilder != null)
        return (ShapeOrBuilder)this.rightFieldBuilder.getMessageOrBuilder(); 
      return (this.right == null) ? 
        Shape.getDefaultInstance() : this.right;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getRightFieldBuilder() {
      if (this.rightFieldBuilder == null) {
        this.rightFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getRight(), 
            getParentForChildren(), 
            isClean());
        this.right = null;
      } 
      return this.rightFieldBuilder;
    }

    public boolean hasTop() {
      return ((this.presenceBits & 0x10) != 0);
    }

    public Shape getTop() {
      if (this.topFieldBuilder == null) {
        return (this.top == null) ? Shape.getDefaultInstance() : this.top;
      }
      return (Shape)this.topFieldBuilder.getMessage();
    }

    public Builder setTop(Shape value) {
      if (this.topFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.top = value;
      } else {
        this.topFieldBuilder.setMessage(value);
      } 
      // Bit 0x10 is the Builder's mark for field 5. The built message shows it as 0x1.
      this.presenceBits |= 0x10;
      onChanged();
      return this;
    }

    public Builder setTop(Shape.Builder builderForValue) {
      if (this.topFieldBuilder == null) {
        this.top = builderForValue.build();
      } else {
        this.topFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x10;
      onChanged();
      return this;
    }

    public Builder mergeTop(Shape value) {
      if (this.topFieldBuilder == null) {
        if ((this.presenceBits & 0x10) != 0 && this.top != null && 
          this.top != Shape.getDefaultInstance()) {
          getTopBuilder().mergeFrom(value);
        } else {
          this.top = value;
        } 
      } else {
        this.topFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x10;
      onChanged();
      return this;
    }

    public Builder clearTop() {
      // 0xFFFFFFEF is ~0x10: clears field 5 (top) only.
      this.presenceBits &= 0xFFFFFFEF;
      this.top = null;
      if (this.topFieldBuilder != null) {
        this.topFieldBuilder.dispose();
        this.topFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getTopBuilder() {
      this.presenceBits |= 0x10;
      onChanged();
      return (Shape.Builder)getTopFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getTopOrBuilder() {
      if (this.topFieldBuilder != null)
        return (ShapeOrBuilder)this.topFieldBuilder.getMessageOrBuilder(); 
      return (this.top == null) ? 
        Shape.getDefaultInstance() : this.top;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getTopFieldBuilder() {
      if (this.topFieldBuilder == null) {
        this.topFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getTop(), 
            getParentForChildren(), 
            isClean());
        this.top = null;
      } 
      return this.topFieldBuilder;
    }

    public boolean hasBottom() {
      return ((this.presenceBits & 0x20) != 0);
    }

    public Shape getBottom() {
      if (this.bottomFieldBuilder == null) {
        return (this.bottom == null) ? Shape.getDefaultInstance() : this.bottom;
      }
      return (Shape)this.bottomFieldBuilder.getMessage();
    }

    public Builder setBottom(Shape value) {
      if (this.bottomFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.bottom = value;
      } else {
        this.bottomFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x20;
      onChanged();
      return this;
    }

    public Builder setBottom(Shape.Builder builderForValue) {
      if (this.bottomFieldBuilder == null) {
        this.bottom = builderForValue.build();
      } else {
        this.bottomFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x20;
      onChanged();
      return this;
    }

    public Builder mergeBottom(Shape value) {
      if (this.bottomFieldBuilder == null) {
        if ((this.presenceBits & 0x20) != 0 && this.bottom != null && 
          this.bottom != Shape.getDefaultInstance()) {
          getBottomBuilder().mergeFrom(value);
        } else {
          this.bottom = value;
        } 
      } else {
        this.bottomFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x20;
      onChanged();
      return this;
    }

    public Builder clearBottom() {
      // 0xFFFFFFDF is ~0x20: clears field 6 (bottom) only.
      this.presenceBits &= 0xFFFFFFDF;
      this.bottom = null;
      if (this.bottomFieldBuilder != null) {
        this.bottomFieldBuilder.dispose();
        this.bottomFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getBottomBuilder() {
      this.presenceBits |= 0x20;
      onChanged();
      return (Shape.Builder)getBottomFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getBottomOrBuilder() {
      if (this.bottomFieldBuilder != null)
        return (ShapeOrBuilder)this.bottomFieldBuilder.getMessageOrBuilder(); 
      return (this.bottom == null) ? 
        Shape.getDefaultInstance() : this.bottom;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getBottomFieldBuilder() {
      if (this.bottomFieldBuilder == null) {
        this.bottomFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getBottom(), 
            getParentForChildren(), 
            isClean());
        this.bottom = null;
      } 
      return this.bottomFieldBuilder;
    }

    public boolean hasCenter() {
      return ((this.presenceBits & 0x40) != 0);
    }

    public Shape getCenter() {
      if (this.centerFieldBuilder == null) {
        return (this.center == null) ? Shape.getDefaultInstance() : this.center;
      }
      return (Shape)this.centerFieldBuilder.getMessage();
    }

    public Builder setCenter(Shape value) {
      if (this.centerFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.center = value;
      } else {
        this.centerFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x40;
      onChanged();
      return this;
    }

    public Builder setCenter(Shape.Builder builderForValue) {
      if (this.centerFieldBuilder == null) {
        this.center = builderForValue.build();
      } else {
        this.centerFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x40;
      onChanged();
      return this;
    }

    public Builder mergeCenter(Shape value) {
      if (this.centerFieldBuilder == null) {
        if ((this.presenceBits & 0x40) != 0 && this.center != null && 
          this.center != Shape.getDefaultInstance()) {
          getCenterBuilder().mergeFrom(value);
        } else {
          this.center = value;
        } 
      } else {
        this.centerFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x40;
      onChanged();
      return this;
    }

    public Builder clearCenter() {
      // 0xFFFFFFBF is ~0x40: clears field 7 (center) only.
      this.presenceBits &= 0xFFFFFFBF;
      this.center = null;
      if (this.centerFieldBuilder != null) {
        this.centerFieldBuilder.dispose();
        this.centerFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getCenterBuilder() {
      this.presenceBits |= 0x40;
      onChanged();
      return (Shape.Builder)getCenterFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getCenterOrBuilder() {
      if (this.centerFieldBuilder != null)
        return (ShapeOrBuilder)this.centerFieldBuilder.getMessageOrBuilder(); 
      return (this.center == null) ? 
        Shape.getDefaultInstance() : this.center;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getCenterFieldBuilder() {
      if (this.centerFieldBuilder == null) {
        this.centerFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getCenter(), 
            getParentForChildren(), 
            isClean());
        this.center = null;
      } 
      return this.centerFieldBuilder;
    }

    public boolean hasCorners() {
      return ((this.presenceBits & 0x80) != 0);
    }

    public Shape getCorners() {
      if (this.cornersFieldBuilder == null) {
        return (this.corners == null) ? Shape.getDefaultInstance() : this.corners;
      }
      return (Shape)this.cornersFieldBuilder.getMessage();
    }

    public Builder setCorners(Shape value) {
      if (this.cornersFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.corners = value;
      } else {
        this.cornersFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x80;
      onChanged();
      return this;
    }

    public Builder setCorners(Shape.Builder builderForValue) {
      if (this.cornersFieldBuilder == null) {
        this.corners = builderForValue.build();
      } else {
        this.cornersFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x80;
      onChanged();
      return this;
    }

    public Builder mergeCorners(Shape value) {
      if (this.cornersFieldBuilder == null) {
        if ((this.presenceBits & 0x80) != 0 && this.corners != null && 
          this.corners != Shape.getDefaultInstance()) {
          getCornersBuilder().mergeFrom(value);
        } else {
          this.corners = value;
        } 
      } else {
        this.cornersFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x80;
      onChanged();
      return this;
    }

    public Builder clearCorners() {
      // 0xFFFFFF7F is ~0x80: clears field 8 (corners) only.
      this.presenceBits &= 0xFFFFFF7F;
      this.corners = null;
      if (this.cornersFieldBuilder != null) {
        this.cornersFieldBuilder.dispose();
        this.cornersFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getCornersBuilder() {
      this.presenceBits |= 0x80;
      onChanged();
      return (Shape.Builder)getCornersFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getCornersOrBuilder() {
      if (this.cornersFieldBuilder != null)
        return (ShapeOrBuilder)this.cornersFieldBuilder.getMessageOrBuilder(); 
      return (this.corners == null) ? 
        Shape.getDefaultInstance() : this.corners;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getCornersFieldBuilder() {
      if (this.cornersFieldBuilder == null) {
        this.cornersFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getCorners(), 
            getParentForChildren(), 
            isClean());
        this.corners = null;
      } 
      return this.cornersFieldBuilder;
    }

    public boolean hasEdges() {
      return ((this.presenceBits & 0x100) != 0);
    }

    public Shape getEdges() {
      if (this.edgesFieldBuilder == null) {
        return (this.edges == null) ? Shape.getDefaultInstance() : this.edges;
      }
      return (Shape)this.edgesFieldBuilder.getMessage();
    }

    public Builder setEdges(Shape value) {
      if (this.edgesFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.edges = value;
      } else {
        this.edgesFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x100;
      onChanged();
      return this;
    }

    public Builder setEdges(Shape.Builder builderForValue) {
      if (this.edgesFieldBuilder == null) {
        this.edges = builderForValue.build();
      } else {
        this.edgesFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x100;
      onChanged();
      return this;
    }

    public Builder mergeEdges(Shape value) {
      if (this.edgesFieldBuilder == null) {
        if ((this.presenceBits & 0x100) != 0 && this.edges != null && 
          this.edges != Shape.getDefaultInstance()) {
          getEdgesBuilder().mergeFrom(value);
        } else {
          this.edges = value;
        } 
      } else {
        this.edgesFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x100;
      onChanged();
      return this;
    }

    public Builder clearEdges() {
      // 0xFFFFFEFF is ~0x100: clears field 9 (edges) only.
      this.presenceBits &= 0xFFFFFEFF;
      this.edges = null;
      if (this.edgesFieldBuilder != null) {
        this.edgesFieldBuilder.dispose();
        this.edgesFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getEdgesBuilder() {
      this.presenceBits |= 0x100;
      onChanged();
      return (Shape.Builder)getEdgesFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getEdgesOrBuilder() {
      if (this.edgesFieldBuilder != null)
        return (ShapeOrBuilder)this.edgesFieldBuilder.getMessageOrBuilder(); 
      return (this.edges == null) ? 
        Shape.getDefaultInstance() : this.edges;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getEdgesFieldBuilder() {
      if (this.edgesFieldBuilder == null) {
        this.edgesFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getEdges(), 
            getParentForChildren(), 
            isClean());
        this.edges = null;
      } 
      return this.edgesFieldBuilder;
    }

    public boolean hasRidges() {
      return ((this.presenceBits & 0x200) != 0);
    }

    public Shape getRidges() {
      if (this.ridgesFieldBuilder == null) {
        return (this.ridges == null) ? Shape.getDefaultInstance() : this.ridges;
      }
      return (Shape)this.ridgesFieldBuilder.getMessage();
    }

    public Builder setRidges(Shape value) {
      if (this.ridgesFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.ridges = value;
      } else {
        this.ridgesFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x200;
      onChanged();
      return this;
    }

    public Builder setRidges(Shape.Builder builderForValue) {
      if (this.ridgesFieldBuilder == null) {
        this.ridges = builderForValue.build();
      } else {
        this.ridgesFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x200;
      onChanged();
      return this;
    }

    public Builder mergeRidges(Shape value) {
      if (this.ridgesFieldBuilder == null) {
        if ((this.presenceBits & 0x200) != 0 && this.ridges != null && 
          this.ridges != Shape.getDefaultInstance()) {
          getRidgesBuilder().mergeFrom(value);
        } else {
          this.ridges = value;
        } 
      } else {
        this.ridgesFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x200;
      onChanged();
      return this;
    }

    public Builder clearRidges() {
      // 0xFFFFFDFF is ~0x200: clears field 10 (ridges) only.
      this.presenceBits &= 0xFFFFFDFF;
      this.ridges = null;
      if (this.ridgesFieldBuilder != null) {
        this.ridgesFieldBuilder.dispose();
        this.ridgesFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getRidgesBuilder() {
      this.presenceBits |= 0x200;
      onChanged();
      return (Shape.Builder)getRidgesFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getRidgesOrBuilder() {
      if (this.ridgesFieldBuilder != null)
        return (ShapeOrBuilder)this.ridgesFieldBuilder.getMessageOrBuilder(); 
      return (this.ridges == null) ? 
        Shape.getDefaultInstance() : this.ridges;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getRidgesFieldBuilder() {
      if (this.ridgesFieldBuilder == null) {
        this.ridgesFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getRidges(), 
            getParentForChildren(), 
            isClean());
        this.ridges = null;
      } 
      return this.ridgesFieldBuilder;
    }

    public boolean hasMask() {
      return ((this.presenceBits & 0x400) != 0);
    }

    public Shape getMask() {
      if (this.maskFieldBuilder == null) {
        return (this.mask == null) ? Shape.getDefaultInstance() : this.mask;
      }
      return (Shape)this.maskFieldBuilder.getMessage();
    }

    public Builder setMask(Shape value) {
      if (this.maskFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.mask = value;
      } else {
        this.maskFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x400;
      onChanged();
      return this;
    }

    public Builder setMask(Shape.Builder builderForValue) {
      if (this.maskFieldBuilder == null) {
        this.mask = builderForValue.build();
      } else {
        this.maskFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x400;
      onChanged();
      return this;
    }

    public Builder mergeMask(Shape value) {
      if (this.maskFieldBuilder == null) {
        if ((this.presenceBits & 0x400) != 0 && this.mask != null && 
          this.mask != Shape.getDefaultInstance()) {
          getMaskBuilder().mergeFrom(value);
        } else {
          this.mask = value;
        } 
      } else {
        this.maskFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x400;
      onChanged();
      return this;
    }

    public Builder clearMask() {
      // 0xFFFFFBFF is ~0x400: clears field 11 (mask) only.
      this.presenceBits &= 0xFFFFFBFF;
      this.mask = null;
      if (this.maskFieldBuilder != null) {
        this.maskFieldBuilder.dispose();
        this.maskFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getMaskBuilder() {
      this.presenceBits |= 0x400;
      onChanged();
      return (Shape.Builder)getMaskFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getMaskOrBuilder() {
      if (this.maskFieldBuilder != null)
        return (ShapeOrBuilder)this.maskFieldBuilder.getMessageOrBuilder(); 
      return (this.mask == null) ? 
        Shape.getDefaultInstance() : this.mask;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getMaskFieldBuilder() {
      if (this.maskFieldBuilder == null) {
        this.maskFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getMask(), 
            getParentForChildren(), 
            isClean());
        this.mask = null;
      } 
      return this.maskFieldBuilder;
    }

    public boolean hasBorder() {
      return ((this.presenceBits & 0x800) != 0);
    }

    public Shape getBorder() {
      if (this.borderFieldBuilder == null) {
        return (this.border == null) ? Shape.getDefaultInstance() : this.border;
      }
      return (Shape)this.borderFieldBuilder.getMessage();
    }

    public Builder setBorder(Shape value) {
      if (this.borderFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.border = value;
      } else {
        this.borderFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x800;
      onChanged();
      return this;
    }

    public Builder setBorder(Shape.Builder builderForValue) {
      if (this.borderFieldBuilder == null) {
        this.border = builderForValue.build();
      } else {
        this.borderFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x800;
      onChanged();
      return this;
    }

    public Builder mergeBorder(Shape value) {
      if (this.borderFieldBuilder == null) {
        if ((this.presenceBits & 0x800) != 0 && this.border != null && 
          this.border != Shape.getDefaultInstance()) {
          getBorderBuilder().mergeFrom(value);
        } else {
          this.border = value;
        } 
      } else {
        this.borderFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x800;
      onChanged();
      return this;
    }

    public Builder clearBorder() {
      // 0xFFFFF7FF is ~0x800: clears field 12 (border) only.
      this.presenceBits &= 0xFFFFF7FF;
      this.border = null;
      if (this.borderFieldBuilder != null) {
        this.borderFieldBuilder.dispose();
        this.borderFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getBorderBuilder() {
      this.presenceBits |= 0x800;
      onChanged();
      return (Shape.Builder)getBorderFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getBorderOrBuilder() {
      if (this.borderFieldBuilder != null)
        return (ShapeOrBuilder)this.borderFieldBuilder.getMessageOrBuilder(); 
      return (this.border == null) ? 
        Shape.getDefaultInstance() : this.border;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getBorderFieldBuilder() {
      if (this.borderFieldBuilder == null) {
        this.borderFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getBorder(), 
            getParentForChildren(), 
            isClean());
        this.border = null;
      } 
      return this.borderFieldBuilder;
    }

    public boolean hasDepth() {
      return ((this.presenceBits & 0x1000) != 0);
    }

    public Shape getDepth() {
      if (this.depthFieldBuilder == null) {
        return (this.depth == null) ? Shape.getDefaultInstance() : this.depth;
      }
      return (Shape)this.depthFieldBuilder.getMessage();
    }

    public Builder setDepth(Shape value) {
      if (this.depthFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.depth = value;
      } else {
        this.depthFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x1000;
      onChanged();
      return this;
    }

    public Builder setDepth(Shape.Builder builderForValue) {
      if (this.depthFieldBuilder == null) {
        this.depth = builderForValue.build();
      } else {
        this.depthFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x1000;
      onChanged();
      return this;
    }

    public Builder mergeDepth(Shape value) {
      if (this.depthFieldBuilder == null) {
        if ((this.presenceBits & 0x1000) != 0 && this.depth != null && 
          this.depth != Shape.getDefaultInstance()) {
          getDepthBuilder().mergeFrom(value);
        } else {
          this.depth = value;
        } 
      } else {
        this.depthFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x1000;
      onChanged();
      return this;
    }

    public Builder clearDepth() {
      // 0xFFFFEFFF is ~0x1000: clears field 13 (depth) only.
      this.presenceBits &= 0xFFFFEFFF;
      this.depth = null;
      if (this.depthFieldBuilder != null) {
        this.depthFieldBuilder.dispose();
        this.depthFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getDepthBuilder() {
      this.presenceBits |= 0x1000;
      onChanged();
      return (Shape.Builder)getDepthFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getDepthOrBuilder() {
      if (this.depthFieldBuilder != null)
        return (ShapeOrBuilder)this.depthFieldBuilder.getMessageOrBuilder(); 
      return (this.depth == null) ? 
        Shape.getDefaultInstance() : this.depth;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getDepthFieldBuilder() {
      if (this.depthFieldBuilder == null) {
        this.depthFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getDepth(), 
            getParentForChildren(), 
            isClean());
        this.depth = null;
      } 
      return this.depthFieldBuilder;
    }

    public boolean hasScale() {
      return ((this.presenceBits & 0x2000) != 0);
    }

    public Shape getScale() {
      if (this.scaleFieldBuilder == null) {
        return (this.scale == null) ? Shape.getDefaultInstance() : this.scale;
      }
      return (Shape)this.scaleFieldBuilder.getMessage();
    }

    public Builder setScale(Shape value) {
      if (this.scaleFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.scale = value;
      } else {
        this.scaleFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x2000;
      onChanged();
      return this;
    }

    public Builder setScale(Shape.Builder builderForValue) {
      if (this.scaleFieldBuilder == null) {
        this.scale = builderForValue.build();
      } else {
        this.scaleFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x2000;
      onChanged();
      return this;
    }

    public Builder mergeScale(Shape value) {
      if (this.scaleFieldBuilder == null) {
        if ((this.presenceBits & 0x2000) != 0 && this.scale != null && 
          this.scale != Shape.getDefaultInstance()) {
          getScaleBuilder().mergeFrom(value);
        } else {
          this.scale = value;
        } 
      } else {
        this.scaleFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x2000;
      onChanged();
      return this;
    }

    public Builder clearScale() {
      // 0xFFFFDFFF is ~0x2000: clears field 14 (scale) only.
      this.presenceBits &= 0xFFFFDFFF;
      this.scale = null;
      if (this.scaleFieldBuilder != null) {
        this.scaleFieldBuilder.dispose();
        this.scaleFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getScaleBuilder() {
      this.presenceBits |= 0x2000;
      onChanged();
      return (Shape.Builder)getScaleFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getScaleOrBuilder() {
      if (this.scaleFieldBuilder != null)
        return (ShapeOrBuilder)this.scaleFieldBuilder.getMessageOrBuilder(); 
      return (this.scale == null) ? 
        Shape.getDefaultInstance() : this.scale;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getScaleFieldBuilder() {
      if (this.scaleFieldBuilder == null) {
        this.scaleFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getScale(), 
            getParentForChildren(), 
            isClean());
        this.scale = null;
      } 
      return this.scaleFieldBuilder;
    }

    public boolean hasOffset() {
      return ((this.presenceBits & 0x4000) != 0);
    }

    public Shape getOffset() {
      if (this.offsetFieldBuilder == null) {
        return (this.offset == null) ? Shape.getDefaultInstance() : this.offset;
      }
      return (Shape)this.offsetFieldBuilder.getMessage();
    }

    public Builder setOffset(Shape value) {
      if (this.offsetFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.offset = value;
      } else {
        this.offsetFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x4000;
      onChanged();
      return this;
    }

    public Builder setOffset(Shape.Builder builderForValue) {
      if (this.offsetFieldBuilder == null) {
        this.offset = builderForValue.build();
      } else {
        this.offsetFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x4000;
      onChanged();
      return this;
    }

    public Builder mergeOffset(Shape value) {
      if (this.offsetFieldBuilder == null) {
        if ((this.presenceBits & 0x4000) != 0 && this.offset != null && 
          this.offset != Shape.getDefaultInstance()) {
          getOffsetBuilder().mergeFrom(value);
        } else {
          this.offset = value;
        } 
      } else {
        this.offsetFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x4000;
      onChanged();
      return this;
    }

    public Builder clearOffset() {
      // 0xFFFFBFFF is ~0x4000: clears field 15 (offset) only.
      this.presenceBits &= 0xFFFFBFFF;
      this.offset = null;
      if (this.offsetFieldBuilder != null) {
        this.offsetFieldBuilder.dispose();
        this.offsetFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getOffsetBuilder() {
      this.presenceBits |= 0x4000;
      onChanged();
      return (Shape.Builder)getOffsetFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getOffsetOrBuilder() {
      if (this.offsetFieldBuilder != null)
        return (ShapeOrBuilder)this.offsetFieldBuilder.getMessageOrBuilder(); 
      return (this.offset == null) ? 
        Shape.getDefaultInstance() : this.offset;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getOffsetFieldBuilder() {
      if (this.offsetFieldBuilder == null) {
        this.offsetFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getOffset(), 
            getParentForChildren(), 
            isClean());
        this.offset = null;
      } 
      return this.offsetFieldBuilder;
    }

    public boolean hasPivot() {
      return ((this.presenceBits & 0x8000) != 0);
    }

    public Shape getPivot() {
      if (this.pivotFieldBuilder == null) {
        return (this.pivot == null) ? Shape.getDefaultInstance() : this.pivot;
      }
      return (Shape)this.pivotFieldBuilder.getMessage();
    }

    public Builder setPivot(Shape value) {
      if (this.pivotFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.pivot = value;
      } else {
        this.pivotFieldBuilder.setMessage(value);
      } 
      this.presenceBits |= 0x8000;
      onChanged();
      return this;
    }

    public Builder setPivot(Shape.Builder builderForValue) {
      if (this.pivotFieldBuilder == null) {
        this.pivot = builderForValue.build();
      } else {
        this.pivotFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x8000;
      onChanged();
      return this;
    }

    public Builder mergePivot(Shape value) {
      if (this.pivotFieldBuilder == null) {
        if ((this.presenceBits & 0x8000) != 0 && this.pivot != null && 
          this.pivot != Shape.getDefaultInstance()) {
          getPivotBuilder().mergeFrom(value);
        } else {
          this.pivot = value;
        } 
      } else {
        this.pivotFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x8000;
      onChanged();
      return this;
    }

    public Builder clearPivot() {
      // 0xFFFF7FFF is ~0x8000: clears field 16 (pivot) only.
      this.presenceBits &= 0xFFFF7FFF;
      this.pivot = null;
      if (this.pivotFieldBuilder != null) {
        this.pivotFieldBuilder.dispose();
        this.pivotFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getPivotBuilder() {
      this.presenceBits |= 0x8000;
      onChanged();
      return (Shape.Builder)getPivotFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getPivotOrBuilder() {
      if (this.pivotFieldBuilder != null)
        return (ShapeOrBuilder)this.pivotFieldBuilder.getMessageOrBuilder(); 
      return (this.pivot == null) ? 
        Shape.getDefaultInstance() : this.pivot;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getPivotFieldBuilder() {
      if (this.pivotFieldBuilder == null) {
        this.pivotFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getPivot(), 
            getParentForChildren(), 
            isClean());
        this.pivot = null;
      } 
      return this.pivotFieldBuilder;
    }

    public boolean hasExtent() {
      return ((this.presenceBits & 0x10000) != 0);
    }

    public Shape getExtent() {
      if (this.extentFieldBuilder == null) {
        return (this.extent == null) ? Shape.getDefaultInstance() : this.extent;
      }
      return (Shape)this.extentFieldBuilder.getMessage();
    }

    public Builder setExtent(Shape value) {
      if (this.extentFieldBuilder == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.extent = value;
      } else {
        this.extentFieldBuilder.setMessage(value);
      } 
      // 0x10000 is bit 16, the highest bit the Builder uses. buildPartial0 maps it to message bit
      // 0x1000.
      this.presenceBits |= 0x10000;
      onChanged();
      return this;
    }

    public Builder setExtent(Shape.Builder builderForValue) {
      if (this.extentFieldBuilder == null) {
        this.extent = builderForValue.build();
      } else {
        this.extentFieldBuilder.setMessage(builderForValue.build());
      } 
      this.presenceBits |= 0x10000;
      onChanged();
      return this;
    }

    public Builder mergeExtent(Shape value) {
      if (this.extentFieldBuilder == null) {
        if ((this.presenceBits & 0x10000) != 0 && this.extent != null && 
          this.extent != Shape.getDefaultInstance()) {
          getExtentBuilder().mergeFrom(value);
        } else {
          this.extent = value;
        } 
      } else {
        this.extentFieldBuilder.mergeFrom(value);
      } 
      this.presenceBits |= 0x10000;
      onChanged();
      return this;
    }

    public Builder clearExtent() {
      // 0xFFFEFFFF is ~0x10000: clears field 17 (extent), the top bit in use.
      this.presenceBits &= 0xFFFEFFFF;
      this.extent = null;
      if (this.extentFieldBuilder != null) {
        this.extentFieldBuilder.dispose();
        this.extentFieldBuilder = null;
      } 
      onChanged();
      return this;
    }

    public Shape.Builder getExtentBuilder() {
      this.presenceBits |= 0x10000;
      onChanged();
      // Like every getXBuilder, this marks the field present before the caller makes any change.
      return (Shape.Builder)getExtentFieldBuilder().getBuilder();
    }

    public ShapeOrBuilder getExtentOrBuilder() {
      if (this.extentFieldBuilder != null)
        return (ShapeOrBuilder)this.extentFieldBuilder.getMessageOrBuilder(); 
      return (this.extent == null) ? 
        Shape.getDefaultInstance() : this.extent;
    }

    private SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder> getExtentFieldBuilder() {
      if (this.extentFieldBuilder == null) {
        this.extentFieldBuilder = (SingleFieldBuilderV3<Shape, Shape.Builder, ShapeOrBuilder>)new SingleFieldBuilderV3((AbstractMessage)getExtent(), 
            getParentForChildren(), 
            isClean());
        this.extent = null;
      } 
      return this.extentFieldBuilder;
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Replaces all unrecognised fields at once. Known fields are not affected.
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      // Adds to the unrecognised fields already held. mergeFrom(ExtractionResult) relies on this.
      return super.mergeUnknownFields(unknownFields);
    }
  }

  public static ExtractionResult getDefaultInstance() {
    // Returns the one shared empty instance. mergeFrom and toBuilder compare against it by
    // identity.
    return DEFAULT_INSTANCE;
  }

  /**
   * Built with the no-argument constructor, so every field is null and presenceBits is 0. It must
   * never be changed, since all callers share it.
   */
  private static final ExtractionResult DEFAULT_INSTANCE = new ExtractionResult();

  public ExtractionResult getDefaultInstanceForType() {
    // Instance access to the same shared default, as the Message interface requires.
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser behind every static parseFrom and parseDelimitedFrom. It keeps no state
   * between calls, so one instance is shared.
   */
  private static final Parser<ExtractionResult> PARSER = new AbstractParser<ExtractionResult>() {
      public ExtractionResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Each parse starts from a fresh empty builder, so nothing is carried over from an earlier
        // call.
        ExtractionResult.Builder builder = ExtractionResult.newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On malformed input, whatever was read so far is attached as the unfinished message, so
          // callers can inspect partial data.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // Turns an initialization failure into a parse exception. Given that isInitialized
          // always returns true, this path carries no field checks of its own.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Any other I/O failure is wrapped in a parse exception, again carrying the partial
          // message.
          throw (new InvalidProtocolBufferException(e))
            .setUnfinishedMessage(builder.buildPartial());
        } 
        // Returns without an initialization check, which is why this method is the partial form.
        return builder.buildPartial();
      }
    };

  public static Parser<ExtractionResult> parser() {
    // Exposes the shared PARSER for callers that parse generically by message type.
    return PARSER;
  }

  public Parser<ExtractionResult> getParserForType() {
    // Instance access to the same PARSER, for code that holds only a message instance.
    return PARSER;
  }
}
