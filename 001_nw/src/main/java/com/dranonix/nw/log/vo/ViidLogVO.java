package com.dranonix.nw.log.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * One VIID interface log entry, with the fields the viidNewLog overloads of RestLogService carry.
 */
@Data
public class ViidLogVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private ViidLogInterfaceTypeEnum type;
    private String deviceID;
    private String url;
    private String requestBody;
    private String result;
    private ViidLogDirEnum dir;
    private ViidLogResultEnum logResult;
    private int timeCount;
    private LocalDateTime time;
}
