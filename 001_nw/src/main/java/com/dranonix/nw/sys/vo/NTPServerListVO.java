/*
 * Holds a list of NTP server entries as one message body.
 */
package com.dranonix.nw.sys.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NTPServerListVO implements Serializable {
    private List<NTPServerVO> NTPServerObject;
}
