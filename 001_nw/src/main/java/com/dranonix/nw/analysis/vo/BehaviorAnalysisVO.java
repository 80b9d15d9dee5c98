/*
 * Carries the timing of one detected behaviour as a serializable value. It holds an event level,
 * wall-clock begin and end times, and the matching Rlt times and frame numbers. Callers fill it
 * through the setters and read it through the getters, which store and return each field
 * unchanged, with no checks on order or range. Lombok builds equals, hashCode and toString from
 * all seven instance fields, so two objects with the same values compare equal.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.type.Types;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @ClassName BehaviorAnalysisVO
 * @Description: 行为分析信息
 */
@EqualsAndHashCode
@ToString
public class BehaviorAnalysisVO implements Serializable {
    /**
     * Fixed so that Java serialization keeps accepting instances written earlier; changing it
     * makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2649586642735143889L;
    /**
     * 行为事件告警级别  EventLevelType
     */
    @Types.EventLevelType
    private int EventLevel;
    /**
     * 行为起始时间
     */
    @Types.DateTimeType
    private LocalDateTime BehaviorBeginTime;
    /**
     * 行为在视频中的起始时间
     */
    @Types.DateTimeType
    private LocalDateTime BehaviorBeginTimeRlt;
    /**
     * 行为起始帧号
     */
    private int BehaviorBeginFrameNoRlt;
    /**
     * 行为结束时间
     */
    @Types.DateTimeType
    private LocalDateTime BehaviorEndTime;
    /**
     * 行为在视频中的结束时间
     */
    @Types.DateTimeType
    private LocalDateTime BehaviorEndTimeRlt;
    /**
     * 行为结束帧号
     */
    private int BehaviorEndFrameNoRlt;

    /**
     * Nothing initialises the fields, so an unset int field reads as 0 and an unset time field
     * reads as null.
     */
    public int getEventLevel() {
        return EventLevel;
    }

    public LocalDateTime getBehaviorBeginTime() {
        return BehaviorBeginTime;
    }

    public LocalDateTime getBehaviorBeginTimeRlt() {
        return BehaviorBeginTimeRlt;
    }

    public int getBehaviorBeginFrameNoRlt() {
        return BehaviorBeginFrameNoRlt;
    }

    public LocalDateTime getBehaviorEndTime() {
        return BehaviorEndTime;
    }

    public LocalDateTime getBehaviorEndTimeRlt() {
        return BehaviorEndTimeRlt;
    }

    public int getBehaviorEndFrameNoRlt() {
        return BehaviorEndFrameNoRlt;
    }

    public void setEventLevel(int eventLevel) {
        EventLevel = eventLevel;
    }

    public void setBehaviorBeginTime(LocalDateTime behaviorBeginTime) {
        BehaviorBeginTime = behaviorBeginTime;
    }

    public void setBehaviorBeginTimeRlt(LocalDateTime behaviorBeginTimeRlt) {
        BehaviorBeginTimeRlt = behaviorBeginTimeRlt;
    }

    public void setBehaviorBeginFrameNoRlt(int behaviorBeginFrameNoRlt) {
        BehaviorBeginFrameNoRlt = behaviorBeginFrameNoRlt;
    }

    /**
     * Nothing compares the end time with the begin time, so an end set earlier than the begin is
     * kept as given.
     */
    public void setBehaviorEndTime(LocalDateTime behaviorEndTime) {
        BehaviorEndTime = behaviorEndTime;
    }

    public void setBehaviorEndTimeRlt(LocalDateTime behaviorEndTimeRlt) {
        BehaviorEndTimeRlt = behaviorEndTimeRlt;
    }

    public void setBehaviorEndFrameNoRlt(int behaviorEndFrameNoRlt) {
        BehaviorEndFrameNoRlt = behaviorEndFrameNoRlt;
    }
}
