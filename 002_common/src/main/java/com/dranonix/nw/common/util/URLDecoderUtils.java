/*
 * Wraps URLDecoder so callers get null instead of an exception. Null or empty input, or an empty
 * encoding name, returns null. A decoding failure is logged by message and also returns null.
 */
package com.dranonix.nw.common.util;

import java.net.URLDecoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class URLDecoderUtils {
	private static final Logger log = LoggerFactory.getLogger(URLDecoderUtils.class);

    public static String decode(String s) {
    	String str = null;

        if (StringUtils.isEmpty(s)) {
            return str;
        }

        try {
        	// The one-argument URLDecoder.decode uses the platform default charset.
        	str = URLDecoder.decode(s);
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        return str;
    }

    public static String decode(String s,String enc) {
    	String str = null;

    	if (StringUtils.isEmpty(s)) {
    		return str;
    	}

    	if (StringUtils.isEmpty(enc)) {
    		return str;
    	}

    	try {
    		str = URLDecoder.decode(s,enc);
    	} catch (Exception e) {
    		log.error(e.getMessage());
    	}

    	return str;
    }
}
