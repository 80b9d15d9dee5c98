/*
 * Lists the resource paths that the client services target and tags each one with a
 * ViidLogInterfaceTypeEnum value fixed at construction. Each service picks one constant as its
 * MAP_PATH and passes it to RestPath, and the tag can be read back through the getter.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.log.vo.ViidLogInterfaceTypeEnum;

import static com.dranonix.nw.log.vo.ViidLogInterfaceTypeEnum.*;

public enum MapPath {
    /**
     * System is the only path tagged REGISTER_ALIVE.
     */
    System(REGISTER_ALIVE),
    VIIDServers(OTHER),
    APEs(OTHER),
    APSs(OTHER),
    Tollgates(OTHER),
    Lanes(OTHER),
    VideoSlices(OTHER),
    Images(OTHER),
    Files(OTHER),
    Persons(OTHER),
    Faces(OTHER),
    MotorVehicles(OTHER),
    NonMotorVehicles(OTHER),
    Things(OTHER),
    Scenes(OTHER),
    Cases(OTHER),
    CaseInfos(OTHER),
    /**
     * Both disposition paths share CONTROL_ALARM and both subscribe paths share SUBSCRIBE_NOTICE.
     * Every other path is OTHER.
     */
    Dispositions(CONTROL_ALARM),
    DispositionNotifications(CONTROL_ALARM),
    Subscribes(SUBSCRIBE_NOTICE),
    SubscribeNotifications(SUBSCRIBE_NOTICE),
    AnalysisRules(OTHER),
    VideoLabels(OTHER),
    WifiDetector(OTHER),
    Illegals(OTHER),
    IllegalMotors(OTHER),
    MobileInfos(OTHER),
    Drivers(OTHER),
    CarFlows(OTHER),
    Locals(OTHER),
    Orgs(OTHER),
    RfidInfos(OTHER),
    ;

    private ViidLogInterfaceTypeEnum viidLogInterfaceTypeEnum;

    MapPath(ViidLogInterfaceTypeEnum viidLogInterfaceTypeEnum) {
        this.viidLogInterfaceTypeEnum = viidLogInterfaceTypeEnum;
    }

    public ViidLogInterfaceTypeEnum getViidLogInterfaceTypeEnum() {
        return viidLogInterfaceTypeEnum;
    }
}
