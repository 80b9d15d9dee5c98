/*
 * Pins PlaceCode, a six-digit region code read as two digits of province, two of city and two of
 * district. Parsing pads short codes with zeros, and parseStart takes the leading six digits of
 * longer, trimmed text. Bad text gives the shared UNKNOW instance. Parents, containment and effect
 * follow these digit levels.
 */
package com.dranonix.nw.common.placecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlaceCodeTest {

    @Test
    public void parseAndHierarchy() {
        assertEquals("370000", PlaceCode.parse("37").toString());
        assertEquals("370203", PlaceCode.parseStart("370203001").toString());
        // The blanks are trimmed and the four digits padded, giving the city code 370200.
        assertEquals("370200", PlaceCode.parseStart("  3702  ").toString());
        PlaceCode district = new PlaceCode(370203);
        assertTrue(district.isDistrict());
        assertEquals(new PlaceCode(3702), district.toParent());
        assertTrue(district.toParent().isCity());
        assertEquals(new PlaceCode(37), district.toParent().toParent());
        // A province has no parent, so toParent gives null.
        assertNull(new PlaceCode(370000).toParent());
        assertEquals("37", district.getProvinceCode2());
        assertEquals("3702", district.getCityCode4());
        assertEquals("3702", PlaceCode.trim0("370200"));
        assertEquals("37", PlaceCode.trim0("370000"));
    }

    @Test
    public void badTextIsUnknown() {
        assertSame(PlaceCode.UNKNOW, PlaceCode.parse6("37020"));
        // Six digits alone do not make a valid code: this text still gives UNKNOW.
        assertSame(PlaceCode.UNKNOW, PlaceCode.parse6("099999"));
        assertSame(PlaceCode.UNKNOW, PlaceCode.parse("x"));
        assertSame(PlaceCode.UNKNOW, PlaceCode.parse("1000000"));
        assertSame(PlaceCode.UNKNOW, PlaceCode.parseStart(" "));
        assertTrue(PlaceCode.UNKNOW.isUnknowPlace());
        assertEquals("000000", PlaceCode.UNKNOW.toString());
    }

    @Test
    public void containment() {
        PlaceCode city = new PlaceCode(370200);
        assertTrue(city.contains("370203001"));
        // Containment runs downward only: a city contains neither its province nor a sibling city.
        assertFalse(city.contains(370000));
        assertFalse(city.contains(370300));
        assertTrue(new PlaceCode(370000).contains(3702));
        assertFalse(new PlaceCode(370203).contains(370204));
        assertTrue(new PlaceCode(370203).effect(new PlaceCode(37)));
        assertFalse(city.effect(null));
        assertFalse(city.contains((PlaceCode) null));
    }
}
