/*
 * Checks that a tollgate turns into a subscription notification holding that same instance, and
 * that the conversion sets the tollgate's org IDs from the lookup in TestNotificationMaker. The
 * boolean given to the maker decides whether any org is found.
 */
package com.dranonix.nw.tollgate.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dranonix.nw.subscribe.service.TestNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;

import java.util.Arrays;

import org.junit.Test;

public class TollgateVOTest {

    private static TollgateVO tollgate(String id) {
        TollgateVO t = new TollgateVO();
        t.setTollgateID(id);
        return t;
    }

    @Test
    public void notificationCarriesTheTollgateWithItsOrgWhenOrgsAreSubscribed() {
        TollgateVO t = tollgate("34020000001210000001");
        SubscribeNotificationVO n = t.toSubscribeNotification(new TestNotificationMaker(true), "V");
        // assertSame shows the notification holds the tollgate itself, not a copy, so the org ID
        // written on t is the one the notification carries.
        assertSame(t, n.getTollgateObjectList().getList().get(0));
        assertEquals("ORG-1", t.getOrgIDs());

        TollgateVO other = tollgate("34020000001210000002");
        other.toSubscribeNotification(new TestNotificationMaker(false), "V");
        // When the maker finds no orgs, the org ID stays null.
        assertNull(other.getOrgIDs());
    }

    @Test
    public void batchLooksUpAllOrgsAtOnce() {
        TollgateVO t1 = tollgate("34020000001210000001");
        TollgateVO t2 = tollgate("34020000001210000002");
        t2.setOrgIDs("OLD");
        // The batch overload joins the ids with ";" in list order. It also overwrites an org ID
        // that was already set: t2's "OLD" becomes null.
        SubscribeNotificationVO n = t1.toSubscribeNotification(new TestNotificationMaker(true), "V", Arrays.asList(t1, t2));
        assertEquals("34020000001210000001;34020000001210000002", n.getTollgateObjectList().ids());
        assertEquals("ORG-A", t1.getOrgIDs());
        assertNull(t2.getOrgIDs());
    }
}
