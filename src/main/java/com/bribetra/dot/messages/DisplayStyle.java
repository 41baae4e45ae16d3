/*
 * Builds a protobuf file descriptor once, during class initialization, from an encoded descriptor
 * string and seven dependency file descriptors. It exposes the file's first message type and a
 * field accessor table for that type. Both static finals are assigned in one static block, the
 * descriptor first because the accessor table constructor needs it. Every string used comes from
 * StringDecoder.decode applied to a byte array; each element is a runtime-parsed integer plus a
 * constant offset, narrowed to a byte. A failure anywhere in this block aborts initialization of
 * the class.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

import strings.StringDecoder;

/**
 * Declares no instance state or instance methods. All use goes through the two static fields, and
 * reading either one triggers the static block, and through it the initialization of every class
 * listed as a dependency.
 */
public abstract class DisplayStyle
{
    /**
     * Holds only the message type at index 0 of the built file. The file descriptor itself is not
     * kept, so other types in the same file are reachable only through this descriptor's
     * getFile(). Any code that reads this field depends on the order of message types in the
     * encoded data.
     */
    public static final Descriptors.Descriptor descriptor;
    /**
     * Built from descriptor and eight name strings, but protobuf binds the accessors later, in
     * ensureFieldAccessorsInitialized, when message and builder classes are supplied. Until some
     * caller does that with this table, reflective field access through it cannot work. The table
     * is the same object for every caller, so the binding happens against whichever classes are
     * passed first.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * The JVM runs this block at most once, and other threads wait until it finishes, so both
     * fields are fully assigned before any reader can see them. If a dependency's initialization
     * or the descriptor build throws, the first access fails with ExceptionInInitializerError and
     * later accesses with NoClassDefFoundError. The descriptor assignment must stay first: the
     * fieldAccessorTable constructor below reads descriptor, which would still be null otherwise.
     */
    static
    {
        // The encoded file descriptor is built against its dependencies; its first message type is used.
        int keyOne = Integer.parseInt("-81");
        // internalBuildGeneratedFileFrom joins the string parts, here a single decoded string,
        // into the serialized descriptor and resolves its imports against the array of dependency
        // file descriptors. Reading the seven dependency fields forces those classes to initialize
        // first. An import not satisfied by this array, or a type it cannot resolve, makes the
        // build fail, which ends class initialization. getMessageTypes() lists top-level messages
        // in declaration order, and get(0) takes the first; an encoded file with no messages would
        // throw IndexOutOfBoundsException here.
        descriptor =
                (Descriptors.Descriptor) Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        new String[]{
                                StringDecoder.decode(new byte[]{
                                        (byte) (keyOne+91),
                                        (byte) (keyOne+125), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195),
                                        (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+179), (byte) (keyOne+189), (byte) (keyOne+192), (byte) (keyOne+179), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+99),
                                        (byte) (keyOne+84), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+107), (byte) (keyOne+129), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181),
                                        (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182),
                                        (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+136), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186),
                                        (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+182), (byte) (keyOne+202),
                                        (byte) (keyOne+182), (byte) (keyOne+184), (byte) (keyOne+178), (byte) (keyOne+203), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+125), (byte) (keyOne+180),
                                        (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186),
                                        (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+183), (byte) (keyOne+178), (byte) (keyOne+180), (byte) (keyOne+182), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+138),
                                        (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186),
                                        (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+190), (byte) (keyOne+178), (byte) (keyOne+184), (byte) (keyOne+191), (byte) (keyOne+186), (byte) (keyOne+183), (byte) (keyOne+182), (byte) (keyOne+202), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+199), (byte) (keyOne+182),
                                        (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+125), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197),
                                        (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128),
                                        (byte) (keyOne+193), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+190), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+134), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197),
                                        (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128),
                                        (byte) (keyOne+196), (byte) (keyOne+190), (byte) (keyOne+186), (byte) (keyOne+189), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+107), (byte) (keyOne+135), (byte) (keyOne+180),
                                        (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+128), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+128), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+128), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186),
                                        (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+128), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+178), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182), (byte) (keyOne+191),
                                        (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+115), (byte) (keyOne+19), (byte) (keyOne-36), (byte) (keyOne+84), (byte) (keyOne+91), (byte) (keyOne+85), (byte) (keyOne+147), (byte) (keyOne+189), (byte) (keyOne+192), (byte) (keyOne+179), (byte) (keyOne+99), (byte) (keyOne+128), (byte) (keyOne+91), (byte) (keyOne+96), (byte) (keyOne+181),
                                        (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+82), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+101),
                                        (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+149), (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81),
                                        (byte) (keyOne+99), (byte) (keyOne+142), (byte) (keyOne+91), (byte) (keyOne+103), (byte) (keyOne+182), (byte) (keyOne+202), (byte) (keyOne+182), (byte) (keyOne+152), (byte) (keyOne+178), (byte) (keyOne+203), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186),
                                        (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+86), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121),
                                        (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+108), (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+150), (byte) (keyOne+202), (byte) (keyOne+182), (byte) (keyOne+152), (byte) (keyOne+178), (byte) (keyOne+203), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186),
                                        (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+99), (byte) (keyOne+120), (byte) (keyOne+91), (byte) (keyOne+92), (byte) (keyOne+183), (byte) (keyOne+178), (byte) (keyOne+180),
                                        (byte) (keyOne+182), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+83), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+97), (byte) (keyOne+127),
                                        (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+151), (byte) (keyOne+178), (byte) (keyOne+180), (byte) (keyOne+182), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+99),
                                        (byte) (keyOne+146), (byte) (keyOne+91), (byte) (keyOne+105), (byte) (keyOne+190), (byte) (keyOne+178), (byte) (keyOne+184), (byte) (keyOne+191), (byte) (keyOne+186), (byte) (keyOne+183), (byte) (keyOne+182), (byte) (keyOne+202), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182),
                                        (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+84), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+110),
                                        (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+158), (byte) (keyOne+178), (byte) (keyOne+184), (byte) (keyOne+191), (byte) (keyOne+186), (byte) (keyOne+183), (byte) (keyOne+150), (byte) (keyOne+202), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186), (byte) (keyOne+199), (byte) (keyOne+182),
                                        (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+99), (byte) (keyOne+120), (byte) (keyOne+91), (byte) (keyOne+92), (byte) (keyOne+193), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+190), (byte) (keyOne+148),
                                        (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+87), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+97), (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+161), (byte) (keyOne+178),
                                        (byte) (keyOne+189), (byte) (keyOne+190), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+99), (byte) (keyOne+138), (byte) (keyOne+91), (byte) (keyOne+101), (byte) (keyOne+196), (byte) (keyOne+190), (byte) (keyOne+186), (byte) (keyOne+189), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186),
                                        (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+85), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131),
                                        (byte) (keyOne+106), (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+164), (byte) (keyOne+190), (byte) (keyOne+186), (byte) (keyOne+189), (byte) (keyOne+182), (byte) (keyOne+157), (byte) (keyOne+186), (byte) (keyOne+199),
                                        (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+182), (byte) (keyOne+196), (byte) (keyOne+196), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+99), (byte) (keyOne+140), (byte) (keyOne+91),
                                        (byte) (keyOne+102), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+178), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+149), (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191),
                                        (byte) (keyOne+197), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+105), (byte) (keyOne+88), (byte) (keyOne+113), (byte) (keyOne+82), (byte) (keyOne+121), (byte) (keyOne+92), (byte) (keyOne+131), (byte) (keyOne+107), (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+127),
                                        (byte) (keyOne+165), (byte) (keyOne+195), (byte) (keyOne+178), (byte) (keyOne+199), (byte) (keyOne+182), (byte) (keyOne+189), (byte) (keyOne+149), (byte) (keyOne+192), (byte) (keyOne+180), (byte) (keyOne+198), (byte) (keyOne+190), (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+148), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+197),
                                        (byte) (keyOne+182), (byte) (keyOne+191), (byte) (keyOne+197), (byte) (keyOne+153), (byte) (keyOne+81), (byte) (keyOne+147), (byte) (keyOne+87), (byte) (keyOne+91), (byte) (keyOne+85), (byte) (keyOne+179), (byte) (keyOne+189), (byte) (keyOne+192), (byte) (keyOne+179), (byte) (keyOne+147), (byte) (keyOne+130), (byte) (keyOne+91),
                                        (byte) (keyOne+114), (byte) (keyOne+180), (byte) (keyOne+192), (byte) (keyOne+190), (byte) (keyOne+127), (byte) (keyOne+186), (byte) (keyOne+191), (byte) (keyOne+191), (byte) (keyOne+192), (byte) (keyOne+199), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+180), (byte) (keyOne+196), (byte) (keyOne+127), (byte) (keyOne+181), (byte) (keyOne+192),
                                        (byte) (keyOne+197), (byte) (keyOne+127), (byte) (keyOne+196), (byte) (keyOne+182), (byte) (keyOne+195), (byte) (keyOne+186), (byte) (keyOne+178), (byte) (keyOne+189), (byte) (keyOne+186), (byte) (keyOne+203), (byte) (keyOne+178), (byte) (keyOne+197), (byte) (keyOne+186), (byte) (keyOne+192), (byte) (keyOne+191), (byte) (keyOne+147), (byte) (keyOne+91), (byte) (keyOne+147), (byte) (keyOne+189), (byte) (keyOne+192), (byte) (keyOne+179), (byte) (keyOne+161),
                                        (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+196), (byte) (keyOne+161), (byte) (keyOne+82), (byte) (keyOne+179), (byte) (keyOne+87), (byte) (keyOne+193), (byte) (keyOne+195), (byte) (keyOne+192), (byte) (keyOne+197), (byte) (keyOne+192), (byte) (keyOne+132)
                                })
                        },
                        new Descriptors.FileDescriptor[] {
                                FirstDescriptors.fileDescriptor,
                                DetailsProto.fileDescriptor,
                                ProtoFileTwo.fileDescriptor,
                                NativeCallRegistry.fileDescriptor,
                                ProtoDependencyE.fileDescriptor,
                                IntPairDescriptors.descriptor,
                                TelemetryService.fileDescriptor
                        }
                ).getMessageTypes().get(0);

        // Each key is parsed from a string literal at runtime and serves as the base for exactly
        // one of the eight name arrays, in order keyTwo through keyNine. The (byte) cast keeps
        // only the low 8 bits of each int sum, so, for example, a sum of 200 becomes -56 and a sum
        // of -10 stays -10. Java evaluates array initializer elements left to right, so the byte
        // order in each array matches the source order.
        int keyTwo = Integer.parseInt("116");
        // Base for the second name, at index 1 of the names array. The key is negative and every
        // offset positive, so each element is a positive offset shifted down by 116 before
        // narrowing. Changing the key alone shifts every byte of that name.
        int keyThree = Integer.parseInt("-116");
        // Base for the third name, at index 2. Its offsets are mostly negative; subtracting from
        // 114 keeps each sum inside the int range before the cast, so no element depends on int
        // overflow.
        int keyFour = Integer.parseInt("114");
        // Base for the fourth name, at index 3. Every byte in that array is keyFive plus a
        // positive offset, so editing this one value changes every byte of that name.
        int keyFive = Integer.parseInt("28");
        // Base for the fifth name, at index 4. As with keyThree, a negative base is paired with
        // large positive offsets, and the narrowed results come only from those int sums.
        int keySix = Integer.parseInt("-120");
        // Base for the sixth name, at index 5. With a base of 1, each element is its offset plus
        // one.
        int keySeven = Integer.parseInt("1");
        // Base for the seventh name, at index 6. Its offsets range from -9 to 42, so every sum
        // lies between 67 and 118 and fits in a byte without wrapping.
        int keyEight = Integer.parseInt("76");
        // Base for the eighth and last name, at index 7, which is the shortest array with four
        // elements. Its position matters because protobuf reads names by index when binding.
        int keyNine = Integer.parseInt("-55");
        // Protobuf consumes these names by index when ensureFieldAccessorsInitialized runs. Field
        // i of descriptor takes name i, and oneof j takes name fieldCount + j. Each name is used
        // to look up accessor methods such as get plus that name on the message and builder
        // classes. The array must therefore list the descriptor's fields in declaration order,
        // then its oneofs. A missing entry fails with an index error, and a name with no matching
        // method fails the lookup when binding runs.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor,
                new String[] {
                        StringDecoder.decode(new byte[]{
                                (byte) (keyTwo-48), (byte) (keyTwo-5), (byte) (keyTwo-17), (byte) (keyTwo+1), (byte) (keyTwo-7), (byte) (keyTwo-15), (byte) (keyTwo-6), (byte) (keyTwo), (byte) (keyTwo-49), (byte) (keyTwo-5), (byte) (keyTwo-6), (byte) (keyTwo), (byte) (keyTwo-15), (byte) (keyTwo-6), (byte) (keyTwo)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keyThree+185), (byte) (keyThree+237), (byte) (keyThree+217), (byte) (keyThree+187), (byte) (keyThree+213), (byte) (keyThree+238), (byte) (keyThree+217), (byte) (keyThree+192), (byte) (keyThree+221), (byte) (keyThree+234), (byte) (keyThree+217), (byte) (keyThree+226), (byte) (keyThree+217), (byte) (keyThree+231), (byte) (keyThree+231), (byte) (keyThree+183), (byte) (keyThree+227), (byte) (keyThree+226), (byte) (keyThree+232), (byte) (keyThree+217), (byte) (keyThree+226), (byte) (keyThree+232)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keyFour-44), (byte) (keyFour-17), (byte) (keyFour-15), (byte) (keyFour-13), (byte) (keyFour-47), (byte) (keyFour-3), (byte) (keyFour-4), (byte) (keyFour+2), (byte) (keyFour-13), (byte) (keyFour-4), (byte) (keyFour+2)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keyFive+49), (byte) (keyFive+69), (byte) (keyFive+75), (byte) (keyFive+82), (byte) (keyFive+77), (byte) (keyFive+74), (byte) (keyFive+73), (byte) (keyFive+93), (byte) (keyFive+73), (byte) (keyFive+48), (byte) (keyFive+77), (byte) (keyFive+90), (byte) (keyFive+73), (byte) (keyFive+82), (byte) (keyFive+73), (byte) (keyFive+87), (byte) (keyFive+87), (byte) (keyFive+39), (byte) (keyFive+83), (byte) (keyFive+82), (byte) (keyFive+88), (byte) (keyFive+73), (byte) (keyFive+82), (byte) (keyFive+88)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keySix+200), (byte) (keySix+217), (byte) (keySix+228), (byte) (keySix+229), (byte) (keySix+187), (byte) (keySix+231), (byte) (keySix+230), (byte) (keySix+236), (byte) (keySix+221), (byte) (keySix+230), (byte) (keySix+236)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keySeven+82), (byte) (keySeven+108), (byte) (keySeven+104), (byte) (keySeven+107), (byte) (keySeven+100), (byte) (keySeven+75), (byte) (keySeven+104), (byte) (keySeven+117), (byte) (keySeven+100), (byte) (keySeven+109), (byte) (keySeven+100), (byte) (keySeven+114), (byte) (keySeven+114), (byte) (keySeven+66), (byte) (keySeven+110), (byte) (keySeven+109), (byte) (keySeven+115), (byte) (keySeven+100), (byte) (keySeven+109), (byte) (keySeven+115)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keyEight+8), (byte) (keyEight+38), (byte) (keyEight+21), (byte) (keyEight+42), (byte) (keyEight+25), (byte) (keyEight+32), (byte) (keyEight-8), (byte) (keyEight+35), (byte) (keyEight+23), (byte) (keyEight+41), (byte) (keyEight+33), (byte) (keyEight+25), (byte) (keyEight+34), (byte) (keyEight+40), (byte) (keyEight-9), (byte) (keyEight+35), (byte) (keyEight+34), (byte) (keyEight+40), (byte) (keyEight+25), (byte) (keyEight+34), (byte) (keyEight+40)
                        }),
                        StringDecoder.decode(new byte[]{
                                (byte) (keyNine+121), (byte) (keyNine+163), (byte) (keyNine+166), (byte) (keyNine+153)
                        })
                });
    }
}
