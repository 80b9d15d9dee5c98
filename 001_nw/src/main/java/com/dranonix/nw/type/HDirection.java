/*
 * Horizontal travel directions; getInfo ignores the stored info and looks up localized text by
 * constant name, e.g. "text.HDirection-EAST".
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;

/**
 * 水平方向
 */
public enum HDirection {
    UNKNOW("未知"),
    EAST("西向东"),
    WEST("东向西"),
    SOUTH("北向南"),
    NORTH("南向北"),
    NORTH_EAST("西南到东北"),
    SOUTH_WEST("东北到西南"),
    SOUTH_EAST("西北到东南"),
    NORTH_WEST("东南到西北"),
    OTHER("其他"),
    ;

    String info;

    public String getInfo() {
        return ConfigUtils.getStringCurLanguage("text.HDirection-" + name());
    }
    HDirection(String info) {this.info = info;}
}
