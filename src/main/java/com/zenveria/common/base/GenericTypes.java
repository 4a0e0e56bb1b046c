/*
 * Finds, by reflection, the class that a subclass supplies for one type parameter of a generic
 * base class. resolve walks the superclass chain from the subclass up to the base. At each
 * parameterized superclass it records which type each type parameter is bound to, and toClass then
 * turns the final binding into a Class. invokeStatic is a separate helper that calls a public
 * static method by name.
 */
package com.zenveria.common.base;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the type arguments a subclass gives to a generic base class, following generic
 * intermediates and falling back to a type variable's bound.
 */
final class GenericTypes {

    private GenericTypes() {
    }

    static Class<?> resolve(Class<?> subclass, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = subclass;
        // An example with B<T> extends Base<T> and A extends B<String>: at A, B's T is bound to
        // String; at B, Base's parameter is bound to T, which is then replaced by String.
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) pt.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = pt.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    // A type variable already bound lower in the chain is replaced by its binding,
                    // so concrete types carry through generic intermediates.
                    if (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(vars[i], arg);
                }
            }
            current = current.getSuperclass();
        }
        // Null means the base is not a superclass of the subclass. If the subclass is the base
        // itself, nothing is bound and the result is also null.
        if (current == null) {
            return null;
        }
        return toClass(bindings.get(base.getTypeParameters()[index]));
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            // An unresolved variable falls back to its first bound, so T extends Number gives
            // Number. Wildcards and array types give null.
            return bounds.length > 0 ? toClass(bounds[0]) : null;
        }
        return null;
    }

    static Object invokeStatic(Class<?> cls, String name, Class<?>[] types, Object... args) {
        try {
            Method method = cls.getMethod(name, types);
            // The null receiver works only for static methods. Any failure, including an exception
            // thrown inside the method, comes back wrapped in IllegalStateException.
            return method.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot call " + cls.getName() + "." + name, e);
        }
    }
}
