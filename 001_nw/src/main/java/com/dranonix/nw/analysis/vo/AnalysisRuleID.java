/*
 * Parses and builds a fixed-width 40-character analysis rule code made of a device ID, a two-digit
 * event type, a two-digit analysis subtype, a 14-digit yyyyMMddHHmmss timestamp and a two-digit
 * index. The String constructor splits a code into fields, and code() formats them back. time()
 * turns the packed timestamp into a LocalDateTime, and the two type getters map the numeric codes
 * to enums.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.EventType;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisRuleID {
    /**
     * Total length: the device ID before offset 20, then 2 + 2 + 14 + 2 digits.
     */
    public static final int LEN = 40;
    public static final int INDEX_LEN = 2;

    private DeviceID viid;
    private int type;
    private int subType;
    //日期 yyyyMMddHHmmss
    private long time;
    private int index;

    /**
     * Offsets are fixed, so the code must be full length. A non-digit in any numeric slice makes
     * parseInt or parseLong throw NumberFormatException.
     */
    public AnalysisRuleID(String code) {
        viid = new DeviceID(StringUtils.substr(code, 0, DeviceID.LEN));
        type = Integer.parseInt(StringUtils.substr(code, 20, 2));
        subType = Integer.parseInt(StringUtils.substr(code, 22, 2));
        time = Long.parseLong(StringUtils.substr(code, 24, 14));
        index = Integer.parseInt(StringUtils.substr(code, 38, INDEX_LEN));
    }

    /**
     * Checks only the trimmed length against LEN, not the content. The constructor may still throw
     * on a 40-character code with letters in a numeric slice.
     */
    public static boolean verify(String id) {
        if(StringUtils.isEmpty(id)){
            return false;
        }
        return id.trim().length() == LEN;
    }

    /**
     * Zero-pads each number to its field width. A type above 99 or a negative value widens the
     * output past LEN.
     */
    public String code(){
        return String.format("%s%02d%02d%014d%02d", viid.code(),type, subType, time,index);
    }

    /**
     * Takes two decimal digits at a time off the right end: seconds, minutes, hours, day, month,
     * and the remaining four digits as the year. LocalDateTime.of throws if any part is out of
     * range, for example month 13.
     */
    public LocalDateTime time(){
        long t = time;
        int sec = (int) (t % 100);
        t = t/100;
        int min = (int) (t % 100);
        t = t/100;
        int hour = (int) (t % 100);
        t = t/100;
        int day = (int) (t % 100);
        t = t/100;
        int month = (int) (t % 100);
        t = t/100;
        int year = (int) t;

        return LocalDateTime.of(year,month,day,hour,min,sec);
    }

    public EventType getEventType(){
        return EventType.valueOf(type);
    }

    public AnalysisRuleID.AnalysisSubType getAnalysisSubType(){
        return AnalysisRuleID.AnalysisSubType.valueOf(subType);
    }

    public enum AnalysisSubType {
        UNKNOW(0,"未知"),
        IMAGE(2,"图像"),
        VIDEO(1,"视频");

        private int type;
        private String intro;

        AnalysisSubType(int type, String intro) {
            this.type = type;
            this.intro = intro;
        }

        public int getType() {
            return type;
        }

        /**
         * Linear search over the constants. A code with no match, such as 3, returns UNKNOW
         * instead of throwing.
         */
        public static AnalysisSubType valueOf(int subType){
            for (AnalysisSubType v : values()){
                if(v.type == subType){
                    return v;
                }
            }
            return UNKNOW;
        }

        public String getIntro() {
            return intro;
        }
    }

}
