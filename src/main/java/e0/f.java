package e0;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * The name some parked screens use for Kotlin's collection builders: forwards to
 * kotlin.collections.CollectionsKt.
 */
public final class f {
    private f() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> h(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
