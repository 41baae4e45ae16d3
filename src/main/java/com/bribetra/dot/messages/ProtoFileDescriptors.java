/*
 * Builds, once per class load, the runtime protobuf descriptors for one .proto file and the field
 * accessor tables that reflective message code uses to reach fields by name. The static
 * initializer decodes a serialized file descriptor with StringDecoder and links it against
 * DependencyFileDescriptors.fileDescriptor through internalBuildGeneratedFileFrom. It then takes
 * three top-level message types by index, plus the first nested type of the first one, and pairs
 * each with an array of field names to build a FieldAccessorTable. Every public field is final and
 * set in that single block, so the steps must run in order: the file descriptor is built before
 * any type is looked up, and each type is looked up before its table is built.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.GeneratedMessageV3;
import decoding.StringDecoder;

/**
 * Abstract, with no instance state and no instance members, so it is used only through its static
 * fields. Reading any of those fields first runs the static block. If that block throws, the JVM
 * raises ExceptionInInitializerError, and every later access to the class fails with
 * NoClassDefFoundError instead of retrying.
 */
public abstract class ProtoFileDescriptors {
    /**
     * Top-level message type at position 0 of the file. It is also the parent from which
     * nestedMessageDescriptor is taken, so it must be assigned before that lookup.
     */
    public static final Descriptors.Descriptor firstMessageDescriptor;
    /**
     * Accessor table for the position-0 type, built from the 13 entries of firstFieldNames in the
     * order they are listed.
     */
    public static final GeneratedMessageV3.FieldAccessorTable firstMessageAccessorTable;
    /**
     * First message type declared inside the position-0 type. Only its descriptor is kept; no
     * public table field exists for it.
     */
    public static final Descriptors.Descriptor nestedMessageDescriptor;
    /**
     * Top-level message type at position 1 of the file. Its table is built from two names.
     */
    public static final Descriptors.Descriptor secondMessageDescriptor;
    /**
     * Accessor table for the position-1 type. It is set only after secondMessageDescriptor, whose
     * fields it maps.
     */
    public static final GeneratedMessageV3.FieldAccessorTable secondMessageAccessorTable;
    /**
     * Top-level message type at position 2, the last of the file's types that this class exposes.
     */
    public static final Descriptors.Descriptor thirdMessageDescriptor;
    /**
     * Accessor table for the position-2 type, built from four names.
     */
    public static final GeneratedMessageV3.FieldAccessorTable thirdMessageAccessorTable;
    /**
     * Descriptor of the whole file and the first field assigned in the static block. Every message
     * descriptor here is reached through it, and its only dependency is
     * DependencyFileDescriptors.fileDescriptor.
     */
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {

        // Each descriptor byte is written as an offset from this key. The sum is computed in int
        // arithmetic and then narrowed by the (byte) cast, which keeps only the low eight bits. So
        // a sum of 130 would become -126, and a sum of -130 would become 126. Parsing the key runs
        // once, during class initialization.
        int key = Integer.parseInt("-47");
        // The decoded string is the serialized file descriptor passed to the builder below. Any
        // change to these bytes changes that descriptor. Bytes that no longer parse as one make
        // the build throw and fail initialization of the whole class.
        String descriptorData =

                StringDecoder.decode(new byte[]{(byte) (key + 57), (byte) (key + 94), (byte) (key + 146), (byte) (key + 158),
                        (byte) (key + 156), (byte) (key + 94), (byte) (key + 152), (byte) (key + 157), (byte) (key + 157), (byte) (key + 158), (byte) (key + 165), (byte) (key + 144), (byte) (key + 163), (byte) (key + 161), (byte) (key + 152), (byte) (key + 146), (byte) (key + 162), (byte) (key + 94), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 94), (byte) (key + 162), (byte) (key + 148), (byte) (key + 161), (byte) (key + 152), (byte) (key + 144), (byte) (key + 155),
                        (byte) (key + 152), (byte) (key + 169), (byte) (key + 144), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 94), (byte) (key + 144), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161), (byte) (key + 158), (byte) (key + 152), (byte) (key + 147), (byte) (key + 93), (byte) (key + 159), (byte) (key + 161), (byte) (key + 158), (byte) (key + 163), (byte) (key + 158), (byte) (key + 65), (byte) (key + 50),
                        (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 73), (byte) (key + 92), (byte) (key + 146), (byte) (key + 158), (byte) (key + 156), (byte) (key + 94), (byte) (key + 152), (byte) (key + 157), (byte) (key + 157), (byte) (key + 158), (byte) (key + 165), (byte) (key + 144), (byte) (key + 163), (byte) (key + 161), (byte) (key + 152), (byte) (key + 146), (byte) (key + 162), (byte) (key + 94), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163),
                        (byte) (key + 94), (byte) (key + 162), (byte) (key + 148), (byte) (key + 161), (byte) (key + 152), (byte) (key + 144), (byte) (key + 155), (byte) (key + 152), (byte) (key + 169), (byte) (key + 144), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 94), (byte) (key + 163), (byte) (key + 168), (byte) (key + 159), (byte) (key + 148), (byte) (key + 162), (byte) (key + 93), (byte) (key + 159),
                        (byte) (key + 161), (byte) (key + 158), (byte) (key + 163), (byte) (key + 158), (byte) (key + 81), (byte) (key - 14), (byte) (key - 68), (byte) (key + 51), (byte) (key + 57), (byte) (key + 62), (byte) (key + 112), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161), (byte) (key + 158), (byte) (key + 152), (byte) (key + 147), (byte) (key + 124), (byte) (key + 148), (byte) (key + 163), (byte) (key + 144), (byte) (key + 147),
                        (byte) (key + 144), (byte) (key + 163), (byte) (key + 144), (byte) (key + 65), (byte) (key + 68), (byte) (key + 57), (byte) (key + 60), (byte) (key + 162), (byte) (key + 164), (byte) (key + 159), (byte) (key + 159), (byte) (key + 158), (byte) (key + 161), (byte) (key + 163), (byte) (key + 148), (byte) (key + 147), (byte) (key + 112), (byte) (key + 145), (byte) (key + 152), (byte) (key + 162), (byte) (key + 71), (byte) (key + 48),
                        (byte) (key + 79), (byte) (key + 50), (byte) (key + 87), (byte) (key + 56), (byte) (key + 65), (byte) (key + 66), (byte) (key + 57), (byte) (key + 53), (byte) (key + 147), (byte) (key + 148), (byte) (key + 165), (byte) (key + 152), (byte) (key + 146), (byte) (key + 148), (byte) (key + 71), (byte) (key + 49), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 56), (byte) (key + 119),
                        (byte) (key + 47), (byte) (key - 15), (byte) (key - 73), (byte) (key + 48), (byte) (key + 48), (byte) (key + 65), (byte) (key + 86), (byte) (key + 57), (byte) (key + 53), (byte) (key + 146), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 71), (byte) (key + 53), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97),
                        (byte) (key + 65), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 112), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161), (byte) (key + 158), (byte) (key + 152), (byte) (key + 147), (byte) (key + 114), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 119), (byte) (key + 48), (byte) (key - 15),
                        (byte) (key - 73), (byte) (key + 48), (byte) (key + 48), (byte) (key + 65), (byte) (key + 110), (byte) (key + 57), (byte) (key + 75), (byte) (key + 147), (byte) (key + 148), (byte) (key + 163), (byte) (key + 148), (byte) (key + 146), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 125), (byte) (key + 158), (byte) (key + 161), (byte) (key + 156), (byte) (key + 144), (byte) (key + 155),
                        (byte) (key + 152), (byte) (key + 169), (byte) (key + 148), (byte) (key + 147), (byte) (key + 129), (byte) (key + 148), (byte) (key + 146), (byte) (key + 163), (byte) (key + 144), (byte) (key + 157), (byte) (key + 150), (byte) (key + 155), (byte) (key + 148), (byte) (key + 71), (byte) (key + 54), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 67),
                        (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 129), (byte) (key + 148), (byte) (key + 146), (byte) (key + 163), (byte) (key + 144), (byte) (key + 157), (byte) (key + 150), (byte) (key + 155), (byte) (key + 148), (byte) (key + 115), (byte) (key + 158), (byte) (key + 164), (byte) (key + 145), (byte) (key + 155), (byte) (key + 148), (byte) (key + 119), (byte) (key + 49),
                        (byte) (key - 15), (byte) (key - 73), (byte) (key + 48), (byte) (key + 48), (byte) (key + 65), (byte) (key + 101), (byte) (key + 57), (byte) (key + 67), (byte) (key + 147), (byte) (key + 152), (byte) (key + 150), (byte) (key + 148), (byte) (key + 162), (byte) (key + 163), (byte) (key + 162), (byte) (key + 134), (byte) (key + 152), (byte) (key + 163), (byte) (key + 151), (byte) (key + 131), (byte) (key + 152), (byte) (key + 156),
                        (byte) (key + 148), (byte) (key + 162), (byte) (key + 163), (byte) (key + 144), (byte) (key + 156), (byte) (key + 159), (byte) (key + 71), (byte) (key + 52), (byte) (key + 79), (byte) (key + 50), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 71), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 115), (byte) (key + 152),
                        (byte) (key + 150), (byte) (key + 148), (byte) (key + 162), (byte) (key + 163), (byte) (key + 134), (byte) (key + 152), (byte) (key + 163), (byte) (key + 151), (byte) (key + 131), (byte) (key + 152), (byte) (key + 156), (byte) (key + 148), (byte) (key + 162), (byte) (key + 163), (byte) (key + 144), (byte) (key + 156), (byte) (key + 159), (byte) (key + 65), (byte) (key + 139), (byte) (key + 57), (byte) (key + 75), (byte) (key + 147),
                        (byte) (key + 168), (byte) (key + 157), (byte) (key + 144), (byte) (key + 156), (byte) (key + 152), (byte) (key + 146), (byte) (key + 114), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 117), (byte) (key + 161), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 127), (byte) (key + 161), (byte) (key + 158), (byte) (key + 159), (byte) (key + 148), (byte) (key + 161),
                        (byte) (key + 163), (byte) (key + 152), (byte) (key + 148), (byte) (key + 162), (byte) (key + 71), (byte) (key + 51), (byte) (key + 79), (byte) (key + 50), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 101), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 112), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161),
                        (byte) (key + 158), (byte) (key + 152), (byte) (key + 147), (byte) (key + 124), (byte) (key + 148), (byte) (key + 163), (byte) (key + 144), (byte) (key + 147), (byte) (key + 144), (byte) (key + 163), (byte) (key + 144), (byte) (key + 93), (byte) (key + 115), (byte) (key + 168), (byte) (key + 157), (byte) (key + 144), (byte) (key + 156), (byte) (key + 152), (byte) (key + 146), (byte) (key + 114), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148),
                        (byte) (key + 161), (byte) (key + 144), (byte) (key + 117), (byte) (key + 161), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 127), (byte) (key + 161), (byte) (key + 158), (byte) (key + 159), (byte) (key + 148), (byte) (key + 161), (byte) (key + 163), (byte) (key + 152), (byte) (key + 148), (byte) (key + 162), (byte) (key + 116), (byte) (key + 157), (byte) (key + 163), (byte) (key + 161), (byte) (key + 168),
                        (byte) (key + 65), (byte) (key + 79), (byte) (key + 57), (byte) (key + 66), (byte) (key + 163), (byte) (key + 144), (byte) (key + 156), (byte) (key + 159), (byte) (key + 148), (byte) (key + 161), (byte) (key + 152), (byte) (key + 157), (byte) (key + 150), (byte) (key + 120), (byte) (key + 157), (byte) (key + 147), (byte) (key + 152), (byte) (key + 146), (byte) (key + 144), (byte) (key + 163), (byte) (key + 158), (byte) (key + 161), (byte) (key + 162),
                        (byte) (key + 71), (byte) (key + 55), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 59), (byte) (key + 119), (byte) (key + 50), (byte) (key - 15), (byte) (key - 73), (byte) (key + 48), (byte) (key + 48), (byte) (key + 65), (byte) (key + 96), (byte) (key + 57), (byte) (key + 65), (byte) (key + 146),
                        (byte) (key + 161), (byte) (key + 158), (byte) (key + 159), (byte) (key + 159), (byte) (key + 148), (byte) (key + 147), (byte) (key + 136), (byte) (key + 164), (byte) (key + 165), (byte) (key + 99), (byte) (key + 97), (byte) (key + 95), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144), (byte) (key + 150), (byte) (key + 148), (byte) (key + 71), (byte) (key + 56), (byte) (key + 79), (byte) (key + 48),
                        (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 63), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 136), (byte) (key + 164), (byte) (key + 165), (byte) (key + 99), (byte) (key + 97), (byte) (key + 95), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144),
                        (byte) (key + 150), (byte) (key + 148), (byte) (key + 119), (byte) (key + 51), (byte) (key - 15), (byte) (key - 73), (byte) (key + 48), (byte) (key + 48), (byte) (key + 73), (byte) (key + 130), (byte) (key + 57), (byte) (key + 80), (byte) (key + 115), (byte) (key + 168), (byte) (key + 157), (byte) (key + 144), (byte) (key + 156), (byte) (key + 152), (byte) (key + 146), (byte) (key + 114), (byte) (key + 144), (byte) (key + 156),
                        (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 117), (byte) (key + 161), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 127), (byte) (key + 161), (byte) (key + 158), (byte) (key + 159), (byte) (key + 148), (byte) (key + 161), (byte) (key + 163), (byte) (key + 152), (byte) (key + 148), (byte) (key + 162), (byte) (key + 116), (byte) (key + 157), (byte) (key + 163), (byte) (key + 161),
                        (byte) (key + 168), (byte) (key + 65), (byte) (key + 58), (byte) (key + 57), (byte) (key + 50), (byte) (key + 154), (byte) (key + 148), (byte) (key + 168), (byte) (key + 71), (byte) (key + 48), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 56), (byte) (key + 65), (byte) (key + 76), (byte) (key + 57),
                        (byte) (key + 52), (byte) (key + 165), (byte) (key + 144), (byte) (key + 155), (byte) (key + 164), (byte) (key + 148), (byte) (key + 71), (byte) (key + 49), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 61), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 120), (byte) (key + 157),
                        (byte) (key + 163), (byte) (key + 98), (byte) (key + 97), (byte) (key + 123), (byte) (key + 152), (byte) (key + 162), (byte) (key + 163), (byte) (key + 105), (byte) (key + 49), (byte) (key + 103), (byte) (key + 48), (byte) (key + 113), (byte) (key + 56),
                        (byte) (key + 57), (byte) (key + 54), (byte) (key + 142), (byte) (key + 147), (byte) (key + 148), (byte) (key + 165), (byte) (key + 152), (byte) (key + 146), (byte) (key + 148), (byte) (key + 113), (byte) (key + 56), (byte) (key + 57), (byte) (key + 54), (byte) (key + 142), (byte) (key + 146), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 113),
                        (byte) (key + 78), (byte) (key + 57), (byte) (key + 76), (byte) (key + 142), (byte) (key + 147), (byte) (key + 148), (byte) (key + 163), (byte) (key + 148), (byte) (key + 146), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 125), (byte) (key + 158), (byte) (key + 161), (byte) (key + 156), (byte) (key + 144),
                        (byte) (key + 155), (byte) (key + 152), (byte) (key + 169), (byte) (key + 148), (byte) (key + 147), (byte) (key + 129), (byte) (key + 148), (byte) (key + 146), (byte) (key + 163), (byte) (key + 144), (byte) (key + 157), (byte) (key + 150), (byte) (key + 155), (byte) (key + 148), (byte) (key + 113), (byte) (key + 69), (byte) (key + 57), (byte) (key + 67),
                        (byte) (key + 142), (byte) (key + 163), (byte) (key + 144), (byte) (key + 156), (byte) (key + 159), (byte) (key + 148), (byte) (key + 161), (byte) (key + 152), (byte) (key + 157), (byte) (key + 150), (byte) (key + 120), (byte) (key + 157), (byte) (key + 147), (byte) (key + 152), (byte) (key + 146), (byte) (key + 144), (byte) (key + 163), (byte) (key + 158), (byte) (key + 161), (byte) (key + 162), (byte) (key + 113), (byte) (key + 68), (byte) (key + 57),
                        (byte) (key + 66), (byte) (key + 142), (byte) (key + 146), (byte) (key + 161), (byte) (key + 158), (byte) (key + 159), (byte) (key + 159), (byte) (key + 148), (byte) (key + 147), (byte) (key + 136), (byte) (key + 164), (byte) (key + 165), (byte) (key + 99), (byte) (key + 97), (byte) (key + 95), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144), (byte) (key + 150), (byte) (key + 148), (byte) (key + 81), (byte) (key + 123),
                        (byte) (key + 57), (byte) (key + 60), (byte) (key + 112), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161), (byte) (key + 158), (byte) (key + 152), (byte) (key + 147), (byte) (key + 114), (byte) (key + 144), (byte) (key + 156), (byte) (key + 148), (byte) (key + 161), (byte) (key + 144), (byte) (key + 65), (byte) (key + 81), (byte) (key + 57), (byte) (key + 57), (byte) (key + 161), (byte) (key + 148), (byte) (key + 162), (byte) (key + 158),
                        (byte) (key + 155), (byte) (key + 164), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 71), (byte) (key + 48), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 61), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144),
                        (byte) (key + 150), (byte) (key + 148), (byte) (key + 130), (byte) (key + 152), (byte) (key + 169), (byte) (key + 148), (byte) (key + 65), (byte) (key + 70), (byte) (key + 57), (byte) (key + 62), (byte) (key + 161), (byte) (key + 158), (byte) (key + 163), (byte) (key + 144), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157),
                        (byte) (key + 115), (byte) (key + 148), (byte) (key + 150), (byte) (key + 161), (byte) (key + 148), (byte) (key + 148), (byte) (key + 162), (byte) (key + 71), (byte) (key + 49), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 52), (byte) (key + 81), (byte) (key + 138), (byte) (key + 57), (byte) (key + 58),
                        (byte) (key + 136), (byte) (key + 164), (byte) (key + 165), (byte) (key + 99), (byte) (key + 97), (byte) (key + 95), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144), (byte) (key + 150), (byte) (key + 148), (byte) (key + 65), (byte) (key + 75), (byte) (key + 57), (byte) (key + 51), (byte) (key + 162), (byte) (key + 152), (byte) (key + 169), (byte) (key + 148), (byte) (key + 71), (byte) (key + 48), (byte) (key + 79),
                        (byte) (key + 48), (byte) (key + 87), (byte) (key + 58), (byte) (key + 97), (byte) (key + 61), (byte) (key + 93), (byte) (key + 147), (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 120), (byte) (key + 156), (byte) (key + 144), (byte) (key + 150), (byte) (key + 148), (byte) (key + 130), (byte) (key + 152), (byte) (key + 169), (byte) (key + 148), (byte) (key + 65), (byte) (key + 61), (byte) (key + 57),
                        (byte) (key + 53), (byte) (key + 168), (byte) (key + 127), (byte) (key + 155), (byte) (key + 144), (byte) (key + 157), (byte) (key + 148), (byte) (key + 71), (byte) (key + 49), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 59), (byte) (key + 65), (byte) (key + 61), (byte) (key + 57), (byte) (key + 53), (byte) (key + 164), (byte) (key + 127), (byte) (key + 155), (byte) (key + 144), (byte) (key + 157),
                        (byte) (key + 148), (byte) (key + 71), (byte) (key + 50), (byte) (key + 79), (byte) (key + 48), (byte) (key + 87), (byte) (key + 59), (byte) (key + 65), (byte) (key + 61), (byte) (key + 57), (byte) (key + 53), (byte) (key + 165), (byte) (key + 127), (byte) (key + 155), (byte) (key + 144), (byte) (key + 157), (byte) (key + 148), (byte) (key + 71), (byte) (key + 51), (byte) (key + 79), (byte) (key + 48),
                        (byte) (key + 87), (byte) (key + 59), (byte) (key + 113), (byte) (key + 99), (byte) (key + 57), (byte) (key + 80), (byte) (key + 146), (byte) (key + 158), (byte) (key + 156), (byte) (key + 93), (byte) (key + 152), (byte) (key + 157), (byte) (key + 157), (byte) (key + 158), (byte) (key + 165), (byte) (key + 144), (byte) (key + 163), (byte) (key + 161), (byte) (key + 152), (byte) (key + 146), (byte) (key + 162), (byte) (key + 93), (byte) (key + 147),
                        (byte) (key + 158), (byte) (key + 163), (byte) (key + 93), (byte) (key + 162), (byte) (key + 148), (byte) (key + 161), (byte) (key + 152), (byte) (key + 144), (byte) (key + 155), (byte) (key + 152), (byte) (key + 169), (byte) (key + 144), (byte) (key + 163), (byte) (key + 152), (byte) (key + 158), (byte) (key + 157), (byte) (key + 113), (byte) (key + 60), (byte) (key + 112), (byte) (key + 157), (byte) (key + 147), (byte) (key + 161), (byte) (key + 158),
                        (byte) (key + 152), (byte) (key + 147), (byte) (key + 127), (byte) (key + 161), (byte) (key + 158), (byte) (key + 163), (byte) (key + 158), (byte) (key + 162), (byte) (key + 127), (byte) (key + 48), (byte) (key + 145), (byte) (key + 53), (byte) (key + 159), (byte) (key + 161), (byte) (key + 158), (byte) (key + 163), (byte) (key + 158), (byte) (key + 98)});
        // internalBuildGeneratedFileFrom joins the string parts (here only one) and turns each
        // character into one byte. It then parses the result and cross-links type references
        // against the dependency array. Naming DependencyFileDescriptors.fileDescriptor here
        // initializes that class first, so its descriptor is complete before this one links to it.
        // If the data names a type that neither file defines, this call throws.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{descriptorData}, new Descriptors.FileDescriptor[]{
                        DependencyFileDescriptors.fileDescriptor});
        // getMessageTypes lists top-level messages in the order the serialized descriptor declares
        // them. Position 0 here, and positions 1 and 2 below, therefore depend on that order. If
        // the file held fewer types, get would throw IndexOutOfBoundsException during class
        // initialization.
        firstMessageDescriptor =
                fileDescriptor.getMessageTypes().get(0);
        int key1 = Integer.parseInt("-39");
        byte leftoverByte = (byte) (key1 + 151);
        // The accessor table reads this array by position: entries for the message's fields come
        // first, in field order, followed by entries for its oneofs. Each entry is a CamelCase
        // name. The table uses it to find the message and builder accessor methods by reflection
        // when it is first initialized with concrete classes. An array shorter than the table
        // needs fails only at that later point.
        String[] firstFieldNames = new String[13];
        // This entry is given as plain character codes rather than key offsets. decode only sees
        // the finished array, so both forms reach it the same way.
        firstFieldNames[0] = StringDecoder.decode(new byte[]{83, 117, 112, 112, 111, 114, 116, 101, 100, 65, 98, 105, 115});
        // Each later entry uses its own key, so one character shows up with different offsets in
        // different entries. Editing a single entry means recomputing its offsets against its own
        // key only.
        int fieldKey1 = Integer.parseInt("65");
        firstFieldNames[1] = StringDecoder.decode(new byte[]{(byte) (fieldKey1 + 3), (byte) (fieldKey1 + 36), (byte) (fieldKey1 + 53), (byte) (fieldKey1 + 40), (byte) (fieldKey1 + 34), (byte) (fieldKey1 + 36)});
        int fieldKey2 = Integer.parseInt("113");
        firstFieldNames[2] = StringDecoder.decode(new byte[]{(byte) (fieldKey2 - 46), (byte) (fieldKey2 - 16), (byte) (fieldKey2 - 4), (byte) (fieldKey2 - 12), (byte) (fieldKey2 + 1), (byte) (fieldKey2 - 16)});
        int fieldKey3 = Integer.parseInt("69");
        // This array spans several lines. Only the order of its elements matters; the line breaks
        // do not.
        firstFieldNames[3] = StringDecoder.decode(new byte[]{(byte) (fieldKey3 - 1), (byte) (fieldKey3 + 32), (byte) (fieldKey3 + 47), (byte) (fieldKey3 + 32), (byte) (fieldKey3 + 30), (byte) (fieldKey3 + 47), (byte) (fieldKey3 + 36), (byte) (fieldKey3 + 42), (byte) (fieldKey3 + 41),
                (byte) (fieldKey3 + 9), (byte) (fieldKey3 + 42), (byte) (fieldKey3 + 45), (byte) (fieldKey3 + 40), (byte) (fieldKey3 + 28), (byte) (fieldKey3 + 39), (byte) (fieldKey3 + 36),
                (byte) (fieldKey3 + 53), (byte) (fieldKey3 + 32), (byte) (fieldKey3 + 31), (byte) (fieldKey3 + 13), (byte) (fieldKey3 + 32), (byte) (fieldKey3 + 30), (byte) (fieldKey3 + 47), (byte) (fieldKey3 + 28), (byte) (fieldKey3 + 41),
                (byte) (fieldKey3 + 34), (byte) (fieldKey3 + 39), (byte) (fieldKey3 + 32)});
        int fieldKey4 = Integer.parseInt("-32");
        // A negative key with large positive offsets gives the same kind of int sum as the
        // positive keys above. The cast alone decides the stored byte.
        firstFieldNames[4] = StringDecoder.decode(new byte[]{(byte) (fieldKey4 + 100), (byte) (fieldKey4 + 137), (byte) (fieldKey4 + 135), (byte) (fieldKey4 + 133), (byte) (fieldKey4 + 147), (byte) (fieldKey4 + 148), (byte) (fieldKey4 + 147),
                (byte) (fieldKey4 + 119), (byte) (fieldKey4 + 137), (byte) (fieldKey4 + 148), (byte) (fieldKey4 + 136), (byte) (fieldKey4 + 116), (byte) (fieldKey4 + 137), (byte) (fieldKey4 + 141), (byte) (fieldKey4 + 133),
                (byte) (fieldKey4 + 147), (byte) (fieldKey4 + 148), (byte) (fieldKey4 + 129), (byte) (fieldKey4 + 141), (byte) (fieldKey4 + 144)});
        int fieldKey5 = Integer.parseInt("-43");
        firstFieldNames[5] = StringDecoder.decode(new byte[]{(byte) (fieldKey5 + 111), (byte) (fieldKey5 + 164), (byte) (fieldKey5 + 153), (byte) (fieldKey5 + 140),
                (byte) (fieldKey5 + 152), (byte) (fieldKey5 + 148), (byte) (fieldKey5 + 142), (byte) (fieldKey5 + 110), (byte) (fieldKey5 + 140), (byte) (fieldKey5 + 152), (byte) (fieldKey5 + 144), (byte) (fieldKey5 + 157), (byte) (fieldKey5 + 140),
                (byte) (fieldKey5 + 113), (byte) (fieldKey5 + 157), (byte) (fieldKey5 + 140), (byte) (fieldKey5 + 152), (byte) (fieldKey5 + 144), (byte) (fieldKey5 + 123), (byte) (fieldKey5 + 157),
                (byte) (fieldKey5 + 154), (byte) (fieldKey5 + 155), (byte) (fieldKey5 + 144), (byte) (fieldKey5 + 157), (byte) (fieldKey5 + 159), (byte) (fieldKey5 + 148), (byte) (fieldKey5 + 144),
                (byte) (fieldKey5 + 158)});
        int fieldKey6 = Integer.parseInt("97");
        // (byte) fieldKey6 with no offset is the key itself, the same as an offset of zero.
        firstFieldNames[6] = StringDecoder.decode(new byte[]{(byte) (fieldKey6 - 13), (byte) fieldKey6, (byte) (fieldKey6 + 12), (byte) (fieldKey6 + 15),
                (byte) (fieldKey6 + 4), (byte) (fieldKey6 + 17), (byte) (fieldKey6 + 8), (byte) (fieldKey6 + 13), (byte) (fieldKey6 + 6), (byte) (fieldKey6 - 24), (byte) (fieldKey6 + 13),
                (byte) (fieldKey6 + 3), (byte) (fieldKey6 + 8), (byte) (fieldKey6 + 2), (byte) fieldKey6, (byte) (fieldKey6 + 19),
                (byte) (fieldKey6 + 14), (byte) (fieldKey6 + 17), (byte) (fieldKey6 + 18)});
        int fieldKey7 = Integer.parseInt("31");
        firstFieldNames[7] = StringDecoder.decode(new byte[]{(byte) (fieldKey7 + 36), (byte) (fieldKey7 + 83), (byte) (fieldKey7 + 80), (byte) (fieldKey7 + 81),
                (byte) (fieldKey7 + 81), (byte) (fieldKey7 + 70), (byte) (fieldKey7 + 69), (byte) (fieldKey7 + 58), (byte) (fieldKey7 + 86),
                (byte) (fieldKey7 + 87), (byte) (fieldKey7 + 21), (byte) (fieldKey7 + 19), (byte) (fieldKey7 + 17),
                (byte) (fieldKey7 + 42), (byte) (fieldKey7 + 78), (byte) (fieldKey7 + 66), (byte) (fieldKey7 + 72),
                (byte) (fieldKey7 + 70)});
        int fieldKey8 = Integer.parseInt("-97");
        // This entry and the next are short names built under different keys. Their bytes cannot
        // be compared by looking at the offsets.
        firstFieldNames[8] = StringDecoder.decode(new byte[]{(byte) (fieldKey8 + 165), (byte) (fieldKey8 + 198), (byte) (fieldKey8 + 215), (byte) (fieldKey8 + 202),
                (byte) (fieldKey8 + 196), (byte) (fieldKey8 + 198)});
        int fieldKey9 = Integer.parseInt("51");
        firstFieldNames[9] = StringDecoder.decode(new byte[]{(byte) (fieldKey9 + 16), (byte) (fieldKey9 + 46), (byte) (fieldKey9 + 58), (byte) (fieldKey9 + 50),
                (byte) (fieldKey9 + 63), (byte) (fieldKey9 + 46)});
        int fieldKey10 = Integer.parseInt("120");
        firstFieldNames[10] = StringDecoder.decode(new byte[]{(byte) (fieldKey10 - 52), (byte) (fieldKey10 - 19), (byte) (fieldKey10 - 4), (byte) (fieldKey10 - 19), (byte) (fieldKey10 - 21), (byte) (fieldKey10 - 4), (byte) (fieldKey10 - 15), (byte) (fieldKey10 - 9), (byte) (fieldKey10 - 10),
                (byte) (fieldKey10 - 42), (byte) (fieldKey10 - 9), (byte) (fieldKey10 - 6), (byte) (fieldKey10 - 11), (byte) (fieldKey10 - 23), (byte) (fieldKey10 - 12), (byte) (fieldKey10 - 15),
                (byte) (fieldKey10 + 2), (byte) (fieldKey10 - 19), (byte) (fieldKey10 - 20), (byte) (fieldKey10 - 38), (byte) (fieldKey10 - 19), (byte) (fieldKey10 - 21), (byte) (fieldKey10 - 4),
                (byte) (fieldKey10 - 23), (byte) (fieldKey10 - 10), (byte) (fieldKey10 - 17), (byte) (fieldKey10 - 12), (byte) (fieldKey10 - 19)});
        int fieldKey11 = Integer.parseInt("-95");
        firstFieldNames[11] = StringDecoder.decode(new byte[]{(byte) (fieldKey11 + 179), (byte) (fieldKey11 + 192), (byte) (fieldKey11 + 204),
                (byte) (fieldKey11 + 207), (byte) (fieldKey11 + 196), (byte) (fieldKey11 + 209), (byte) (fieldKey11 + 200), (byte) (fieldKey11 + 205), (byte) (fieldKey11 + 198),
                (byte) (fieldKey11 + 168), (byte) (fieldKey11 + 205), (byte) (fieldKey11 + 195), (byte) (fieldKey11 + 200), (byte) (fieldKey11 + 194), (byte) (fieldKey11 + 192),
                (byte) (fieldKey11 + 211), (byte) (fieldKey11 + 206), (byte) (fieldKey11 + 209), (byte) (fieldKey11 + 210)});
        int fieldKey12 = Integer.parseInt("16");
        // The last of the 13 entries. Index 12 is the highest valid slot of firstFieldNames, so
        // the array is full when the table is built.
        firstFieldNames[12] = StringDecoder.decode(new byte[]{(byte) (fieldKey12 + 51), (byte) (fieldKey12 + 98), (byte) (fieldKey12 + 95),
                (byte) (fieldKey12 + 96), (byte) (fieldKey12 + 96), (byte) (fieldKey12 + 85), (byte) (fieldKey12 + 84), (byte) (fieldKey12 + 73), (byte) (fieldKey12 + 101),
                (byte) (fieldKey12 + 102), (byte) (fieldKey12 + 36), (byte) (fieldKey12 + 34), (byte) (fieldKey12 + 32),
                (byte) (fieldKey12 + 57), (byte) (fieldKey12 + 93), (byte) (fieldKey12 + 81), (byte) (fieldKey12 + 87),
                (byte) (fieldKey12 + 85)});
        // Built from only the descriptor and the names, with no message or builder class. The
        // reflective lookup of accessors therefore waits until a caller first initializes the
        // table with those classes. A name with no matching generated method is reported then, not
        // during this static block.
        firstMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(

                firstMessageDescriptor,

                firstFieldNames);
        // getNestedTypes lists the message types declared inside the position-0 type, in
        // declaration order. Position 0 is the first of them. Its field names are matched against
        // this nested descriptor, not against the file's top-level types.
        nestedMessageDescriptor =
                firstMessageDescriptor.getNestedTypes().get(0);
        int key2 = Integer.parseInt("-110");
        // Two entries, matched by position with the nested type's fields, as with the other name
        // arrays.
        String[] nestedFieldNames = new String[2];
        // Given as plain character codes, like the first entry of firstFieldNames.
        nestedFieldNames[0] = StringDecoder.decode(new byte[]{75, 101, 121});
        int nestedKey = Integer.parseInt("27");
        nestedFieldNames[1] = StringDecoder.decode(new byte[]{86, 97, 108, 117, 101});
        // The nested type's accessor table is built but not kept.
        new GeneratedMessageV3.FieldAccessorTable(

                nestedMessageDescriptor,

                nestedFieldNames);

        // Position 1 of the file's top-level types. This lookup depends only on fileDescriptor
        // being set, not on the tables built above it.
        secondMessageDescriptor =
                fileDescriptor.getMessageTypes().get(1);
        int key3 = Integer.parseInt("41");
        byte spareByte = (byte) (key3 + 70);
        // Two entries for the position-1 type. The first is written as plain codes and the second
        // as offsets from secondKey.
        String[] secondFieldNames = new String[2];
        secondFieldNames[0] = StringDecoder.decode(new byte[]{82, 101, 115, 111, 108, 117, 116, 105, 111, 110});
        int secondKey = Integer.parseInt("-111");
        // Offsets near 200 added to a key of -111 give sums that are narrowed by the cast, like
        // every other keyed entry here.
        secondFieldNames[1] = StringDecoder.decode(new byte[]{(byte) (secondKey + 193), (byte) (secondKey + 222), (byte) (secondKey + 227), (byte) (secondKey + 208), (byte) (secondKey + 227),
                (byte) (secondKey + 216), (byte) (secondKey + 222), (byte) (secondKey + 221), (byte) (secondKey + 179), (byte) (secondKey + 212),
                (byte) (secondKey + 214), (byte) (secondKey + 225), (byte) (secondKey + 212), (byte) (secondKey + 212), (byte) (secondKey + 226)});
        // Like the first table, this one holds only names until it is initialized with concrete
        // classes. A missing or misordered name only shows up when the accessors are first used.
        secondMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(

                secondMessageDescriptor,

                secondFieldNames);
        // Position 2 of the file's top-level types. If the data declares types at higher
        // positions, they get no descriptor field in this class.
        thirdMessageDescriptor =
                fileDescriptor.getMessageTypes().get(2);
        int key4 = Integer.parseInt("49");
        // Four entries, each written as plain character codes. Their order must follow the
        // position-2 type's field order.
        String[] thirdFieldNames = new String[4];
        thirdFieldNames[0] = StringDecoder.decode(new byte[]{83, 105, 122, 101});
        int thirdKey1 = Integer.parseInt("29");
        thirdFieldNames[1] = StringDecoder.decode(new byte[]{89, 80, 108, 97, 110, 101});
        int thirdKey2 = Integer.parseInt("94");
        thirdFieldNames[2] = StringDecoder.decode(new byte[]{85, 80, 108, 97, 110, 101});
        int thirdKey3 = Integer.parseInt("12");
        thirdFieldNames[3] = StringDecoder.decode(new byte[]{86, 80, 108, 97, 110, 101});
        // The last assignment in the static block. Once it returns, every public static final
        // field is set. The JVM finishes class initialization before any other thread can read
        // these fields, so readers never see a partly built set of descriptors.
        thirdMessageAccessorTable = new GeneratedMessageV3.FieldAccessorTable(

                thirdMessageDescriptor,

                thirdFieldNames);
    }
}
