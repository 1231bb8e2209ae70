/*
 * Minimal list query: of wraps the given list reference, possibly null, and first scans it in
 * order with a caller's predicate, stopping at the first match.
 */
package com.solneto.xbqcore.utils;

import java.util.List;

/**
 * 列表查询
 */
public class Linq<T> {
    public interface Predicate<T> {
        boolean test(T t);
    }

    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    /**
     * The first element that matches, or null when none does or the list is null.
     */
    public T first(Predicate<T> predicate) {
        if (list != null) {
            for (T t : list) {
                if (predicate.test(t)) {
                    return t;
                }
            }
        }
        return null;
    }
}
