/*
 * Abstract paged-list response: subclasses supply the item list, per-item IDs, the list's field
 * name and the item class, while this class holds the paging counts. The abstract accessors and
 * owner are excluded from fastjson serialization and deserialization.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public abstract class ListVO<VO> implements Serializable {
	private static final long serialVersionUID = -5331988800417989436L;
    private int StartNum;
    private int ReturnNum;
    private int TotalNum;

    @JSONField(serialize = false, deserialize = false)
    private String owner;

    @JSONField(serialize = false, deserialize = false)
    public abstract List<VO>    getList();
    @JSONField(serialize = false, deserialize = false)
    public abstract void    setList(List<VO> list);
    @JSONField(serialize = false, deserialize = false)
    public abstract String  getItemID(VO v);

    static String ID_SPLITTER = ";";
    @JSONField(serialize = false, deserialize = false)
    public String ids() {
        if (getList() == null) return null;
        if (getList().size() <= 0) return null;
        return StringUtils.join(ID_SPLITTER,  getList().stream().map(v->getItemID(v)));
    }
    /**
     * Ignores the stored ReturnNum and reports the current list size, which is 0 when the list is
     * null or empty.
     */
    public int    getReturnNum() {
        List<VO> list =  getList();
        if (CollectionUtils.isEmpty(list))
            return 0;
        return list.size();
    }

    @JSONField(serialize = false, deserialize = false)
    public abstract String  listFieldName();
    @JSONField(serialize = false, deserialize = false)
    public abstract Class<VO>  itemClass();

    public static boolean isEmpty(ListVO lvo) {
        if (lvo == null)
            return true;
        return CollectionUtils.isEmpty(lvo.getList());
    }
}
