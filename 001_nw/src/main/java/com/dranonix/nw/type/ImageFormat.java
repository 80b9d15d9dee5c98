/*
 * Maps image file names or extensions to the name of a matching ImageFormat constant, returning an
 * empty string when nothing matches.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

public enum  ImageFormat {
    Bmp,
    Gif,
    Jpeg,
    Jfif,
    Kdc,
    Pcd,
    Pcx,
    Pic,
    Pix,
    Png,
    Psd,
    Tapga,
    Tiff,
    Wmf,
    Jp2,
	Other,
    ;

    public static String fileOf(String file) {
        // No constant is named Jpg, so this suffix is mapped to Jpeg first; other names match
        // case-insensitively, so photo.PNG gives Png.
        if (StringUtils.endsWithIgnoreCase(file, ".jpg")) {
            return Jpeg.name();
        }
        for (ImageFormat format : ImageFormat.values()) {
            if (StringUtils.endsWithIgnoreCase(file, format.name())) {
                return format.name();
            }
        }
        return "";
    }

    public static String extOf(String ext) {
        // A null ext matches nothing here or in the loop, so it yields the empty string.
        if ("jpg".equalsIgnoreCase(ext)) {
            return Jpeg.name();
        }
        for (ImageFormat format : ImageFormat.values()) {
            if (format.name().equalsIgnoreCase(ext)) {
                return format.name();
            }
        }
        return "";
    }
}
