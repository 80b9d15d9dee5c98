/*
 * Holds one detected non-motor-vehicle record: its identifiers, detection box, observation times,
 * plate data, body and rider attributes, sub-images and extension fields. Lombok @Data generates
 * the remaining accessors, while the hand-written time getters and triggerTime supply a fallback
 * time when fields are null. The record can be wrapped into a SubscribeNotificationVO, either
 * alone or with other items, through NonMotorVehicleListVO. The nested Fields interface gives the
 * field names as string constants.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode read the raw fields, not the getters. Two records with null MarkTime
 * therefore compare equal, even though each getMarkTime() call can return a different now() value.
 */
@Table(name = "nonmotorvehicle.nonmotorvehicle")
@PoClassName("com.dranonix.nw.api.nonmotorvehicle.po.NonMotorVehiclePO")
@Data
@EqualsAndHashCode(doNotUseGetters = true)
public class NonMotorVehicleVO implements DispositionItem, SubscribeItem, Serializable, InfoObject, WithSubImageList,
		WithYMD, ApeData {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4977982595175078858L;
	/**
	 * This ID is what both notificationObjectID() and objectID() return.
	 */
	@Types.ImageCntObjectIdType
	@Required
	@Comment(value = "车辆标识")
	private String NonMotorVehicleID;
	/**
	 * A new instance starts with InfoKind 1 unless a setter or deserializer overwrites it.
	 */
	@Required
	@Types.InfoType
	@Comment(value = "信息分类")
	private int InfoKind = 1;
	@Required
	@Types.BasicObjectIdType
	@Comment(value = "来源标识")
	private String SourceID;
	@Required(527)
	@Types.DeviceIDType
	@Comment(value = "设备编码")
	private String DeviceID;
	/**
	 * The coordinates are primitive ints, so an unset coordinate reads as 0 and cannot be told
	 * apart from a real 0.
	 */
	@Required(527)
	@Comment(value = "左上角X坐标")
	private int LeftTopX;
	@Required(527)
	@Comment(value = "左上角Y坐标")
	private int LeftTopY;
	@Required(527)
	@Comment(value = "右下角X坐标")
	private int RightBtmX;
	@Required(527)
	@Comment(value = "右下角Y坐标")
	private int RightBtmY;
	/**
	 * This raw field may hold null. getMarkTime() hides that by falling back to triggerTime().
	 */
	@Types.DateTimeType
	@Comment(value = "位置标记时间")
	private LocalDateTime MarkTime;
	@Types.DateTimeType
	@Comment(value = "车辆出现时间")
	private LocalDateTime AppearTime;
	@Types.DateTimeType
	@Comment(value = "车辆消失时间")
	private LocalDateTime DisappearTime;
	/**
	 * HasPlate and the other BoolType flags are primitives that default to 0 when never set.
	 */
	@Required
	@Types.BoolType
	@Comment(value = "有无车牌")
	private int HasPlate;
	@Required
	@Types.PlateClassType
	@Comment(value = "号牌种类")
	private int PlateClass;
	@Required
	@Types.ColorType
	@Comment(value = "车牌颜色")
	private int PlateColor;
	@Comment(value = "车牌号")
	private String PlateNo;
	@Comment(value = "挂车牌号")
	private String PlateNoAttach;
	@Comment(value = "车牌描述")
	private String PlateDescribe;
	@Types.BoolType
	@Comment(value = "是否套牌")
	private int IsDecked;
	@Types.BoolType
	@Comment(value = "是否涂改")
	private int IsAltered;
	@Types.BoolType
	@Comment(value = "是否遮挡")
	private int IsCovered;
	@Types.SpeedType
	@Comment(value = "行驶速度")
	private double Speed;
	@Types.DrivingStatusCodeType
	@Comment(value = "行驶状态代码")
	private int DrivingStatusCode;
	@Types.UsingPropertiesCodeType
	@Comment(value = "车辆使用性质代码")
	private int UsingPropertiesCode;
	@Comment(value = "车辆品牌")
	private String VehicleBrand;
	@Comment(value = "车辆款型")
	private String VehicleType;
	@Comment(value = "车辆长度")
	private int VehicleLength;
	@Comment(value = "车辆宽度")
	private int VehicleWidth;
	@Comment(value = "车辆高度")
	private int VehicleHeight;
	@Required
	@Comment(value = "车身颜色")
	private int VehicleColor;
	@Comment(value = "车前盖")
	private String VehicleHood;
	@Comment(value = "车后盖")
	private String VehicleTrunk;
	@Comment(value = "车轮")
	private String VehicleWheel;
	@Comment(value = "车轮印花纹")
	private String WheelPrintedPattern;
	@Comment(value = "车窗")
	private String VehicleWindow;
	@Comment(value = "车顶")
	private String VehicleRoof;
	@Comment(value = "车门")
	private String VehicleDoor;
	@Comment(value = "车侧")
	private String SideOfVehicle;
	@Comment(value = "车厢")
	private String CarOfVehicle;
	@Comment(value = "后视镜")
	private String RearviewMirror;
	@Comment(value = "底盘")
	private String VehicleChassis;
	@Comment(value = "遮挡")
	private String VehicleShielding;
	@Comment(value = "贴膜颜色")
	private int FilmColor;
	@Comment(value = "改装标志")
	private int IsModified;
	/**
	 * Read and written through the explicit accessors at the end of the class, which implement
	 * WithSubImageList.
	 */
	@Comment(value = "图像列表")
	private SubImageInfoListVO SubImageList;

	@ExtField
	@Types.PhotoDirectionType
	@Comment(value = "拍照方向")
	private int PhotoDirection;
	@ExtField
	@Comment(value = "特征库ID")
	private int RepoID;
	@ExtField
	@Comment(value = "任务名称")
	private String SensorName;
	@ExtField
	@Comment(value = "特征值ID")
	private String FeatureID;
	@ExtField
	@Types.CoatTexture
	@Comment(value = "上衣纹理")
	private int CoatTexture;
	@ExtField
	@Types.ColorType
	@Comment(value = "上衣颜色")
	private int CoatColor;
	@ExtField
	@Types.BagStyleType
	@Comment(value = "包类型")
	private int BagStyle;
	@ExtField
	@Types.AppendageType
	@Comment(value = "附属物")
	private String Appendant;
	@ExtField
	@Types.GenderType
	@Comment(value = "性别代码")
	private int GenderCode;
	@ExtField
	@Types.HDirectionType
	@Comment(value = "方向")
	private int Direction;
	@ExtField
	@Comment(value = "车辆角度")
	private int VehicleAttitude;
	@ExtField
	@Types.LongitudeType
	@Comment(value = "经度")
	private double Longitude;
	@ExtField
	@Types.LatitudeType
	@Comment(value = "纬度")
	private double Latitude;
	@ExtField
	@Comment(value = "所属系统")
	private String Owner;
	@ExtField
	@Comment(value = "卡口ID")
	private String TollgateID;
	@ExtField
	@Types.PlaceCodeType
	@Comment(value = "区域ID")
	private int RangeID;
	@ExtField
	@Comment(value = "组织ID")
	private String OrgID;
	private String ApeID;

	@Override
	public DispositionCategory dispositionCategory() {
		return DispositionCategory.NON_MOTOR_VEHICLE;
	}

	@Override
	public String notificationObjectID() {
		return NonMotorVehicleID;
	}

	/**
	 * Returns true without looking at the disposition or needlog, so every disposition is accepted
	 * for this record.
	 */
	@Override
	public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
		return true;
	}

	// First known time: mark, appear, disappear, otherwise the current time
	@Override
	public LocalDateTime triggerTime() {
		// Reads the raw fields on purpose. The public getters call this method, so calling them
		// here would recurse without end. Example: MarkTime null, AppearTime 10:00, DisappearTime
		// 10:05 gives 10:00. If all three are null, each call returns a fresh now().
		return MarkTime != null ? MarkTime : (AppearTime != null ? AppearTime : (DisappearTime != null ? DisappearTime
				: LocalDateTime.now()));
	}

	@Override
	public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
		SubscribeNotificationVO vo = new SubscribeNotificationVO();
		// Wraps only this record. The maker and fromViid arguments are not consulted.
		vo.setNonMotorVehicleObjectList(new NonMotorVehicleListVO(this));
		return vo;
	}

	@Override
	public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid,
			List<? extends SubscribeItem> items) {
		SubscribeNotificationVO vo = new SubscribeNotificationVO();
		// The raw List cast skips the generic check. Callers must pass only NonMotorVehicleVO
		// items, because the compiler will not reject a mixed list.
		vo.setNonMotorVehicleObjectList(new NonMotorVehicleListVO((List) items));
		return vo;
	}

	@Override
	public DispositionType dispositionType() {
		// No disposition type constant is reported for this record; null is returned instead.
		return null;
	}

	@Override
	public double similar() {
		// Every record reports full similarity, 1.0.
		return 1.0;
	}

	@Override
	public SubscribeDetail detail() {
		return SubscribeDetail.NON_MOTOR_VEHICLE;
	}

	@Override
	public LocalDateTime ymd() {
		// The year-month-day date follows the same fallback order as triggerTime(). It is the
		// current time when no observation time is set.
		return triggerTime();
	}

	public LocalDateTime getAppearTime() {
		// Never returns null. Example: AppearTime null and MarkTime 09:00 makes this return 09:00,
		// while the field itself stays null for equals and the Lombok setter.
		return AppearTime == null ? triggerTime() : AppearTime;
	}

	public LocalDateTime getDisappearTime() {
		// Same fallback as getAppearTime(). With no times set at all, the result is now(), which
		// can be earlier than a later call to getAppearTime().
		return DisappearTime == null ? triggerTime() : DisappearTime;
	}

	public LocalDateTime getMarkTime() {
		// When MarkTime itself is set, triggerTime() would return it anyway, so the fallback only
		// matters when it is null.
		return MarkTime == null ? triggerTime() : MarkTime;
	}

	@Override
	public String objectID() {
		return NonMotorVehicleID;
	}

	/**
	 * Each constant's value spells the name of the matching field, so code can refer to fields by
	 * name without hard-coding strings. BaseDataFields contributes further shared names.
	 */
	public interface Fields extends BaseDataFields {
		String NonMotorVehicleID = "NonMotorVehicleID";
		String InfoKind = "InfoKind";
		String SourceID = "SourceID";
		String DeviceID = "DeviceID";
		String LeftTopX = "LeftTopX";
		String LeftTopY = "LeftTopY";
		String RightBtmX = "RightBtmX";
		String RightBtmY = "RightBtmY";
		String MarkTime = "MarkTime";
		String AppearTime = "AppearTime";
		String DisappearTime = "DisappearTime";
		String HasPlate = "HasPlate";
		String PlateClass = "PlateClass";
		String PlateColor = "PlateColor";
		String PlateNo = "PlateNo";
		String PlateNoAttach = "PlateNoAttach";
		String PlateDescribe = "PlateDescribe";
		String IsDecked = "IsDecked";
		String IsAltered = "IsAltered";
		String IsCovered = "IsCovered";
		String Speed = "Speed";
		String DrivingStatusCode = "DrivingStatusCode";
		String UsingPropertiesCode = "UsingPropertiesCode";
		String VehicleBrand = "VehicleBrand";
		String VehicleType = "VehicleType";
		String VehicleLength = "VehicleLength";
		String VehicleWidth = "VehicleWidth";
		String VehicleHeight = "VehicleHeight";
		String VehicleColor = "VehicleColor";
		String VehicleHood = "VehicleHood";
		String VehicleTrunk = "VehicleTrunk";
		String VehicleWheel = "VehicleWheel";
		String WheelPrintedPattern = "WheelPrintedPattern";
		String VehicleWindow = "VehicleWindow";
		String VehicleRoof = "VehicleRoof";
		String VehicleDoor = "VehicleDoor";
		String SideOfVehicle = "SideOfVehicle";
		String CarOfVehicle = "CarOfVehicle";
		String RearviewMirror = "RearviewMirror";
		String VehicleChassis = "VehicleChassis";
		String VehicleShielding = "VehicleShielding";
		String FilmColor = "FilmColor";
		String IsModified = "IsModified";
		String SubImageList = "SubImageList";
		/**
		 * @fields PhotoDirection : 拍照方向
		 */
		String PhotoDirection = "PhotoDirection";

		/**
		 * @fields RepoID : 特征库ID
		 */
		String RepoID = "RepoID";

		/**
		 * @fields SensorName : 任务名称
		 */
		String SensorName = "SensorName";

		/**
		 * @fields FeatureID : 特征值ID
		 */
		String FeatureID = "FeatureID";

		/**
		 * @fields CoatTexture : 上衣纹理
		 */
		String CoatTexture = "CoatTexture";

		/**
		 * @fields CoatColor : 上衣颜色
		 */
		String CoatColor = "CoatColor";

		/**
		 * @fields BagStyle : 包类型
		 */
		String BagStyle = "BagStyle";

		/**
		 * @fields Appendant : 附属物
		 */
		String Appendant = "Appendant";

		/**
		 * @fields GenderCode : 性别代码
		 */
		String GenderCode = "GenderCode";

		/**
		 * @fields Direction : 方向
		 */
		String Direction = "Direction";
		// 经度
		String Longitude = "Longitude";
		// 纬度
		String Latitude = "Latitude";

		/**
		 * 车辆角度
		 */
		String VehicleAttitude = "VehicleAttitude";
		/**
		 * apstype, yearmonthday and longtime name no field of this class.
		 */
		String apstype = "apstype";
		String yearmonthday = "yearmonthday";
		/**
		 * The lower-case aliases tollgateid, rangeid and owner hold the same strings as
		 * TollgateID, RangeID and Owner, so either spelling yields the same key.
		 */
		String tollgateid = "TollgateID";
		String rangeid = "RangeID";
		String TollgateID = "TollgateID";
		String RangeID = "RangeID";
		String longtime = "longtime";
		String Owner = "Owner";
		String OrgID = "OrgID";
		String owner = "Owner";
		/**
		 * Concatenation gives "L-" followed by longtime's value, i.e. "L-longtime".
		 */
		String TIME_FIELD = "L-" + longtime;
	}

	/**
	 * Because these accessors are written by hand, Lombok does not generate its own for
	 * SubImageList.
	 */
	@Override
	public SubImageInfoListVO getSubImageList() {
		return SubImageList;
	}

	@Override
	public void setSubImageList(SubImageInfoListVO subImageList) {
		SubImageList = subImageList;
	}
}
