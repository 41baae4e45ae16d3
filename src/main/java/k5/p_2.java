package k5;

/** Stands for kotlin.jvm.functions.Function2 (implemented by the code's compiled lambdas). */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
