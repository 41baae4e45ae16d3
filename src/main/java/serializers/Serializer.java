package serializers;

/** Stands for kotlinx.serialization.KSerializer. */
public interface Serializer<T> extends kotlinx.serialization.KSerializer<T> {
}
