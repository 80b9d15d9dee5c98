/*
 * Checks how SubscribeNotificationVO is built and merged. An item's toSubscribeNotification fills
 * only the list of its own kind. The constructor from items and a SubscribeVO copies the subscribe
 * id and title and joins the item ids, and merge gathers several notifications into one. A list's
 * ids joins with semicolons while infoIDs joins with commas.
 */
package com.dranonix.nw.subscribe.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.subscribe.service.TestNotificationMaker;

import java.util.Arrays;

import org.junit.Test;

public class SubscribeNotificationVOTest {

    private static FaceVO face(String id) {
        FaceVO f = new FaceVO();
        f.setFaceID(id);
        return f;
    }

    private static PersonVO person(String id) {
        PersonVO p = new PersonVO();
        p.setPersonID(id);
        return p;
    }

    @Test
    public void itemGivesANotificationWithOnlyItsOwnList() {
        // With true the maker reports every org as subscribed; the single-item form leaves infoIDs
        // and trigger time unset.
        SubscribeNotificationVO n = face("F1").toSubscribeNotification(new TestNotificationMaker(true), "V");
        assertEquals("F1", n.getFaceObjectList().ids());
        assertNull(n.getPersonObjectList());
        assertNull(n.getInfoIDs());
        assertNull(n.getTriggerTime());
    }

    @Test
    public void batchOfItemsGoesIntoOneList() {
        // The list holds the batch items F2 and F3, not the face the call was made on.
        SubscribeNotificationVO n = face("F1").toSubscribeNotification(new TestNotificationMaker(true), "V",
                Arrays.asList(face("F2"), face("F3")));
        assertEquals("F2;F3", n.getFaceObjectList().ids());
    }

    @Test
    public void personsMakeANotificationForTheSubscribe() {
        SubscribeVO s = new SubscribeVO();
        s.setSubscribeID("S1");
        s.setTitle("T");
        SubscribeNotificationVO n = new SubscribeNotificationVO(Arrays.asList(person("P1"), person("P2")), s);
        assertEquals("S1", n.getSubscribeID());
        assertEquals("T", n.getTitle());
        assertEquals("P1,P2", n.getInfoIDs());
        assertEquals(2, n.getPersonObjectList().getList().size());
        // The constructor sets a ymd time but no notification id.
        assertNotNull(n.ymd());
        assertNull(n.getNotificationID());
    }

    @Test
    public void mergeKeepsEveryKindOfObjectList() {
        // A null maker still builds the face notification.
        SubscribeNotificationVO faces = face("F1").toSubscribeNotification(null, "V");
        SubscribeNotificationVO persons = new SubscribeNotificationVO(Arrays.asList(person("P1"), person("P2")), new SubscribeVO());
        SubscribeNotificationVO m = new SubscribeNotificationVO().merge(Arrays.asList(persons, faces));
        // F1 comes first in infoIDs although the person notification was merged first.
        assertEquals("F1,P1,P2", m.getInfoIDs());
        assertEquals("F1", m.getFaceObjectList().ids());
        assertEquals("P1;P2", m.getPersonObjectList().ids());
        assertNull(m.getMotorVehicleObjectList());
    }
}
