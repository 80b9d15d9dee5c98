/*
 * Bundles one view-label record with the person, face, motor-vehicle, non-motor-vehicle, thing and
 * scene label lists into one serializable object, with Lombok @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import lombok.Data;

import java.io.Serializable;

/**
 * @desc 视图标签内容VO
 */
@Data
public class VideoLabelAllContentVO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible across builds as long as this value is
     * not changed.
     */
    private static final long serialVersionUID = 4482648539864461224L;

    /**
     * 视图标签信息
     */
    private VideoLabelVO VideoLabelObject;

    /**
     * 人员标签信息列表
     */
    private PersonListVO PersonObjectList;

    /**
     * 人脸标签信息列表
     */
    private FaceListVO FaceList;

    /**
     * 机动车标签信息列表
     */
    private MotorVehicleListVO MotorVehicleList;

    /**
     * 非机动车标签信息列表
     */
    private NonMotorVehicleListVO NonMotorVehicleObjectList;

    /**
     * 物品标签信息列表
     */
    private ThingListVO ThingObjectList;

    /**
     * 场景标签信息列表
     */
    private SceneListVO SceneObjectList;
}
