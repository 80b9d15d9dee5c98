// Stand-in for a VIID (GA/T 1400) server and its ID-seed service, which cannot be had here.
package com.dranonix.nw.stub.viid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one table of resources the stand-in serves: URL resource (MapPath name) -> list cover, list field,
 * item cover and ID field, as the client's *ClientService, *ListVO and *VO classes write and read them.
 * A cover is a VO class's simple name minus "VO" plus "Object" (FaceListVO -> FaceListObject,
 * FaceVO -> FaceObject); the list field is the ListVO's list property (FaceListVO.FaceObject, ImageListVO.Image).
 */
final class ResourceTable {

    /** One body shape of a resource: {"&lt;listCover&gt;":{"&lt;listField&gt;":[...]}} and {"&lt;itemCover&gt;":{...}}. */
    static final class Kind {
        final String listCover;
        final String listField;
        final String itemCover;

        Kind(String base, String listField) {
            this.listCover = base + "ListObject";
            this.listField = listField;
            this.itemCover = base + "Object";
        }
    }

    static final class Res {
        final String name;
        /** ID field of an item; a dotted path reads a nested object (ImageInfo.ImageID). */
        final String idPath;
        /** Sub-object served at /&lt;id&gt;/Info (and the owner of /&lt;id&gt;/Data); null when the resource has none. */
        final String infoField;
        /** Path element that names the collection (WifiDetector/WifiData); null for the bare resource path. */
        final String collectionSegment;
        /** Several kinds when more than one client service writes the same resource (MotorVehicles). */
        final Kind[] kinds;

        Res(String name, String idPath, String infoField, String collectionSegment, Kind[] kinds) {
            this.name = name;
            this.idPath = idPath;
            this.infoField = infoField;
            this.collectionSegment = collectionSegment;
            this.kinds = kinds;
        }

        /**
         * The composite resources (those with an Info sub-object) answer PUT/DELETE of /&lt;id&gt; and /&lt;id&gt;/Data
         * with a ResponseStatusListObject: ImageClientService, FileClientService, VideoSliceClientService and
         * CaseClientService read ResponseStatusListVO there; every other single-item write reads ResponseStatusVO.
         */
        boolean listStatusForItem() {
            return infoField != null;
        }
    }

    private static final Map<String, Res> TABLE = new LinkedHashMap<>();

    static {
        //  resource                    ID field                         Info field        collection  kinds (base : list field)
        add("APEs",                     "ApeID",                         null,             null,       "APE:APEObject");
        add("APSs",                     "ApsID",                         null,             null,       "APS:APSObject");
        add("Tollgates",                "TollgateID",                    null,             null,       "Tollgate:TollgateObject");
        add("Lanes",                    "LaneId",                        null,             null,       "Lane:LaneObject");
        add("VideoSlices",              "VideoSliceInfo.VideoID",        "VideoSliceInfo", null,       "VideoSlice:VideoSlice");
        add("Images",                   "ImageInfo.ImageID",             "ImageInfo",      null,       "Image:Image");
        add("Files",                    "FileInfo.FileID",               "FileInfo",       null,       "File:File");
        add("Cases",                    "CaseInfo.CaseID",               "CaseInfo",       null,       "Case:Case");
        add("Persons",                  "PersonID",                      null,             null,       "Person:PersonObject");
        add("Faces",                    "FaceID",                        null,             null,       "Face:FaceObject");
        add("MotorVehicles",            "MotorVehicleID",                null,             null,       "MotorVehicle:MotorVehicleObject",
                                                                                                       "DeckedMotorVehicle:DeckedMotorVehicleObject");
        add("NonMotorVehicles",         "NonMotorVehicleID",             null,             null,       "NonMotorVehicle:NonMotorVehicleObject");
        add("Things",                   "ThingID",                       null,             null,       "Thing:ThingObject");
        add("Scenes",                   "SceneID",                       null,             null,       "Scene:SceneObject");
        add("Dispositions",             "DispositionID",                 null,             null,       "Disposition:DispositionObject");
        add("DispositionNotifications", "NotificationID",                null,             null,       "DispositionNotification:DispositionNotificationObject");
        add("Subscribes",               "SubscribeID",                   null,             null,       "Subscribe:SubscribeObject");
        add("SubscribeNotifications",   "NotificationID",                null,             null,       "SubscribeNotification:SubscribeNotificationObject");
        add("AnalysisRules",            "AnalysisRuleID",                null,             null,       "AnalysisRule:AnalysisRuleObject");
        add("VideoLabels",              "VideoLabelID",                  null,             null,       "VideoLabel:VideoLabelObject");
        add("WifiDetector",             "WifiDevice.WifiDeviceDataID",   null,             "WifiData", "WifiData:WifiData");
        add("Illegals",                 "MotorVehicleID",                null,             null,       "Illegal:IllegalObject");
        add("IllegalMotors",            "MotorVehicleID",                null,             null,       "MotorVehicle:MotorVehicleObject");
        add("MobileInfos",              "MobileID",                      null,             null,       "MobileInfo:MobileInfoObject");
        add("Drivers",                  "MotorVehicleID",                null,             null,       "Driver:DriverObject");
        add("CarFlows",                 "RecordID",                      null,             null,       "CarFlow:CarFlowObject");
        add("Orgs",                     "OrgID",                         null,             null,       "Org:OrgObject");
        add("RfidInfos",                "RFID",                          null,             null,       "RfidInfo:RfidInfoObject");
    }

    private static void add(String name, String idPath, String infoField, String collectionSegment, String... kinds) {
        Kind[] ks = new Kind[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            String[] p = kinds[i].split(":");
            ks[i] = new Kind(p[0], p[1]);
        }
        TABLE.put(name, new Res(name, idPath, infoField, collectionSegment, ks));
    }

    static Res get(String name) {
        return TABLE.get(name);
    }

    private ResourceTable() {
    }
}
