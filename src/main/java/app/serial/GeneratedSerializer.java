/*
 * Declares two array accessors so callers can reach the nested serializers that a Serializer
 * depends on.
 */
package app.serial;

import serializers.Serializer;

/** Serializer that exposes the serializers of its properties and of its type parameters. */
public interface GeneratedSerializer extends Serializer {
    Serializer[] childSerializers();

    Serializer[] typeParametersSerializers();
}
