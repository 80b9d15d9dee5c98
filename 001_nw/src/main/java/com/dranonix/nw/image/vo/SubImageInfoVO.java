/*
 * Holds one sub-image record. Validation and type annotations sit on the fields, and Required
 * marks the ones that must be present. Lombok generates the accessors and equality, except for the
 * hand-written storage path getter.
 */
package com.dranonix.nw.image.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.SubImageType;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class SubImageInfoVO implements Serializable {
    private static final long serialVersionUID = 7934596796349219015L;

    /**
     * Key names for a sub-image list in two letter cases.
     */
    public static final String KEY_SubImageList = "SubImageList";
    public static final String KEY_subimagelist = "subimagelist";

    @Required
    @Types.BasicObjectIdType
    private String ImageID;

    @Types.EventType
    private int EventSort;

    @Types.DeviceIDType
    private String DeviceID;

    private String StoragePath;

    /**
     * 小图类型
     *
     * @see SubImageType
     */
    @Required
    @Types.ImageType
    @EnumType(SubImageType.class)
    private int Type;

    @Required
    @Types.ImageFormatType
    private String FileFormat;

    /**
     * fastjson reads and writes this value as a year-to-second string with no separators.
     */
    @JSONField(format = "yyyyMMddHHmmss")
    @Required
    @Types.DateTimeType
    private LocalDateTime ShotTime;

    @Required
    private int Width;

    @Required
    private int Height;

    @Types.Base64Binary
    private String Data;


    /**
     * 存储路径为空时返回 "/"
     */
    public String getStoragePath() {
        // The field keeps its stored value. Only reads through this getter see the "/" fallback
        // when StringUtils treats the path as blank.
        return StringUtils.ifBlank(StoragePath, "/");
    }
}
