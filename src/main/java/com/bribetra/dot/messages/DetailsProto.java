/*
 * Builds the protobuf schema for two message types when the class first loads, with no methods of
 * its own. A single serialized file-descriptor string is assembled from computed bytes, decoded by
 * StringDecoder and handed, with two dependency file descriptors, to
 * FileDescriptor.internalBuildGeneratedFileFrom. The first two message types of the resulting file
 * are then taken out and each is paired with an array of field names to form a reflection accessor
 * table. The order inside the static block matters: the file descriptor must exist before either
 * message descriptor is read, and each descriptor must exist before its accessor table is built.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import strings.StringDecoder;

public abstract class DetailsProto
{
    /**
     * Message type at index 0 of the built file; it stays fixed once the static block has run.
     */
    public static final Descriptors.Descriptor detailsDescriptor;
    /**
     * Message type at index 1 of the built file, read from the same list as detailsDescriptor.
     */
    public static final Descriptors.Descriptor summaryDescriptor;
    /**
     * Reflection table linking detailsDescriptor to the six names in detailsFieldNames.
     */
    public static final GeneratedMessageV3.FieldAccessorTable detailsAccessorTable;
    /**
     * Reflection table linking summaryDescriptor to the two names in summaryFieldNames.
     */
    public static final GeneratedMessageV3.FieldAccessorTable summaryAccessorTable;
    /**
     * Shared parent of both descriptors; getMessageTypes() on it supplies them by position, so
     * reordering the types in the serialized descriptor would swap what the two fields hold.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {
        // Every byte of the descriptor string below is this parsed integer plus or minus a fixed
        // offset, and the (byte) cast keeps only the low 8 bits of each sum.
        int seed96 = Integer.parseInt("70");
        byte b0 = (byte) (seed96 - 60);
        byte b1 = (byte) (seed96 - 15);
        byte b2 = (byte) (seed96 + 29);
        byte b3 = (byte) (seed96 + 41);
        byte b4 = (byte) (seed96 + 39);
        byte b5 = (byte) (seed96 - 23);
        byte b6 = (byte) (seed96 + 35);
        byte b7 = (byte) (seed96 + 40);
        byte b8 = (byte) (seed96 + 48);
        byte b9 = (byte) (seed96 + 27);
        byte b10 = (byte) (seed96 + 46);
        byte b11 = (byte) (seed96 + 44);
        byte b12 = (byte) (seed96 + 45);
        byte b13 = (byte) (seed96 + 30);
        byte b14 = (byte) (seed96 + 31);
        byte b15 = (byte) (seed96 + 38);
        byte b16 = (byte) (seed96 + 52);
        byte b17 = (byte) (seed96 + 51);
        byte b18 = (byte) (seed96 + 33);
        byte b19 = (byte) (seed96 - 24);
        byte b20 = (byte) (seed96 + 42);
        byte b21 = (byte) (seed96 - 52);
        byte b22 = (byte) (seed96 - 67);
        byte b23 = (byte) (seed96 - 44);
        byte b24 = (byte) (seed96 - 25);
        byte b25 = (byte) (seed96 - 22);
        byte b26 = (byte) (seed96 - 36);
        byte b27 = (byte) (seed96 - 132);
        byte b28 = (byte) (seed96 - 138);
        byte b29 = (byte) (seed96 - 69);
        byte b30 = (byte) (seed96 - 48);
        byte b31 = (byte) (seed96 - 1);
        byte b32 = (byte) (seed96 + 1);
        byte b33 = (byte) (seed96 + 6);
        byte b34 = (byte) (seed96 - 3);
        byte b35 = (byte) (seed96 - 40);
        byte b36 = (byte) (seed96 - 65);
        byte b37 = (byte) (seed96 - 46);
        byte b38 = (byte) (seed96 - 38);
        byte b39 = (byte) (seed96 - 30);
        byte b40 = (byte) (seed96 - 59);
        byte b41 = (byte) (seed96 - 20);
        byte b42 = (byte) (seed96 + 3);
        byte b43 = (byte) (seed96 + 2);
        byte b44 = (byte) (seed96 - 70);
        byte b45 = (byte) (seed96 - 190);
        byte b46 = (byte) (seed96 - 62);
        byte b47 = (byte) (seed96 - 43);
        byte b48 = (byte) (seed96 + 13);
        byte b49 = (byte) (seed96 - 66);
        byte b50 = (byte) (seed96 + 16);
        byte b51 = (byte) (seed96 - 39);
        byte b52 = (byte) (seed96 - 68);
        byte b53 = (byte) (seed96 - 57);
        byte b54 = (byte) (seed96 + 7);
        byte b55 = (byte) (seed96 - 4);
        byte b56 = (byte) (seed96 - 64);
        byte b57 = (byte) (seed96 + 25);
        byte b58 = (byte) (seed96 - 28);
        byte b59 = (byte) (seed96 - 49);
        byte b60 = (byte) (seed96 - 58);
        byte b61 = (byte) (seed96 + 14);

        byte b65 = (byte) (seed96 + 9);
        byte b66 = (byte) (seed96 + 10);
        byte b67 = (byte) (seed96);
        byte b68 = (byte) (seed96 - 54);
        byte b69 = (byte) (seed96 + 12);
        // Building the file here also loads DependencyFileDescriptors and ProtoFileOne, because
        // their fileDescriptor fields are read as dependencies; the serialized descriptor may
        // refer to types from either, and a failure in their static setup makes this class fail to
        // load as well.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{StringDecoder.decode(new byte[]{b0, b1, b2, b3,
                        b4, b5, b6, b7, b7, b3, b8, b9, b10, b11, b6, b2, b12, b5, b13, b3, b10, b5, b12, b14, b11, b6, b9,
                        b15, b6, b16, b9, b10, b6, b3, b7, b5, b14, b17, b14, b18, b9, b16, b14, b15, b6, b8, b14, b7, b14,
                        b12, b12, b19, b20, b11, b3, b10, b3, b21, b22, b13, b3, b10, b23, b24, b2, b3, b4, b5, b6, b7, b7, b3,
                        b8, b9, b10, b11, b6, b2, b12, b5, b13, b3, b10, b5, b12, b14, b11, b6, b9, b15, b6, b16, b9, b10,
                        b6, b3, b7, b5, b10, b17, b20, b14, b12, b19, b20, b11, b3, b10, b3, b23, b25, b2, b3, b4, b5, b6, b7,
                        b7, b3, b8, b9, b10, b11, b6, b2, b12, b5, b13, b3, b10, b5, b12, b14, b11, b6, b9, b15, b6, b16, b9,
                        b10, b6, b3, b7, b5, b4, b14, b10, b9, b13, b9, b10, b9, b19, b20, b11, b3, b10, b3, b26, b27, b28,
                        b29, b0, b30, b31, b17, b14, b32, b9, b16, b14, b33, b6, b8, b14, b7, b14, b12, b12, b34, b3, b7, b10,
                        b14, b7, b10, b21, b35, b0, b36, b6, b4, b9, b18, b14, b37, b22, b38, b29, b39, b40, b41, b0, b19, b13,
                        b3, b10, b19, b42, b4, b9, b18, b14, b43, b44, b27, b45, b29, b29, b21, b24, b0, b46, b12, b14, b18,
                        b4, b14, b7, b10, b12, b37, b29, b38, b22, b39, b40, b41, b47, b19, b13, b3, b10, b19, b31, b17, b14,
                        b32, b9, b16, b14, b33, b6, b8, b14, b7, b14, b12, b12, b48, b14, b18, b4, b14, b7, b10, b21, b35, b0,
                        b36, b8, b6, b13, b14, b3, b37, b49, b38, b29, b39, b40, b41, b0, b19, b13, b3, b10, b19, b50, b6, b13,
                        b14, b3, b43, b29, b27, b45, b29, b29, b21, b51, b0, b46, b4, b14, b10, b9, b13, b9, b10, b9, b37,
                        b52, b38, b29, b39, b40, b41, b53, b19, b13, b3, b10, b19, b54, b14, b10, b9, b13, b9, b10, b9, b55,
                        b46, b0, b56, b57, b6, b4, b9, b18, b14, b55, b46, b0, b56, b57, b8, b6, b13, b14, b3, b26, b57, b0,
                        b30, b31, b17, b14, b32, b9, b16, b14, b33, b6, b8, b14, b7, b14, b12, b12, b48, b14, b18, b4, b14, b7,
                        b10, b21, b58, b0, b56, b2, b3, b11, b7, b14, b11, b37, b29, b38, b29, b39, (byte) (seed96 - 56), b41,
                        b23, b19, b13, b3, b10, b19, b31, b17, b14, b32, b9, b16, b14, b33, b6, b8, b14, b7, b14, b12, b12,
                        b34, b3, b11, b7, b14, b11, b21, (byte) (seed96 - 45), b0, b36, b6, b4, b9, b18, b14, b37, b52, b38,
                        b29, b39, b40, b41, b0, b19, b13, b3, b10, b19, b42, b4, b9, b18, b14, b58, (byte) (seed96 + 17), b0,
                        b59, b31, b17, b14, b32, b9, b16, b14, b33, b6, b8, b14, b7, b14, b12, b12, b34, b3, b11, b7, b14, b11,
                        b21, b60, b0, b46, b61, b65, b66, b57, b33, b31, b67, b61, b68, b44, b21, b53, b0,
                        (byte) (seed96 - 61), b61, b65, b66, b57, b69, b42, b32, b43, b61, b68, b29, b21, b68, b0, b60, b55,
                        b65, b61, b61, b65, b54, b57, b69, b42, b32, b43, b61, b68, b52, b21, (byte) (seed96 - 55), b0, b40,
                        b55, b65, b61, b61, b65, b54, b57, b33, b31, b67, b61, b68, b22, b55, (byte) (seed96 - 10), b0,
                        (byte) (seed96 - 37), b2, b3, b4, b19, b6, b7, b7, b3, b8, b9, b10, b11, b6, b2, b12, b19, b13, b3,
                        b10, b19, b12, b14, b11, b6, b9, b15, b6, b16, b9, b10, b6, b3, b7, b55, b59, b31, b17, b14, b32, b9,
                        b16, b14, b33, b6, b8, b14, b7, b14, b12, b12, b66, b11, b3, b10, b3, b12, b66, b29,
                        (byte) (seed96 + 28), b56, b20, b11, b3, b10, b3, (byte) (seed96 - 19)})}
                        , new Descriptors.FileDescriptor[]{DependencyFileDescriptors.fileDescriptor, ProtoFileOne.fileDescriptor});
        // Index 0 is the first message type declared in the serialized descriptor; the cast
        // narrows the list element to Descriptor.
        detailsDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(0);
        Integer.parseInt("102");
        // The bytes for two of the field names below come from offsets on this value and on
        // seed98, computed the same way as the bytes for the descriptor.
        int seed97 = Integer.parseInt("51");
        byte b70 = (byte) (seed97 + 50);
        Integer.parseInt("81");
        int seed98 = Integer.parseInt("-48");
        byte b71 = (byte) (seed98 + 164);
        byte b72 = (byte) (seed98 + 145);
        Integer.parseInt("28");
        Integer.parseInt("-124");
        // Six names, one per entry the accessor table needs for detailsDescriptor, given in its
        // order, since the table matches names to the descriptor by position and not by looking
        // them up.
        String[] detailsFieldNames = new String[] {StringDecoder.decode(new byte[]{73, 109, 97, 103, 101}), StringDecoder.decode(new byte[]{(byte) (seed97 + 32), b70, (byte) (seed97 + 52), (byte) (seed97 + 58), b70, (byte) (seed97 + 59), (byte) (seed97 + 65), (byte) (seed97 + 64)}), StringDecoder.decode(new byte[]{86, 105, 100, 101, 111}), StringDecoder.decode(new byte[]{(byte) (seed98 + 125), (byte) (seed98 + 149), b71, b72, (byte) (seed98 + 148), b72, b71, b72}), StringDecoder.decode(new byte[]{73, 109, 97, 103, 101}), StringDecoder.decode(new byte[]{86, 105, 100, 101, 111})};
        // The accessor table only stores the names here; protobuf resolves the matching getter and
        // setter methods later, when ensureFieldAccessorsInitialized is called with the message
        // and builder classes.
        detailsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(detailsDescriptor, detailsFieldNames);
        // Taken only after fileDescriptor is built, from the same message-type list as
        // detailsDescriptor.
        summaryDescriptor = (Descriptors.Descriptor) fileDescriptor.getMessageTypes().get(1);
        int seed99 = Integer.parseInt("66");
        byte be = (byte) (seed99 + 48);
        Integer.parseInt("35");
        // Two names for summaryDescriptor, in its order; the first is built from offsets on
        // seed99, with the repeated byte kept in be.
        String[] summaryFieldNames = new String[] {StringDecoder.decode(new byte[]{(byte) (seed99+1), (byte) (seed99+45), be, (byte) (seed99+44), (byte) (seed99+35), be}),  StringDecoder.decode(new byte[]{73, 109, 97, 103, 101})};
        // Built last, so both accessor tables depend on descriptors that are already in place.
        summaryAccessorTable = new GeneratedMessageV3.FieldAccessorTable(summaryDescriptor, summaryFieldNames);
    }
}
