/*
 * Lets a subscription decide whether it has finished, marking it STOP as a side effect once its
 * end time has passed.
 */
package com.dranonix.nw.subscribe.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.time.LocalDateTime;

public interface SubscribeStatusItem {

    LocalDateTime getBeginTime();

    LocalDateTime getEndTime();

    int getSubscribeStatus();

    void setSubscribeStatus(int subscribeStatus);

    /**
     * 是否有结局
     */
    @JSONField(serialize = false)
    default boolean hasEnding() {
        if (SubscribeStatus.RUNNING.getCode() != getSubscribeStatus()) {
            return true;
        }

        // Only RUNNING items get here, and their begin and end times must be non-null; a window
        // not yet started or still open returns false.
        LocalDateTime now = LocalDateTime.now();
        if (getBeginTime().isAfter(now)) {
            return false;
        }

        if (getEndTime().isBefore(now)) {
            //设置为到期
            setSubscribeStatus(SubscribeStatus.STOP.getCode());
            return true;
        }

        return false;
    }

}
