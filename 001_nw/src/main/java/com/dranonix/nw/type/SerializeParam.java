/*
 * Three serialization options with Lombok accessors; toString joins them with commas, so a fresh
 * instance prints false,0,false.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;
import lombok.Data;

@Data
public class SerializeParam
{
    private boolean ms = false;
    private int ext = 0;
    private boolean withCover;

    public static SerializeParam DEFAULT = new SerializeParam();

    @Override
    public String toString()
    {
        return StringUtils.join(",", ms, ext, withCover);
    }
}
