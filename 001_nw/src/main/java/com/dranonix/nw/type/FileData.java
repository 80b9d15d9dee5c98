/*
 * Contract for objects that carry file content as a string plus a storage path; the fastjson
 * annotations keep the path out of JSON serialization and deserialization.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.annotation.JSONField;

public interface FileData {

    String getData();

    void setData(String data);


    @JSONField(serialize=false, deserialize=false)
    String getStoragePath();

    @JSONField(serialize=false, deserialize=false)
    void setStoragePath(String StoragePath);

}
