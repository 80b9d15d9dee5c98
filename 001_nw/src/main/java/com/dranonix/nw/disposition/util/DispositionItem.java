package com.dranonix.nw.disposition.util;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.type.ApeData;

import java.time.LocalDateTime;

/**
 * An item checked against dispositions. Members marked serialize=false are left out of its
 * fastjson output. similar() is a match degree from 0.0 to 1.0.
 */
public interface DispositionItem extends ApeData {

	/**
	 * 处置类别
	 * 
	 * @return 人忙 车忙
	 */
	@JSONField(serialize = false)
	DispositionCategory dispositionCategory();

	/**
	 * 取通知对象ID
	 * 
	 * @return
	 */
	@JSONField(serialize = false)
	String notificationObjectID();

	/**
	 * 判断是否为针对此设备的处置, 默认根据包含
	 * 
	 * @param disposition disposition
	 * @param detailTest  detailTest
	 * @return boolean
	 */
	@JSONField(serialize = false)
	boolean checkLocalDisposition(Disposition disposition, boolean detailTest);

	/**
	 * 触发时间(开始时间)
	 * 
	 * @return java.time.LocalDateTime
	 */
	@JSONField(serialize = false)
	LocalDateTime triggerTime();

	/**
	 * 设备ID
	 * 
	 * @return java.lang.String
	 */
	@Override
	String getDeviceID();

	/**
	 * 卡口ID
	 */
	String getTollgateID();

	/**
	 * 地址ID
	 */
	int getRangeID();

	/**
	 * 处置类别
	 * 
	 * @return 人忙 车忙
	 */
	@JSONField(serialize = false)
	DispositionType dispositionType();

	/**
	 * 取得匹配度 0.0~1.0
	 */
	@JSONField(serialize = false)
	double similar();

	/**
	 * 取员工工号区域
	 */
	String getOrgID();
}
