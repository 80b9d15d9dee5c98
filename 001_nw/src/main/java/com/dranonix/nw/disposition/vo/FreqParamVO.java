/*
 * Packs a frequency rule into one int, with the lower four decimal digits as the hit threshold and
 * the rest as the period in seconds; for example, 3600005 means 5 hits in 360 seconds.
 */
package com.dranonix.nw.disposition.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class FreqParamVO implements Serializable {
    private static final long serialVersionUID = 1256067232867085219L;
    private int Threshold;        // 触发阈值（次）
    private int Secs;             // 周期（秒）
    private String FreqGroupBind;
    private int FreqGroup;

    public FreqParamVO(int param) {
        Threshold = param % 10000;
        Secs = param / 10000;
    }

    @JSONField(serialize = false, deserialize = false)
    public int toParam() {
        // FreqGroupBind and FreqGroup are not part of the packed value.
        return Threshold + Secs * 10000;
    }
}
