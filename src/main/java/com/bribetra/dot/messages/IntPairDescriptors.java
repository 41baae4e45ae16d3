/*
 * Builds, once when the class is initialized, a protobuf file descriptor from encoded descriptor
 * data, takes the first message type in it, and creates a reflection accessor table for that type
 * from five field names. The three fields are assigned in that order inside the static block
 * because each step needs the one before it. The file is built against two dependency file
 * descriptors, and reading their static fields here makes the JVM initialize those classes first
 * if it has not already done so.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

import strings.StringDecoder;

/**
 * Declared abstract and given only static members, so it is used only for its fields.
 */
public abstract class IntPairDescriptors {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor messageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    // The descriptor data and the field names are stored encoded and decoded on class load.
    static {
        // Each byte below is base plus an offset, and the (byte) cast keeps only the low 8 bits,
        // so any sum outside -128 to 127 wraps around; a value that repeats in the data is one
        // variable reused at each position.
        int base = Integer.parseInt("-75");
        byte b1 = (byte) (base + 85);
        byte b2 = (byte) (base + 128);
        byte b3 = (byte) (base + 174);
        byte b4 = (byte) (base + 186);
        byte b5 = (byte) (base + 184);
        byte b6 = (byte) (base + 122);
        byte b7 = (byte) (base + 180);
        byte b8 = (byte) (base + 185);
        byte b9 = (byte) (base + 193);
        byte b10 = (byte) (base + 172);
        byte b11 = (byte) (base + 191);
        byte b12 = (byte) (base + 189);
        byte b13 = (byte) (base + 190);
        byte b14 = (byte) (base + 175);
        byte b15 = (byte) (base + 176);
        byte b16 = (byte) (base + 183);
        byte b17 = (byte) (base + 197);
        byte b18 = (byte) (base + 121);
        byte b19 = (byte) (base + 187);
        byte b20 = (byte) (base + 93);
        byte b21 = (byte) (base + 78);
        byte b22 = (byte) (base + 101);
        byte b23 = (byte) (base + 120);
        byte b24 = (byte) (base + 196);
        byte b25 = (byte) (base + 123);
        byte b26 = (byte) (base + 109);
        byte b27 = (byte) (base + 13);
        byte b28 = (byte) (base + 10);
        byte b29 = (byte) (base + 76);
        byte b30 = (byte) (base + 95);
        byte b31 = (byte) (base + 158);
        byte b32 = (byte) (base + 151);
        byte b33 = (byte) (base + 142);
        byte b34 = (byte) (base + 192);
        byte b35 = (byte) (base + 144);
        byte b36 = (byte) (base + 195);
        byte b37 = (byte) (base + 145);
        byte b38 = (byte) (base + 148);
        byte b39 = (byte) (base + 178);
        byte b40 = (byte) (base + 99);
        byte b41 = (byte) (base + 107);
        byte b42 = (byte) (base + 115);
        byte b43 = (byte) (base + 86);
        byte b44 = (byte) (base + 125);
        byte b45 = (byte) (base + 83);
        byte b46 = (byte) (base + 141);
        byte b47 = (byte) (base + 81);
        byte b48 = (byte) (base + 155);
        // The data is passed as a one-element array of string parts and is resolved against the
        // two dependency files listed after it, which supply any types the data takes from other
        // files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{StringDecoder.decode(new byte[]{b1, b2, b3, b4,
                b5, b6, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10,
                b16, b7, b17, b10, b11, b7, b4, b8, b6, b13, b5, b7, b16, b15, b16, b7, b9, b15, b8, b15, b13, b13, b18,
                b19, b12, b4, b11, b4, b20, b21, b14, b4, b11, b22, b23, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10, b11,
                b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b6,
                b11, b24, b19, b15, b13, b18, b19, b12, b4, b11, b4, b22, b25, b3, b4, b5, b6, b7, b8, b8, b4, b9, b10,
                b11, b12, b7, b3, b13, b6, b14, b4, b11, b6, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8,
                b6, b5, b15, b11, b10, b14, b10, b11, b10, b18, b19, b12, b4, b11, b4, b26, b27, b28, b29, b1, b30, b31,
                b5, b7, b16, b15, b32, b7, b9, b15, b8, b15, b13, b13, b33, b4, b8, b11, b15, b8, b11, b20, b18, b1,
                b22, b8, b15, b34, b11, b12, b10, b16, b35, b36, b19, b12, b15, b13, b13, b7, b4, b8, b37, b10, b3, b15,
                b38, b5, b10, b39, b15, b40, b29, b41, b29, b42, b43, b44, b1, b18, b14, b4, b11, b18, b38, b5, b10,
                b39, b15, b20, (byte) (base + 119), b1, b40, b13, b5, b7, b16, b15, b35, b36, b19, b12, b15, b13,
                b13, b7, b4, b8, b37, b10, b3, b15, b38, b5, b10, b39, b15, b40, (byte) (base + 77), b41, b29, b42,
                b43, b44, b1, b18, b14, b4, b11, b18, b38, b5, b10, b39, b15, b20, (byte) (base + 105), b1,
                (byte) (base + 80), b9, b7, b14, b15, b4, b40, (byte) (base + 79), b41, b29, b42, b43, b44, b1,
                b18, b14, b4, b11, b18, (byte) (base + 161), b7, b14, b15, b4, (byte) (base + 147),
                (byte) (base + 75), b27, (byte) (base - 45), b29, b29, b20, (byte) (base + 106), b1, b45,
                b5, b15, b11, b10, b14, b10, b11, b10, b40, b21, b41, b29, b42, b43, b44, (byte) (base + 88), b18,
                b14, b4, b11, b18, (byte) (base + 152), b15, b11, b10, b14, b10, b11, b10, b46, b45, b1, b47,
                (byte) (base + 170), b9, b7, b14, b15, b4, b46, (byte) (base + 133), b1,
                (byte) (base + 108), b3, b4, b5, b18, b7, b8, b8, b4, b9, b10, b11, b12, b7, b3, b13, b18, b14, b4,
                b11, b18, b13, b15, b12, b7, b10, b16, b7, b17, b10, b11, b7, b4, b8, b46, (byte) (base + 94), b31,
                b5, b7, b16, b15, b32, b7, b9, b15, b8, b15, b13, b13, b48, b12, b4, b11, b4, b13, b48, b29,
                (byte) (base + 173), b47, b19, b12, b4, b11, b4, (byte) (base + 126)})},
                new Descriptors.FileDescriptor[]{DependencyFileDescriptors.fileDescriptor, ProtoFileOne.fileDescriptor});
        // Message types come back in declaration order, so this is the first message declared in
        // the file; a file that declares none would make get(0) throw.
        messageDescriptor = descriptor.getMessageTypes().get(0);
        // Each field name is decoded from its own byte array, and each array uses its own base
        // with the same wrap-around rule.
        int base1 = Integer.parseInt("-19");
        byte b49 = (byte) (base1 + 120);
        byte b50 = (byte) (base1 + 133);
        byte b51 = (byte) (base1 + 116);
        byte b52 = (byte) (base1 + 134);
        // The table matches these entries to the message descriptor's fields by position when the
        // accessors are initialized, so their order matters.
        String[] fieldNames = new String[5];
        fieldNames[0] = StringDecoder.decode(new byte[]{(byte) (base1 + 97), b49, (byte) (base1 + 136), (byte) (base1 + 135),
                b50, b51, (byte) (base1 + 127), (byte) (base1 + 88), (byte) (base1 + 139),
                (byte) (base1 + 131), b50, b49, b52, b52, (byte) (base1 + 124), (byte) (base1 + 130),
                (byte) (base1 + 129), (byte) (base1 + 89), b51, (byte) (base1 + 118), b49,
                (byte) (base1 + 92), (byte) (base1 + 128), b51, (byte) (base1 + 122), b49});
        int base2 = Integer.parseInt("0");
        byte b53 = (byte) (base2 + 109);
        byte b54 = (byte) (base2 + 105);
        byte b55 = (byte) (base2 + 101);
        byte b56 = (byte) (base2 + 115);
        byte b57 = (byte) (base2 + 97);
        fieldNames[1] = StringDecoder.decode(new byte[]{(byte) (base2 + 83), b53, b54, (byte) (base2 + 108), b55,
                (byte) (base2 + 69), (byte) (base2 + 120), (byte) (base2 + 112), (byte) (base2 + 114),
                b55, b56, b56, b54, (byte) (base2 + 111), (byte) (base2 + 110), (byte) (base2 + 70), b57,
                (byte) (base2 + 99), b55, (byte) (base2 + 73), b53, b57, (byte) (base2 + 103), b55});
        int base3 = Integer.parseInt("69");
        // This name uses literal byte values instead of base offsets, as does slot 4, which has
        // the same five bytes.
        fieldNames[2] = StringDecoder.decode(new byte[]{86, 105, 100, 101, 111});
        int base4 = Integer.parseInt("-85");
        byte b58 = (byte) (base4 + 201);
        byte b59 = (byte) (base4 + 182);
        fieldNames[3] = StringDecoder.decode(new byte[]{(byte) (base4 + 162), (byte) (base4 + 186), b58, b59,
                (byte) (base4 + 185), b59, b58, b59});
        int base5 = Integer.parseInt("-103");
        fieldNames[4] = StringDecoder.decode(new byte[]{86, 105, 100, 101, 111});
        // Created last because it needs the message type and all five names; the accessors
        // themselves are bound later, when ensureFieldAccessorsInitialized is called with the
        // message and builder classes.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, fieldNames);
    }
}
