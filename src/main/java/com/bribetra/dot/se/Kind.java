package com.bribetra.dot.se;

import com.bribetra.dot.messages.TelemetryService;
import com.bribetra.dot.protobuf.Descriptors;
import com.bribetra.dot.protobuf.ProtocolMessageEnum;

/** The kind of a travel-document content (NativeRequest field 2). */
public enum Kind implements ProtocolMessageEnum {
    SCAN_CARD(0),
    ISSUE_CARD(1),
    CREATE_AND_WRITE_APPLET(2),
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
                return SCAN_CARD;
            case 1:
                return ISSUE_CARD;
            case 2:
                return CREATE_AND_WRITE_APPLET;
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
        return TelemetryService.firstMessageDescriptor.getEnumTypes().get(0);
    }
}
