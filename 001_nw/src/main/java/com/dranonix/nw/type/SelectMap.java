/*
 * Wraps a list of row maps together with a list-VO class, so the rows can be written as JSON under
 * the field name that class reports. Sample instances of list-VO and item-VO classes are made once
 * through their no-argument constructors. They are kept in a static cache keyed by simple class
 * name.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

@Data
public class SelectMap<VO, LVO extends ListVO<VO>> implements Serializable {
    private static final long serialVersionUID = 8045151022875708990L;

    /**
     * List-VO and item-VO instances share this map, so classes with the same simple name, even in
     * different packages, get the same cached object.
     */
    static Map<String, Object> LvoMap = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    static <LVO extends ListVO> LVO getLvoObject(Class<LVO> lvo) {
        LVO obj = (LVO) LvoMap.get(lvo.getSimpleName());
        if (obj == null) {
            try {
                obj = lvo.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            LvoMap.put(lvo.getSimpleName(), obj);
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    static <VO> VO getVoObject(Class<VO> vo) {
        VO obj = (VO) LvoMap.get(vo.getSimpleName());
        if (obj == null) {
            try {
                obj = vo.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            LvoMap.put(vo.getSimpleName(), obj);
        }
        return obj;
    }

    private Class<LVO> clazz;
    private String listKey;
    private List<Map<String, Object>> mapList;

    public SelectMap(List<Map<String, Object>> list, Class<LVO> clazz) {
        this.clazz = clazz;
        // listKey stays null when no instance could be made.
        Optional.ofNullable(getLvoObject(clazz)).ifPresent(instance -> this.listKey = instance.listFieldName());
        this.mapList = list;
    }

    @JSONField(deserialize = false, serialize = false)
    public Map<String, Object> get(int i) {
        return this.mapList.get(i);
    }

    public boolean containsKey(String key) {
        if (this.mapList.size() <= 0) return false;
        return this.mapList.stream().anyMatch(v -> v.containsKey(key));
    }

    public String toJsonString() {
        // With listKey Items the output is {"Items":[...]}, with the rows written by fastjson.
        return StringUtils.concat("{\"", this.listKey, "\":", JSON.toJSONString(this.mapList), "}");
    }

    public String toJsonStringWithCover() {
        String name = this.clazz.getSimpleName();
        // Wraps toJsonString in an outer object whose key is the class simple name, trimmed by
        // slice, plus Object.
        String key = StringUtils.slice(name, 0, -2) + "Object";
        return StringUtils.concat("{\"", key, "\":", this.toJsonString(), "}");
    }

    public LVO listObject() {
        return getLvoObject(this.clazz);
    }

    public VO voObject() {
        // The item class comes from the cached list object, and its own instance is cached as
        // well.
        return getVoObject(this.listObject().itemClass());
    }

    public boolean isEmpty() {
        return CollectionUtils.isEmpty(mapList);
    }
}
