/*
 * Checks two behaviours of time-bearing records. WithYMD.selectYMD must pick the first non-null
 * time among its arguments and give null when all are null. Six record types built by their
 * no-argument constructors must keep a stable hashCode across a short pause and equal a fresh
 * instance.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.thing.vo.ThingVO;
import com.dranonix.nw.vehicle.vo.IllegalVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleVO;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;

public class WithYMDTest {

    @Test
    public void selectYMDGivesTheFirstTimeSetOrNull() {
        LocalDateTime b = LocalDateTime.of(2024, 1, 2, 0, 0);
        // The first argument is null, so the expected result is the second one, 2 January, even
        // though another time follows it.
        assertEquals(b, WithYMD.selectYMD(null, b, LocalDateTime.of(2024, 1, 3, 0, 0)));
        assertNull(WithYMD.selectYMD(null, null));
    }

    @Test
    public void recordsWithoutTimesStayEqualWithOneHash() throws InterruptedException {
        for (Supplier<Object> record : Arrays.<Supplier<Object>>asList(NonMotorVehicleVO::new, MotorVehicleVO::new,
                IllegalVO::new, PersonVO::new, ThingVO::new, FaceVO::new)) {
            Object a = record.get();
            int hash = a.hashCode();
            // The 2 ms pause would expose a hash or an equality that changed with the current
            // time.
            Thread.sleep(2);
            assertEquals(hash, a.hashCode());
            assertEquals(a, record.get());
        }
    }
}
