/*
 * Checks that SubImageType.valueOf maps code 14 to SCENE and falls back to NORMAL for codes
 * outside its table, such as 15 and -1.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SubImageTypeTest {

    @Test
    public void unknownCodesGiveNormal() {
        assertEquals(SubImageType.SCENE, SubImageType.valueOf(14));
        assertEquals(SubImageType.NORMAL, SubImageType.valueOf(15));
        assertEquals(SubImageType.NORMAL, SubImageType.valueOf(-1));
    }
}
