/*
 * Builds, once at class load, the file descriptor, its first message descriptor and the field
 * accessor table for a schema whose serialized definition is embedded as bytes. The two dependency
 * file descriptors are passed in so types the schema refers to resolve against them, and reading
 * them here initializes their classes first. Any failure while building is thrown from the static
 * initializer, which leaves the class unusable for the rest of the run.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

public abstract class NativeCallRegistry {
    public static final Descriptors.Descriptor descriptor;
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // These bytes are decoded to a string by StringCodec and handed to the descriptor builder
        // as the file definition, so changing any byte changes the schema itself.
        String descriptorData = StringDecoder.StringCodec.decode(new byte[]{10, 57, 99, 111,
                109, 47, 105, 110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 47, 100, 111, 116, 47, 115, 101, 114, 105, 97,
                108, 105, 122, 97, 116, 105, 111, 110, 47, 109, 97, 103, 110, 105, 102, 101, 121, 101, 108, 105, 118, 101, 110,
                101, 115, 115, 46, 112, 114, 111, 116, 111, 18, 3, 100, 111, 116, 26, 45, 99, 111, 109, 47, 105, 110, 110,
                111, 118, 97, 116, 114, 105, 99, 115, 47, 100, 111, 116, 47, 115, 101, 114, 105, 97, 108, 105, 122, 97,
                116, 105, 111, 110, 47, 116, 121, 112, 101, 115, 46, 112, 114, 111, 116, 111, 26, 48, 99, 111, 109, 47, 105,
                110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 47, 100, 111, 116, 47, 115, 101, 114, 105, 97, 108, 105, 122,
                97, 116, 105, 111, 110, 47, 109, 101, 116, 97, 100, 97, 116, 97, 46, 112, 114, 111, 116, 111, 34, -62,
                -127, 1, 10, 24, 77, 97, 103, 110, 105, 102, 69, 121, 101, 76, 105, 118, 101, 110, 101, 115, 115,
                67, 111, 110, 116, 101, 110, 116, 18, 26, 10, 6, 105, 109, 97, 103, 101, 115, 24,
                1, 32, 3, 40, 11, 50, 10, 46, 100, 111, 116, 46, 73, 109, 97, 103, 101,
                18, 30, 10, 5, 118, 105, 100, 101, 111, 24, 3, 32, 1, 40,
                11, 50, 10, 46, 100, 111, 116, 46, 86, 105, 100, 101, 111, 72,
                0, -62, -120, 1, 1, 18, 31, 10, 8,
                109, 101, 116, 97, 100, 97, 116, 97, 24, 2, 32, 1, 40, 11, 50,
                13, 46, 100, 111, 116, 46, 77, 101, 116, 97, 100, 97, 116, 97, 66, 8, 10,
                6, 95, 118, 105, 100, 101, 111, 66, 62, 10,
                33, 99, 111, 109, 46, 105, 110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 46, 100, 111,
                116, 46, 115, 101, 114, 105, 97, 108, 105, 122, 97, 116, 105, 111, 110, 66, 23, 77,
                97, 103, 110, 105, 102, 69, 121, 101, 76, 105, 118, 101, 110, 101, 115, 115, 80, 114, 111, 116, 111, 115,
                80, 1, 98, 6, 112, 114, 111, 116, 111, 51});

        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{descriptorData}, new Descriptors.FileDescriptor[]{
                DependencyFileDescriptors.fileDescriptor,
                ProtoFileOne.fileDescriptor,
        });
        // Index 0 selects the first message type declared in the file.
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // The accessor table matches these names to the descriptor's fields and then its oneofs by
        // position, so their count and order must follow the schema; entries 1 and 3 come from
        // identical bytes.
        String[] accessorNames = new String[4];
        accessorNames[0] = StringDecoder.StringCodec.decode(new byte[]{73, 109, 97, 103, 101, 115});
        accessorNames[1] = StringDecoder.StringCodec.decode(new byte[]{86, 105, 100, 101, 111});
        accessorNames[2] = StringDecoder.StringCodec.decode(new byte[]{77, 101, 116, 97, 100, 97, 116, 97});
        accessorNames[3] = StringDecoder.StringCodec.decode(new byte[]{86, 105, 100, 101, 111});
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, accessorNames);
    }

}
