/*
 * Lets an object carry an attached INFO_VO object and a key for it; fastjson skips all three
 * members on both serialization and deserialization.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.annotation.JSONField;

public interface WithInfo<INFO_VO> {
    @JSONField(serialize = false, deserialize = false)
    INFO_VO getInfo();

    @JSONField(serialize = false, deserialize = false)
    void setInfo(INFO_VO object);

    @JSONField(serialize = false, deserialize = false)
    String infoKey();
}
