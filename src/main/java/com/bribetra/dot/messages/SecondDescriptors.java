/*
 * Builds, once at class initialization, the descriptor of the first message type in an embedded
 * protobuf schema and a field accessor table naming four of its fields. Unlike `FirstDescriptors`,
 * the embedded file is linked against no other files, and only the message descriptor is kept, not
 * the file descriptor. Callers read the two static fields; the accessor table is bound to concrete
 * classes later, through `ensureFieldAccessorsInitialized`.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

import text.StringDecoder;

/**
 * Holds only static state and is never instantiated; the static block runs once, on first access
 * to either field.
 */
public abstract class SecondDescriptors {
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Every entry in the array below is this base plus a literal offset, cast to a byte.
        int base = Integer.parseInt("-127");
        // Encoded descriptor data, decoded at runtime
        byte[] encoded = {(byte) (base + 137), (byte) (base + 170), (byte) (base + 226), (byte) (base + 238), (byte) (base + 236), (byte) (base + 174), (byte) (base + 232), (byte) (base + 237), (byte) (base + 237), (byte) (base + 238), (byte) (base + 245), (byte) (base + 224), (byte) (base + 243), (byte) (base + 241), (byte) (base + 232), (byte) (base + 226), (byte) (base + 242), (byte) (base + 174), (byte) (base + 227), (byte) (base + 238), (byte) (base + 243), (byte) (base + 174), (byte) (base + 242), (byte) (base + 228), (byte) (base + 241),
                (byte) (base + 232), (byte) (base + 224), (byte) (base + 235), (byte) (base + 232), (byte) (base + 249), (byte) (base + 224), (byte) (base + 243), (byte) (base + 232), (byte) (base + 238), (byte) (base + 237), (byte) (base + 174), (byte) (base + 227), (byte) (base + 238), (byte) (base + 243), (byte) (base + 173), (byte) (base + 239), (byte) (base + 241), (byte) (base + 238), (byte) (base + 243), (byte) (base + 238), (byte) (base + 145), (byte) (base + 130),
                (byte) (base + 227), (byte) (base + 238), (byte) (base + 243), (byte) (base + 161), (byte) (base + 201), (byte) (base + 137), (byte) (base + 134),
                (byte) (base + 194), (byte) (base + 238), (byte) (base + 237), (byte) (base + 243), (byte) (base + 228), (byte) (base + 237), (byte) (base + 243), (byte) (base + 145), (byte) (base + 140), (byte) (base + 137), (byte) (base + 132), (byte) (base + 243), (byte) (base + 238), (byte) (base + 234),
                (byte) (base + 228), (byte) (base + 237), (byte) (base + 151), (byte) (base + 128), (byte) (base + 159), (byte) (base + 128), (byte) (base + 167), (byte) (base + 139), (byte) (base + 145), (byte) (base + 137), (byte) (base + 137), (byte) (base + 129), (byte) (base + 232), (byte) (base + 245), (byte) (base + 151), (byte) (base + 129), (byte) (base + 159), (byte) (base + 128), (byte) (base + 167), (byte) (base + 139), (byte) (base + 145),
                (byte) (base + 148), (byte) (base + 137), (byte) (base + 140), (byte) (base + 242), (byte) (base + 226), (byte) (base + 231), (byte) (base + 228), (byte) (base + 236), (byte) (base + 224),
                (byte) (base + 213), (byte) (base + 228), (byte) (base + 241), (byte) (base + 242), (byte) (base + 232), (byte) (base + 238), (byte) (base + 237), (byte) (base + 151), (byte) (base + 130), (byte) (base + 159), (byte) (base + 128), (byte) (base + 167), (byte) (base + 132), (byte) (base + 145), (byte) (base + 140), (byte) (base + 137), (byte) (base + 132),
                (byte) (base + 225), (byte) (base + 248), (byte) (base + 243), (byte) (base + 228), (byte) (base + 242), (byte) (base + 151), (byte) (base + 131), (byte) (base + 159), (byte) (base + 128), (byte) (base + 167), (byte) (base + 139), (byte) (base + 193),
                (byte) (base + 175), (byte) (base + 137), (byte) (base + 160), (byte) (base + 226), (byte) (base + 238), (byte) (base + 236), (byte) (base + 173), (byte) (base + 232), (byte) (base + 237), (byte) (base + 237), (byte) (base + 238), (byte) (base + 245), (byte) (base + 224), (byte) (base + 243),
                (byte) (base + 241), (byte) (base + 232), (byte) (base + 226), (byte) (base + 242), (byte) (base + 173), (byte) (base + 227), (byte) (base + 238), (byte) (base + 243), (byte) (base + 173), (byte) (base + 242), (byte) (base + 228), (byte) (base + 241), (byte) (base + 232), (byte) (base + 224), (byte) (base + 235), (byte) (base + 232), (byte) (base + 249), (byte) (base + 224), (byte) (base + 243), (byte) (base + 232), (byte) (base + 238), (byte) (base + 237),
                (byte) (base + 193), (byte) (base + 136), (byte) (base + 195), (byte) (base + 238), (byte) (base + 243), (byte) (base + 207), (byte) (base + 241), (byte) (base + 238), (byte) (base + 243), (byte) (base + 238), (byte) (base + 242), (byte) (base + 207), (byte) (base + 128),
                (byte) (base + 225), (byte) (base + 133), (byte) (base + 239), (byte) (base + 241), (byte) (base + 238), (byte) (base + 243), (byte) (base + 238), (byte) (base + 178)};
        // The empty dependency array means the embedded file can reference no types from other
        // files. Only its first message type is retained.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringDecoder.decode(encoded)},
                new Descriptors.FileDescriptor[0]).getMessageTypes().get(0);
        Integer.parseInt("16");
        // Field names for the accessor table
        String[] fieldNames = new String[4];
        // Names are listed in the order of the message's fields, and protobuf uses them to look up
        // accessor methods by reflection.
        fieldNames[0] = StringDecoder.decode(new byte[]{84, 111, 107, 101, 110});
        int nameBase = Integer.parseInt("24");
        // Each byte is `nameBase` plus a literal offset.
        fieldNames[1] = StringDecoder.decode(new byte[]{(byte) (nameBase + 49), (byte) (nameBase + 94)});
        Integer.parseInt("76");
        fieldNames[2] = StringDecoder.decode(new byte[]{83, 99, 104, 101, 109, 97, 86, 101, 114, 115, 105, 111, 110});
        Integer.parseInt("-123");
        fieldNames[3] = StringDecoder.decode(new byte[]{66, 121, 116, 101, 115});
        // Only created here; it is linked to the message and builder classes on the first
        // `ensureFieldAccessorsInitialized` call.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    }
}
