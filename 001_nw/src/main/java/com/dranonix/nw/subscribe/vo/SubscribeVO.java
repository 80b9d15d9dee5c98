/*
 * Holds one subscription record mapped to the SUBSCRIBE table, with annotations marking which
 * fields must be present for which operation. Two JSON-excluded accessors turn stored encodings
 * into typed values: details() expands the separator-joined SubscribeDetail codes, and status()
 * maps the integer SubscribeStatus.
 */
package com.dranonix.nw.subscribe.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.OperateObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.ViidCreate;
import com.dranonix.nw.util.ViidConstants;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Table;

import lombok.Data;

import org.apache.commons.collections.SetUtils;

@Table(name = "SUBSCRIBE")
@Data
public class SubscribeVO implements OperateObject, Serializable, SubscribeStatusItem{

    private static final long serialVersionUID = 4177079217150712862L;

    /**
     * Unlike the fields marked 4111, the identifier is required only for PUT requests.
     */
    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.BusinessObjectIdType
    private String SubscribeID;
    
    @Required(4111)
    private String Title;

    @Required(4111)
    @Types.SubscribeDetailType
    private String SubscribeDetail;

    @Required(4111)
    private String ResourceURI;

    @Required(4111)
    @Types.NameType
    private String ApplicantName;

    @Required(4111)
    @Types.OrgType
    private String ApplicantOrg;

    @Required(4111)
    @Types.DateTimeType
    private LocalDateTime BeginTime;
    
    @Required(4111)
    @Types.DateTimeType
    private LocalDateTime EndTime;

    private String ModifyURI;

    private String ReceiveAddr;

    /**
     * Primitive int, so an absent interval reads as 0 rather than null.
     */
    private int ReportInterval;

    @Required
    @Types.OperateType
    private int OperateType;

    @Types.SubscribeStatusType
    private int SubscribeStatus;

    private String Reason;

    @Types.OrgType
    private String SubscribeCancelOrg;

    private String SubscribeCancelPerson;

    @Types.DateTimeType
    private LocalDateTime CancelTime;

    private String CancelReason;

    /**
     * Kept out of JSON in both directions, so it never travels with the record.
     */
    @JSONField(serialize = false, deserialize = false)
    private int LastNum;

    /**
     * Parses the stored detail codes; each known detail is added together with its paired detail.
     */
    @JSONField(serialize = false, deserialize = false)
    public Set<SubscribeDetail> details() {
        
        // Null or empty input returns the shared empty set, which callers must not modify.
        if(StringUtils.isEmpty(SubscribeDetail))
            return SetUtils.EMPTY_SET;

        Set<SubscribeDetail> subscribeDetailList = new HashSet<>();
        // String.split treats the separator as a regex and drops trailing empty pieces, but an
        // empty piece between two adjacent separators makes Integer.parseInt throw
        // NumberFormatException.
        String[] split = SubscribeDetail.split(ViidConstants.SAVE_SPLIT_CHAR);
        for(String subDetail : split){
            // qualified because the field of the same name hides the type
            SubscribeDetail subscribeDetail = com.dranonix.nw.subscribe.vo.SubscribeDetail.valueOf(Integer.parseInt(subDetail));
            // Codes with no matching detail come back null and are skipped; the HashSet collapses
            // a detail that appears both directly and as another's pair.
            if(subscribeDetail != null){
                subscribeDetailList.add(subscribeDetail);
                subscribeDetailList.add(subscribeDetail.sameDetail());
            }
        }

        return subscribeDetailList;
    }

    @JSONField(serialize = false, deserialize = false)
    public SubscribeStatus status() {
        // An unset status is the int default 0, so that code is what gets looked up.
        return com.dranonix.nw.subscribe.vo.SubscribeStatus.valueOf(SubscribeStatus);
    }

}
