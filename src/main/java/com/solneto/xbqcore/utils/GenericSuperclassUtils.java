/*
 * BaseFragment uses this to find its ViewModel class from the type arguments a subclass declares.
 */
package com.solneto.xbqcore.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 读取子类给基类的泛型参数
 */
public class GenericSuperclassUtils {

    /**
     * Walks up from clazz to the first parameterized superclass and returns its index-th argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getActualTypeArgument(Class<?> clazz, int index) {
        Type type = clazz.getGenericSuperclass();
        // A subclass of a concrete fragment has a plain Class as its generic superclass, so the
        // loop climbs. With no parameterized ancestor, getSuperclass reaches null and the next
        // call throws NullPointerException.
        while (!(type instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
