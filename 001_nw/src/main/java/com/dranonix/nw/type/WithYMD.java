package com.dranonix.nw.type;

import java.time.LocalDateTime;

/**
 * A record that has a time by which it is filed (its year, month and day partition).
 */
public interface WithYMD {
    LocalDateTime ymd();

    /**
     * The first time that is not null, in the order given; null when all are null.
     */
    static LocalDateTime selectYMD(LocalDateTime... times) {
        for (LocalDateTime time : times) {
            if (time != null) {
                return time;
            }
        }
        return null;
    }
}
