/*
 * One-method lookup contract that maps a KClass to the KSerializer to use for it.
 */
package app.serial;

import kotlinx.serialization.KSerializer;
import kotlin.reflect.KClass;

/** Looks up the serializer for a class. */
public interface ComponentSerializerProvider {
    KSerializer serializerFor(KClass type);
}
