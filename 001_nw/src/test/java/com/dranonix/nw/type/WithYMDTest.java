package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDateTime;

import org.junit.Test;

public class WithYMDTest {

    @Test
    public void selectYMDGivesTheFirstTimeSetOrNull() {
        LocalDateTime b = LocalDateTime.of(2024, 1, 2, 0, 0);
        assertEquals(b, WithYMD.selectYMD(null, b, LocalDateTime.of(2024, 1, 3, 0, 0)));
        assertNull(WithYMD.selectYMD(null, null));
    }
}
