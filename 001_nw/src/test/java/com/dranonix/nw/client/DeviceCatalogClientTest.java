/*
 * Checks the read-only catalog services for APEs, APSs, tollgates, lanes and organisations against
 * a ViidServerStub held by a class-wide ViidStubContext. Each test seeds two items through the
 * stub under its own resource name. It then passes the service's query and get calls into one
 * shared helper, so the query-all check sees only that test's items whatever order the tests run
 * in. The APE test also writes through the list update and reads the change back.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;
import static com.dranonix.nw.client.Crud.assertStatus;
import static com.dranonix.nw.client.Crud.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.ape.vo.APEListVO;
import com.dranonix.nw.ape.vo.APEVO;
import com.dranonix.nw.aps.vo.APSVO;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.org.vo.OrgVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.tollgate.vo.LaneVO;
import com.dranonix.nw.tollgate.vo.TollgateVO;
import com.dranonix.nw.type.ListVO;

import java.util.Arrays;
import java.util.TreeSet;
import java.util.function.Function;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The device catalogs. The services only read them (APEs also take a list update), so the
 * items are put into the stand-in directly, then queried, got and (APEs) updated through the services.
 */
public class DeviceCatalogClientTest {
    /**
     * One stub and one Spring context serve every test here and are closed after the class, so
     * items added by one test stay in the stub for the others.
     */
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    /**
     * Adds two items named "&lt;resource&gt;-a" and "-b", queries all and then by name, gets the first;
     * returns what the get read back.
     */
    private static <L extends ListVO<V>, V> V catalog(String resource, String idField, String idA, String idB,
                                                      Function<String, VIIDRequest<NoBody, L>> query,
                                                      Function<String, VIIDRequest<NoBody, V>> get,
                                                      Function<V, String> id, Function<V, String> name) {
        // Each pair is an ID and a name suffix, and the JSON is built by hand with idField as the
        // key; for example, APEs with ApeID and the first ID gives
        // {"ApeID":"34020000001190000201","Name":"APEs-a"}.
        for (String[] it : new String[][]{{idA, "a"}, {idB, "b"}}) {
            assertTrue(c.stub.addItem(resource, "{\"" + idField + "\":\"" + it[0] + "\",\"Name\":\"" + resource + "-" + it[1] + "\"}"));
        }
        // An empty condition returns the whole resource, and comparing TreeSets ignores the order
        // in which the server lists the items.
        assertEquals(new TreeSet<>(Arrays.asList(idA, idB)), ids(send(c, query.apply("")), id));
        // Filtering by Name=<resource>-b, such as Name=APEs-b, must leave only the second item.
        L byName = send(c, query.apply("Name=" + resource + "-b"));
        assertEquals(new TreeSet<>(Arrays.asList(idB)), ids(byName, id));
        assertEquals(resource + "-b", name.apply(byName.getList().get(0)));

        V v = send(c, get.apply(idA));
        assertEquals(idA, id.apply(v));
        assertEquals(resource + "-a", name.apply(v));
        return v;
    }

    /**
     * Reads each item's ID with the given function into a sorted set, so lists can be compared
     * without regard to order.
     */
    private static <V> TreeSet<String> ids(ListVO<V> list, Function<V, String> id) {
        TreeSet<String> out = new TreeSet<>();
        list.getList().forEach(v -> out.add(id.apply(v)));
        return out;
    }

    @Test
    public void apes() {
        ApesClientService s = c.bean(ApesClientService.class);
        String a = "34020000001190000201";
        // The returned APE is the one getApe read back, so renaming it and sending it keeps its
        // other fields as the server returned them.
        APEVO ape = catalog("APEs", "ApeID", a, "34020000001190000202", s::getApes, s::getApe, APEVO::getApeID, APEVO::getName);
        ape.setName("APEs-renamed");
        assertStatus(send(c, s.putApes(new APEListVO(ape))), a);
        // The rename is confirmed by a fresh get, not by the put's response alone.
        assertEquals("APEs-renamed", send(c, s.getApe(a)).getName());
    }

    @Test
    public void apss() {
        ApssClientService s = c.bean(ApssClientService.class);
        catalog("APSs", "ApsID", "34020000001200000201", "34020000001200000202", s::getApss, s::getAps, APSVO::getApsID, APSVO::getName);
    }

    @Test
    public void tollgates() {
        TollgateClientService s = c.bean(TollgateClientService.class);
        catalog("Tollgates", "TollgateID", "34020000001210000201", "34020000001210000202", s::getTollgates, s::getTollgate,
                TollgateVO::getTollgateID, TollgateVO::getName);
    }

    /** A lane is named by its LaneId, its number within the tollgate. */
    @Test
    public void lanes() {
        LanesClientService s = c.bean(LanesClientService.class);
        // getLaneId is passed through String.valueOf so it can be compared with the string IDs "1"
        // and "2" written to the stub.
        catalog("Lanes", "LaneId", "1", "2", s::getLanes, s::getLane, v -> String.valueOf(v.getLaneId()), LaneVO::getName);
    }

    @Test
    public void orgs() {
        OrgClientService s = c.bean(OrgClientService.class);
        catalog("Orgs", "OrgID", "340200000001", "340200000002", s::getOrgs, s::getOrg, OrgVO::getOrgID, OrgVO::getName);
    }

    @Test
    public void unknownIdIsNotFound() {
        // Neither ID was added to the stub, so both gets must come back as not found.
        assertNotFound(c, c.bean(ApesClientService.class).getApe("34020000001190009999"));
        assertNotFound(c, c.bean(TollgateClientService.class).getTollgate("34020000001210009999"));
    }
}
