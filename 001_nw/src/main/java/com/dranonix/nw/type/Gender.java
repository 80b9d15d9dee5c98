/*
 * Gender with codes 0, 1, 2 and 9; valueOf(int) returns Unknow for any other code, e.g. 3.
 */
package com.dranonix.nw.type;

public enum Gender {
    Unknow(0),
    Male(1),
    Female(2),
    Other(9);

    int code;

    Gender(int code) {
        this.code = code;
    }

    public static Gender valueOf(int i) {
        for (Gender item : Gender.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return Gender.Unknow;
    }


    public int getCode() {
        return code;
    }
}
