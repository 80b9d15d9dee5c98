/*
 * Builds and caches per-field serialization metadata found by reflection. getFieldDefine looks up
 * a field on a class or its direct superclass and records its Required and ExtField annotations.
 * It then asks checkAnnotation to pull a JSON type from the first annotation whose value() member
 * carries one. Every outcome, including missing or static fields, is stored in a concurrent map
 * keyed by class and field name, so later lookups of the same pair skip reflection.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonSerializerCache {
    private static Logger log = LoggerFactory.getLogger(JsonSerializerCache.class);


    @Getter
    @ToString
    public static class FieldDefine {
        /**
         * Stays null for missing or static fields, which is what isNoUse() tests.
         */
        Class clazz;
        String fieldName;
        TypeDefine.JsonType jsonType;
        Annotation annotation;
        Required required;
        String annType;
        Field field;
        /**
         * Remains -1 unless the field carries an ExtField annotation.
         */
        long ext = -1;

        public boolean isNoUse() {
            return clazz == null;
        }

        public void setAnnotation(TypeDefine.JsonType jt, Annotation annotation) {
            this.jsonType = jt;
            this.annotation = annotation;
            if (annotation != null)
                this.annType = annotation.annotationType().getSimpleName();
            else
                this.annType = "";
        }
    }

    /**
     * Two threads that miss the same key may both build an entry; the later put replaces the
     * earlier one.
     */
    static Map<String, FieldDefine> fieldDefineMap = new ConcurrentHashMap<>();

    public static FieldDefine getFieldDefine(Class<?> clazz, String fieldname) {
        // The key uses the name as passed, before capitalization, so fooBar and FooBar are cached
        // as separate entries; an empty name fails at charAt(0).
        String key = StringUtils.join("#", new String[]{clazz.getName(), fieldname});
        FieldDefine fd = fieldDefineMap.get(key);
        if (fd != null) {
            return fd;
        }
        String fieldName =  Character.toUpperCase(fieldname.charAt(0)) + fieldname.substring(1);
        Field f = null;
        try {
            f = clazz.getDeclaredField(fieldName);
        } catch (Exception e) {
        }
        // Only the immediate superclass is searched, not further ancestors.
        if (f == null && clazz.getSuperclass()!=null) {
            try {
                f = clazz.getSuperclass().getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
            }
        }
        fd = new FieldDefine();
        if (f == null) {
            fieldDefineMap.put(key, fd);  //加入map 并返回一个未赋值的fd 后面不用再计算
            return fd;
        }
        if (Modifier.isStatic(f.getModifiers())) {     // if 静态 不处理 防止报错
            fieldDefineMap.put(key, fd);
            return fd;
        }
        fd.required = f.getAnnotation(Required.class);         //赋值 make 公共属性
        fd.clazz = clazz;
        fd.fieldName = f.getName();
        fd.field = f;
        fd.annType = "";
        ExtField annExt = f.getAnnotation(ExtField.class);
        if (annExt !=null) {
            fd.ext = annExt.value();
        }
        f.setAccessible(true);

        Annotation anns[] = f.getAnnotations();
        // Annotations whose checkAnnotation call throws are skipped; the first one that returns
        // normally ends the loop, and the entry is cached.
        for  (Annotation ann: anns) {
            try {
                checkAnnotation(ann, fd);     //获得必要信息 封装
                if (fd == null) {
                    continue;
                }
                log.info("FieldDefine: {}", fd);
                fieldDefineMap.put(key, fd);    // 放入map only once filled, so no other thread reads it half set
                return fd;
            } catch (Exception e) {
            }
        }
        fieldDefineMap.put(key, fd);
        return fd;
    }

    static void checkAnnotation(Annotation ann, FieldDefine fd) throws NoSuchMethodException {
        Class<? extends Annotation> at = ann.annotationType();
        Method av = null;
        // Annotations without value(), or whose value type lacks jsonType(), raise
        // NoSuchMethodException here, which getFieldDefine catches.
        av = at.getMethod("value");
        if (av == null)
            return;
        Method fjt = av.getReturnType().getMethod("jsonType");
        if (fjt == null)
            return;
        TypeDefine.JsonType jt = null;
        try {
            Object attrValue = av.invoke(ann);
            jt = (TypeDefine.JsonType)fjt.invoke(attrValue);
            // The stored annotation is the nested value() result rather than the field's own
            // annotation, so annType names the inner annotation's type.
            fd.setAnnotation(jt, (Annotation) attrValue);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
