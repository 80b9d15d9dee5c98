package com.dranonix.nw.common.util;

import java.lang.reflect.Field;

public class ReflectUtils {
    /**
     * The value of the named field, declared by the object's class or one of its superclasses,
     * whatever its access; null when no such field exists.
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
