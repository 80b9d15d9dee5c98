/*
 * Pins down PlateUtils: a plate's leading province character and letter pack into one int and
 * decode back to those two characters, validity checks accept province-led strings of plate
 * length, and random plates are a province character followed by letters and digits.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlateUtilsTest {

    @Test
    public void plateCodesRoundTrip() {
        // The province 京 spans codes 256 to 511, so 京 plus A gives 256 + 65 = 321; only the first
        // two characters count.
        assertEquals(321, PlateUtils.plateToCode("京A12345"));
        assertEquals("京A", PlateUtils.codeToPlate(321));
        // The leading space is skipped and the lowercase b is upper-cased, so the code is 19 * 256
        // + 66 = 4930.
        assertEquals(4930, PlateUtils.plateToCode(" 粤b88888"));
        assertEquals("粤B", PlateUtils.codeToPlate(4930));
        assertEquals(256, PlateUtils.provinceToCodeMin('京'));
        assertEquals(511, PlateUtils.provinceToCodeMax('京'));
        assertEquals(256 * 9, PlateUtils.plateToCode("沪"));
    }

    @Test
    public void unknownCharsGiveZeroOrEmpty() {
        assertEquals(0, PlateUtils.plateToCode(" "));
        // An unknown province character contributes 0, while the letter still adds its 65.
        assertEquals(65, PlateUtils.plateToCode("XA"));
        assertEquals("", PlateUtils.codeToPlate(0));
        assertEquals("", PlateUtils.codeToPrivince(45 * 256));
        assertEquals("", PlateUtils.codeToChar('-'));
        assertEquals(0, PlateUtils.charToCode('学'));
    }

    @Test
    public void likePlateNo() {
        assertTrue(PlateUtils.likePlateNo("京A12345"));
        // A final 学 still passes as a plate; findLast returns that character, and 0 when the last
        // character is a digit.
        assertTrue(PlateUtils.likePlateNo("京A1234学"));
        assertFalse(PlateUtils.likePlateNo("京A-12345"));
        assertTrue(PlateUtils.likePlateNo("京A-12345", "-"));
        assertFalse(PlateUtils.likePlateNo("京A123456789"));
        assertFalse(PlateUtils.likePlateNo("学A12345"));
        assertFalse(PlateUtils.likePlateNo(null));
        assertEquals('京', PlateUtils.findState("京A1234学"));
        assertEquals('学', PlateUtils.findLast("京A1234学"));
        assertEquals(0, PlateUtils.findLast("京A12345"));
    }

    @Test
    public void randomPlates() {
        String p7 = PlateUtils.randomPlateNo7();
        assertTrue(p7, PlateUtils.isStateChar(p7.charAt(0)) && p7.substring(1).matches("[0-9A-Z]{7}"));
        assertEquals(7, PlateUtils.randomPlateNo6().length());
        int len = PlateUtils.randomPlateNo(5, 6).length();
        assertTrue(len == 6 || len == 7);
    }
}
