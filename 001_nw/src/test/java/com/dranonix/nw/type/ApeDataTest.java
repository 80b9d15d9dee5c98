/*
 * Checks that useApeID and useCameraID swap the ape and device IDs of a FaceVO when an APE code is
 * involved, so the pair can round-trip, and that a tollgate code stays where it is.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;

import com.dranonix.nw.face.vo.FaceVO;

import org.junit.Test;

public class ApeDataTest {
    private static final String APE = "34020000001190000001";
    private static final String CAMERA = "34020000001320000009";
    private static final String TOLLGATE = "34020000001210000005";

    private static FaceVO face(String apeId, String deviceId) {
        FaceVO f = new FaceVO();
        f.setApeID(apeId);
        f.setDeviceID(deviceId);
        return f;
    }

    @Test
    public void useApeIDMovesAnApeCodeIntoDeviceIDAndUseCameraIDMovesItBack() {
        // The face starts with the APE code in apeID and the camera code in deviceID. useApeID
        // swaps them, and useCameraID swaps them back.
        FaceVO f = face(APE, CAMERA);
        f.useApeID();
        assertEquals(APE, f.getDeviceID());
        assertEquals(CAMERA, f.getApeID());
        f.useCameraID();
        assertEquals(APE, f.getApeID());
        assertEquals(CAMERA, f.getDeviceID());
    }

    @Test
    public void nonApeCodesStayWhereTheyAre() {
        // A tollgate code in apeID is not moved by useApeID, and a tollgate code in deviceID is
        // not moved by useCameraID.
        FaceVO f = face(TOLLGATE, APE);
        f.useApeID();
        assertEquals(TOLLGATE, f.getApeID());
        FaceVO g = face(APE, TOLLGATE);
        g.useCameraID();
        assertEquals(TOLLGATE, g.getDeviceID());
    }
}
