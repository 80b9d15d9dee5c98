/*
 * Runs the shared Crud sequence over the disposition service and the disposition-notification
 * service, against the stub server and Spring context of the class rule. The notification sequence
 * is repeated once for each way of posting, so every overload must store items that the following
 * query and list delete can find. A put for an ID that was never posted must come back as not
 * found.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;

import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.disposition.vo.DispositionListVO;
import com.dranonix.nw.disposition.vo.DispositionNotificationListVO;
import com.dranonix.nw.disposition.vo.DispositionNotificationVO;
import com.dranonix.nw.disposition.vo.DispositionVO;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import java.util.function.Function;

import org.junit.ClassRule;
import org.junit.Test;

/** Dispositions (no get or delete by ID: read back by query) and disposition notifications. */
public class DispositionClientTest {
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    @Test
    public void dispositions() {
        DispositionClientService s = c.bean(DispositionClientService.class);
        // Dispositions use 33-character IDs, with Title as the field Crud writes and reads back;
        // no get or single delete is registered.
        new Crud<>(c, DispositionListVO::new, DispositionVO::new, DispositionVO::setDispositionID, "Title",
                DispositionVO::setTitle, DispositionVO::getTitle)
                .idLen(33).post(s::postDispositions).query(s::getDispositions).putOne(s::putDisposition)
                .putList(s::putDispositions).deleteList(s::deleteDispositions).run();
    }

    /** Posted to the default path, to an address given as a URL, with an empty URL, and by the raw-typed call. */
    @SuppressWarnings("unchecked")
    @Test
    public void dispositionNotifications() {
        DispositionNotificationClientService s = c.bean(DispositionNotificationClientService.class);
        // The URL is built from the stub's own port, so the explicit-address overload reaches the
        // same server as the default path.
        String url = "http://127.0.0.1:" + c.stub.getPort() + "/VIID/DispositionNotifications";
        notifications(s::postDispositionNotifications);
        notifications(l -> s.postDispositionNotifications(l, url));
        notifications(l -> s.postDispositionNotifications(l, ""));
        // postsDispositionNotifications returns a raw type; the cast, whose unchecked warning is
        // suppressed above, lets it fit the helper's function type.
        notifications(l -> (VIIDRequest<DispositionNotificationListVO, ResponseStatusListVO>) s.postsDispositionNotifications(l));
    }

    private static void notifications(
            Function<DispositionNotificationListVO, VIIDRequest<DispositionNotificationListVO, ResponseStatusListVO>> post) {
        DispositionNotificationClientService s = c.bean(DispositionNotificationClientService.class);
        // Only the posting call comes from the caller, while query and list delete always go
        // through the bean's own methods.
        new Crud<>(c, DispositionNotificationListVO::new, DispositionNotificationVO::new, DispositionNotificationVO::setNotificationID,
                "Title", DispositionNotificationVO::setTitle, DispositionNotificationVO::getTitle)
                .idLen(33).post(post).query(s::getDispositionNotifications).deleteList(s::deleteDispositionNotifications).run();
    }

    @Test
    public void unknownIdIsNotFound() {
        DispositionVO v = new DispositionVO();
        // A fresh 33-character ID that no test has posted.
        v.setDispositionID(Crud.newId(33));
        assertNotFound(c, c.bean(DispositionClientService.class).putDisposition(v));
    }
}
