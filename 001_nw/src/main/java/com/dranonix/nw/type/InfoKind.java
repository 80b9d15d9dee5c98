/*
 * Enumerates how a record was collected (automatic, manual or other), converting integer codes to
 * constants and to localized labels.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;

public enum InfoKind {
	OTHER(0,"其他"),
	AUTO(1, "自动采集 采集设备及视频分析系统采集"),
	MANUAL(2, "人工采集 人工采集通过应用平台输入");

	
	private int code;
	private String intro;
	private InfoKind(int code, String intro) {
		this.code = code;
		this.intro = intro;
	}
	public static InfoKind valueOf(int code) {
		for (InfoKind item : InfoKind.values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		// Unknown codes fall back to OTHER instead of null.
		return OTHER;
	}
	public int getCode() {
		return code;
	}

	public String getIntro() {
		// The label is looked up on each call, so MANUAL reads text.InfoKind-2.
		return ConfigUtils.getStringCurLanguage("text.InfoKind-" + this.getCode());
	}
}
