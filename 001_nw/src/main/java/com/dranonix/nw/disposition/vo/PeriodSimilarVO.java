/*
 * Holds a daily time window as HHmmss integers plus a similarity threshold, and converts to and
 * from a comma string in which the threshold is scaled by 10000. The match method checks whether a
 * trigger time falls in the window and, if it does, whether its similarity reaches the threshold.
 */
package com.dranonix.nw.disposition.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.Bool3;
import com.dranonix.nw.type.Types;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

@Data
@NoArgsConstructor
public class PeriodSimilarVO implements Serializable {
    private static final long serialVersionUID = 1572987222386581775L;

    private int Start;   // 开始时间，格式 HHmmss
    private int End;     // 结束时间，格式 HHmmss
    private @Types.SimilarType double Similar;  // 相似度


    public PeriodSimilarVO(LocalTime start, LocalTime end) {
        // For example, 08:30:15 becomes 83015.
        Start = start.getHour() * 10000 + start.getMinute() * 100 + start.getSecond();
        End = end.getHour() * 10000 + end.getMinute()    * 100 + end.getSecond();
        Similar = 0;
    }

    public PeriodSimilarVO(LocalTime start, LocalTime end, double similar) {
        this(start, end);
        this.Similar = similar;
    }

    /**
     * Expects three ints in the form toString writes; "80000,180000,8500" gives 08:00:00 to
     * 18:00:00 at 0.85, and any other count leaves every field zero.
     */
    public PeriodSimilarVO(String s) {
        List<Integer> arr = StringUtils.splitInts(s);
        if(arr.size() == 3) {
            this.Start = arr.get(0);
            this.End = arr.get(1);
            this.Similar = arr.get(2) * 0.0001;
        }
    }

    @Override
    public String toString() {
        // The threshold is rounded back to an int, so 0.85 is written as 8500.
        return StringUtils.join(",", Start, End, Math.round(Similar*10000));
    }

    @JSONField(serialize = false, deserialize = false)
    public LocalTime startTime() {
        // Start 83015 splits into hour 8, minute 30, second 15.
        return LocalTime.of(Start/10000, Start%10000/100, Start%100);
    }

    @JSONField(serialize = false, deserialize = false)
    public LocalTime endTime() {
        return LocalTime.of(End/10000, End%10000/100, End%100);
    }

    public Bool3 match(LocalDateTime triggerTime, double similar) {
        int time = triggerTime.getHour() * 10000 + triggerTime.getMinute() * 100 + triggerTime.getSecond();
        if(Start > time)
            return Bool3.UNKNOW;

        // An End of 0 leaves the window open to the end of the day. Outside the window the result
        // is UNKNOW, which differs from NO, the result for a time inside the window with
        // similarity below the threshold.
        if(End != 0 && End < time)
            return Bool3.UNKNOW;

        return similar >= Similar ? Bool3.YES : Bool3.NO;
    }
}
