/*
 * Maps ethnic groups to two-letter codes; of() matches a constant's name or code and returns Other
 * for any other key, including null.
 */
package com.dranonix.nw.type;

public enum EthicCode {
    WeiWuEr("UG"),
    Han("HA"),
    Other("QT");

    String code;

    EthicCode(String code) {
        this.code = code;
    }

    public static EthicCode of(String key) {
        for (EthicCode d : EthicCode.values()) {
            if (d.name().equals(key) || d.code.equals(key)) {
                return d;
            }
        }
        return EthicCode.Other;
    }

    public String getCode() {
        return code;
    }
}
