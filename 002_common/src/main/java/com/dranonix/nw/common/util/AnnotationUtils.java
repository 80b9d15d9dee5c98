/*
 * Reflection helpers that read annotation attributes from a class, and that collect or visit the
 * declared fields and no-argument methods of an object or class, filtered by whether they carry a
 * given annotation. All lookups use the getDeclared variants, so only members and annotations
 * declared directly on that class are seen, not inherited ones. Members are made accessible before
 * they are read, so private ones are included. Checked exceptions from reading are logged, and
 * that entry is skipped or null is returned.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.function.Action2;
import com.dranonix.nw.common.function.Action3;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnotationUtils {

    private static final Logger log = LoggerFactory.getLogger(AnnotationUtils.class);

    /**
     * If the class does not declare annClass itself, ann is null, the call fails inside the try,
     * and the method logs the failure and returns null.
     */
    public static Object getClassAnnotationValue(Class<?> clazz, Class<? extends Annotation> annClass, String annField) {
        Annotation ann = clazz.getDeclaredAnnotation(annClass);
        try {
            return ann.annotationType().getDeclaredMethod(annField).invoke(ann);
        } catch (Exception e) {
            log.error("getClassAnnotationValue", e);
            return null;
        }
    }

    /**
     * Matches only by simple name, so same-named annotations from different packages are treated
     * alike. The first declared match decides the result, and an unknown attribute name yields
     * null.
     */
    public static Object getClassAnnotationValue(Class<?> clazz, String annClassName, String annField) {
        Annotation[] anns = clazz.getDeclaredAnnotations();
        for (Annotation ann : anns) {
            Class<?> atype = ann.annotationType();
            if (atype.getSimpleName().equals(annClassName)) {
                try {
                    return atype.getDeclaredMethod(annField).invoke(ann);
                } catch (Exception e) {
                    log.error("getClassAnnotationValue", e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Maps each annotated field's name to its current value. Static fields are read as well,
     * because Field.get ignores obj for them.
     */
    public static Map<String, Object> getFieldsValueWithAnnotation(Object obj, Class<? extends Annotation> clazz) {
        Map<String, Object> map = new HashMap<>();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazz);
                if (ann == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                f.setAccessible(true);
                map.put(f.getName(), f.get(obj));
            } catch (IllegalAccessException e) {
                log.error("getFieldsValueWithAnnotation", e);
            }
        }
        return map;
    }

    /**
     * Keys are method names, such as "getName", not property names. Only declared methods with no
     * parameters qualify. An exception thrown inside the method is logged, and its entry is left
     * out.
     */
    public static Map<String, Object> getGettersValueWithAnnotation(Object obj, Class<? extends Annotation> clazz) {
        Map<String, Object> map = new HashMap<>();
        Method[] methods = obj.getClass().getDeclaredMethods();
        for (Method m : methods) {
            if (m.getParameterCount() > 0)
                continue;
            Annotation ann = null;
            try {
                ann = m.getAnnotation(clazz);
                if (ann == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            m.setAccessible(true);
            try {
                map.put(m.getName(), m.invoke(obj));
            } catch (IllegalAccessException e) {
                log.error("getGettersValueWithAnnotation", e);
            } catch (InvocationTargetException e) {
                log.error("getGettersValueWithAnnotation", e);
            }
        }
        return map;
    }


    /**
     * Calls act only for fields that carry both annotations, passing the field already made
     * accessible together with both annotation instances. An exception from act is logged, and the
     * loop moves on to the next field.
     */
    public static <A1 extends Annotation, A2 extends Annotation>
    void foreachFieldsValueWithAnnotations(Object obj, Class<A1> clazz1, Class<A2> clazz2, Action3<Field, A1, A2> act) {
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            A1 ann1 = null;
            A2 ann2 = null;
            try {
                ann1 = f.getAnnotation(clazz1);
                if (ann1 == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                ann2 = f.getAnnotation(clazz2);
                if (ann2 == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                f.setAccessible(true);
                act.act(f, ann1, ann2);
            } catch (Exception e) {
                log.error("foreachFieldsValueWithAnnotations", e);
            }
        }
    }


    /**
     * Single-annotation form of the method above: act receives the accessible field and its
     * annotation, and its failures are logged without stopping the loop.
     */
    public static <A extends Annotation>
        void foreachFieldsValueWithAnnotation(Object obj, Class<A> clazz, Action2<Field, A> act) {
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            A ann = null;
            try {
                ann = f.getAnnotation(clazz);
                if (ann == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                f.setAccessible(true);
                act.act(f, ann);
            } catch (Exception e) {
                log.error("foreachFieldsValueWithAnnotation", e);
            }
        }
    }

    /**
     * Counterpart of getFieldsValueWithAnnotation that includes every declared field lacking the
     * annotation.
     */
    public static Map<String, Object> getFieldsValueWithoutAnnotation(Object obj, Class<? extends Annotation> clazz) {
        Map<String, Object> map = new HashMap<>();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            Annotation ann = null;
            try {
                // When the annotation lookup throws, the empty catch lets the field count as
                // unannotated, so it is still included.
                ann = f.getAnnotation(clazz);
                if (ann != null)
                    continue;
            } catch (Exception e) {
            }
            try {
                f.setAccessible(true);
                map.put(f.getName(), f.get(obj));
            } catch (IllegalAccessException e) {
                log.error("getFieldsValueWithoutAnnotation", e);
            }
        }
        return map;
    }

    /**
     * Works on a Class, not an instance, and returns the Field objects themselves. Every declared
     * field is made accessible, even the ones then skipped, so callers can read the returned
     * fields directly.
     */
    public static List<Field> getFieldsWithAnnotation(Class<?> clazz, Class<? extends Annotation> clazzAnn) {
        List<Field> list = new LinkedList<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            list.add(f);
        }
        return list;
    }

    /**
     * Maps each annotated field to its annotation instance. The HashMap keeps no field order.
     */
    public static <A extends Annotation> Map<Field, A> getFieldsAnnotationWithAnnotation(Class<?> clazz, Class<? extends A> clazzAnn) {
        Map<Field, A> map = new HashMap<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            A ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann == null)
                    continue;
            } catch (Exception ex) {
                continue;
            }
            map.put(f, ann);
        }
        return map;
    }

    /**
     * Collects the fields without the annotation. A field whose lookup throws counts as
     * unannotated and is added.
     */
    public static List<Field> getFieldsWithoutAnnotation(Class<?> clazz, Class<? extends Annotation> clazzAnn) {
        List<Field> list = new LinkedList<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann != null)
                    continue;
            } catch (Exception e) {
            }
            list.add(f);
        }
        return list;
    }

}
