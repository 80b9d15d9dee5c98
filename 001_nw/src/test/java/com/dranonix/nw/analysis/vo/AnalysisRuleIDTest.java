/*
 * Checks that a 40-character analysis rule code passes verify, that each field read from it equals
 * the part it was built from, and that the code rebuilt from those fields is the same string.
 */
package com.dranonix.nw.analysis.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Test;

public class AnalysisRuleIDTest {

    // VIID device 20 + type 2 + subType 2 + time 14 + index 2
    @Test
    public void codeReadsBackAsWritten() {
        String code = "34020000005030000001" + "19" + "02" + "20240102030405" + "01";
        assertTrue(AnalysisRuleID.verify(code));
        AnalysisRuleID id = new AnalysisRuleID(code);
        assertEquals("34020000005030000001", id.getViid().code());
        assertEquals(19, id.getType());
        // The subtype digits 02 must read back as the IMAGE subtype.
        assertEquals(AnalysisRuleID.AnalysisSubType.IMAGE, id.getAnalysisSubType());
        assertEquals(LocalDateTime.of(2024, 1, 2, 3, 4, 5), id.time());
        assertEquals(1, id.getIndex());
        assertEquals(code, id.code());
    }
}
