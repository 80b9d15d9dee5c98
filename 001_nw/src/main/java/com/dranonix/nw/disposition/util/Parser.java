/*
 * Reads a string left to right with one cursor, offering word, character and bracket tests for the
 * condition parser. mark and backup save and restore the cursor; test methods consume the
 * character on a match and restore it otherwise, while must methods throw ParseException. Both
 * kinds skip leading whitespace first, and brackets are accepted in ASCII or full-width form.
 */
package com.dranonix.nw.disposition.util;

import lombok.extern.slf4j.Slf4j;

/**
 * 解析器
 */
@Slf4j
public class Parser {
	private String str;
	private int offset;
	private int len;
	public int segStart;

	public final static char LEFT_BRACKET    = '(';
	public final static char LEFT_BRACKET_F  = '（';
	public final static char RIGHT_BRACKET   = ')';
	public final static char RIGHT_BRACKET_F = '）';

	public Parser(String s) {
		this.str = s;
		len = s.length();
	}

	public String getString() {
		return str;
	}

	public boolean isEnd() {
		return offset >= len;
	}

	/**
	 * No end check: at the end of input this throws StringIndexOutOfBoundsException, as do the
	 * test and must methods that call it.
	 */
	public int nextChar() {
		int c = str.charAt(offset);
		offset++;
		return c;
	}

	public int mark() {
		return offset;
	}

	public void backup(int mark) {
		offset = mark;
	}

	public void newSeqment() {
		segStart = offset;
	}

	public void skipBlanks() {
		while (true) {
			if (isEnd()) {
				return;
			}
			// The non-blank character is given back by stepping offset back one.
			if (!Character.isWhitespace(nextChar())) {
				offset--;
				return;
			}
		}
	}

	/**
	 * Reads letters, digits and underscores; for "12=abc" it returns "12" and stops at '='. An
	 * empty string means no word starts here.
	 */
	public String nextWord() {
		int start = offset;
		while (true) {
			if (isEnd()) {
				break;
			}
			if (!isLetter(nextChar())) {
				offset--;
				break;
			}
		}
		String s = str.substring(start, offset);
		log.info("next word: {}", s);
		return s;
	}

	boolean isLetter(int code) {
		return 65 <= code && code <= 90 || 97 <= code && code <= 122 || 48 <= code && code <= 57 || code == 95;
	}

	public void nextMustChar(char c) throws ParseException {
		skipBlanks();
		int cn = nextChar();
		if (cn != c) {
			throw new ParseException("next char must " + c);
		}
	}

	public char nextMustChar(char c1, char c2) throws ParseException {
		skipBlanks();
		int cn = nextChar();
		if (cn == c1) {
			return c1;
		}
		if (cn == c2) {
			return c2;
		}
		throw new ParseException("next char must " + c1 + " or " + c2);
	}

	public void mustLeftBracket() throws ParseException {
		nextMustChar(LEFT_BRACKET, LEFT_BRACKET_F);
	}

	public void mustRightBracket() throws ParseException {
		nextMustChar(RIGHT_BRACKET, RIGHT_BRACKET_F);
	}

	public boolean testLeftBracket() {
		return testNextChar(LEFT_BRACKET, LEFT_BRACKET_F);
	}

	public boolean testRightBracket() {
		return testNextChar(RIGHT_BRACKET, RIGHT_BRACKET_F);
	}

	public boolean testNextChar(char c) {
		skipBlanks();
		int mark = mark();
		int cn = nextChar();
		if (cn != c) {
			backup(mark);
			return false;
		}
		return true;
	}

	public boolean testNextChar(char c1, char c2) {
		skipBlanks();
		int mark = mark();
		int cn = nextChar();
		if (cn == c1 || cn == c2) {}
		else {
			backup(mark);
			return false;
		}
		return true;
	}

	public String nextAll() {
		return str.substring(offset);
	}
}
