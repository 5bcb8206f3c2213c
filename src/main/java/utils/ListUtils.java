package utils;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The array's items, in order, as a new read-only list.
     */
    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }
}
