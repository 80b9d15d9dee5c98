/*
 * Gives getter and setter access to six nested lists (persons, faces, motor vehicles, non-motor
 * vehicles, things and scenes), so code can read or fill any implementing object without knowing
 * its concrete type.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;

public interface WithSub6List {
    PersonListVO getPersonList();

    void setPersonList(PersonListVO personList);

    FaceListVO getFaceList();

    void setFaceList(FaceListVO faceList);

    MotorVehicleListVO getMotorVehicleList();

    void setMotorVehicleList(MotorVehicleListVO motorVehicleList);

    NonMotorVehicleListVO getNonMotorVehicleList();

    void setNonMotorVehicleList(NonMotorVehicleListVO nonMotorVehicleList);

    ThingListVO getThingList();

    void setThingList(ThingListVO thingList);

    SceneListVO getSceneList();

    void setSceneList(SceneListVO sceneList);
}
