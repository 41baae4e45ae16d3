/*
 * One-method lookup contract that maps a ClassType to the Serializer to use for it.
 */
package app.serial;

import serializers.Serializer;
import types.ClassType;

/** Looks up the serializer for a class. */
public interface ComponentSerializerProvider {
    Serializer serializerFor(ClassType type);
}
