package types;

/** Stands for kotlin.reflect.KClass. */
public interface ClassType<T> extends kotlin.reflect.KClass<T> {
}
