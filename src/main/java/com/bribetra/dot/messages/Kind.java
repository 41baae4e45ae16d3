package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ProtocolMessageEnum;

/** The platform of the capture metadata (enum Platform); VALUE is Android. */
public enum Kind implements ProtocolMessageEnum {
    UNKNOWN(0),
    VALUE(1),
    UNRECOGNIZED(-1);

    private final int value;

    Kind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Kind forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return VALUE;
            default:
                return null;
        }
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static Kind valueOf(Descriptors.EnumValueDescriptor desc) {
        return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        return DependencyFileDescriptors.fileDescriptor.getEnumTypes().get(0);
    }
}
