/*
 * Parses and rebuilds a 48-character object identifier made of a 41-character BasicObjectId
 * prefix, a two-digit subtype and a five-digit index. The String constructor splits a code into
 * these parts, and code() joins them back with zero padding. The nested enum turns the numeric
 * subtype into a named category with a localized label.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.common.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ImageCntObjectId {
    public static final int LEN = 48;
    public static final int INDEX_LEN = 5;
    private BasicObjectId basicObjectId;      //41
    private int subType;      //2
    private int index;        //5
    public enum ImageCntObjectSubType {
        PERSON(1, "人员"), MOTORVEHICLE(2, "机动车"), NONMOTORVEHICLE(3, "非机动车"),
        THING(4, "物品"), SCENE(5, "场景"),FACE(6, "人脸"), VIDEOLABEL(7, "视频图像标签"),
        WIFI_USERDATA(90,"WIFI探针记录"),
        WIFI_GPS(91,"WIFI探针gps记录"),MOBILE(92,"移动数据"),
        TRAFFIC(93,"交通数据"),
    	CARFLOW(94,"车流量"),
        RFID(95,"RFID"),
        OTHER(99, "其他")
        ;
        private int type;
        private String intro;

        private ImageCntObjectSubType(int typeCode, String intro) {
            this.type = typeCode;
            this.intro = intro;
        }

        public int getType() {
            return type;
        }
        /**
         * Linear search over the constants; any unmatched code, such as 50, yields OTHER rather
         * than null or an exception.
         */
        public static ImageCntObjectSubType valueOf(int subType) {
            for (ImageCntObjectSubType v : ImageCntObjectSubType.values()) {
                if (v.type == subType) {
                    return v;
                }
            }
            return OTHER;
        }
        public String getIntro() {
            // The label comes from the current-language configuration, not from the intro field,
            // so FACE looks up text.ImageCntObjectSubType-6.
            return ConfigUtils.getStringCurLanguage("text.ImageCntObjectSubType-" + this.getType());
        }
    }
    public ImageCntObjectId(String code) {
        basicObjectId = new BasicObjectId(code);
        // Non-digit characters in this slice make Integer.parseInt throw NumberFormatException.
        subType = Integer.parseInt(StringUtils.substr(code,41,2));  //2
        index = Integer.parseInt(StringUtils.substr(code,43,INDEX_LEN)); //5
    }
    public String code() {
        // Zero padding restores the fixed widths, so subType 6 and index 12 append 0600012; values
        // wider than the width are not truncated, and the code then exceeds LEN.
        return String.format("%s%02d%05d", basicObjectId.code(), subType, index);
    }
    public ImageCntObjectSubType getImageCntObjectSubType() {
        return ImageCntObjectSubType.valueOf(subType);
    }
}
