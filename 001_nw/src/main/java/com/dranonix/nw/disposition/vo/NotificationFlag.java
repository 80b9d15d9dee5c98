/*
 * Bit flags for notification channels; ofFlags expands a combined int into its channels, for
 * example 5 gives Alarm and Voice, and flags sums them back.
 */
package com.dranonix.nw.disposition.vo;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public enum NotificationFlag {
    None(0),
    Alarm(1),
    Sms(2),
    Voice(4),
    ;

    int flag;

    NotificationFlag(int i) {
        flag = i;
    }

    /**
     * None has flag 0, so it never matches and ofFlags never returns it.
     */
    public boolean hasFlags(int flags) {
        return (flags & flag) != 0;
    }

    public static List<NotificationFlag> ofFlags(int flags) {
        List<NotificationFlag> list = new LinkedList<>();
        for(NotificationFlag value : values()) {
            if(value.hasFlags(flags))
                list.add(value);
        }
        return list;
    }

    /**
     * Matches one exact flag value, so a combined value such as 3 gives None.
     */
    public static NotificationFlag of(int flag) {
        for(NotificationFlag value : values()) {
            if(value.flag == flag) {
                return value;
            }
        }
        return None;
    }

    /**
     * A sum equals a bitwise OR only when no flag repeats; two Sms entries add up to 4, which
     * reads as Voice.
     */
    public static int flags(List<NotificationFlag> flags) {
        return flags.stream().mapToInt(v->v.flag).sum();
    }

    public static int flags(NotificationFlag... flags) {
        return Arrays.stream(flags).mapToInt(v->v.flag).sum();
    }

    public int getFlag() {
        return flag;
    }
}
