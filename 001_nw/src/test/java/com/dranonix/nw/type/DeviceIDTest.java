/*
 * Checks that 20-digit device codes parse into place, type and index and format back. Bad input
 * gives the shared ZERO or null, DeviceType answers lookups and same-type checks, and
 * EditableDeviceID edits produce new codes.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceIDTest {

    @Test
    public void parseReadsTheFieldsAndFormatsBack() {
        // Worked example: "34020000001190000001" gives place 340200 from the first six digits,
        // type 119 from digits 11 to 13, and index 1 from the last seven digits.
        DeviceID id = DeviceID.parse("34020000001190000001");
        assertEquals(340200, id.getPlace());
        assertEquals(119, id.getType());
        assertEquals(1, id.getIndex());
        assertEquals(DeviceID.DeviceType.APE, id.getDeviceType());
        assertEquals("34020000001190000001", id.code());
        // Locality is not symmetric: a device whose place is 340000 counts as local to 340201, but
        // one at 340200 is not local to 340000.
        assertTrue(DeviceID.parse("34000000001190000001").isInLocal(340201));
        assertFalse(id.isInLocal(340000));

        // parseStart reads only the first 20 characters, so the trailing "/extra" is ignored. Type
        // digits 121 resolve to TOLLGATE.
        DeviceID tollgate = DeviceID.parseStart("34020000001210000005/extra");
        assertEquals(DeviceID.DeviceType.TOLLGATE, tollgate.getDeviceType());
        assertEquals(5, tollgate.getIndex());
    }

    @Test
    public void badIdsGiveZeroOrNull() {
        // A non-digit last character or a leading minus both return the ZERO instance itself, so
        // callers can compare with ==.
        assertSame(DeviceID.ZERO, DeviceID.parse("3402000000119000000X"));
        assertSame(DeviceID.ZERO, DeviceID.parse("-0000100001190000001"));
        // For a short string, parseStart falls back to ZERO while tryParse returns null.
        assertSame(DeviceID.ZERO, DeviceID.parseStart("3402"));
        assertNull(DeviceID.tryParse("3402"));
        assertEquals("00000000000000000000", DeviceID.ZERO.code());
    }

    @Test
    public void deviceTypeFollowsItsSameAs() {
        // Type digits 131 resolve to APE131. APE.isSameWith accepts such a code but
        // APE131.isSameWith does not, so the relation runs one way.
        String ape131 = "34020000001310000001";
        assertEquals(DeviceID.DeviceType.APE131, DeviceID.DeviceType.ofDeviceID(ape131));
        assertTrue(DeviceID.DeviceType.APE.isSameWith(ape131));
        assertFalse(DeviceID.DeviceType.APE131.isSameWith(ape131));
        // Type digits 999 match no known type.
        assertTrue(DeviceID.DeviceType.isUnknow("34020000009990000001"));
        assertTrue(DeviceID.DeviceType.ORGANIZATION.notDev());
    }

    @Test
    public void editableDeviceIdChangesACopy() {
        // Setting type 121 and index 42 on a parsed APE code rebuilds the code as
        // "34020000001210000042", and getDeviceType follows the new type.
        EditableDeviceID e = new EditableDeviceID(DeviceID.parse("34020000001190000001"));
        e.setType(DeviceID.DeviceType.TOLLGATE.getType());
        e.setIndex(42);
        assertEquals("34020000001210000042", e.code());
        assertEquals(DeviceID.DeviceType.TOLLGATE, e.getDeviceType());
        // optionalParse wraps the result in an Optional: present for a valid 20-digit code, empty
        // for a short one.
        assertEquals("34020000005030000009",
                EditableDeviceID.optionalParse("34020000005030000009").get().code());
        assertFalse(EditableDeviceID.optionalParse("3402").isPresent());
    }
}
