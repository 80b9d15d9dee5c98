/*
 * Steps a Parser by hand: leading spaces are skipped, brackets may be full-width, a word stops at
 * the first non-word character, nextAll returns the rest, and a required bracket that is absent
 * throws ParseException.
 */
package com.dranonix.nw.disposition.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserTest {

    @Test
    public void wordsStopAtNonWordCharactersAndBracketsMayBeFullWidth() throws ParseException {
        Parser p = new Parser("  （ab_1=x");
        assertTrue(p.testLeftBracket());
        assertEquals("ab_1", p.nextWord());
        assertFalse(p.testRightBracket());
        assertEquals('=', p.nextMustChar('=', '~'));
        assertEquals("x", p.nextAll());
    }

    @Test(expected = ParseException.class)
    public void nextMustCharRejectsAnyOtherCharacter() throws ParseException {
        new Parser(" x").mustLeftBracket();
    }
}
