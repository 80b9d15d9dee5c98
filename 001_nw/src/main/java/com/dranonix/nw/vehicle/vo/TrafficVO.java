/*
 * Holds one traffic event record (identifiers, alarm thresholds and measurements, the record's
 * start and end times, a target bounding box, image paths, and owner and region) and exposes it to
 * a disposition pipeline through DispositionItem. The pipeline can read its category, the ID used
 * for notifications, a trigger time, a type derived from EventType, and whether local disposition
 * applies, which depends only on OldData. Annotations mark required fields, value formats,
 * extension fields, and the persistence class and table this object maps to. Equality, hashing and
 * toString each cover every instance field. The nested Fields interface supplies string keys for
 * field names.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

/**
 * The persistence class is named only by a string, so renaming or moving that class is not caught
 * at compile time; the table name ties this object to traffic.traffic.
 */
@PoClassName("com.dranonix.nw.api.traffic.po.TrafficPO")
@Table(name = "traffic.traffic")
public class TrafficVO implements DispositionItem, Serializable , ApeData {

    /**
     * Keep this value fixed so serialized instances stay readable; changing it makes Java reject
     * older serialized forms with InvalidClassException.
     */
    private static final long serialVersionUID = 7108820273465061382L;

    /**
     * Required, and returned by notificationObjectID, so this is the identifier the disposition
     * side sees for the record.
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("事件ID")
    private String TrafficID;

    @Types.DeviceIDType
    @Comment("关联卡口编号")
    private String TollgateID;

    @Required
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    /**
     * This and the other primitive fields default to 0 or 0.0 when never set, so an unset value
     * cannot be told apart from a real zero, and equals treats both the same way.
     */
    @Comment("报警行为")
    private int AlarmAction;

    @Comment("报警数据类型")
    private int AlarmDataType;

    @Comment("报警目标数目")
    private int AlarmTargetCount;

    /**
     * Double fields are compared with Double.compare in equals, so NaN matches NaN and 0.0 does
     * not match -0.0.
     */
    @Comment("所有报警时间间隔")
    private double AllAlarmInterval;

    @Comment("拥堵程度")
    private double CongestionLevel;

    @Comment("")
    private String DescribeInfo;

    @Comment("抛洒物尺寸高")
    private double DripsizeHeight;

    @Comment("抛洒物尺寸宽")
    private double DripsizeWidth;

    @Comment("")
    private int EventContinue;

    /**
     * The raw event code that dispositionType passes to DispositionType.of; if it is never set, 0
     * is passed.
     */
    @Comment("事件类型")
    private int EventType;

    @Comment("")
    private String ExtraInfo;

    @Comment("流量")
    private int Flow;

    @Comment("低速报警门限")
    private double LowSpeed;

    @Comment("流量超限报警阈值")
    private double OverFlow;

    @Comment("超速报警门限")
    private double OverSpeed;

    @Comment("排队长度")
    private double QueueLength;

    @Comment("排队长度门限")
    private double QueueLengthLimit;

    @Comment("记录编号")
    private int RecordNo;

    /**
     * Both record times are marked required, yet triggerTime still tolerates either or both being
     * null.
     */
    @Required
    @Comment("发生记录结束时间")
    private LocalDateTime RecordSecondEnd;

    @Required
    @Comment("发生记录开始时间")
    private LocalDateTime RecordSecondStart;

    @Comment("同类报警时间间隔")
    private double SameAlarmInterval;

    @Comment("发生场景名称")
    private String SceneName;

    @Comment("发生场景编号")
    private int SceneNo;

    @Comment("烟雾浓度")
    private double SmokeLevel;

    @Comment("速度")
    private int Speed;

    @Comment("目标数目")
    private int TargetCount;

    @Comment("任务名称")
    private String SensorName;

    /**
     * Has no annotations but still takes part in equals, hashCode and toString like every other
     * field.
     */
    private String PlateNo;

    private String ObjInfo;
    @Comment("左上角X坐标")
    private int LeftTopX;

    @Comment("左上角Y坐标")
    private int LeftTopY;

    @Comment("右下角X坐标")
    private int RightBtmX;

    @Comment("右下角Y坐标")
    private int RightBtmY;

    /**
     * This field and PanoramaPath, OldData and ApeID have no access modifier, so classes in the
     * same package can read and write them directly without going through the setters.
     */
    @Comment("图片路径")
    String ImagePath;

    @Comment("全景图片路径")
    String PanoramaPath;

    /**
     * checkLocalDisposition returns true only while this is 0, and 0 is also the default, so a
     * freshly built object counts as eligible for local disposition.
     */
    @Types.Bool3Type
    int OldData;

    /**
     * Read and written through getApeID and setApeID, both of which implement interface methods.
     */
    String ApeID;

    @ExtField
    @Required
    @Types.DeviceIDType
    @Comment("所属系统")
    private String Owner;

    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;


    /**
     * Returns the same category for every instance, whatever the field values are.
     */
    @Override
    public DispositionCategory dispositionCategory() {
        return DispositionCategory.TRAFFIC;
    }

    /**
     * Returns TrafficID as stored, so it is null until setTrafficID has been called.
     */
    @Override
    public String notificationObjectID() {
        return TrafficID;
    }

    /**
     * Ignores both arguments. The result depends only on OldData: 0 gives true, and 1 or any other
     * value gives false.
     */
    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        return OldData == 0;
    }

    /**
     * Picks the first available time. With start 10:00 and end 10:05 it returns 10:00. With start
     * null and end 10:05 it returns 10:05. If both are null it returns the current clock time, so
     * two calls on the same object can return different values.
     */
    @Override
    public LocalDateTime triggerTime() {
        return RecordSecondStart != null ? RecordSecondStart : RecordSecondEnd != null ? RecordSecondEnd : LocalDateTime.now();
    }

    /**
     * Converts the stored int code on every call rather than caching it, so a later setEventType
     * changes the result.
     */
    @Override
    public DispositionType dispositionType() {
        return DispositionType.of(EventType);
    }

    /**
     * Returns 1 for every instance, whatever its contents.
     */
    @Override
    public double similar() {
        return 1;
    }


    /**
     * Returns null for every instance, so callers of getOrgID must handle a missing organisation.
     */
    @Override
    public String getOrgID() {
        return null;
    }
    public String getTrafficID() {
		return this.TrafficID;
	}

	@Override
	public String getTollgateID() {
		return this.TollgateID;
	}

	@Override
	public String getDeviceID() {
		return this.DeviceID;
	}

	public int getAlarmAction() {
		return this.AlarmAction;
	}

	public int getAlarmDataType() {
		return this.AlarmDataType;
	}

	public int getAlarmTargetCount() {
		return this.AlarmTargetCount;
	}

	public double getAllAlarmInterval() {
		return this.AllAlarmInterval;
	}

	public double getCongestionLevel() {
		return this.CongestionLevel;
	}

	public String getDescribeInfo() {
		return this.DescribeInfo;
	}

	public double getDripsizeHeight() {
		return this.DripsizeHeight;
	}

	public double getDripsizeWidth() {
		return this.DripsizeWidth;
	}

	public int getEventContinue() {
		return this.EventContinue;
	}

	public int getEventType() {
		return this.EventType;
	}

	public String getExtraInfo() {
		return this.ExtraInfo;
	}

	public int getFlow() {
		return this.Flow;
	}

	public double getLowSpeed() {
		return this.LowSpeed;
	}

	public double getOverFlow() {
		return this.OverFlow;
	}

	public double getOverSpeed() {
		return this.OverSpeed;
	}

	public double getQueueLength() {
		return this.QueueLength;
	}

	public double getQueueLengthLimit() {
		return this.QueueLengthLimit;
	}

	public int getRecordNo() {
		return this.RecordNo;
	}

	public LocalDateTime getRecordSecondEnd() {
		return this.RecordSecondEnd;
	}

	public LocalDateTime getRecordSecondStart() {
		return this.RecordSecondStart;
	}

	public double getSameAlarmInterval() {
		return this.SameAlarmInterval;
	}

	public String getSceneName() {
		return this.SceneName;
	}

	public int getSceneNo() {
		return this.SceneNo;
	}

	public double getSmokeLevel() {
		return this.SmokeLevel;
	}

	public int getSpeed() {
		return this.Speed;
	}

	public int getTargetCount() {
		return this.TargetCount;
	}

	public String getSensorName() {
		return this.SensorName;
	}

	public String getPlateNo() {
		return this.PlateNo;
	}

	public String getObjInfo() {
		return this.ObjInfo;
	}

	public int getLeftTopX() {
		return this.LeftTopX;
	}

	public int getLeftTopY() {
		return this.LeftTopY;
	}

	public int getRightBtmX() {
		return this.RightBtmX;
	}

	public int getRightBtmY() {
		return this.RightBtmY;
	}

	public String getImagePath() {
		return this.ImagePath;
	}

    public String getPanoramaPath() {
        return this.PanoramaPath;
    }

	public int getOldData() {
		return this.OldData;
	}

	@Override
	public String getApeID() {
		return this.ApeID;
	}

	public String getOwner() {
		return this.Owner;
	}

	@Override
	public int getRangeID() {
		return this.RangeID;
	}

	public void setTrafficID(final String TrafficID) {
		this.TrafficID = TrafficID;
	}

	public void setTollgateID(final String TollgateID) {
		this.TollgateID = TollgateID;
	}

	@Override
	public void setDeviceID(final String DeviceID) {
		this.DeviceID = DeviceID;
	}

	public void setAlarmAction(final int AlarmAction) {
		this.AlarmAction = AlarmAction;
	}

	public void setAlarmDataType(final int AlarmDataType) {
		this.AlarmDataType = AlarmDataType;
	}

	public void setAlarmTargetCount(final int AlarmTargetCount) {
		this.AlarmTargetCount = AlarmTargetCount;
	}

	public void setAllAlarmInterval(final double AllAlarmInterval) {
		this.AllAlarmInterval = AllAlarmInterval;
	}

	public void setCongestionLevel(final double CongestionLevel) {
		this.CongestionLevel = CongestionLevel;
	}

	public void setDescribeInfo(final String DescribeInfo) {
		this.DescribeInfo = DescribeInfo;
	}

	public void setDripsizeHeight(final double DripsizeHeight) {
		this.DripsizeHeight = DripsizeHeight;
	}

	public void setDripsizeWidth(final double DripsizeWidth) {
		this.DripsizeWidth = DripsizeWidth;
	}

	public void setEventContinue(final int EventContinue) {
		this.EventContinue = EventContinue;
	}

	public void setEventType(final int EventType) {
		this.EventType = EventType;
	}

	public void setExtraInfo(final String ExtraInfo) {
		this.ExtraInfo = ExtraInfo;
	}

	public void setFlow(final int Flow) {
		this.Flow = Flow;
	}

	public void setLowSpeed(final double LowSpeed) {
		this.LowSpeed = LowSpeed;
	}

	public void setOverFlow(final double OverFlow) {
		this.OverFlow = OverFlow;
	}

	public void setOverSpeed(final double OverSpeed) {
		this.OverSpeed = OverSpeed;
	}

	public void setQueueLength(final double QueueLength) {
		this.QueueLength = QueueLength;
	}

	public void setQueueLengthLimit(final double QueueLengthLimit) {
		this.QueueLengthLimit = QueueLengthLimit;
	}

	public void setRecordNo(final int RecordNo) {
		this.RecordNo = RecordNo;
	}

	/**
	 * The end time is not compared with the start time, so an end earlier than the start is
	 * accepted.
	 */
	public void setRecordSecondEnd(final LocalDateTime RecordSecondEnd) {
		this.RecordSecondEnd = RecordSecondEnd;
	}

	public void setRecordSecondStart(final LocalDateTime RecordSecondStart) {
		this.RecordSecondStart = RecordSecondStart;
	}

	public void setSameAlarmInterval(final double SameAlarmInterval) {
		this.SameAlarmInterval = SameAlarmInterval;
	}

	public void setSceneName(final String SceneName) {
		this.SceneName = SceneName;
	}

	public void setSceneNo(final int SceneNo) {
		this.SceneNo = SceneNo;
	}

	public void setSmokeLevel(final double SmokeLevel) {
		this.SmokeLevel = SmokeLevel;
	}

	public void setSpeed(final int Speed) {
		this.Speed = Speed;
	}

	public void setTargetCount(final int TargetCount) {
		this.TargetCount = TargetCount;
	}

	public void setSensorName(final String SensorName) {
		this.SensorName = SensorName;
	}

	public void setPlateNo(final String PlateNo) {
		this.PlateNo = PlateNo;
	}

	public void setObjInfo(final String ObjInfo) {
		this.ObjInfo = ObjInfo;
	}

	public void setLeftTopX(final int LeftTopX) {
		this.LeftTopX = LeftTopX;
	}

	public void setLeftTopY(final int LeftTopY) {
		this.LeftTopY = LeftTopY;
	}

	public void setRightBtmX(final int RightBtmX) {
		this.RightBtmX = RightBtmX;
	}

	public void setRightBtmY(final int RightBtmY) {
		this.RightBtmY = RightBtmY;
	}

	public void setImagePath(final String ImagePath) {
		this.ImagePath = ImagePath;
	}

	public void setPanoramaPath(final String PanoramaPath) {
		this.PanoramaPath = PanoramaPath;
	}

	public void setOldData(final int OldData) {
		this.OldData = OldData;
	}

	@Override
	public void setApeID(final String ApeID) {
		this.ApeID = ApeID;
	}

	public void setOwner(final String Owner) {
		this.Owner = Owner;
	}

	public void setRangeID(final int RangeID) {
		this.RangeID = RangeID;
	}

	/**
	 * Compares every instance field in declaration order and returns false at the first mismatch.
	 * Reference fields are null-safe: two nulls count as equal, and a null against a value does
	 * not.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TrafficVO)) return false;
		final TrafficVO other = (TrafficVO) o;
		// Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
		// in both directions, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual(this)) return false;
		final Object this$TrafficID = this.getTrafficID();
		final Object other$TrafficID = other.getTrafficID();
		if (this$TrafficID == null ? other$TrafficID != null : !this$TrafficID.equals(other$TrafficID)) return false;
		final Object this$TollgateID = this.getTollgateID();
		final Object other$TollgateID = other.getTollgateID();
		if (this$TollgateID == null ? other$TollgateID != null : !this$TollgateID.equals(other$TollgateID))
			return false;
		final Object this$DeviceID = this.getDeviceID();
		final Object other$DeviceID = other.getDeviceID();
		if (this$DeviceID == null ? other$DeviceID != null : !this$DeviceID.equals(other$DeviceID)) return false;
		if (this.getAlarmAction() != other.getAlarmAction()) return false;
		if (this.getAlarmDataType() != other.getAlarmDataType()) return false;
		if (this.getAlarmTargetCount() != other.getAlarmTargetCount()) return false;
		// Double.compare is used instead of == so that NaN values compare equal, which keeps
		// equals consistent with the doubleToLongBits step in hashCode.
		if (Double.compare(this.getAllAlarmInterval(), other.getAllAlarmInterval()) != 0) return false;
		if (Double.compare(this.getCongestionLevel(), other.getCongestionLevel()) != 0) return false;
		final Object this$DescribeInfo = this.getDescribeInfo();
		final Object other$DescribeInfo = other.getDescribeInfo();
		if (this$DescribeInfo == null ? other$DescribeInfo != null : !this$DescribeInfo.equals(other$DescribeInfo))
			return false;
		if (Double.compare(this.getDripsizeHeight(), other.getDripsizeHeight()) != 0) return false;
		if (Double.compare(this.getDripsizeWidth(), other.getDripsizeWidth()) != 0) return false;
		if (this.getEventContinue() != other.getEventContinue()) return false;
		if (this.getEventType() != other.getEventType()) return false;
		final Object this$ExtraInfo = this.getExtraInfo();
		final Object other$ExtraInfo = other.getExtraInfo();
		if (this$ExtraInfo == null ? other$ExtraInfo != null : !this$ExtraInfo.equals(other$ExtraInfo)) return false;
		if (this.getFlow() != other.getFlow()) return false;
		if (Double.compare(this.getLowSpeed(), other.getLowSpeed()) != 0) return false;
		if (Double.compare(this.getOverFlow(), other.getOverFlow()) != 0) return false;
		if (Double.compare(this.getOverSpeed(), other.getOverSpeed()) != 0) return false;
		if (Double.compare(this.getQueueLength(), other.getQueueLength()) != 0) return false;
		if (Double.compare(this.getQueueLengthLimit(), other.getQueueLengthLimit()) != 0) return false;
		if (this.getRecordNo() != other.getRecordNo()) return false;
		final Object this$RecordSecondEnd = this.getRecordSecondEnd();
		final Object other$RecordSecondEnd = other.getRecordSecondEnd();
		// Uses LocalDateTime.equals, which matches only identical date-time values down to the
		// nanosecond.
		if (this$RecordSecondEnd == null ? other$RecordSecondEnd != null : !this$RecordSecondEnd.equals(other$RecordSecondEnd))
			return false;
		final Object this$RecordSecondStart = this.getRecordSecondStart();
		final Object other$RecordSecondStart = other.getRecordSecondStart();
		if (this$RecordSecondStart == null ? other$RecordSecondStart != null : !this$RecordSecondStart.equals(other$RecordSecondStart))
			return false;
		if (Double.compare(this.getSameAlarmInterval(), other.getSameAlarmInterval()) != 0) return false;
		final Object this$SceneName = this.getSceneName();
		final Object other$SceneName = other.getSceneName();
		if (this$SceneName == null ? other$SceneName != null : !this$SceneName.equals(other$SceneName)) return false;
		if (this.getSceneNo() != other.getSceneNo()) return false;
		if (Double.compare(this.getSmokeLevel(), other.getSmokeLevel()) != 0) return false;
		if (this.getSpeed() != other.getSpeed()) return false;
		if (this.getTargetCount() != other.getTargetCount()) return false;
		final Object this$SensorName = this.getSensorName();
		final Object other$SensorName = other.getSensorName();
		if (this$SensorName == null ? other$SensorName != null : !this$SensorName.equals(other$SensorName))
			return false;
		final Object this$PlateNo = this.getPlateNo();
		final Object other$PlateNo = other.getPlateNo();
		if (this$PlateNo == null ? other$PlateNo != null : !this$PlateNo.equals(other$PlateNo)) return false;
		final Object this$ObjInfo = this.getObjInfo();
		final Object other$ObjInfo = other.getObjInfo();
		if (this$ObjInfo == null ? other$ObjInfo != null : !this$ObjInfo.equals(other$ObjInfo)) return false;
		if (this.getLeftTopX() != other.getLeftTopX()) return false;
		if (this.getLeftTopY() != other.getLeftTopY()) return false;
		if (this.getRightBtmX() != other.getRightBtmX()) return false;
		if (this.getRightBtmY() != other.getRightBtmY()) return false;
		final Object this$ImagePath = this.getImagePath();
		final Object other$ImagePath = other.getImagePath();
		if (this$ImagePath == null ? other$ImagePath != null : !this$ImagePath.equals(other$ImagePath)) return false;
		final Object this$PanoramaPath = this.getPanoramaPath();
		final Object other$PanoramaPath = other.getPanoramaPath();
		if (this$PanoramaPath == null ? other$PanoramaPath != null : !this$PanoramaPath.equals(other$PanoramaPath))
			return false;
		// OldData is compared like any other int, so the same event with a different OldData flag
		// is a different object.
		if (this.getOldData() != other.getOldData()) return false;
		final Object this$ApeID = this.getApeID();
		final Object other$ApeID = other.getApeID();
		if (this$ApeID == null ? other$ApeID != null : !this$ApeID.equals(other$ApeID)) return false;
		final Object this$Owner = this.getOwner();
		final Object other$Owner = other.getOwner();
		if (this$Owner == null ? other$Owner != null : !this$Owner.equals(other$Owner)) return false;
		if (this.getRangeID() != other.getRangeID()) return false;
		return true;
	}

	/**
	 * Returns true for TrafficVO and any subclass; equals depends on this check.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TrafficVO;
	}

	/**
	 * Mixes every field into a running total with multiplier 59, using 43 for a null reference.
	 * With TrafficID and TollgateID both null, the total goes from 1 to 1*59+43 = 102, then to
	 * 102*59+43 = 6061. The int arithmetic wraps silently on overflow. Every field is mutable, so
	 * changing one after the object is placed in a HashSet or used as a HashMap key makes it
	 * impossible to find there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $TrafficID = this.getTrafficID();
		result = result * PRIME + ($TrafficID == null ? 43 : $TrafficID.hashCode());
		final Object $TollgateID = this.getTollgateID();
		result = result * PRIME + ($TollgateID == null ? 43 : $TollgateID.hashCode());
		final Object $DeviceID = this.getDeviceID();
		result = result * PRIME + ($DeviceID == null ? 43 : $DeviceID.hashCode());
		result = result * PRIME + this.getAlarmAction();
		result = result * PRIME + this.getAlarmDataType();
		result = result * PRIME + this.getAlarmTargetCount();
		final long $AllAlarmInterval = Double.doubleToLongBits(this.getAllAlarmInterval());
		// Folds the 64-bit pattern into 32 bits by XORing its high half into its low half. 0.0 has
		// all bits zero and adds 0, while -0.0 adds Integer.MIN_VALUE, which matches equals
		// telling the two apart.
		result = result * PRIME + (int) ($AllAlarmInterval >>> 32 ^ $AllAlarmInterval);
		final long $CongestionLevel = Double.doubleToLongBits(this.getCongestionLevel());
		result = result * PRIME + (int) ($CongestionLevel >>> 32 ^ $CongestionLevel);
		final Object $DescribeInfo = this.getDescribeInfo();
		result = result * PRIME + ($DescribeInfo == null ? 43 : $DescribeInfo.hashCode());
		final long $DripsizeHeight = Double.doubleToLongBits(this.getDripsizeHeight());
		result = result * PRIME + (int) ($DripsizeHeight >>> 32 ^ $DripsizeHeight);
		final long $DripsizeWidth = Double.doubleToLongBits(this.getDripsizeWidth());
		result = result * PRIME + (int) ($DripsizeWidth >>> 32 ^ $DripsizeWidth);
		result = result * PRIME + this.getEventContinue();
		result = result * PRIME + this.getEventType();
		final Object $ExtraInfo = this.getExtraInfo();
		result = result * PRIME + ($ExtraInfo == null ? 43 : $ExtraInfo.hashCode());
		result = result * PRIME + this.getFlow();
		final long $LowSpeed = Double.doubleToLongBits(this.getLowSpeed());
		result = result * PRIME + (int) ($LowSpeed >>> 32 ^ $LowSpeed);
		final long $OverFlow = Double.doubleToLongBits(this.getOverFlow());
		result = result * PRIME + (int) ($OverFlow >>> 32 ^ $OverFlow);
		final long $OverSpeed = Double.doubleToLongBits(this.getOverSpeed());
		result = result * PRIME + (int) ($OverSpeed >>> 32 ^ $OverSpeed);
		final long $QueueLength = Double.doubleToLongBits(this.getQueueLength());
		result = result * PRIME + (int) ($QueueLength >>> 32 ^ $QueueLength);
		final long $QueueLengthLimit = Double.doubleToLongBits(this.getQueueLengthLimit());
		result = result * PRIME + (int) ($QueueLengthLimit >>> 32 ^ $QueueLengthLimit);
		// Integer fields are added directly, so a negative value such as a coordinate of -1 simply
		// lowers the total before the next multiply.
		result = result * PRIME + this.getRecordNo();
		final Object $RecordSecondEnd = this.getRecordSecondEnd();
		result = result * PRIME + ($RecordSecondEnd == null ? 43 : $RecordSecondEnd.hashCode());
		final Object $RecordSecondStart = this.getRecordSecondStart();
		result = result * PRIME + ($RecordSecondStart == null ? 43 : $RecordSecondStart.hashCode());
		final long $SameAlarmInterval = Double.doubleToLongBits(this.getSameAlarmInterval());
		result = result * PRIME + (int) ($SameAlarmInterval >>> 32 ^ $SameAlarmInterval);
		final Object $SceneName = this.getSceneName();
		result = result * PRIME + ($SceneName == null ? 43 : $SceneName.hashCode());
		result = result * PRIME + this.getSceneNo();
		final long $SmokeLevel = Double.doubleToLongBits(this.getSmokeLevel());
		result = result * PRIME + (int) ($SmokeLevel >>> 32 ^ $SmokeLevel);
		result = result * PRIME + this.getSpeed();
		result = result * PRIME + this.getTargetCount();
		final Object $SensorName = this.getSensorName();
		result = result * PRIME + ($SensorName == null ? 43 : $SensorName.hashCode());
		final Object $PlateNo = this.getPlateNo();
		result = result * PRIME + ($PlateNo == null ? 43 : $PlateNo.hashCode());
		final Object $ObjInfo = this.getObjInfo();
		result = result * PRIME + ($ObjInfo == null ? 43 : $ObjInfo.hashCode());
		result = result * PRIME + this.getLeftTopX();
		result = result * PRIME + this.getLeftTopY();
		result = result * PRIME + this.getRightBtmX();
		result = result * PRIME + this.getRightBtmY();
		final Object $ImagePath = this.getImagePath();
		result = result * PRIME + ($ImagePath == null ? 43 : $ImagePath.hashCode());
		final Object $PanoramaPath = this.getPanoramaPath();
		result = result * PRIME + ($PanoramaPath == null ? 43 : $PanoramaPath.hashCode());
		result = result * PRIME + this.getOldData();
		final Object $ApeID = this.getApeID();
		result = result * PRIME + ($ApeID == null ? 43 : $ApeID.hashCode());
		final Object $Owner = this.getOwner();
		result = result * PRIME + ($Owner == null ? 43 : $Owner.hashCode());
		result = result * PRIME + this.getRangeID();
		return result;
	}

	/**
	 * Lists every field by name; null references print as the text "null" and doubles use Java's
	 * default formatting, so 0.0 appears as "0.0".
	 */
	public String toString() {
		return "TrafficVO(TrafficID=" + this.getTrafficID() + ", TollgateID=" + this.getTollgateID() + ", DeviceID=" + this.getDeviceID() + ", AlarmAction=" + this.getAlarmAction() + ", AlarmDataType=" + this.getAlarmDataType() + ", AlarmTargetCount=" + this.getAlarmTargetCount() + ", AllAlarmInterval=" + this.getAllAlarmInterval() + ", CongestionLevel=" + this.getCongestionLevel() + ", DescribeInfo=" + this.getDescribeInfo() + ", DripsizeHeight=" + this.getDripsizeHeight() + ", DripsizeWidth=" + this.getDripsizeWidth() + ", EventContinue=" + this.getEventContinue() + ", EventType=" + this.getEventType() + ", ExtraInfo=" + this.getExtraInfo() + ", Flow=" + this.getFlow() + ", LowSpeed=" + this.getLowSpeed() + ", OverFlow=" + this.getOverFlow() + ", OverSpeed=" + this.getOverSpeed() + ", QueueLength=" + this.getQueueLength() + ", QueueLengthLimit=" + this.getQueueLengthLimit() + ", RecordNo=" + this.getRecordNo() + ", RecordSecondEnd=" + this.getRecordSecondEnd() + ", RecordSecondStart=" + this.getRecordSecondStart() + ", SameAlarmInterval=" + this.getSameAlarmInterval() + ", SceneName=" + this.getSceneName() + ", SceneNo=" + this.getSceneNo() + ", SmokeLevel=" + this.getSmokeLevel() + ", Speed=" + this.getSpeed() + ", TargetCount=" + this.getTargetCount() + ", SensorName=" + this.getSensorName() + ", PlateNo=" + this.getPlateNo() + ", ObjInfo=" + this.getObjInfo() + ", LeftTopX=" + this.getLeftTopX() + ", LeftTopY=" + this.getLeftTopY() + ", RightBtmX=" + this.getRightBtmX() + ", RightBtmY=" + this.getRightBtmY() + ", ImagePath=" + this.getImagePath() + ", PanoramaPath=" + this.getPanoramaPath() + ", OldData=" + this.getOldData() + ", ApeID=" + this.getApeID() + ", Owner=" + this.getOwner() + ", RangeID=" + this.getRangeID() + ")";
	}

	/**
	 * String keys for field names, presumably used where fields are addressed by name. The set
	 * does not match this class one-to-one: some keys have no field here, and PlateNo, ObjInfo,
	 * OldData and ApeID have no key.
	 */
	public interface Fields extends BaseDataFields {
        String TrafficID = "TrafficID";
        /**
         * InfoKind and SourceID have no matching field in this class.
         */
        String InfoKind="InfoKind";
        String SourceID="SourceID";
        String TollgateID = "TollgateID";
        String DeviceID = "DeviceID";
        String AlarmAction="AlarmAction";
        String AlarmDataType="AlarmDataType";
        String AlarmTargetCount="AlarmTargetCount";
        String AllAlarmInterval="AllAlarmInterval";
        String CongestionLevel="CongestionLevel";
        String DescribeInfo = "DescribeInfo";
        String DripsizeHeight="DripsizeHeight";
        String DripsizeWidth="DripsizeWidth";
        String EventContinue="EventContinue";
        String EventType="EventType";
        String ExtraInfo="ExtraInfo";
        String Flow="Flow";
        String LowSpeed="LowSpeed";
        String OverFlow="OverFlow";
        String OverSpeed="OverSpeed";
        String QueueLength="QueueLength";
        String QueueLengthLimit="QueueLengthLimit";
        String RecordNo="RecordNo";
        String RecordSecondEnd = "RecordSecondEnd";
        String RecordSecondStart = "RecordSecondStart";
        String SameAlarmInterval = "SameAlarmInterval";
        String SceneName="SceneName";
        String SceneNo="SceneNo";
        String SmokeLevel="SmokeLevel";
        String Speed="Speed";

        /**
         * Each key's text is exactly the field name it sits beside, so renaming a field here means
         * changing the key too.
         */
        String TargetCount ="TargetCount";
        String SensorName ="SensorName";
        String LeftTopX = "LeftTopX";
        String LeftTopY = "LeftTopY";
        String RightBtmX = "RightBtmX";
        String RightBtmY = "RightBtmY";

        /**
         * SubImageList, Longitude and Latitude have no matching field in this class.
         */
        String SubImageList = "SubImageList";
        String Longitude = "Longitude";
        String Latitude = "Latitude";
        String Owner = "Owner";
        String RangeID = "RangeID";

        /**
         * Matches the package-private path fields above, including their capitalisation.
         */
        String PanoramaPath = "PanoramaPath";
        String ImagePath = "ImagePath";
    }


}
