/*
 * Represents a 20-digit device identifier as six numeric fields and converts between the string
 * and the fields. The fields are place (6 digits), base (2), industry (2), type (3), net (1) and
 * index (6). The static parsers check the length and that every character is an ASCII digit before
 * the String constructor runs; tryParse reports failure as null and parse reports it as the shared
 * ZERO. When enableCache has been called with a positive value, tryParse and parse return
 * instances from a timed cache keyed by the input string. The nested DeviceType maps the 3-digit
 * type field to named constants.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.placecode.PlaceCode;
import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.common.util.TimeCleanMap;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.CharUtils;

@Slf4j
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class DeviceID {

    /**
     * Total digit count of a valid code; the field widths sum to it (6+2+2+3+1+6=20).
     */
    public static final int LEN = 20;
    public static final int INDEX_LEN = 6;

    /**
     * Returned by parse and parseStart for any invalid input; all fields are 0.
     */
    public static DeviceID ZERO = new DeviceID();
    /**
     * Only the type is set, so code() gives "00000000001210000000".
     */
    public static DeviceID UNKNOW_TOLLGATE = new DeviceID(DeviceType.TOLLGATE);


    protected int place;//地点编码6
    protected int base; //本地设备标识1~99 (下级平台标识)
    protected int industry; //行业标识2
    protected int type; //设备标识3
    protected int net; //网络标识1
    protected int index;//设备唯一编号6

    public DeviceID(DeviceType type) {
        this.type = type.getType();
    }

    /**
     * Slices fixed offsets without validation, so it needs at least 20 leading digits; a
     * non-numeric slice makes Integer.parseInt throw, which the static parsers catch.
     */
    public DeviceID(String code) {
        place = Integer.parseInt(StringUtils.substr(code, 0, 6));
        base = Integer.parseInt(StringUtils.substr(code, 6, 2));
        industry = Integer.parseInt(StringUtils.substr(code, 8, 2));
        type = Integer.parseInt(StringUtils.substr(code, 10, 3));
        net = Integer.parseInt(StringUtils.substr(code, 13, 1));
        index = Integer.parseInt(StringUtils.substr(code, 14, 6));
    }
    /**
     * Zero-pads each field to its width, e.g. place 110000, base 1, industry 2, type 119, net 7,
     * index 42 gives "11000001021197000042". A value wider than its field is not truncated, so the
     * result is then longer than LEN.
     */
    public String code() {
        return String.format("%06d%02d%02d%03d%d%06d", place, base, industry, type, net, index);
    }

    @Override
    public String toString() {
        return code();
    }

    /**
     * A type number with no matching constant yields UNKNOW.
     */
    public DeviceType getDeviceType() {
        return DeviceType.valueOf(type);
    }

    public boolean isLocal(long place) {
        return this.place == place;
    }

    /**
     * 是否为本地/之下
     */
    public boolean isInLocal(long place) {
        // True when this place equals the argument or one of its coarser forms; for argument
        // 110105 it matches 110105, 110100 (last two digits zeroed) or 110000 (last four zeroed).
        return this.place == place
                        || this.place == (place / 10000L * 10000)
                        || this.place == (place / 100L * 100);
    }

    /**
     * Stays null until enableCache gets a positive value; isEnableCache guards every use.
     */
    private static TimeCleanMap<String, DeviceID> mapCache = null;
    private static boolean isEnableCache = false;
    /**
     * A positive value builds a new map, dropping earlier entries, and starts its clear timer;
     * zero or a negative value only clears the flag.
     */
    public static void enableCache(int secs) {
        isEnableCache = secs > 0;
        if (isEnableCache) {
            mapCache = new TimeCleanMap<>(secs);
            mapCache.startClearTimerTask(0);
        }
    }
    /**
     * 解析设备ID
     */
    public static DeviceID tryParse(String sid) {
        // Null and wrong-length input return null before any parsing, and the digit loop means the
        // constructor normally cannot throw; the catch only logs and returns null.
        if (sid == null) {
            return null;
        }
        if (sid.length() != LEN) {
            return null;
        }
        try {
            for (int i = 0; i < LEN; i++) {
                if (!CharUtils.isAsciiNumeric(sid.charAt(i))) {
                    return null;
                }
            }

            // Equal strings get the instance already stored in the cache instead of a new object.
            if (isEnableCache) {
                return mapCache.computeIfAbsent(sid, DeviceID::new);
            }
            return new DeviceID(sid);
        } catch (Exception ex) {
            log.warn("[{}] not right DeviceID", sid);
            return null;
        }
    }

    /**
     * Same checks as tryParse, but failures return ZERO, so callers never receive null.
     */
    public static DeviceID parse(String sid) {
        if (sid == null) {
            return ZERO;
        }
        if (sid.length() != LEN) {
            return ZERO;
        }
        try {
            for (int i = 0; i < LEN; i++) {
                if (!CharUtils.isAsciiNumeric(sid.charAt(i))) {
                    return ZERO;
                }
            }

            if (isEnableCache) {
                return mapCache.computeIfAbsent(sid, DeviceID::new);
            }
            return new DeviceID(sid);
        } catch (Exception ex) {
            log.warn("[{}] not right DeviceID", sid);
            return ZERO;
        }
    }

    /**
     * Accepts longer input and parses only its first 20 characters, e.g.
     * "11000001021197000042abc".
     */
    public static DeviceID parseStart(String sid) {
        if (sid == null) {
            return ZERO;
        }
        if (sid.length() < LEN) {
            return ZERO;
        }
        return parse(sid.substring(0, LEN));
    }

    public PlaceCode placeCode() {
        return new PlaceCode(place);
    }

    /**
     * Each type number is the value held in digits 10–12 of a code; isDevice is false only for
     * UNKNOW and ORGANIZATION.
     */
    public enum DeviceType {
        UNKNOW(0, "UNKNOW", false),
        APE(119, "在线视频图像信息采集设备", true),
        /**
         * sameAs points to APE, so APE131.isSameAs(APE) is true.
         */
        APE131(131, "在线视频图像信息采集设备", true, APE),
        APE132(132, "在线视频图像信息采集设备", true, APE),
        APS(120, "在线视频图像信息采集系统", true),
        TOLLGATE(121, "视频卡口", true),
        WIFI(139, "无线设备", true),
        FENCE(186, "电子围栏", true),
        ORGANIZATION(216, "组织", false),
        IAS(502, "公安视频图像分析设备/系统", true),
        VIID(503, "公安视频图像信息数据库", true),
        APP_PLAT(504, "公安视频图像信息应用平台", true),
        ;

        private short type;
        private String intro;
        private DeviceType sameAs;
        private boolean isDevice;

        DeviceType(int type, String intro, boolean isDevice) {
            this(type, intro, isDevice, null);
        }
        DeviceType(int type, String intro, boolean isDevice, DeviceType sameas) {
            this.type = (short) type;
            this.intro = intro;
            this.isDevice = isDevice;
            // With no group given, a constant is its own group, so isSameAs matches only itself.
            sameAs = sameas == null ? this : sameas;
        }

        public short getType() {return type;}
        /**
         * Ignores the intro field and looks up localized text by a key such as
         * "text.DeviceType-119".
         */
        public String getIntro() {
            return ConfigUtils.getStringCurLanguage("text.DeviceType-" + getType());
        }
        public DeviceType getSameAs() {return sameAs;}
        public boolean isDevice() {return isDevice;}

        /**
         * Linear scan by number that falls back to UNKNOW; it overloads the generated
         * valueOf(String).
         */
        public static DeviceType valueOf(int type) {
            for (DeviceType v : values()) {
                if (v.type == type) {
                    return v;
                }
            }
            return UNKNOW;
        }

        public boolean isSameAs(DeviceType deviceType) {
            return sameAs == deviceType;
        }

        public boolean notDev() {
            return !isDevice;
        }

        public boolean notOrg() {
            // False only for ORGANIZATION.
            return isDevice || this == UNKNOW;
        }

        /**
         * Compares the group of the type parsed from the string with this constant, so it is
         * one-directional: APE.isSameWith a code of type 131 is true, but APE131.isSameWith a code
         * of type 119 is false.
         */
        public boolean isSameWith(String deviceId) {
            if (StringUtils.length(deviceId) != LEN) {
                return false;
            } else {
                if (deviceId.chars().allMatch(v -> CharUtils.isAsciiNumeric((char) v))) {
                    DeviceType deviceType = DeviceType.valueOf(Integer.parseInt(StringUtils.substr(deviceId, 10, 3)));
                    return deviceType.isSameAs(this);
                } else {
                    return false;
                }
            }
        }

        public static DeviceType ofDeviceID(String deviceId) {
            if (StringUtils.length(deviceId) != LEN) {
                return UNKNOW;
            } else {
                if (deviceId.chars().allMatch(v -> CharUtils.isAsciiNumeric((char) v))) {
                    return DeviceType.valueOf(Integer.parseInt(StringUtils.substr(deviceId, 10, 3)));
                } else {
                    return UNKNOW;
                }
            }
        }

        /**
         * True for input of the wrong length, input with non-digits, or unmatched type digits such
         * as "999".
         */
        public static boolean isUnknow(String deviceId) {
            if (StringUtils.length(deviceId) != LEN) {
                return true;
            } else {
                if (deviceId.chars().allMatch(v -> CharUtils.isAsciiNumeric((char) v))) {
                    DeviceType deviceType = DeviceType.valueOf(Integer.parseInt(StringUtils.substr(deviceId, 10, 3)));
                    return deviceType == DeviceType.UNKNOW;
                } else {
                    return true;
                }
            }
        }

    }
}
