/*
 * Checks SelectMap and serializeMap. SelectMap wraps database rows keyed by lowercase column
 * names; after serializeSelectMap it serves them as a VIID list under the VO's field names.
 * serializeMap renames keys in a plain map in place and converts some values.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SelectMapTest {

    private final VIIDJsonSerializer ser = new VIIDJsonSerializer();

    @Test
    public void rowsBecomeAVIIDListWithFieldNamesAndTimes() {
        Map<String, Object> row = new HashMap<>();
        row.put("faceid", "F1");
        row.put("locationmarktime", LocalDateTime.of(2024, 1, 2, 3, 4, 5));
        row.put("unknowncol", 5);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row);

        // The list key FaceObject and the VO type come from FaceListVO.
        SelectMap<FaceVO, FaceListVO> sm = new SelectMap<>(rows, FaceListVO.class);
        assertEquals("FaceObject", sm.getListKey());
        assertTrue(sm.voObject() instanceof FaceVO);
        // This must run before the key checks and toJsonStringWithCover, because it is what
        // renames the row keys.
        ser.serializeSelectMap(sm);

        // "faceid" is replaced by "FaceID", not kept alongside it.
        assertTrue(sm.containsKey("FaceID"));
        assertFalse(sm.containsKey("faceid"));
        // The cover wraps the rows as FaceListObject, with the items under FaceObject.
        JSONObject item = JSON.parseObject(sm.toJsonStringWithCover())
                .getJSONObject("FaceListObject").getJSONArray("FaceObject").getJSONObject(0);
        assertEquals("F1", item.get("FaceID"));
        // A LocalDateTime is written as yyyyMMddHHmmss, and a column with no matching field keeps
        // its key and value.
        assertEquals("20240102030405", item.get("LocationMarkTime"));
        assertEquals(5, item.get("unknowncol"));
    }

    @Test
    public void serializeMapTurnsNumberStringsToLongAndDatesToUtcText() {
        Map<String, Object> map = new HashMap<>();
        map.put("Similaritydegree", "12");
        map.put("speed", "1.5");
        map.put("facedisappeartime", new Date(0));
        map.put("Name", "N");
        // The map is changed in place and the same instance is returned.
        assertSame(map, ser.serializeMap(FaceVO.class, map));
        // Results: "12" becomes Long 12; Date(0) becomes "19700101000000" under the renamed key
        // FaceDisAppearTime; "1.5" stays a String but its key becomes "Speed".
        assertEquals(12L, map.get("Similaritydegree"));
        assertEquals("19700101000000", map.get("FaceDisAppearTime"));
        assertEquals("1.5", map.get("Speed"));
        assertEquals("N", map.get("Name"));
    }
}
