/*
 * Represents a 41-character basic object identifier made of a 20-character device code, a
 * two-digit subtype, a 14-digit yyyyMMddHHmmss timestamp and a five-digit index. The string
 * constructor cuts these fields out at fixed offsets, and code() writes them back in the same
 * order with zero padding. time() turns the timestamp digits into a LocalDateTime. equals and
 * hashCode cover all four fields.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.common.util.StringUtils;

import java.time.LocalDateTime;

/**
 * 基本资源对象/神经网络分析原件/如人脸分列表/车辆分列表/人员库列表等
 */
public class BasicObjectId {
    /* 命名规则 :     设备id+子类id+时间+索引
     *                      20       2     14         5
     * 采集设备id：20(12+8)位；
     * 子类id：2位；
     * 时间：14位；
     * 索引：5位；
     */

    /**
     * ID总长度: 多态类的id长度及变量索引长度需保持统一.
     */
    public static final int LEN = 41;

    /**
     * id尾部的索引长度
     */
    public static final int INDEX_LEN = 5;

    /**
     * 基本对象子类型
     *
     */
    public enum BasicObjectSubType {
        /** 视频片段 */
        VIDEO_SLICE(1, "视频片段"),
        /** 图像 */
        IMAGE(2, "图像"),
        /** 文件 */
        FILE(3, "文件"),
        /** WIFI探针设备信息 */
        WIFI_DATA(90, "WIFI探针设备信息"),
        /** 其他 */
        OTHER(99, "其他"),
        ;

        BasicObjectSubType(int type, String intro) {
            this.type = type;
            this.intro = intro;
        }

        private int type;
        private String intro;

        public int getType() {
            return type;
        }

        /**
         * A type number with no match falls back to OTHER instead of null, so
         * getBasicObjectSubType never returns null.
         */
        public static BasicObjectSubType valueOf(int subType) {
            for (BasicObjectSubType v : BasicObjectSubType.values()) {
                if (v.type == subType) {
                    return v;
                }
            }
            return OTHER;
        }

        /**
         * The text comes from the localized resource keyed by the numeric type; for example, IMAGE
         * looks up text.BasicObjectSubType-2 in the current language.
         */
        public String getIntro() {
            return ConfigUtils.getStringCurLanguage("text.BasicObjectSubType-" + this.getType());
        }
    }

    /**
     * 设备ID
     */
    private DeviceID deviceID;

    /**
     * {@link BasicObjectSubType}
     */
    private int subType;

    /**
     * 生成id时间
     */
    private long time;

    /**
     * 本地时间序列
     */
    private int index;

    /**
     * Reads the subtype at offsets 20-21, the time at 22-35 and the index at 36-40, which together
     * fill LEN. The device part is built by DeviceID from the whole code. Non-numeric text in any
     * of these slices makes the parse calls throw NumberFormatException.
     */
    public BasicObjectId(String code) {
        this.deviceID = new DeviceID(code);
        this.subType = Integer.parseInt(StringUtils.substr(code, 20, 2));
        this.time = Long.parseLong(StringUtils.substr(code, 22, 14));
        this.index = Integer.parseInt(StringUtils.substr(code, 36, 5));
    }

    public String code() {
        // Zero-pads subType to 2 digits, time to 14 and index to 5, giving the layout the string
        // constructor reads; for example, subType 2 and index 7 become 02 and 00007.
        return String.format("%s%02d%014d%05d",
                deviceID.code(),
                subType,
                time,
                index);
    }

    public BasicObjectSubType getBasicObjectSubType() {
        return BasicObjectSubType.valueOf(subType);
    }

    /**
     * Takes two decimal digits at a time off the right of time: seconds, minutes, hour, day and
     * month, and what remains after five divisions by 100 is the year. Any part out of range makes
     * LocalDateTime.of throw DateTimeException.
     */
    public LocalDateTime time() {
        long t = time;
        int sec = (int) (t % 100);
        t /= 100;
        int min = (int) (t % 100);
        t /= 100;
        int hour = (int) (t % 100);
        t /= 100;
        int day = (int) (t % 100);
        t /= 100;
        int month = (int) (t % 100);
        t /= 100;
        int year = (int) t;
        return LocalDateTime.of(year, month, day, hour, min, sec);
    }

    /**
     * Compares deviceID with a null-safe equals, then subType, time and index. The canEqual call
     * lets a subclass that overrides it refuse equality with plain instances.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BasicObjectId)) return false;
        final BasicObjectId other = (BasicObjectId) o;
        if (!other.canEqual(this)) return false;
        final Object this$deviceID = this.getDeviceID();
        final Object other$deviceID = other.getDeviceID();
        if (this$deviceID == null ? other$deviceID != null : !this$deviceID.equals(other$deviceID)) return false;
        if (this.getSubType() != other.getSubType()) return false;
        if (this.getTime() != other.getTime()) return false;
        if (this.getIndex() != other.getIndex()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BasicObjectId;
    }

    /**
     * Mixes the same four fields that equals compares. The long time is folded into an int by XOR
     * of its high and low 32 bits, so equal ids hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceID = this.getDeviceID();
        result = result * PRIME + ($deviceID == null ? 43 : $deviceID.hashCode());
        result = result * PRIME + this.getSubType();
        final long $time = this.getTime();
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        result = result * PRIME + this.getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "BasicObjectId(deviceID=" + this.getDeviceID() + ", subType=" + this.getSubType() + ", time=" + this.getTime() + ", index=" + this.getIndex() + ")";
    }

    public DeviceID getDeviceID() {
        return this.deviceID;
    }

    public int getSubType() {
        return this.subType;
    }

    public long getTime() {
        return this.time;
    }

    public int getIndex() {
        return this.index;
    }

    public void setDeviceID(final DeviceID deviceID) {
        this.deviceID = deviceID;
    }

    public void setSubType(final int subType) {
        this.subType = subType;
    }

    public void setTime(final long time) {
        this.time = time;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /**
     * Stores the parts as given without checking widths. A subType that matches no
     * BasicObjectSubType number makes getBasicObjectSubType report OTHER.
     */
    public BasicObjectId(final DeviceID deviceID, final int subType, final long time, final int index) {
        this.deviceID = deviceID;
        this.subType = subType;
        this.time = time;
        this.index = index;
    }

    /**
     * Leaves deviceID null, so it must be set before code() is called.
     */
    public BasicObjectId() {
    }
}
