/*
 * Checks that a case object code splits into police prefix, time and index and formats back
 * unchanged.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;

import org.junit.Test;

public class CaseObjectIdTest {

    // police 12 + time 14 + index 4, as code() writes it
    @Test
    public void codeReadsBackAsWritten() {
        // The parts give 12 + 14 + 4 = 30 characters, which the last assertion compares with
        // CaseObjectId.LEN.
        String code = "340200000001" + "20240102030405" + "0001";
        CaseObjectId id = new CaseObjectId(code);
        assertEquals("340200000001", id.getPolice());
        assertEquals(LocalDateTime.of(2024, 1, 2, 3, 4, 5), id.time());
        assertEquals(1, id.getIndex());
        assertEquals(code, id.code());
        assertEquals(CaseObjectId.LEN, id.code().length());
    }
}
