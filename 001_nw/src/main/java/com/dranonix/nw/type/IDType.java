/*
 * Identity document types with a numeric code and description; only the resident ID card, code
 * 111, is defined.
 */
package com.dranonix.nw.type;

public enum IDType {
    RESIDENT_IDCARD(111, "居民身份证");

    private int code;
    private String info;

    public int getCode() {return code;}
    public String getInfo() {return info;}

    IDType(final int code, final String info) {this.code = code; this.info = info;}
}
