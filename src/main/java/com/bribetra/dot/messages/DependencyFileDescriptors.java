package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;

/**
 * Descriptor holder of the shared-types file (Image, Video, ImageSize, Int32List, RectangleDouble,
 * DigestWithTimestamp, enum Platform) that the other content files import.
 */
public abstract class DependencyFileDescriptors {
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    public static final Descriptors.Descriptor blobDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable blobAccessorTable;
    public static final Descriptors.Descriptor intPairDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable intPairFieldAccessorTable;
    public static final Descriptors.Descriptor intListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable intListFieldAccessorTable;
    public static final Descriptors.Descriptor rectangleDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rectangleAccessorTable;
    public static final Descriptors.Descriptor digestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable digestAccessorTable;

    static {
        String descriptorData = StringDecoder.StringCodec.decode(new byte[]{
                10, 45, 99, 111, 109, 47, 105, 110, 110, 111, 118, 97, 116, 114, 105, 99, 115, 47, 100, 111, 116, 47, 115, 101,
                114, 105, 97, 108, 105, 122, 97, 116, 105, 111, 110, 47, 116, 121, 112, 101, 115, 46, 112, 114, 111, 116, 111, 18,
                3, 100, 111, 116, 34, 27, 10, 5, 73, 109, 97, 103, 101, 18, 18, 10, 4, 100, 97, 116, 97, 24, 1, 32,
                1, 40, 12, 82, 4, 100, 97, 116, 97, 34, 27, 10, 5, 86, 105, 100, 101, 111, 18, 18, 10, 4, 100, 97,
                116, 97, 24, 1, 32, 1, 40, 12, 82, 4, 100, 97, 116, 97, 34, 57, 10, 9, 73, 109, 97, 103, 101, 83,
                105, 122, 101, 18, 22, 10, 6, 104, 101, 105, 103, 104, 116, 24, 1, 32, 1, 40, 5, 82, 6, 104, 101, 105,
                103, 104, 116, 18, 20, 10, 5, 119, 105, 100, 116, 104, 24, 2, 32, 1, 40, 5, 82, 5, 119, 105, 100, 116,
                104, 34, 35, 10, 9, 73, 110, 116, 51, 50, 76, 105, 115, 116, 18, 22, 10, 6, 118, 97, 108, 117, 101, 115,
                24, 1, 32, 3, 40, 5, 82, 6, 118, 97, 108, 117, 101, 115, 34, 101, 10, 15, 82, 101, 99, 116, 97, 110,
                103, 108, 101, 68, 111, 117, 98, 108, 101, 18, 18, 10, 4, 108, 101, 102, 116, 24, 1, 32, 1, 40, 1, 82,
                4, 108, 101, 102, 116, 18, 16, 10, 3, 116, 111, 112, 24, 2, 32, 1, 40, 1, 82, 3, 116, 111, 112, 18,
                20, 10, 5, 114, 105, 103, 104, 116, 24, 3, 32, 1, 40, 1, 82, 5, 114, 105, 103, 104, 116, 18, 22, 10,
                6, 98, 111, 116, 116, 111, 109, 24, 4, 32, 1, 40, 1, 82, 6, 98, 111, 116, 116, 111, 109, 34, 75, 10,
                19, 68, 105, 103, 101, 115, 116, 87, 105, 116, 104, 84, 105, 109, 101, 115, 116, 97, 109, 112, 18, 22, 10, 6,
                100, 105, 103, 101, 115, 116, 24, 1, 32, 1, 40, 12, 82, 6, 100, 105, 103, 101, 115, 116, 18, 28, 10, 9,
                116, 105, 109, 101, 115, 116, 97, 109, 112, 24, 2, 32, 1, 40, 3, 82, 9, 116, 105, 109, 101, 115, 116, 97,
                109, 112, 42, 45, 10, 8, 80, 108, 97, 116, 102, 111, 114, 109, 18, 20, 10, 16, 80, 76, 65, 84, 70, 79,
                82, 77, 95, 85, 78, 75, 78, 79, 87, 78, 16, 0, 18, 11, 10, 7, 65, 78, 68, 82, 79, 73, 68, 16,
                1, 66, 42, 10, 25, 99, 111, 109, 46, 98, 114, 105, 98, 101, 116, 114, 97, 46, 100, 111, 116, 46, 109, 101,
                115, 115, 97, 103, 101, 115, 66, 11, 84, 121, 112, 101, 115, 80, 114, 111, 116, 111, 115, 80, 1, 98, 6, 112,
                114, 111, 116, 111, 51});
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{descriptorData}, new Descriptors.FileDescriptor[0]);
        descriptor = fileDescriptor.getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Data"});
        blobDescriptor = fileDescriptor.getMessageTypes().get(1);
        blobAccessorTable = new GeneratedMessageV3.FieldAccessorTable(blobDescriptor, new String[]{"Data"});
        intPairDescriptor = fileDescriptor.getMessageTypes().get(2);
        intPairFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(intPairDescriptor, new String[]{"First", "Second"});
        intListDescriptor = fileDescriptor.getMessageTypes().get(3);
        intListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(intListDescriptor, new String[]{"Values"});
        rectangleDescriptor = fileDescriptor.getMessageTypes().get(4);
        rectangleAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rectangleDescriptor, new String[]{"Left", "Top", "Right", "Bottom"});
        digestDescriptor = fileDescriptor.getMessageTypes().get(5);
        digestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(digestDescriptor, new String[]{"Payload", "Time"});
    }
}
