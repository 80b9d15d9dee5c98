/*
 * Holds one captured mobile-device record: SIM and handset identifiers, capture time, coordinates,
 * place codes and owning-system data. The nested constant set gives each field's name as a string.
 * The class takes part in disposition checks, date bucketing and subscription notifications
 * through the interfaces it implements. PassTime is the one time source: triggerTime returns it
 * and ymd reuses triggerTime. Notifications wrap either this record or a supplied list in a
 * MobileInfoListVO.
 */
package com.dranonix.nw.mobile.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds accessors, and equals, hashCode and toString over every instance field, ApeID
 * included.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Table(name="mobileinfo.mobileinfo")
public class MobileInfoVO 
	implements Serializable, DispositionItem, WithYMD, SubscribeItem {
	/**
	 * Field name constants.
	 */
	public interface Fields {
		
		/**
		 * Each constant repeats a field's name exactly, so renaming a field means renaming its
		 * constant too.
		 */
		String MobileID = "MobileID";	//String	ID
		String DeviceID = "DeviceID";	//String	设备编号
		String MobileStandardCode = "MobileStandardCode";	//String	制式编码
		String IMSI = "IMSI";	//String	手机IMSI码
    	String IMEI = "IMEI";	//String	手机IMEI码
    	String MAC = "MAC";	//String	手机MAC码
    	String PassTime = "PassTime";	//LocalDateTime	时间戳
    	String DataType = "DataType";	//int	数据类型[0:mac 1:电子围栏]
    	String SessionId = "SessionId";	//String	会话Id
    	String Longitude = "Longitude";	//double	经度
    	String Latitude = "Latitude";	//double	纬度
		String TollgateID = "TollgateID";	//String	卡口ID
		String RangeID = "RangeID";	//int	区域ID
    	String Owner = "Owner";	//String	所属系统
    	String SiteName = "SiteName";	//String	站点名称
		String Operator = "Operator";	//String	IMSI运营商
    	String Attribution = "Attribution";	//String	IMSI归属地
		String longtime = "longtime";
		String yearmonthday = "yearmonthday";
		String DeviveIndex = "DeviveIndex";	//int	硬件编号
		String MsgId = "MsgId";	//int	消息序号
    	String OwnerProvince = "OwnerProvince";	//int	归属省
    	String OwnerCity = "OwnerCity";	//int	归属市
    	String OwnerOperator = "OwnerOperator";	//int	归属运营商
    	String AccessType = "AccessType";	//int	接入类型
    	String BaseStationType = "BaseStationType";	//int	基站类型
    	String PcStmsiNo = "PcStmsiNo";	//String	STMSI号
		String LibCheck = "LibCheck";	//int	库内查询
		String IsRealTime = "IsRealTime";	//int	是否为实时查询
    	String OrgID = "OrgID";	//String	组织ID
    	String IsOwnerWarn = "IsOwnerWarn";	//int	是否为归属地警告
		/**
		 * The value is the longtime constant with a prefix, not a bare field name.
		 */
		String TIME_FIELD = "L-longtime";		//时间字段
	}

	/**
	 * Changing this value stops older serialized instances from deserializing into this class.
	 */
	private static final long serialVersionUID = 8630621494488748517L;

	@Required
	@Types.ImageCntObjectIdType
	@Comment("ID")
	private String MobileID;

	@Required
	@Types.DeviceIDType
	@Comment("设备编号")
	private String DeviceID;

	@Comment("制式编码")
	private String MobileStandardCode;

	@Required
	@Comment("手机IMSI码")
	private String IMSI;

	@Comment("手机IMEI码")
	private String IMEI;

	@Comment("手机MAC码")
	private String MAC;

	@Required
	@Types.DateTimeType
	@Comment("时间戳")
	private LocalDateTime PassTime;

	@Comment("数据类型 [0:mac 1:电子围栏]")
	private int DataType;

	@Comment("会话Id")
	private String SessionId;

	/**
	 * Longitude and Latitude are primitives, so a record with no coordinates reads 0.0, not null.
	 */
	@Types.LongitudeType
	@Comment("经度")
	private double Longitude;

	@Types.LatitudeType
	@Comment("纬度")
	private double Latitude;

	@ExtField
	@Comment("所属系统")
	private String Owner;

	@Types.DeviceIDType
	@Comment("卡口ID")
	private String TollgateID;

	/**
	 * Being an int, RangeID reads 0 when unset.
	 */
	@ExtField
	@Types.PlaceCodeType
	@Comment("区域ID")
	private int RangeID;

	@Comment("站点名称")
	private String SiteName;

	@Comment("IMSI运营商")
	private String Operator;

	@Comment("IMSI归属地")
	private String Attribution;

	@Comment("硬件编号")
	private int DeviveIndex;

	@Comment("消息序号")
	private int MsgId;

	@Types.PlaceCodeType
	@Comment("归属省")
	private int OwnerProvince;

	@Types.PlaceCodeType
	@Comment("归属市")
	private int OwnerCity;

	@Comment("归属运营商")
	private int OwnerOperator;

	@Comment("接入类型")
	private int AccessType;

	@Comment("基站类型")
	private int BaseStationType;

	@Comment("STMSI号")
	private String PcStmsiNo;

	@ExtField
	@Comment("库内查询")
	private int LibCheck;

	@ExtField
	@Comment("是否为实时查询")
	private int IsRealTime;

	@ExtField
	@Comment("是否为归属地警告")
	private int IsOwnerWarn;

	@ExtField
	@Comment("组织ID")
	private String OrgID;

	/**
	 * ApeID has no annotations and no entry in Fields, but it still counts in equals, hashCode and
	 * toString.
	 */
	private String ApeID;

	@Override
	public DispositionCategory dispositionCategory() {
		return DispositionCategory.MOBILE_INFO;
	}

	@Override
	public String notificationObjectID() {
		return MobileID;
	}

	@Override
	public SubscribeDetail detail() {
		return SubscribeDetail.MOBILE;
	}

	@Override
	public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
		return true;
	}

	@Override
	public LocalDateTime triggerTime() {
		return this.PassTime;
	}

	@Override
	public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker,String fromViid) {
		SubscribeNotificationVO subscribeNotification = new SubscribeNotificationVO();
		subscribeNotification.setMobileInfoObjectList(new MobileInfoListVO(this));
		
		return subscribeNotification;
	}

	@Override
	public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker,String fromViid,List<? extends SubscribeItem> infoList) {
		SubscribeNotificationVO subscribeNotification = new SubscribeNotificationVO();
		subscribeNotification.setMobileInfoObjectList(new MobileInfoListVO((List) infoList));
		
		return subscribeNotification;
	}

	@Override
	public DispositionType dispositionType() {
		return DispositionType.Normal;
	}

	@Override
	public double similar() {
		return 1.0;
	}

	@Override
	public LocalDateTime ymd() {
		return this.triggerTime();
	}
}
