/*
 * Maps arrest states to byte codes, turns a code back into its constant, and fetches display text
 * in the current language.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum  ArrestType {
    UNSET(0,"未设置"),
    UNARREST(1,"未抓捕"),
    ARRESTED(2,"已经抓捕");

    private byte code;
    private String intro;

    ArrestType(int code,String intro){
        this.code = (byte) code;
        this.intro = intro;
    }

    public String getIntro() {
        // The text key is built from the code, so ARRESTED looks up text.ArrestType-2.
        return ConfigUtils.getStringCurLanguage("text.ArrestType-" + getCode());
    }

    public static ArrestType valueOf(int code){
        for(ArrestType item : ArrestType.values()){
            if(item.getCode() == code)
                return item;
        }
        // A code with no match, such as 7, yields UNSET rather than null.
        return UNSET;
    }

    public byte getCode() {
        return code;
    }
}
