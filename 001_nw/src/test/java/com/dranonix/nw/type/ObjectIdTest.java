/*
 * Checks that composite object IDs, each built by appending fields to a device or police code,
 * parse into sub-type, time and index and format back to the same string. Also checks that
 * BusinessObjectId.verify tests the length after trimming.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Test;

public class ObjectIdTest {

    static final String DEV = "34020000001190000001";
    static final String TIME = "20240102030405";

    // CaseObjectId and AnalysisRuleID have their own round-trip tests
    @Test
    public void compositeIdsParseAndFormatBack() {
        // Layout: 20-digit device code + "02" sub-type (IMAGE) + 14-digit time + 5-digit index, 41
        // characters in all.
        String basic = DEV + "02" + TIME + "00007";
        BasicObjectId b = new BasicObjectId(basic);
        assertEquals(BasicObjectId.BasicObjectSubType.IMAGE, b.getBasicObjectSubType());
        assertEquals(LocalDateTime.of(2024, 1, 2, 3, 4, 5), b.time());
        assertEquals(7, b.getIndex());
        assertEquals(basic, b.code());

        // The image content ID appends "06" (FACE) and a 5-digit index to the basic ID, giving 41
        // + 7 = 48 characters.
        String cnt = basic + "06" + "00012";
        ImageCntObjectId c = new ImageCntObjectId(cnt);
        assertEquals(ImageCntObjectId.ImageCntObjectSubType.FACE, c.getImageCntObjectSubType());
        assertEquals(12, c.getIndex());
        assertEquals(cnt, c.code());

        // Layout: 12-digit prefix + "01" (DISPOSITION) + time + 5-digit index, 33 characters in
        // all. isLocal matches on that 12-digit prefix.
        String business = "340200000001" + "01" + TIME + "00001";
        BusinessObjectId d = new BusinessObjectId(business);
        assertEquals(BusinessObjectId.BusinessObjectSubType.DISPOSITION, d.getBusinessObjectSubType());
        assertTrue(d.isLocal("340200000001"));
        assertEquals(business, d.code());

        // A lane ID is the 20-digit tollgate code followed by a 5-digit lane index.
        LaneID lane = new LaneID("34020000001210000001" + "00003");
        assertEquals(3, lane.getIndex());
        assertEquals("3402000000121000000100003", lane.code());
    }

    @Test
    public void businessIdVerifyChecksTheTrimmedLength() {
        String business = "340200000001" + "03" + TIME + "00001";
        // Surrounding spaces are trimmed before the length check, so this passes. One character
        // short fails, and null gives false instead of throwing.
        assertTrue(BusinessObjectId.verify(" " + business + " "));
        assertFalse(BusinessObjectId.verify(business.substring(1)));
        assertFalse(BusinessObjectId.verify(null));
    }
}
