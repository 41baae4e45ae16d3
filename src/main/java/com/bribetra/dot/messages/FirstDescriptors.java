/*
 * Builds, once at class initialization, the protobuf file descriptor for a schema embedded as a
 * byte array, then keeps that descriptor, its first message type and a field accessor table for
 * that type. The file depends on `DependencyFileDescriptors` and `ProtoFileOne`, and touching
 * their descriptors here forces those classes to initialize first. Other code is expected only to
 * read the three static fields; the class is abstract and has no instance members.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

import text.StringDecoder;

/**
 * Abstract with only static members, so it is never instantiated; the JVM runs the static block
 * once, on first access to any field, and makes other threads wait for it to finish.
 */
public abstract class FirstDescriptors {
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Every byte in the array below is this base plus a literal offset, narrowed to a byte, so
        // changing the base changes every entry.
        int base = Integer.parseInt("-103");
        // Encoded descriptor data, decoded at runtime
        byte[] encoded = {(byte) (base + 113), (byte) (base + 151), (byte) (base + 202), (byte) (base + 214),
                (byte) (base + 212), (byte) (base + 150), (byte) (base + 208), (byte) (base + 213), (byte) (base + 213), (byte) (base + 214), (byte) (base + 221), (byte) (base + 200), (byte) (base + 219), (byte) (base + 217), (byte) (base + 208), (byte) (base + 202), (byte) (base + 218), (byte) (base + 150), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 150), (byte) (base + 218), (byte) (base + 204), (byte) (base + 217), (byte) (base + 208), (byte) (base + 200),
                (byte) (base + 211), (byte) (base + 208), (byte) (base + 225), (byte) (base + 200), (byte) (base + 219), (byte) (base + 208), (byte) (base + 214), (byte) (base + 213), (byte) (base + 150), (byte) (base + 203), (byte) (base + 214), (byte) (base + 202), (byte) (base + 220), (byte) (base + 212), (byte) (base + 204), (byte) (base + 213), (byte) (base + 219), (byte) (base + 149), (byte) (base + 215), (byte) (base + 217), (byte) (base + 214), (byte) (base + 219), (byte) (base + 214),
                (byte) (base + 121), (byte) (base + 106), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 129), (byte) (base + 148), (byte) (base + 202), (byte) (base + 214), (byte) (base + 212), (byte) (base + 150), (byte) (base + 208), (byte) (base + 213), (byte) (base + 213), (byte) (base + 214), (byte) (base + 221), (byte) (base + 200), (byte) (base + 219), (byte) (base + 217), (byte) (base + 208), (byte) (base + 202), (byte) (base + 218), (byte) (base + 150),
                (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 150), (byte) (base + 218), (byte) (base + 204), (byte) (base + 217), (byte) (base + 208), (byte) (base + 200), (byte) (base + 211), (byte) (base + 208), (byte) (base + 225), (byte) (base + 200), (byte) (base + 219), (byte) (base + 208), (byte) (base + 214), (byte) (base + 213), (byte) (base + 150), (byte) (base + 219), (byte) (base + 224), (byte) (base + 215), (byte) (base + 204),
                (byte) (base + 218), (byte) (base + 149), (byte) (base + 215), (byte) (base + 217), (byte) (base + 214), (byte) (base + 219), (byte) (base + 214), (byte) (base + 129), (byte) (base + 151), (byte) (base + 202), (byte) (base + 214), (byte) (base + 212), (byte) (base + 150), (byte) (base + 208), (byte) (base + 213), (byte) (base + 213), (byte) (base + 214), (byte) (base + 221), (byte) (base + 200), (byte) (base + 219), (byte) (base + 217), (byte) (base + 208), (byte) (base + 202),
                (byte) (base + 218), (byte) (base + 150), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 150), (byte) (base + 218), (byte) (base + 204), (byte) (base + 217), (byte) (base + 208), (byte) (base + 200), (byte) (base + 211), (byte) (base + 208), (byte) (base + 225), (byte) (base + 200), (byte) (base + 219), (byte) (base + 208), (byte) (base + 214), (byte) (base + 213), (byte) (base + 150), (byte) (base + 212), (byte) (base + 204), (byte) (base + 219),
                (byte) (base + 200), (byte) (base + 203), (byte) (base + 200), (byte) (base + 219), (byte) (base + 200), (byte) (base + 149), (byte) (base + 215), (byte) (base + 217), (byte) (base + 214), (byte) (base + 219), (byte) (base + 214), (byte) (base + 137), (byte) (base + 222), (byte) (base + 113), (byte) (base + 118), (byte) (base + 171), (byte) (base + 214), (byte) (base + 202), (byte) (base + 220), (byte) (base + 212), (byte) (base + 204), (byte) (base + 213),
                (byte) (base + 219), (byte) (base + 170), (byte) (base + 214), (byte) (base + 213), (byte) (base + 219), (byte) (base + 204), (byte) (base + 213), (byte) (base + 219), (byte) (base + 121), (byte) (base + 128), (byte) (base + 113), (byte) (base + 108), (byte) (base + 208), (byte) (base + 212), (byte) (base + 200), (byte) (base + 206), (byte) (base + 204), (byte) (base + 127), (byte) (base + 104), (byte) (base + 135), (byte) (base + 104), (byte) (base + 143),
                (byte) (base + 114), (byte) (base + 153), (byte) (base + 113), (byte) (base + 149), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 149), (byte) (base + 176), (byte) (base + 212), (byte) (base + 200), (byte) (base + 206), (byte) (base + 204), (byte) (base + 121),
                (byte) (base + 133), (byte) (base + 113), (byte) (base + 108), (byte) (base + 221), (byte) (base + 208), (byte) (base + 203), (byte) (base + 204), (byte) (base + 214), (byte) (base + 127), (byte) (base + 106), (byte) (base + 135), (byte) (base + 104), (byte) (base + 143), (byte) (base + 114), (byte) (base + 153), (byte) (base + 113), (byte) (base + 149), (byte) (base + 203),
                (byte) (base + 214), (byte) (base + 219), (byte) (base + 149), (byte) (base + 189), (byte) (base + 208), (byte) (base + 203), (byte) (base + 204), (byte) (base + 214), (byte) (base + 175),
                (byte) (base + 103), (byte) (base + 41), (byte) (base - 17), (byte) (base + 104), (byte) (base + 104), (byte) (base + 121),
                (byte) (base + 134), (byte) (base + 113), (byte) (base + 111), (byte) (base + 212), (byte) (base + 204), (byte) (base + 219), (byte) (base + 200), (byte) (base + 203), (byte) (base + 200), (byte) (base + 219), (byte) (base + 200), (byte) (base + 127), (byte) (base + 105),
                (byte) (base + 135), (byte) (base + 104), (byte) (base + 143), (byte) (base + 114), (byte) (base + 153), (byte) (base + 116), (byte) (base + 149), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 149), (byte) (base + 180), (byte) (base + 204),
                (byte) (base + 219), (byte) (base + 200), (byte) (base + 203), (byte) (base + 200), (byte) (base + 219), (byte) (base + 200), (byte) (base + 169), (byte) (base + 111), (byte) (base + 113), (byte) (base + 109), (byte) (base + 198), (byte) (base + 221), (byte) (base + 208), (byte) (base + 203), (byte) (base + 204), (byte) (base + 214), (byte) (base + 169),
                (byte) (base + 156), (byte) (base + 113), (byte) (base + 136), (byte) (base + 202), (byte) (base + 214), (byte) (base + 212), (byte) (base + 149), (byte) (base + 208), (byte) (base + 213), (byte) (base + 213), (byte) (base + 214), (byte) (base + 221), (byte) (base + 200), (byte) (base + 219),
                (byte) (base + 217), (byte) (base + 208), (byte) (base + 202), (byte) (base + 218), (byte) (base + 149), (byte) (base + 203), (byte) (base + 214), (byte) (base + 219), (byte) (base + 149), (byte) (base + 218), (byte) (base + 204), (byte) (base + 217), (byte) (base + 208), (byte) (base + 200), (byte) (base + 211), (byte) (base + 208), (byte) (base + 225), (byte) (base + 200), (byte) (base + 219), (byte) (base + 208), (byte) (base + 214), (byte) (base + 213),
                (byte) (base + 169), (byte) (base + 117), (byte) (base + 171), (byte) (base + 214), (byte) (base + 202), (byte) (base + 220), (byte) (base + 212), (byte) (base + 204), (byte) (base + 213), (byte) (base + 219), (byte) (base + 183), (byte) (base + 217), (byte) (base + 214), (byte) (base + 219), (byte) (base + 214), (byte) (base + 218), (byte) (base + 183), (byte) (base + 104),
                (byte) (base + 201), (byte) (base + 109), (byte) (base + 215), (byte) (base + 217), (byte) (base + 214), (byte) (base + 219), (byte) (base + 214), (byte) (base + 154)};
        // Lists the already-built files that the embedded schema can refer to; each element is a
        // static read that initializes its class if needed.
        Descriptors.FileDescriptor[] fileDescriptorArr = {DependencyFileDescriptors.fileDescriptor, ProtoFileOne.fileDescriptor};
        // The decoded string is passed as a one-element array. Protobuf joins the parts, reads
        // each character as one byte of a serialized file descriptor, and links it against the
        // dependencies above.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringDecoder.decode(encoded)}, fileDescriptorArr);
        // Takes the first top-level message type in declaration order; an embedded file with no
        // message types would make this `get` throw.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        Integer.parseInt("-32");
        // Field names for the accessor table
        String[] fieldNames = new String[4];
        // Each array entry names one field, in the order the fields appear in the message.
        // Protobuf uses these names to find the generated getter and setter methods by reflection.
        fieldNames[0] = StringDecoder.decode(new byte[]{73, 109, 97, 103, 101});
        Integer.parseInt("53");
        fieldNames[1] = StringDecoder.decode(new byte[]{86, 105, 100, 101, 111});
        int nameBase = Integer.parseInt("6");
        // Built the same way as the large array: each byte is `nameBase` plus a literal offset.
        fieldNames[2] = StringDecoder.decode(new byte[]{(byte) (nameBase + 71), (byte) (nameBase + 95), (byte) (nameBase + 110), (byte) (nameBase + 91),
                (byte) (nameBase + 94), (byte) (nameBase + 91), (byte) (nameBase + 110), (byte) (nameBase + 91)});
        Integer.parseInt("-76");
        fieldNames[3] = StringDecoder.decode(new byte[]{86, 105, 100, 101, 111});
        // The table is only created here; it gets linked to concrete classes later, when a caller
        // invokes `ensureFieldAccessorsInitialized` with the message and builder classes.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    }
}
