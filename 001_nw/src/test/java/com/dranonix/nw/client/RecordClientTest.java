/*
 * Runs the shared Crud sequence over the collected-record services; each test registers a post,
 * query, get, single and list put, and single and list delete. Most records take their ID through
 * one setter and use DeviceID as the field Crud writes and reads back. Mobile and WiFi records
 * need more than one field set per ID, and the WiFi test also posts single records. The last test
 * checks that a get and a delete for unknown IDs come back as not found.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.mobile.vo.MobileInfoListVO;
import com.dranonix.nw.mobile.vo.MobileInfoVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.rfid.vo.RfidInfoListVO;
import com.dranonix.nw.rfid.vo.RfidInfoVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.scene.vo.SceneVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.thing.vo.ThingVO;
import com.dranonix.nw.vehicle.vo.CarFlowListVO;
import com.dranonix.nw.vehicle.vo.CarFlowVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleVO;
import com.dranonix.nw.vehicle.vo.DriverListVO;
import com.dranonix.nw.vehicle.vo.DriverVO;
import com.dranonix.nw.vehicle.vo.IllegalListVO;
import com.dranonix.nw.vehicle.vo.IllegalVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleVO;
import com.dranonix.nw.wifi.vo.WifiDataListVO;
import com.dranonix.nw.wifi.vo.WifiDataVO;
import com.dranonix.nw.wifi.vo.WifiDeviceVO;

import org.junit.ClassRule;
import org.junit.Test;

/** The collected-record services against the VIID server stand-in. */
public class RecordClientTest {
    /**
     * One stub and one context serve every test in the class and are closed after it.
     */
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    @Test
    public void faces() {
        // Each test fetches its client service from the shared Spring context and hands its method
        // references to Crud, which sends the calls when run is invoked.
        FaceClientService s = c.bean(FaceClientService.class);
        // No idLen is set here, so Crud's default ID length applies; DeviceID is the field written
        // as the mark and compared after reading back.
        new Crud<>(c, FaceListVO::new, FaceVO::new, FaceVO::setFaceID, "DeviceID", FaceVO::setDeviceID, FaceVO::getDeviceID)
                .post(s::postFaces).query(s::getFaces).get(s::getFace).putOne(s::putFace).putList(s::putFaces)
                .deleteOne(s::deleteFace).deleteList(s::deleteFaces).run();
    }

    @Test
    public void persons() {
        PersonClientService s = c.bean(PersonClientService.class);
        new Crud<>(c, PersonListVO::new, PersonVO::new, PersonVO::setPersonID, "DeviceID", PersonVO::setDeviceID, PersonVO::getDeviceID)
                .post(s::postPersons).query(s::getPersons).get(s::getPerson).putOne(s::putPerson).putList(s::putPersons)
                .deleteOne(s::deletePerson).deleteList(s::deletePersons).run();
    }

    @Test
    public void motorVehicles() {
        MotorVehicleClientService s = c.bean(MotorVehicleClientService.class);
        new Crud<>(c, MotorVehicleListVO::new, MotorVehicleVO::new, MotorVehicleVO::setMotorVehicleID, "DeviceID",
                MotorVehicleVO::setDeviceID, MotorVehicleVO::getDeviceID)
                .post(s::postMotorVehicles).query(s::getMotorVehicles).get(s::getMotorVehicle).putOne(s::putMotorVehicle)
                .putList(s::putMotorVehicles).deleteOne(s::deleteMotorVehicle).deleteList(s::deleteMotorVehicles).run();
    }

    @Test
    public void nonMotorVehicles() {
        NonMotorVehicleClientService s = c.bean(NonMotorVehicleClientService.class);
        new Crud<>(c, NonMotorVehicleListVO::new, NonMotorVehicleVO::new, NonMotorVehicleVO::setNonMotorVehicleID, "DeviceID",
                NonMotorVehicleVO::setDeviceID, NonMotorVehicleVO::getDeviceID)
                .post(s::postNonMotorVehicles).query(s::getNonMotorVehicles).get(s::getNonMotorVehicle)
                .putOne(s::putNonMotorVehicle).putList(s::putNonMotorVehicles)
                .deleteOne(s::deleteNonMotorVehicle).deleteList(s::deleteNonMotorVehicles).run();
    }

    @Test
    public void things() {
        ThingClientService s = c.bean(ThingClientService.class);
        new Crud<>(c, ThingListVO::new, ThingVO::new, ThingVO::setThingID, "DeviceID", ThingVO::setDeviceID, ThingVO::getDeviceID)
                .post(s::postThings).query(s::getThings).get(s::getThing).putOne(s::putThing).putList(s::putThings)
                .deleteOne(s::deleteThing).deleteList(s::deleteThings).run();
    }

    @Test
    public void scenes() {
        SceneClientService s = c.bean(SceneClientService.class);
        new Crud<>(c, SceneListVO::new, SceneVO::new, SceneVO::setSceneID, "DeviceID", SceneVO::setDeviceID, SceneVO::getDeviceID)
                .post(s::postScenes).query(s::getScenes).get(s::getScene).putOne(s::putScene).putList(s::putScenes)
                .deleteOne(s::deleteScene).deleteList(s::deleteScenes).run();
    }

    @Test
    public void deckedMotorVehicles() {
        DeckedMotorVehicleClientService s = c.bean(DeckedMotorVehicleClientService.class);
        // Decked vehicles are keyed by MotorVehicleID, and their service's methods carry the
        // motor-vehicle names.
        new Crud<>(c, DeckedMotorVehicleListVO::new, DeckedMotorVehicleVO::new, DeckedMotorVehicleVO::setMotorVehicleID, "DeviceID",
                DeckedMotorVehicleVO::setDeviceID, DeckedMotorVehicleVO::getDeviceID)
                .post(s::postMotorVehicles).query(s::getMotorVehicles).get(s::getMotorVehicle).putOne(s::putMotorVehicle)
                .putList(s::putMotorVehicles).deleteOne(s::deleteMotorVehicle).deleteList(s::deleteMotorVehicles).run();
    }

    @Test
    public void drivers() {
        DriverClientService s = c.bean(DriverClientService.class);
        // Drivers are keyed by MotorVehicleID rather than by an ID of their own.
        new Crud<>(c, DriverListVO::new, DriverVO::new, DriverVO::setMotorVehicleID, "DeviceID", DriverVO::setDeviceID, DriverVO::getDeviceID)
                .post(s::postDrivers).query(s::getDrivers).get(s::getDriver).putOne(s::putDriver).putList(s::putDrivers)
                .deleteOne(s::deleteDriver).deleteList(s::deleteDrivers).run();
    }

    @Test
    public void illegals() {
        IllegalClientService s = c.bean(IllegalClientService.class);
        // Illegal records are likewise keyed by MotorVehicleID.
        new Crud<>(c, IllegalListVO::new, IllegalVO::new, IllegalVO::setMotorVehicleID, "DeviceID", IllegalVO::setDeviceID, IllegalVO::getDeviceID)
                .post(s::postIllegals).query(s::getIllegals).get(s::getIllegal).putOne(s::putIllegal).putList(s::putIllegals)
                .deleteOne(s::deleteIllegal).deleteList(s::deleteIllegals).run();
    }

    @Test
    public void illegalMotors() {
        IllegalMotorClientService s = c.bean(IllegalMotorClientService.class);
        // The illegal-motor service carries plain MotorVehicleVO lists, so this run reuses the
        // motor-vehicle types with the illegal-record calls.
        new Crud<>(c, MotorVehicleListVO::new, MotorVehicleVO::new, MotorVehicleVO::setMotorVehicleID, "DeviceID",
                MotorVehicleVO::setDeviceID, MotorVehicleVO::getDeviceID)
                .post(s::postIllegals).query(s::getIllegals).get(s::getIllegal).putOne(s::putIllegal).putList(s::putIllegals)
                .deleteOne(s::deleteIllegal).deleteList(s::deleteIllegals).run();
    }

    @Test
    public void carFlows() {
        CarFlowClientService s = c.bean(CarFlowClientService.class);
        // Car flows take the generated ID as their RecordID.
        new Crud<>(c, CarFlowListVO::new, CarFlowVO::new, CarFlowVO::setRecordID, "DeviceID", CarFlowVO::setDeviceID, CarFlowVO::getDeviceID)
                .post(s::postCarFlows).query(s::getCarFlows).get(s::getCarFlow).putOne(s::putCarFlow).putList(s::putCarFlows)
                .deleteOne(s::deleteCarFlow).deleteList(s::deleteCarFlows).run();
    }

    @Test
    public void rfidInfos() {
        RfidInfoClientService s = c.bean(RfidInfoClientService.class);
        new Crud<>(c, RfidInfoListVO::new, RfidInfoVO::new, RfidInfoVO::setRFID, "DeviceID", RfidInfoVO::setDeviceID, RfidInfoVO::getDeviceID)
                .post(s::postRfidInfos).query(s::getRfidInfos).get(s::getRfidInfo).putOne(s::putRfidInfo).putList(s::putRfidInfos)
                .deleteOne(s::deleteRfidInfo).deleteList(s::deleteRfidInfos).run();
    }

    /** putMobileInfo names the record by its SessionId in the path; the body's MobileID keys it. */
    @Test
    public void mobileInfos() {
        MobileInfoClientService s = c.bean(MobileInfoClientService.class);
        // Each ID sets both MobileID and a SessionId derived from it. substring(40) keeps
        // everything from the 41st character on, so the ID must have at least 40 characters or
        // this throws; a 48-character ID, for example, would give "S-" plus its last 8 characters.
        new Crud<>(c, MobileInfoListVO::new, MobileInfoVO::new, (v, id) -> {
            v.setMobileID(id);
            v.setSessionId("S-" + id.substring(40));
        }, "DeviceID", MobileInfoVO::setDeviceID, MobileInfoVO::getDeviceID)
                .post(s::postMobileInfos).query(s::getMobileInfos).get(s::getMobileInfo).putOne(s::putMobileInfo)
                .putList(s::putMobileInfos).deleteOne(s::deleteMobileInfo).deleteList(s::deleteMobileInfos).run();
    }

    /** Lists go to WifiDetector/WifiData; one record is read and written at WifiDetector/{id}, and posted under its detector. */
    @Test
    public void wifiData() {
        WifiDataClientService s = c.bean(WifiDataClientService.class);
        // wifiDevice puts the generated ID into a nested WifiDeviceVO, and the mark goes to that
        // device's name, so the mark setter and getter would throw a NullPointerException without
        // it. WiFi records also use 41-character IDs and register postOne, which posts a single
        // record.
        new Crud<>(c, WifiDataListVO::new, WifiDataVO::new, RecordClientTest::wifiDevice, "DeviceName",
                (v, m) -> v.getWifiDevice().setDeviceName(m), v -> v.getWifiDevice().getDeviceName())
                .idLen(41).post(s::postWifiDatas).postOne(s::postWifiData).query(s::getWifiDatas).get(s::getWifiData)
                .putOne(s::putWifiData).putList(s::putWifiDatas).deleteOne(s::deleteWifiData).deleteList(s::deleteWifiDatas).run();
    }

    /**
     * Builds the nested device each WiFi record needs; its DeviceID is the test client's own ID
     * from ViidStubContext.
     */
    private static void wifiDevice(WifiDataVO v, String id) {
        WifiDeviceVO d = new WifiDeviceVO();
        d.setWifiDeviceDataID(id);
        d.setDeviceID(ViidStubContext.CLIENT_ID);
        v.setWifiDevice(d);
    }

    @Test
    public void unknownIdIsNotFound() {
        // Crud.newId(48) gives an ID that no test posted, so both the get and the delete must
        // report not found.
        assertNotFound(c, c.bean(FaceClientService.class).getFace(Crud.newId(48)));
        assertNotFound(c, c.bean(MotorVehicleClientService.class).deleteMotorVehicle(Crud.newId(48)));
    }
}
