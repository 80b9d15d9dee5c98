/*
 * Checks how ResourceUrl classifies a path id relative to the local server code LOCAL, and how a
 * FaceVO decides whether it falls under a url.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.face.vo.FaceVO;

import org.junit.Test;

public class ResourceUrlTest {
    private static final String LOCAL = "34020000005030000001";

    private static ResourceUrl url(String id) {
        return new ResourceUrl(id, LOCAL);
    }

    @Test
    public void idKindFollowsItsLengthAndDeviceType() {
        // An empty id and the local server's own code both mean ALL. A short numeric code is a
        // PLACE.
        assertEquals(ResourceUrl.IDType.ALL, url("").getIdType());
        assertEquals(ResourceUrl.IDType.ALL, url(LOCAL).getIdType());
        assertEquals(ResourceUrl.IDType.PLACE, url("3402").getIdType());
        // 20-digit codes split by device type: an APE code is a DEVICE, another server code like
        // LOCAL's is a VIID, and a tollgate code is a TOLLGATE. A 20-character code ending in X is
        // treated as a plain ID.
        assertEquals(ResourceUrl.IDType.DEVICE, url("34020000001190000001").getIdType());
        assertEquals(ResourceUrl.IDType.VIID, url("34020000005030000009").getIdType());
        // The place code is the first six digits of the id.
        assertEquals("340200", url("34020000005030000009").getPlaceCode());
        assertEquals(ResourceUrl.IDType.TOLLGATE, url("34020000001210000001").getIdType());
        assertEquals(ResourceUrl.IDType.ID, url("3402000000119000000X").getIdType());
    }

    @Test
    public void itemMatchesUrlsOfItsPlaceDeviceTollgateOwnerOrOwnId() {
        FaceVO f = new FaceVO();
        // The face ID begins with the APE device code, which is why the device url below matches.
        f.setFaceID("340200000011900000010220240102030405000010600001");
        f.setTollgateID("34020000001210000001");
        f.setOwner("34020000005030000009");
        assertTrue(f.match(url("340200")));
        assertTrue(f.match(url("34020000001190000001")));
        assertTrue(f.match(url("34020000001210000001")));
        assertTrue(f.match(url("34020000005030000009")));
        // Matching the face's own ID ignores case.
        assertTrue(f.match(url(f.getFaceID().toLowerCase())));
        assertTrue(f.match(ResourceUrl.ALL));
        // A url for another place or another device does not match.
        assertFalse(f.match(url("110000")));
        assertFalse(f.match(url("34020000001190000002")));
    }

    @Test
    public void makeUrlFillsThePathTemplate() {
        // makeUrl puts the id into the ImagesInfo path template.
        assertEquals("/VIID/Images/ID1/Info", ResourceUrl.makeUrl(ResourceUrl.VIID.ImagesInfo, "ID1"));
    }
}
