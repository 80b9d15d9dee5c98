/*
 * Represents a 30-character case or alarm identifier: a 12-character police or organization code,
 * a 14-digit yyyyMMddHHmmss timestamp and a four-digit index, with no subtype field. The string
 * constructor and code() share this fixed layout. time() decodes the timestamp into a
 * LocalDateTime, and equals and hashCode cover all three fields.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

import java.time.LocalDateTime;

/**
 * 案事件ID/报警ID
 */
public class CaseObjectId {
    /* 命名规则:     警号或机构代码+时间+索引
     *                     12           14           4
     * 12位警号；
     * 时间：14位；
     * 索引：4位；
     */

    /**
     * ID总长度: 多态类的id长度及变量索引长度需保持统一.
     */
    public static final int LEN = 30;

    /**
     * id尾部的索引长度
     */
    public static final int INDEX_LEN = 4;

    /**
     * 警号(12位)或机构ID
     */
    private String police;

    /**
     * 生成id时间
     */
    private long time;

    /**
     * 本地时间序列
     */
    private int index;

    /**
     * Reads the layout code() writes: police at 0, time at 12, index at 26.
     */
    public CaseObjectId(String code) {
        this.police = StringUtils.substr(code, 0, 12);
        this.time = Long.parseLong(StringUtils.substr(code, 12, 14));
        // The index slice is only four digits wide, as INDEX_LEN says, so within this layout the
        // index runs from 0 to 9999.
        this.index = Integer.parseInt(StringUtils.substr(code, 26, 4));
    }

    /**
     * Zero-pads time to 14 digits and index to 4; for example, index 12 becomes 0012. The result
     * has 30 characters only when police has 12.
     */
    public String code() {
        return String.format("%s%014d%04d",
                police,
                time,
                index);
    }

    /**
     * Takes two digits per step from the right: seconds, minutes, hour, day and month, and the
     * rest is the year. Any part out of range makes LocalDateTime.of throw DateTimeException.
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
     * Uses a case-sensitive match on the police prefix, so police must be non-null.
     */
    public boolean isLocal(String policeCode) {
        return police.equals(policeCode);
    }

    /**
     * Compares police with a null-safe equals, then time and index; subclasses can refuse equality
     * through canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CaseObjectId)) return false;
        final CaseObjectId other = (CaseObjectId) o;
        if (!other.canEqual(this)) return false;
        final Object this$police = this.getPolice();
        final Object other$police = other.getPolice();
        if (this$police == null ? other$police != null : !this$police.equals(other$police)) return false;
        if (this.getTime() != other.getTime()) return false;
        if (this.getIndex() != other.getIndex()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CaseObjectId;
    }

    /**
     * Uses the same three fields as equals, folding the long time by XOR of its two 32-bit halves.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $police = this.getPolice();
        result = result * PRIME + ($police == null ? 43 : $police.hashCode());
        final long $time = this.getTime();
        result = result * PRIME + (int) ($time >>> 32 ^ $time);
        result = result * PRIME + this.getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "CaseObjectId(police=" + this.getPolice() + ", time=" + this.getTime() + ", index=" + this.getIndex() + ")";
    }

    public String getPolice() {
        return this.police;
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

    public void setTime(final long time) {
        this.time = time;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /**
     * Stores the parts as given, without checking widths.
     */
    public CaseObjectId(final String police, final long time, final int index) {
        this.police = police;
        this.time = time;
        this.index = index;
    }

    public CaseObjectId() {
    }
}
