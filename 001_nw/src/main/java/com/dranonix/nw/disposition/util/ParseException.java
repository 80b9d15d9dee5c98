/*
 * Checked error raised when condition text breaks the expected syntax.
 */
package com.dranonix.nw.disposition.util;

public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}
}
