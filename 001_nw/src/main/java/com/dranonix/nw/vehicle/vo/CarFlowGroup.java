/*
 * Lists the car-flow record groups, each keyed by an integer code.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum CarFlowGroup {

    OTHER(0, "其他"),
    TRAFFIC_CAMERA(1, "相机"),
    VIID(2, "视图库");

    private int code;
    private String intro;

    public String getIntro() {
        // The text comes from the configured current language, under a key built from the code:
        // VIID looks up "text.CarFlowGroup-2".
        return ConfigUtils.getStringCurLanguage("text.CarFlowGroup-" + getCode());
    }

    CarFlowGroup(int code, String intro) {
        this.code = code;
        this.intro = intro;
    }

    /**
     * 通过 code 获取 Enum
     *
     * @param code 编码
     * @return Enum
     */
    public static CarFlowGroup valueOf(int code) {
        for (CarFlowGroup eachItem: values()) {
            if (eachItem.getCode() == code) {
                return eachItem;
            }
        }
        // Unknown codes such as 3 return null rather than throwing, so callers must check.
        return null;
    }

    public int getCode() {
        return code;
    }
}
