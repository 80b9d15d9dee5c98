/*
 * Holds one subscription notification: who it is for, when it fired, a comma-joined list of result
 * object IDs, and one optional wrapper per kind of result object. The two constructors build a
 * notification from a SubscribeVO plus either one person or a list of persons, and they stamp the
 * current time as TriggerTime. merge(list) folds the result wrappers of several notifications into
 * this instance, one kind at a time, gathering every merged object's ID along the way and then
 * rebuilding InfoIDs from them. ymd reports TriggerTime through WithYMD, and Fields names the
 * stored columns.
 */
package com.dranonix.nw.subscribe.vo;

import com.dranonix.nw.ape.vo.APEListVO;
import com.dranonix.nw.ape.vo.APEStatusListVO;
import com.dranonix.nw.aps.vo.APSListVO;
import com.dranonix.nw.aps.vo.APSStatusListVO;
import com.dranonix.nw.cases.vo.CaseListVO;
import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.mobile.vo.MobileInfoListVO;
import com.dranonix.nw.org.vo.OrgListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.rfid.vo.RfidInfoListVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.tollgate.vo.LaneListVO;
import com.dranonix.nw.tollgate.vo.TollgateListVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;
import com.dranonix.nw.vehicle.vo.IllegalListVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import com.dranonix.nw.wifi.vo.WifiDataListVO;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;

@Table(name = "subscribenotification.subscribenotification")
@PoClassName("com.dranonix.nw.api.subscribe.po.SubscribeNotificationPO")
/**
 * 订阅通知
 */
@Data
@NoArgsConstructor
public class SubscribeNotificationVO implements Serializable, WithYMD {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1597934970220792212L;

	/**	数据分割符 */
	public static final String SPLITER = ",";

	/**
	 * 通知ID.
	 */
	@Required
	@Types.BusinessObjectIdType
	private String NotificationID;
	/**
	 * 订阅ID.
	 */
	@Required
	@Types.BusinessObjectIdType
	private String SubscribeID;
	/**
	 * 结果标题.
	 */
	@Required
	private String Title;
	/**
	 * 触发时间.
	 */
	@Required
	@Types.DateTimeType
	private LocalDateTime TriggerTime;
	/**
	 * 结果数据说明。该字段的值为结果数据具体包含对象的ID列表。各ID之间通过","来作为分割。
	 */
	private String InfoIDs;
	/**
	 * 案件结果数据. 类型：CaseList.
	 */
	private CaseListVO CaseObjectList;
	/**
	 * 卡口结果数据. 类型：TollgateList.
	 */
	private TollgateListVO TollgateObjectList;
	/**
	 * 车道结果数据 类型：LaneList.
	 */
	private LaneListVO LaneObjectList;
	/**
	 * 设备结果数据. 类型：APEList.
	 */
	private APEListVO DeviceList;
	/**
	 * 设备结果状态. 类型：APEStatusList.
	 */
	private APEStatusListVO DeviceStatusList;
	/**
	 * 边缘计算单元结果数据. 类型：APSList.
	 */
	private APSListVO APSObjectList;
	/**
	 * 边缘计算单元结果状态. 类型：APSStatusList.
	 */
	private APSStatusListVO APSStatusObjectList;
	/**
	 * 人脸结果数据. 类型：FaceList.
	 */
	private FaceListVO FaceObjectList;
	/**
	 * 人员结果数据. 类型：PersonList.
	 */
	private PersonListVO PersonObjectList;
	/**
	 * 机动车结果数据. 类型：MotorVehicleList.
	 */
	private MotorVehicleListVO MotorVehicleObjectList;
	/**
	 * 非机动车结果数据. 类型：NonMotorVehicleList.
	 */
	private NonMotorVehicleListVO NonMotorVehicleObjectList;
	/**
	 * 物品结果数据. 类型：ThingList.
	 */
	private ThingListVO ThingObjectList;
	/**
	 * 违章结果数据. 类型：IllegalList.
	 */
	private IllegalListVO IllegalObjectList;
	/**
	 * 机构结果数据. 类型：OrgList.
	 */
	private OrgListVO OrgObjectList;
	/**
	 * wifi结果数据. 类型：WifiDataList.
	 */
	private WifiDataListVO WifiDataObjectList;
	/**
	 * RFID结果数据. 类型：RfidInfoList.
	 */
	private RfidInfoListVO RfidInfoObjectList;
	/**
	 * 智能移动手持终端结果数据. 类型：MobileInfoList.
	 */
	private MobileInfoListVO MobileInfoObjectList;

	// 扩展字段

	@ExtField
	@Comment("通知失败")
	private int Resp;
	// 构造方法（人员）
	public SubscribeNotificationVO(PersonVO one, SubscribeVO subscribe) {
		// Delegates to the Lombok no-arg constructor, so every field starts at its default and
		// Resp starts at 0.
		this();

		SubscribeID = subscribe.getSubscribeID();
		Title = subscribe.getTitle();
		// Uses the local clock at construction time, and this is also the value ymd() returns.
		TriggerTime = LocalDateTime.now();

		// A single person gives a single ID with no separator, so InfoIDs matches the format of
		// the list case.
		InfoIDs = one.getPersonID();
		PersonObjectList = new PersonListVO(one);
	}

	// 构造方法（人员列表）
	public SubscribeNotificationVO(List<PersonVO> list, SubscribeVO subscribe) {
		this();

		SubscribeID = subscribe.getSubscribeID();
		Title = subscribe.getTitle();
		TriggerTime = LocalDateTime.now();

		// IDs are joined with SPLITER in list order, so persons "A" and "B" give "A,B".
		InfoIDs = StringUtils.join(SPLITER, list.stream().map(v -> v.getPersonID()));
		PersonObjectList = new PersonListVO(list);
	}

	@Override
	public LocalDateTime ymd() {
		return TriggerTime;
	}

	// Collects the IDs of all merged objects into ids and returns the merged objects wrapped by newer
	<R1, R2, L> L merge(List<SubscribeNotificationVO> list, List<String> ids, //
			Function<SubscribeNotificationVO, ? extends R1> mapper1, //
			Function<? super R1, ? extends List<R2>> mapper2, //
			Function<? super List<R2>, ? extends L> newer, //
			Function<? super R2, String> getId) {
		// mapper1 picks one kind of wrapper from each notification. Null wrappers are dropped, so
		// notifications without that kind add nothing. mapper2 pulls out the inner list, and flat
		// concatenates the lists in notification order.
		List<R2> arr = CollectionUtils.flat( //
				list.stream() //
						.map(mapper1) //
						.filter(v -> v != null) //
						.map(mapper2) //
		);

		// When no objects of this kind exist, the result is null rather than an empty wrapper, and
		// ids is left untouched.
		if (arr.size() == 0)
			return null;
		// IDs are appended in the same order as arr, with no de-duplication.
		ids.addAll(arr.stream().map(getId).collect(Collectors.toList()));
		return newer.apply(arr);
	}

	/**
	 * Every result field of this instance is overwritten with the merged value or null, so its own
	 * earlier data survives only if this object is itself in list.
	 */
	public SubscribeNotificationVO merge(List<SubscribeNotificationVO> list) {
		// A single accumulator is shared by all kinds, so InfoIDs follows the call order below.
		// One case C1 plus faces F1 and F2 gives "C1,F1,F2".
		List<String> ids = new LinkedList<>();

		CaseObjectList = merge(list, ids, v -> v.CaseObjectList, //
				v -> v.getCase(), //
				l -> new CaseListVO(l), //
				v -> v.getCaseInfo().getCaseID());

		TollgateObjectList = merge(list, ids, v -> v.TollgateObjectList, //
				v -> v.getTollgateObject(), //
				l -> new TollgateListVO(l), //
				v -> v.getTollgateID());

		LaneObjectList = merge(list, ids, v -> v.LaneObjectList, //
				v -> v.getLaneObject(), //
				l -> new LaneListVO(l), //
				v -> v.getApeID());

		// Devices and device statuses are both keyed by ApeID, so a device with a status
		// contributes its ID twice.
		DeviceList = merge(list, ids, v -> v.DeviceList, //
				v -> v.getAPEObject(), //
				l -> new APEListVO(l), //
				v -> v.getApeID());

		DeviceStatusList = merge(list, ids, v -> v.DeviceStatusList, //
				v -> v.getAPEStatusObject(), //
				l -> new APEStatusListVO(l), //
				v -> v.getApeID());

		APSObjectList = merge(list, ids, v -> v.APSObjectList, //
				v -> v.getAPSObject(), //
				l -> new APSListVO(l), //
				v -> v.getApsID());

		APSStatusObjectList = merge(list, ids, v -> v.APSStatusObjectList, //
				v -> v.getAPSStatusObject(), //
				l -> new APSStatusListVO(l), //
				v -> v.getApsID());

		FaceObjectList = merge(list, ids, v -> v.FaceObjectList, //
				v -> v.getFaceObject(), //
				l -> new FaceListVO(l), //
				v -> v.getFaceID());

		PersonObjectList = merge(list, ids, v -> v.PersonObjectList, //
				v -> v.getPersonObject(), //
				l -> new PersonListVO(l), //
				v -> v.getPersonID());

		MotorVehicleObjectList = merge(list, ids, v -> v.MotorVehicleObjectList, //
				v -> v.getMotorVehicleObject(), //
				l -> new MotorVehicleListVO(l), //
				v -> v.getMotorVehicleID());

		NonMotorVehicleObjectList = merge(list, ids, v -> v.NonMotorVehicleObjectList, //
				v -> v.getNonMotorVehicleObject(), //
				l -> new NonMotorVehicleListVO(l), //
				v -> v.getNonMotorVehicleID());

		ThingObjectList = merge(list, ids, v -> v.ThingObjectList, //
				v -> v.getThingObject(), //
				l -> new ThingListVO(l), //
				v -> v.getThingID());

		// Illegal entries contribute a motor vehicle ID, so the same ID may also appear among the
		// motor vehicle IDs.
		IllegalObjectList = merge(list, ids, v -> v.IllegalObjectList, //
				v -> v.getIllegalObject(), //
				l -> new IllegalListVO(l), //
				v -> v.getMotorVehicleID());

		OrgObjectList = merge(list, ids, v -> v.OrgObjectList, //
				v -> v.getOrgObject(), //
				l -> new OrgListVO(l), //
				v -> v.getOrgID());

		// The ID is taken from the nested WifiDevice of each entry rather than from the entry
		// itself.
		WifiDataObjectList = merge(list, ids, v -> v.WifiDataObjectList, //
				v -> v.getWifiData(), //
				l -> new WifiDataListVO(l), //
				v -> v.getWifiDevice().getDeviceID());

		RfidInfoObjectList = merge(list, ids, v -> v.RfidInfoObjectList, //
				v -> v.getRfidInfoObject(), //
				l -> new RfidInfoListVO(l), //
				v -> v.getRFID());

		MobileInfoObjectList = merge(list, ids, v -> v.MobileInfoObjectList, //
				v -> v.getMobileInfoObject(), //
				l -> new MobileInfoListVO(l), //
				v -> v.getMobileID());

		// InfoIDs is rebuilt only from the merged objects, and any previous value is discarded.
		InfoIDs = StringUtils.join(SPLITER, ids);

		// Returning this lets callers chain the call on a fresh instance.
		return this;
	}

	/**
	 * Column names as plain strings, for code that refers to fields by name.
	 */
	public interface Fields {
		public static final String NotificationID = "NotificationID";
		public static final String SubscribeID = "SubscribeID";
		public static final String Title = "Title";
		public static final String TriggerTime = "TriggerTime";

		/**
		 * The "$" prefix is part of the constant, so anything matching on this name must include
		 * it.
		 */
		public static final String InfoIDs = "$InfoIDs";
		public static final String numids = "numids";
		public static final String resp = "resp";

		/**
		 * Points at the same name as TriggerTime, the field that ymd() returns.
		 */
		public static final String TIME_FIELD = TriggerTime;
	}
}
