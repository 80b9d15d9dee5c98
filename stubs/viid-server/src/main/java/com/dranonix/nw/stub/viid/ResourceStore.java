// Stand-in for a VIID (GA/T 1400) server and its ID-seed service, which cannot be had here.
package com.dranonix.nw.stub.viid;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory items per resource, keyed by their ID field (see {@link ResourceTable}), and the CRUD answers
 * for /VIID/&lt;Resource&gt;[/&lt;id&gt;[/Info|/Data]]. Requests sent without a cover get answers without one.
 * An item's own ID field names it; the path ID stands in when the item has none. A PUT of one item that is not
 * stored answers 404.
 */
final class ResourceStore {
    /**
     * Items live only in this in-memory map, one LinkedHashMap per resource name, so they are lost
     * when the stub stops. Nothing here persists them.
     */
    private final Map<String, Map<String, JSONObject>> data = new HashMap<>();

    synchronized Reply handle(ResourceTable.Res res, String method, String[] rest, Map<String, String> query,
                              String body, String url) {
        String id = null;
        String seg = null;
        if (rest.length > 2) {
            return Reply.notFound(url);
        }
        if (rest.length > 0 && !(rest.length == 1 && rest[0].equals(res.collectionSegment))) {
            id = rest[0];
            seg = rest.length == 2 ? rest[1] : null;
        }
        if (seg != null && (res.infoField == null || !("Info".equals(seg) || "Data".equals(seg)))) {
            return Reply.notFound(url);
        }
        Map<String, JSONObject> items = items(res);
        try {
            if (id == null) {
                return collection(res, items, method, query, body, url);
            } else if (seg == null) {
                return item(res, items, method, id, body, url);
            } else if ("Info".equals(seg)) {
                return info(res, items, method, id, body, url);
            }
            return data(res, items, method, id, body, url);
        } catch (JSONException | ClassCastException e) {
            return Reply.status(400, url, id, 7, "Bad JSON: " + e.getMessage(), true);
        }
    }

    synchronized boolean add(ResourceTable.Res res, JSONObject item) {
        String id = idOf(item, res.idPath);
        if (id == null || id.isEmpty()) {
            return false;
        }
        items(res).put(id, item);
        return true;
    }

    private Map<String, JSONObject> items(ResourceTable.Res res) {
        return data.computeIfAbsent(res.name, k -> new LinkedHashMap<>());
    }

    private Reply collection(ResourceTable.Res res, Map<String, JSONObject> items, String method,
                             Map<String, String> query, String body, String url) {
        if ("GET".equals(method)) {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject it : items.values()) {
                if (matches(res, it, query)) {
                    found.add(it);
                }
            }
            // Every matching item is listed, in insertion order, and TotalNum is simply their
            // count. No paging is applied, so the same found list is placed under each kind's
            // cover.
            JSONObject out = new JSONObject(true);
            for (ResourceTable.Kind k : res.kinds) {
                JSONObject list = new JSONObject(true);
                list.put(k.listField, found);
                list.put("TotalNum", found.size());
                out.put(k.listCover, list);
            }
            return Reply.json(200, out);
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            // On the collection path, POST and PUT behave the same. Each item is stored under its
            // own ID, replacing any earlier one, and an unknown ID is added rather than refused.
            // The 404 for a PUT of an unknown ID exists only on the item path.
            Parsed p = parseItems(res, parseObject(body));
            List<JSONObject> statuses = new ArrayList<>();
            for (JSONObject it : p.items) {
                statuses.add(store(res, items, it, null, url));
            }
            return Reply.json(200, Reply.list(statuses, p.covered));
        } else if ("DELETE".equals(method)) {
            List<String> ids = idList(query.get("IDList"));
            if (ids.isEmpty()) {
                return Reply.status(400, url, "", 4, "IDList is missing", true);
            }
            List<JSONObject> statuses = new ArrayList<>();
            for (String id : ids) {
                boolean gone = items.remove(id) != null;
                statuses.add(Reply.status(url, id, gone ? 0 : 3, gone ? "OK" : "Not Found"));
            }
            return Reply.json(200, Reply.list(statuses, true));
        }
        return Reply.badMethod(url);
    }

    private Reply item(ResourceTable.Res res, Map<String, JSONObject> items, String method, String id, String body,
                       String url) {
        if ("GET".equals(method)) {
            JSONObject it = items.get(id);
            if (it == null) {
                return Reply.notFound(url);
            }
            JSONObject out = new JSONObject(true);
            for (ResourceTable.Kind k : res.kinds) {
                out.put(k.itemCover, it);
            }
            return Reply.json(200, out);
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            Parsed p = parseItems(res, parseObject(body));
            String pathId = p.items.size() == 1 ? id : null;
            if ("PUT".equals(method) && pathId != null && !items.containsKey(keyOf(res, p.items.get(0), pathId))) {
                return Reply.notFound(url);
            }
            List<JSONObject> statuses = new ArrayList<>();
            for (JSONObject it : p.items) {
                statuses.add(store(res, items, it, pathId, url));
            }
            return Reply.statuses(res.listStatusForItem(), statuses, p.covered);
        } else if ("DELETE".equals(method)) {
            if (items.remove(id) == null) {
                return Reply.notFound(url);
            }
            return Reply.statuses(res.listStatusForItem(), Arrays.asList(Reply.status(url, id, 0, "OK")), true);
        }
        return Reply.badMethod(url);
    }

    private Reply info(ResourceTable.Res res, Map<String, JSONObject> items, String method, String id, String body,
                       String url) {
        String cover = res.infoField + "Object";
        JSONObject it = items.get(id);
        if ("GET".equals(method)) {
            JSONObject info = it == null ? null : it.getJSONObject(res.infoField);
            if (info == null) {
                return Reply.notFound(url);
            }
            JSONObject out = new JSONObject(true);
            out.put(cover, info);
            return Reply.json(200, out);
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            JSONObject json = parseObject(body);
            boolean covered = json.get(cover) instanceof JSONObject;
            // Writing Info to an ID that is not stored creates a bare item holding just the Info
            // field. That item has no ID field of its own, so IDList filters never match it.
            if (it == null) {
                it = new JSONObject(true);
                items.put(id, it);
            }
            it.put(res.infoField, covered ? json.getJSONObject(cover) : json);
            return Reply.status(200, url, id, 0, "OK", covered);
        } else if ("DELETE".equals(method)) {
            if (items.remove(id) == null) {
                return Reply.notFound(url);
            }
            return Reply.status(200, url, id, 0, "OK", true);
        }
        return Reply.badMethod(url);
    }

    /** /&lt;id&gt;/Data: the item's Data field, read back as raw text. */
    private Reply data(ResourceTable.Res res, Map<String, JSONObject> items, String method, String id, String body,
                       String url) {
        JSONObject it = items.get(id);
        if ("GET".equals(method)) {
            String d = it == null ? null : it.getString("Data");
            return d == null ? Reply.notFound(url) : Reply.text(200, d);
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            String text = body.trim();
            boolean covered = false;
            if (text.startsWith("\"")) {
                text = (String) JSON.parse(text);
            } else if (text.startsWith("{")) {
                // The client writes a String body as {"StriObject":"..."} with a cover, or as a JSON string.
                JSONObject o = parseObject(text);
                if (o.containsKey("Data")) {
                    text = o.getString("Data");
                } else if (o.size() == 1) {
                    Map.Entry<String, Object> e = o.entrySet().iterator().next();
                    covered = e.getKey().endsWith("Object");
                    text = String.valueOf(e.getValue());
                }
            }
            // Data written for an unknown ID likewise creates an item that holds only Data.
            if (it == null) {
                it = new JSONObject(true);
                items.put(id, it);
            }
            it.put("Data", text);
            return Reply.statuses(true, Arrays.asList(Reply.status(url, id, 0, "OK")), covered);
        } else if ("DELETE".equals(method)) {
            if (it == null || it.remove("Data") == null) {
                return Reply.notFound(url);
            }
            return Reply.statuses(true, Arrays.asList(Reply.status(url, id, 0, "OK")), true);
        }
        return Reply.badMethod(url);
    }

    private static JSONObject store(ResourceTable.Res res, Map<String, JSONObject> items, JSONObject it,
                                    String pathId, String url) {
        String id = keyOf(res, it, pathId);
        if (id == null || id.isEmpty()) {
            return Reply.status(url, "", 8, "Missing " + res.idPath);
        }
        items.put(id, it);
        return Reply.status(url, id, 0, "OK");
    }

    /** The item's own ID field, else the ID in the path (PUT /Resource/&lt;id&gt; of an item without one). */
    private static String keyOf(ResourceTable.Res res, JSONObject it, String pathId) {
        String id = idOf(it, res.idPath);
        return id == null || id.isEmpty() ? pathId : id;
    }

    private static final class Parsed {
        final boolean covered;
        final List<JSONObject> items = new ArrayList<>();

        Parsed(boolean covered) {
            this.covered = covered;
        }
    }

    /** Reads a list or a single item, covered or not, in any of the resource's kinds. */
    private static Parsed parseItems(ResourceTable.Res res, JSONObject json) {
        for (ResourceTable.Kind k : res.kinds) {
            JSONArray arr = null;
            boolean covered = false;
            if (json.get(k.listCover) instanceof JSONObject) {
                JSONObject list = json.getJSONObject(k.listCover);
                arr = list.getJSONArray(list.containsKey(k.listField) ? k.listField : k.itemCover);
                covered = true;
            } else if (json.get(k.listField) instanceof JSONArray) {
                arr = json.getJSONArray(k.listField);
            } else if (json.get(k.itemCover) instanceof JSONObject) {
                Parsed p = new Parsed(true);
                p.items.add(json.getJSONObject(k.itemCover));
                return p;
            }
            if (arr != null || covered) {
                Parsed p = new Parsed(covered);
                for (int i = 0; arr != null && i < arr.size(); i++) {
                    p.items.add(arr.getJSONObject(i));
                }
                return p;
            }
        }
        Parsed p = new Parsed(false);
        if (!json.isEmpty()) {
            p.items.add(json);
        }
        return p;
    }

    /**
     * Equal-value filter: a criterion (Name=value, or Prefix.Name=value) drops items whose field differs; a field
     * the item lacks is looked up in its nested objects (ImageInfo, WifiDevice, ...).
     */
    private static boolean matches(ResourceTable.Res res, JSONObject it, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            if ("IDList".equals(q.getKey())) {
                if (!idList(q.getValue()).contains(idOf(it, res.idPath))) {
                    return false;
                }
                continue;
            }
            // Every query key other than IDList is treated as an equal-value field filter on its
            // last dotted part, so paging or sorting keys are not honoured. An item that lacks the
            // field passes.
            String name = q.getKey().substring(q.getKey().lastIndexOf('.') + 1);
            Object v = it.get(name);
            for (Object sub : it.values()) {
                if (v == null && sub instanceof JSONObject) {
                    v = ((JSONObject) sub).get(name);
                }
            }
            // Values are compared as strings only, so there are no ranges, wildcards or case
            // folding. For example, a filter of 5 does not match a stored value of 5.0.
            if (v != null && !String.valueOf(v).equals(q.getValue())) {
                return false;
            }
        }
        return true;
    }

    static String idOf(JSONObject it, String idPath) {
        String[] p = idPath.split("\\.");
        JSONObject o = it;
        for (int i = 0; i < p.length - 1 && o != null; i++) {
            o = o.get(p[i]) instanceof JSONObject ? o.getJSONObject(p[i]) : null;
        }
        return o == null ? null : o.getString(p[p.length - 1]);
    }

    static List<String> idList(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String id : s.split("[,;]")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    static JSONObject parseObject(String body) {
        if (body == null || body.trim().isEmpty()) {
            return new JSONObject(true);
        }
        Object o = JSON.parse(body, Feature.OrderedField);
        if (!(o instanceof JSONObject)) {
            throw new JSONException("body is not a JSON object");
        }
        return (JSONObject) o;
    }
}
