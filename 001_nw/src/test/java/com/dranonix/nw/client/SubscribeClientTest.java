/*
 * Runs the shared Crud sequence over the subscribe service and the subscribe-notification service
 * against a class-wide stub server, then checks how subscribe details are sent. A subscribe can
 * only be read back by query, so the extra check looks the new one up by SubscribeID.
 * Notifications are run once for each posting overload, and a put for an unposted ID must come
 * back as not found.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;
import static com.dranonix.nw.client.Crud.assertStatus;
import static com.dranonix.nw.client.Crud.send;
import static org.junit.Assert.assertEquals;

import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.subscribe.vo.SubscribeListVO;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationListVO;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.subscribe.vo.SubscribeVO;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import java.util.function.Function;

import org.junit.ClassRule;
import org.junit.Test;

/** Subscribes (no get or delete by ID: read back by query) and subscribe notifications. */
public class SubscribeClientTest {
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    /**
     * Every subscribe made here starts with the detail "01,03", including those Crud creates
     * through this factory, so each carries leading zeros.
     */
    private static SubscribeVO subscribe() {
        SubscribeVO v = new SubscribeVO();
        v.setSubscribeDetail("01,03");
        return v;
    }

    @Test
    public void subscribes() {
        SubscribeClientService s = c.bean(SubscribeClientService.class);
        new Crud<>(c, SubscribeListVO::new, SubscribeClientTest::subscribe, SubscribeVO::setSubscribeID, "Title",
                SubscribeVO::setTitle, SubscribeVO::getTitle)
                .idLen(33).post(s::postSubscribes).query(s::getSubscribes).putOne(s::putSubscribe)
                .putList(s::putSubscribes).deleteList(s::deleteSubscribes).run();

        // The details go out without leading zeros.
        SubscribeVO v = subscribe();
        v.setSubscribeID(Crud.newId(33));
        // A fresh 33-character ID keeps this subscribe apart from the ones the Crud run made.
        assertStatus(send(c, s.postSubscribes(new SubscribeListVO(v))), v.getSubscribeID());
        // The query by SubscribeID returns only this subscribe, so the first list entry is the one
        // just posted.
        assertEquals("1,3", send(c, s.getSubscribes("SubscribeID=" + v.getSubscribeID())).getList().get(0).getSubscribeDetail());
        assertStatus(send(c, s.deleteSubscribes(v.getSubscribeID())), v.getSubscribeID());
    }

    /** Posted to the default path, to an address given as a URL, and with an empty URL. */
    @Test
    public void subscribeNotifications() {
        SubscribeNotificationClientService s = c.bean(SubscribeNotificationClientService.class);
        // Built from the stub's port, so the URL overload reaches the same server as the default
        // path.
        String url = "http://127.0.0.1:" + c.stub.getPort() + "/VIID/SubscribeNotifications";
        notifications(s::postSubscribeNotifications);
        notifications(l -> s.postSubscribeNotifications(l, url));
        notifications(l -> s.postSubscribeNotifications(l, ""));
    }

    private static void notifications(
            Function<SubscribeNotificationListVO, VIIDRequest<SubscribeNotificationListVO, ResponseStatusListVO>> post) {
        SubscribeNotificationClientService s = c.bean(SubscribeNotificationClientService.class);
        // Only the posting call varies; query and list delete always use the bean's own methods.
        new Crud<>(c, SubscribeNotificationListVO::new, SubscribeNotificationVO::new, SubscribeNotificationVO::setNotificationID,
                "Title", SubscribeNotificationVO::setTitle, SubscribeNotificationVO::getTitle)
                .idLen(33).post(post).query(s::getSubscribeNotifications).deleteList(s::deleteSubscribeNotifications).run();
    }

    @Test
    public void unknownIdIsNotFound() {
        SubscribeVO v = subscribe();
        v.setSubscribeID(Crud.newId(33));
        assertNotFound(c, c.bean(SubscribeClientService.class).putSubscribe(v));
    }
}
