/*
 * Maps video codec constants to byte codes and display names. valueOf(int) scans the constants in
 * order and returns UNKNOW for an unmatched code such as 8. Because declaration order differs from
 * code order, ordinal() is not the code.
 */
package com.dranonix.nw.type;

public enum VideoCodeFormat {
    UNKNOW(0, "UNKNOW"),

    SVAC(1, "SVAC"),
    H264(2, "H.264"),
    H265(7, "H.265"),
    H263(6, "H.263"),
    MJPEG(5, "MJPEG"),
    MPEG4(3, "MPEG-4"),
    MPEG2(4, "MPEG-2"),

    ;
    private byte code;
    private String intro;

    VideoCodeFormat(int i, String intro) {
        this.code = (byte) i;
        this.intro = intro;
    }

    public static VideoCodeFormat valueOf(int i) {
        for (VideoCodeFormat item : VideoCodeFormat.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return UNKNOW;
    }

    public byte getCode() {
        return code;
    }

    public String getIntro() {
        return intro;
    }

}
