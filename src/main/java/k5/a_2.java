package k5;

/** Stands for kotlin.jvm.functions.Function0 (implemented by the code's compiled lambdas). */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
