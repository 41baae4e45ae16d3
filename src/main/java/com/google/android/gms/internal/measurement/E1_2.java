package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stands for kotlin helpers the compiled code calls: O = Result.throwOnFailure, C = listOf(element). */
public final class E1_2 {
    private E1_2() {
    }

    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List C(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
