/*
 * Checks the conversions around IllegalVO. Building one from a MotorVehicleVO copies the vehicle
 * fields, and toMotorVehicle copies them back, including the pass time. copyFromFace replaces the
 * person attributes with the face's values.
 */
package com.dranonix.nw.vehicle.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.face.vo.FaceVO;

import java.time.LocalDateTime;

import org.junit.Test;

public class IllegalVOTest {

    @Test
    public void illegalRecordCopiesTheVehicleAndConvertsBack() {
        MotorVehicleVO mv = new MotorVehicleVO();
        mv.setMotorVehicleID("M1");
        mv.setPlateNo("京A1");
        mv.setPassTime(LocalDateTime.of(2024, 6, 3, 9, 0));
        IllegalVO illegal = new IllegalVO(mv);
        assertEquals("M1", illegal.getMotorVehicleID());
        assertEquals("京A1", illegal.getPlateNo());

        MotorVehicleVO back = illegal.toMotorVehicle();
        assertEquals("M1", back.getMotorVehicleID());
        assertEquals("京A1", back.getPlateNo());
        assertEquals(LocalDateTime.of(2024, 6, 3, 9, 0), back.getPassTime());
    }

    @Test
    public void copyFromFaceOverwritesThePersonAttributes() {
        IllegalVO illegal = new IllegalVO();
        illegal.setName("old");
        illegal.setIDNumber("old");
        FaceVO face = new FaceVO();
        face.setName("张三");
        face.setAgeUpLimit(30);
        illegal.copyFromFace(face);
        assertEquals("张三", illegal.getName());
        // IDNumber was set to "old" and the face has none, so the copy overwrites it with null
        // rather than keeping the old value.
        assertNull(illegal.getIDNumber());
        assertEquals(30, illegal.getAgeUpLimit());
    }
}
