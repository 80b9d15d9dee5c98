/*
 * Generates random UUIDs and converts hex UUID strings to and from a shorter Base64 form, by
 * decoding the hex digits to bytes and Base64-encoding those bytes, then reversing this.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.annotation.Comment;

import java.util.Base64;
import java.util.UUID;

import org.springframework.security.crypto.codec.Hex;

/** ID 工具
 */
public class IDUtils {

    @Comment("生成没有'-'符号的UUID")
    public static String newUUIDWithoutLineMark() {
        return StringUtils.remove(UUID.randomUUID().toString(), '-');
    }
    @Comment("生成没有'-'符号的UUID,并转成Base64")
    public static String newBase64UUID() {
        // 32 hex digits become 16 bytes, and so a 24-character Base64 string.
        return Base64.getEncoder().encodeToString(Hex.decode(newUUIDWithoutLineMark()));
    }

    public static final char CHAR_ODD = '_';

    @Comment("生成没有'-'符号的UUID,并转成Base64")
    public static String encodeUUIDtoBase64(String uuid) {
        String id = StringUtils.remove(uuid, '-');
        // Hex decoding needs whole bytes, so an odd-length id gets a leading "0", and the "_"
        // marker tells decodeUUIDfromBase64 to drop it again. For example, "abc" becomes "0abc"
        // and encodes to "_Crw=".
        if((id.length() & 1) == 1) {
            id = '0' + id;
            return CHAR_ODD + Base64.getEncoder().encodeToString(Hex.decode(id));
        } else {
            return Base64.getEncoder().encodeToString(Hex.decode(id));
        }
    }

    @Comment("解码Base64格式的UUID")
    public static String decodeUUIDfromBase64(String base64) {
        try {
            if(base64.charAt(0) == CHAR_ODD) {
                return new String(Hex.encode(Base64.getDecoder().decode(base64.substring(1)))).substring(1);
            } else {
                return new String(Hex.encode(Base64.getDecoder().decode(base64)));
            }
        } catch (Exception ex) {
            // Input that fails to decode is returned unchanged.
            return base64;
        }
    }
}
