package k5;

/** Stands for kotlin.jvm.functions.Function1 (implemented by the code's compiled lambdas). */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
