package com.dranonix.nw.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.client.rest.RestService;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.client.rest.VIIDResponse;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.type.ListVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Round trip of one resource through a client service, RestService and the VIID server stand-in:
 * create two items, query them, get one, update it (one and list), delete one, query again.
 * The service calls are given as method references; a call the service lacks is left null and
 * its step is done with the nearest call it has (a query instead of a get, and so on).
 * <p>
 * Items carry a "mark" field; the queries filter on it, the updates change it. With postOne, a
 * third item is then posted alone at /{id}, queried and deleted.
 */
final class Crud<L extends ListVO<V>, V> {
    static final String MARK0 = "34020000001190000101";
    static final String MARK1 = "34020000001190000102";
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final ViidStubContext c;
    private final Supplier<L> newList;
    private final Supplier<V> newItem;
    private final BiConsumer<V, String> setId;
    private final String markField;
    private final BiConsumer<V, String> setMark;
    private final Function<V, String> mark;
    private int idLen = 48;
    private Function<L, VIIDRequest<L, ResponseStatusListVO>> post;
    private Function<V, VIIDRequest<V, ResponseStatusVO>> postOne;
    private Function<String, VIIDRequest<NoBody, L>> query;
    private Function<String, VIIDRequest<NoBody, V>> get;
    private Function<V, VIIDRequest<V, ?>> putOne;
    private Function<L, VIIDRequest<L, ResponseStatusListVO>> putList;
    private Function<String, VIIDRequest<NoBody, ?>> deleteOne;
    private Function<String, VIIDRequest<?, ResponseStatusListVO>> deleteList;
    /** Current mark of each stored item, as the stand-in should hold it. */
    private final Map<String, String> stored = new LinkedHashMap<>();

    Crud(ViidStubContext c, Supplier<L> newList, Supplier<V> newItem, BiConsumer<V, String> setId,
         String markField, BiConsumer<V, String> setMark, Function<V, String> mark) {
        this.c = c;
        this.newList = newList;
        this.newItem = newItem;
        this.setId = setId;
        this.markField = markField;
        this.setMark = setMark;
        this.mark = mark;
    }

    Crud<L, V> idLen(int len) { idLen = len; return this; }
    Crud<L, V> post(Function<L, VIIDRequest<L, ResponseStatusListVO>> f) { post = f; return this; }
    Crud<L, V> postOne(Function<V, VIIDRequest<V, ResponseStatusVO>> f) { postOne = f; return this; }
    Crud<L, V> query(Function<String, VIIDRequest<NoBody, L>> f) { query = f; return this; }
    Crud<L, V> get(Function<String, VIIDRequest<NoBody, V>> f) { get = f; return this; }
    Crud<L, V> putOne(Function<V, VIIDRequest<V, ?>> f) { putOne = f; return this; }
    Crud<L, V> putList(Function<L, VIIDRequest<L, ResponseStatusListVO>> f) { putList = f; return this; }
    Crud<L, V> deleteOne(Function<String, VIIDRequest<NoBody, ?>> f) { deleteOne = f; return this; }
    Crud<L, V> deleteList(Function<String, VIIDRequest<?, ResponseStatusListVO>> f) { deleteList = f; return this; }

    /** Runs the round trip and returns the ID of the item left stored (the second one), or null. */
    String run() {
        String a = newId(idLen);
        String b = newId(idLen);
        V va = item(a, MARK0);
        V vb = item(b, MARK0);
        assertStatus(send(c, post.apply(list(va, vb))), a, b);
        stored.put(a, MARK0);
        stored.put(b, MARK0);
        assertQueries();

        assertEquals(MARK0, mark.apply(fetch(a, MARK0)));

        if (putOne != null || putList != null) {
            setMark.accept(va, MARK1);
            VIIDRequest<?, ?> put = putOne != null ? putOne.apply(va) : putList.apply(list(va));
            assertStatus(send(c, put), a);
            stored.put(a, MARK1);
            assertEquals(MARK1, mark.apply(fetch(a, MARK1)));
        }
        if (putList != null && putOne != null) {
            setMark.accept(vb, MARK1);
            assertStatus(send(c, putList.apply(list(vb))), b);
            stored.put(b, MARK1);
            assertQueries();
        }

        delete(a);
        if (deleteList != null) {
            assertStatus(send(c, deleteList.apply(b)), b);
            stored.remove(b);
            assertQueries();
        }

        if (postOne != null) {
            String one = newId(idLen);
            assertStatus(send(c, postOne.apply(item(one, MARK0))), one);
            stored.put(one, MARK0);
            assertQueries();
            delete(one);
        }
        return stored.containsKey(b) ? b : null;
    }

    private void delete(String id) {
        VIIDRequest<?, ?> delete = deleteOne != null ? deleteOne.apply(id) : deleteList.apply(id);
        assertStatus(send(c, delete), id);
        stored.remove(id);
        assertQueries();
    }

    /** Gets one item by its ID, or finds it by a query on its mark when the service has no get. */
    private V fetch(String id, String expectedMark) {
        if (get != null) {
            V v = send(c, get.apply(id));
            assertEquals(id, idOf(v));
            return v;
        }
        for (V v : send(c, query.apply(markField + "=" + expectedMark)).getList()) {
            if (id.equals(idOf(v))) {
                return v;
            }
        }
        throw new AssertionError(id + " not found by " + markField + "=" + expectedMark);
    }

    /** A query on each mark gives exactly the stored items that carry it. */
    private void assertQueries() {
        for (String m : new String[]{MARK0, MARK1}) {
            TreeSet<String> expected = new TreeSet<>();
            stored.forEach((id, mk) -> {
                if (mk.equals(m)) {
                    expected.add(id);
                }
            });
            L found = send(c, query.apply(markField + "=" + m));
            TreeSet<String> got = new TreeSet<>();
            if (found.getList() != null) {
                for (V v : found.getList()) {
                    got.add(idOf(v));
                    assertEquals(m, mark.apply(v));
                }
            }
            assertEquals(markField + "=" + m, expected, got);
        }
    }

    private V item(String id, String m) {
        V v = newItem.get();
        setId.accept(v, id);
        setMark.accept(v, m);
        return v;
    }

    @SafeVarargs
    private final L list(V... items) {
        L l = newList.get();
        l.setList(new ArrayList<>(Arrays.asList(items)));
        return l;
    }

    private String idOf(V v) {
        return newList.get().getItemID(v);
    }

    // ---- shared by the client tests ----

    /** A new ID of the given length, digits only, unique in this run. */
    static String newId(int len) {
        String n = String.format("%05d", SEQ.incrementAndGet());
        StringBuilder sb = new StringBuilder("3402000000119");
        while (sb.length() < len - n.length()) {
            sb.append('0');
        }
        return sb.append(n).toString();
    }

    /** Sends with cover through the context's RestService; the reply must be OK and have content. */
    static <B, R> R send(ViidStubContext c, VIIDRequest<B, R> req) {
        VIIDResponse<B, R> r = c.bean(RestService.class).requestWithCover(req, c.server);
        assertTrue(req.getPath() + " -> " + r, r.isOK());
        assertNotNull(req.getPath() + " -> no content", r.getContent());
        return r.getContent();
    }

    /**
     * The Info sub-object of a stored composite item (image, video slice, file, case): get it, update
     * its mark, get it again, delete it; afterwards it is gone.
     */
    static <I> void infoRoundTrip(ViidStubContext c, String id, String expectedMark,
                                  Function<String, VIIDRequest<NoBody, I>> get, Function<I, VIIDRequest<I, ?>> put,
                                  Function<String, VIIDRequest<NoBody, ?>> delete,
                                  BiConsumer<I, String> setMark, Function<I, String> mark) {
        I info = send(c, get.apply(id));
        assertEquals(expectedMark, mark.apply(info));
        setMark.accept(info, MARK1);
        assertStatus(send(c, put.apply(info)), id);
        assertEquals(MARK1, mark.apply(send(c, get.apply(id))));
        assertStatus(send(c, delete.apply(id)), id);
        assertNotFound(c, get.apply(id));
    }

    /** Sends a request on an unknown ID: it must come back as a non-OK 404 response. */
    static void assertNotFound(ViidStubContext c, VIIDRequest<?, ?> req) {
        VIIDResponse<?, ?> r = c.bean(RestService.class).requestWithCover(req, c.server);
        assertFalse(r.isOK());
        assertEquals(404, r.getCode());
    }

    /** The reply (ResponseStatusVO or ResponseStatusListVO) confirms exactly these IDs, in order. */
    static void assertStatus(Object reply, String... ids) {
        List<ResponseStatusVO> list = reply instanceof ResponseStatusListVO
                ? ((ResponseStatusListVO) reply).getResponseStatusObject()
                : Collections.singletonList((ResponseStatusVO) reply);
        List<String> got = new ArrayList<>();
        for (ResponseStatusVO s : list) {
            assertTrue(s.toString(), s.isConfirmOK());
            got.add(s.getId());
        }
        assertEquals(Arrays.asList(ids), got);
    }
}
