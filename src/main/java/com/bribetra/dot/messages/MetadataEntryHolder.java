/*
 * Holds the default map entry for a string-keyed map of IntListMessage values, typed by
 * nestedMessageDescriptor, with its key default taken from StringCodec on an empty byte array.
 */
package com.bribetra.dot.messages;

import com.bribetra.dot.protobuf.MapEntry;
import com.bribetra.dot.protobuf.WireFormat;

public abstract class MetadataEntryHolder {
    public static final MapEntry<String, IntListMessage> defaultEntry =
            MapEntry.newDefaultInstance(
                    ProtoFileDescriptors.nestedMessageDescriptor,
                    WireFormat.FieldType.STRING,
                    StringDecoder.StringCodec.decode(new byte[0]),
                    WireFormat.FieldType.MESSAGE,
                    IntListMessage.DEFAULT_INSTANCE
            );
}
