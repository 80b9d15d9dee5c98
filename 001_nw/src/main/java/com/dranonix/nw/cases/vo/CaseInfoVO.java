/*
 * Holds one case or event record and hands it to the subscription layer. Lombok generates its
 * accessors, and it maps to the "case.case" table. As a SubscribeItem it reports CaseID as the
 * notification object ID and CASE_INFO as its detail kind. It builds notifications by passing
 * itself, or a batch of items cast to CaseInfoVO, through the maker's fillSubs and wrapping the
 * result in a CaseListVO. The nested Fields interface gives each field's name as a string
 * constant.
 */
package com.dranonix.nw.cases.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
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
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "case.case")
@PoClassName("com.dranonix.nw.api.cases.po.CaseInfoPO")
public class CaseInfoVO implements Serializable, SubscribeItem, WithYMD {
	/**
	 * Keep this value fixed: changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	@Comment("案事件标识")
	private static final long serialVersionUID = 3881116507537731846L;

	/**
	 * This value is what notificationObjectID returns, so it identifies the record in every
	 * notification built here.
	 */
	@Required
	@Types.CaseObjectIdType
	@Comment("案事件标识")
	private String CaseID;
	@Types.CaseLinkMarkType
	@Comment("案件关联标识")
	private String CaseLinkMark;
	@Required
    @Types.CaseNameType
    @Comment("案件名称")
    private String CaseName;
    @Required
    @Types.CaseAbstractType
    @Comment("简要案情")
    private String CaseAbstract;
    @Required
    @Comment("线索标识")
    private String ClueID;
    /**
     * TimeUpLimit, TimeLowLimit and CreateTime are passed, in that order, to WithYMD.selectYMD by
     * ymd.
     */
    @Required
    @Types.DateTimeType
    @Comment("事发时间上限")
    private LocalDateTime TimeUpLimit;
    @Required
    @Types.DateTimeType
    @Comment("事发时间下限")
    private LocalDateTime TimeLowLimit;
    @Required
    @Types.DateTimeType
    @Comment("创建时间")
    private LocalDateTime CreateTime;
    /**
     * As a primitive int, PlaceCode reads 0 when never set, so an absent code can't be told apart
     * from 0.
     */
    @Required
    @Types.PlaceCodeType
    @Comment("事发地点行政区划代码")
    private int PlaceCode;
    @Required
    @Types.PlaceFullAddressType
    @Comment("事发地点区划内详细地址")
    private String PlaceFullAddress;
    @Comment("可疑人数量")
    private int SuspectNumber;
    @Types.NameType
    @Comment("创建人姓名")
    private String WitnessName;
    @Types.IDType
    @Comment("发现人标识类型")
    private int WitnessIDType;
    @Types.IdNumberType
    @Comment("发现人标识符")
    private String WitnessIDs;
    @Types.OrgType
    @Comment("发现人单位名称")
    private String WitnessOrg;
    @Types.NameType
    @Comment("创建人姓名")
    private String CreatorName;
    @Types.IDType
    @Comment("创建人证件类型")
    private int CreatorIDType;
    @Types.IdNumberType
    @Comment("创建人Id")
    private String CreatorID;
    @Types.OrgType
    @Comment("创建人单位名称")
    private String CreatorOrg;

    /**
     * Longitude and Latitude are primitive doubles that default to 0.0, so an unset position looks
     * like the point 0.0, 0.0.
     */
    @Types.LongitudeType
	@Comment("事发地经度")
	private double Longitude;
    @Types.LatitudeType
	@Comment("事发地纬度")
    private double Latitude;
    private String EventIDs;
    /**
     * Each of these identifier fields is held as a single String, and this class does not split or
     * parse any of them.
     */
    @Comment("机动车标识符")
    private String MotorVehicleIDs;
    @Comment("非机动车标识符")
    private String NonMotorVehicleIDs;
    @Comment("人员标识符")
    private String PersonIDs;
    @Comment("人脸标识符")
    private String FaceIDs;
    @Comment("物品标识符")
    private String ThingIDs;
    @Comment("文件标识符")
    private String FileIDs;
    @Comment("场景标识符")
    private String SceneIDs;
    @Comment("相关案件标识")
    private String RelateCaseIdList;
    @Types.CaseObjectIdType
    @Comment("父案件标识")
    private String ParentCaseId;
    @Required
    @Types.CaseStateType
    @Comment("案件状态")
    private int State;
    @Types.CaseCategoryType
    @Comment("案事件标识")
    private int CaseCategory;
    /**
     * The fields marked ExtField are Owner, ShareOrgs and ShareUsers.
     */
    @ExtField
    private String Owner;
    @ExtField
    @Comment("分享组")
    private String ShareOrgs;
    @ExtField
    @Comment("分享用户")
    private String ShareUsers;

    @Override
    public String notificationObjectID() {
        return CaseID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.CASE_INFO;
    }

    /**
     * Returns the clock at the moment of each call and stores nothing, so two calls on the same
     * record give different times.
     */
    @Override
    public LocalDateTime triggerTime() {
        return LocalDateTime.now();
    }

    /**
     * Single-record path: wraps this instance in a one-element list, so the maker fills exactly
     * one case into the CaseListVO.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setCaseObjectList(new CaseListVO(
                maker.fillSubs(Collections.singletonList(this), SubscribeDetail.CASE_INFO)
        ));
        return vo;
    }

    /**
     * Batch path: the stream casts each item to CaseInfoVO while collecting, before fillSubs is
     * called, so any item of another SubscribeItem type throws ClassCastException and no
     * notification is built.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setCaseObjectList(new CaseListVO(
                maker.fillSubs(
                        items.stream().map(v -> (CaseInfoVO) v).collect(Collectors.toList()),
                        SubscribeDetail.CASE_INFO
                )
        ));
        return vo;
    }

    /**
     * Hands the three time fields to WithYMD.selectYMD, and the choice among them is made there.
     */
    @Override
    public LocalDateTime ymd() {
        return WithYMD.selectYMD(TimeUpLimit, TimeLowLimit, CreateTime);
    }

    /**
     * Each constant is spelled exactly like its field, so a renamed field needs its constant
     * renamed too.
     */
    public interface Fields {
		public final static String CaseID = "CaseID";
        public final static String CaseLinkMark = "CaseLinkMark";
        public final static String CaseName = "CaseName";
        public final static String CaseAbstract = "CaseAbstract";
        public final static String ClueID = "ClueID";
        public final static String TimeUpLimit = "TimeUpLimit";
        public final static String TimeLowLimit = "TimeLowLimit";
        public final static String CreateTime = "CreateTime";
        public final static String PlaceCode = "PlaceCode";
        public final static String PlaceFullAddress = "PlaceFullAddress";
        public final static String SuspectNumber = "SuspectNumber";
        public final static String WitnessName = "WitnessName";
        public final static String WitnessIDType = "WitnessIDType";
        public final static String WitnessIDs = "WitnessIDs";
        public final static String WitnessOrg = "WitnessOrg";
        public final static String CreatorName = "CreatorName";
        public final static String CreatorIDType = "CreatorIDType";
        public final static String CreatorID = "CreatorID";
        public final static String CreatorOrg = "CreatorOrg";
        public final static String Longitude = "Longitude";
        public final static String Latitude = "Latitude";
        public final static String EventIDs = "EventIDs";
        public final static String MotorVehicleIDs = "MotorVehicleIDs";
        public final static String NonMotorVehicleIDs = "NonMotorVehicleIDs";
        public final static String PersonIDs = "PersonIDs";
        public final static String FaceIDs = "FaceIDs";
        public final static String ThingIDs = "ThingIDs";
        public final static String FileIDs = "FileIDs";
        public final static String SceneIDs = "SceneIDs";
        public final static String RelateCaseIdList = "RelateCaseIdList";
        public final static String ParentCaseId = "ParentCaseId";
        public final static String State = "State";
        public final static String CaseCategory = "CaseCategory";

        public final static String ShareOrgs = "ShareOrgs";
        public final static String ShareUsers = "ShareUsers";

        /**
         * Both parts are compile-time constants, so this is the constant "L-TimeUpLimit": the
         * prefix "L-" joined to the TimeUpLimit name.
         */
        public final static String TIME_FIELD = "L-" + TimeUpLimit;
    }
}
