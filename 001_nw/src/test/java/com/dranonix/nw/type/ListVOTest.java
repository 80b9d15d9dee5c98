/*
 * Checks the ListVO contract in two ways. First, FaceListVO's ids, returnNum and isEmpty. Second,
 * a reflective sweep over every wrapper named in LIST_VOS: it loads each one, creates it, checks
 * that listFieldName and itemClass match the declared List field, checks that setList and getList
 * share one list, and checks that the serializer writes an empty list as an empty JSON array.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListVOTest {

    private final VIIDJsonSerializer ser = new VIIDJsonSerializer();

    /**
     * The names are relative to com.dranonix.nw. A wrapper left out of this array is not swept,
     * and a misspelled name fails with ClassNotFoundException.
     */
    static final String[] LIST_VOS = {
            "analysis.vo.AnalysisRuleListVO", "ape.vo.APEListVO", "ape.vo.APEStatusListVO", "aps.vo.APSListVO",
            "aps.vo.APSStatusListVO", "cases.vo.CaseInfoListVO", "cases.vo.CaseListVO",
            "disposition.vo.DispositionListVO", "disposition.vo.DispositionNotificationListVO", "face.vo.FaceListVO",
            "file.vo.FileInfoListVO", "file.vo.FileListVO", "image.vo.ImageInfoListVO", "image.vo.ImageListVO",
            "mobile.vo.MobileInfoListVO", "org.vo.OrgListVO", "person.vo.PersonListVO", "rfid.vo.RfidInfoListVO",
            "scene.vo.SceneListVO", "subscribe.vo.SubscribeListVO", "subscribe.vo.SubscribeNotificationListVO",
            "thing.vo.ThingListVO", "tollgate.vo.LaneListVO", "tollgate.vo.TollgateListVO", "vehicle.vo.CarFlowListVO",
            "vehicle.vo.DeckedMotorVehicleListVO", "vehicle.vo.DriverListVO", "vehicle.vo.IllegalListVO",
            "vehicle.vo.MotorVehicleListVO", "vehicle.vo.NonMotorVehicleListVO", "vehicle.vo.TrafficListVO",
            "video.vo.VideoLabelListVO", "video.vo.VideoSliceInfoListVO", "video.vo.VideoSliceListVO",
            "wifi.vo.WifiDataListVO", "wifi.vo.WifiUsersListVO"};

    static FaceVO face(String id) {
        FaceVO f = new FaceVO();
        f.setFaceID(id);
        return f;
    }

    @Test
    public void faceListJoinsIdsAndCountsItsItems() {
        FaceListVO list = new FaceListVO(face("F1"), face("F2"));
        // The 99 set here is not what getReturnNum reports: it reports the item count, 2.
        list.setReturnNum(99);
        // Ids are joined with ";" in item order.
        assertEquals("F1;F2", list.ids());
        assertEquals(2, list.getReturnNum());
        assertFalse(ListVO.isEmpty(list));
        assertTrue(ListVO.isEmpty(null));
        // An empty wrapper counts as empty just like null, and its ids returns null rather than an
        // empty string.
        assertTrue(ListVO.isEmpty(new FaceListVO()));
        assertNull(new FaceListVO().ids());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyListWrapperNamesItsOwnListFieldAndItemClass() throws Exception {
        for (String name : LIST_VOS) {
            Class<?> c = Class.forName("com.dranonix.nw." + name);
            // newInstance needs an accessible no-argument constructor on each wrapper.
            ListVO<Object> lvo = (ListVO<Object>) c.newInstance();
            // getDeclaredField sees only fields declared on the class itself, so each wrapper must
            // declare its own list field or the sweep throws NoSuchFieldException.
            Field f = c.getDeclaredField(lvo.listFieldName());
            assertSame(name, List.class, f.getType());
            // itemClass must be the exact type argument of the field's generic List type.
            assertSame(name, lvo.itemClass(), ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]);

            List<Object> items = new ArrayList<>();
            lvo.setList(items);
            // setList must store the given list itself, not a copy.
            assertSame(name, items, lvo.getList());
            JSONObject json = JSON.parseObject(ser.toJsonString(lvo));
            // An empty list must still be written as an array under the field name. If the key
            // were missing, getJSONArray would return null and isEmpty would throw.
            assertTrue(name + " " + json, json.getJSONArray(lvo.listFieldName()).isEmpty());
        }
    }
}
