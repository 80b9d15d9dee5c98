/*
 * Represents a 33-character business object identifier: a 12-character police or organization
 * code, a two-digit subtype, a 14-digit yyyyMMddHHmmss timestamp and a five-digit index. The
 * string constructor cuts out these fields at fixed offsets, and code() joins them again in the
 * same order with zero padding. verify checks only the trimmed length. isLocal matches the police
 * part against a code the caller passes in, and equals and hashCode cover all four fields.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

import java.time.LocalDateTime;

/**
 * 业务资源对象/神经网络分析结果/如布/撤控/订阅/通知
 */
public class BusinessObjectId {
    /* 命名规则:     警号+子类id+时间+索引
     *                  12      2     14         5
     * 12位警号；
     * 子类id：2位；
     * 时间：14位；
     * 索引：5位；
     */

    /**
     * ID总长度: 多态类的id长度及变量索引长度需保持统一.
     */
    public static final int LEN = 33;

    /**
     * id尾部的索引长度
     */
    public static final int INDEX_LEN = 5;

    /**
     * 业务对象子类型
     *
     */
    public enum BusinessObjectSubType {
        /** 布/撤控 */
        DISPOSITION(1, "布/撤控"),

        /** 告警 */
        DISPOSITION_NOTIFICATION(2, "告警"),

        /** 订阅 */
        SUBSCRIBE(3, "订阅"),

        /** 通知 */
        SUBSCRIBE_NOTIFICATION(4, "通知"),

        /** 其他 */
        OTHER(99, "其他"),
        ;

        BusinessObjectSubType(int type, String intro) {
            this.type = type;
            this.intro = intro;
        }

        private int type;
        private String intro;

        public int getType() {
            return type;
        }

        /**
         * A number with no match maps to OTHER, never to null.
         */
        public static BusinessObjectSubType valueOf(int subType) {
            for (BusinessObjectSubType v : BusinessObjectSubType.values()) {
                if (v.type == subType) {
                    return v;
                }
            }
            return OTHER;
        }

        public String getIntro() {
            return intro;
        }
    }

    /** 未知布控ID */
    public static final String UNKNOW_DISPOSITION_ID = "999999999999999999999999999999999";

    /**
     * 警号(12位)或机构ID
     */
    private String police;

    /**
     * {@link BusinessObjectSubType}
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
     * Reads police at offsets 0-11, subtype at 12-13, time at 14-27 and index at 28-32, which sum
     * to LEN. Non-numeric text in the subtype, time or index slice makes the parse throw
     * NumberFormatException.
     */
    public BusinessObjectId(String code) {
        this.police = StringUtils.substr(code, 0, 12);
        this.subType = Integer.parseInt(StringUtils.substr(code, 12, 2));
        this.time = Long.parseLong(StringUtils.substr(code, 14, 14));
        this.index = Integer.parseInt(StringUtils.substr(code, 28, 5));
    }

    /**
     * Only the trimmed length is checked, so any 33-character text passes, for example
     * UNKNOW_DISPOSITION_ID. The constructor can still fail on such text if the numeric slices
     * hold non-digits.
     */
    public static boolean verify(String id) {
        if (StringUtils.isEmpty(id)) {
            return false;
        }
        return id.trim().length() == LEN;
    }

    /**
     * police is written as it is, so the result has LEN characters only when police has 12. The
     * numeric fields are zero-padded to 2, 14 and 5 digits.
     */
    public String code() {
        return String.format("%s%02d%014d%05d",
                police,
                subType,
                time,
                index);
    }

    /**
     * Splits time two digits at a time from the right into seconds, minutes, hour, day and month,
     * leaving the year. A part out of range makes LocalDateTime.of throw DateTimeException.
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

    public BusinessObjectSubType getBusinessObjectSubType() {
        return BusinessObjectSubType.valueOf(subType);
    }

    /**
     * Uses an exact, case-sensitive match on the stored police code. police must be non-null,
     * which is not the case after the no-arg constructor.
     */
    public boolean isLocal(String policeCode) {
        return police.equals(policeCode);
    }

    /**
     * Compares police with a null-safe equals, then subType, time and index. canEqual keeps the
     * result symmetric with subclasses that override it.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BusinessObjectId)) return false;
        final BusinessObjectId other = (BusinessObjectId) o;
        if (!other.canEqual(this)) return false;
        final Object this$police = this.getPolice();
        final Object other$police = other.getPolice();
        if (this$police == null ? other$police != null : !this$police.equals(other$police)) return false;
        if (this.getSubType() != other.getSubType()) return false;
        if (this.getTime() != other.getTime()) return false;
        if (this.getIndex() != other.getIndex()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BusinessObjectId;
    }

    /**
     * Uses the same fields as equals, with the long time folded by XOR of its high and low 32
     * bits.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $police = this.getPolice();
        result = result * PRIME + ($police == null ? 43 : $police.hashCode());
        result = result * PRIME + this.getSubType();
        final long $time = this.getTime();
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        result = result * PRIME + this.getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "BusinessObjectId(police=" + this.getPolice() + ", subType=" + this.getSubType() + ", time=" + this.getTime() + ", index=" + this.getIndex() + ")";
    }

    public String getPolice() {
        return this.police;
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

    public void setPolice(final String police) {
        this.police = police;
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

    public BusinessObjectId() {
    }

    /**
     * Stores the parts without checking the width of police or the range of the subtype.
     */
    public BusinessObjectId(final String police, final int subType, final long time, final int index) {
        this.police = police;
        this.subType = subType;
        this.time = time;
        this.index = index;
    }
}
