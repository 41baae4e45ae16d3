package functions;

/** Stands for kotlin.jvm.functions.Function0. */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
}
