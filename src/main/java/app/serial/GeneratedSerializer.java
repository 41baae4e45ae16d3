/*
 * Declares two array accessors so callers can reach the nested serializers that a KSerializer
 * depends on.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

/** Serializer that exposes the serializers of its properties and of its type parameters. */
public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
