package Z4;

import java.util.Set;

/** Stands for kotlin.collections' setOf(vararg). */
public final class f_2 {
    private f_2() {
    }

    public static Set O(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
