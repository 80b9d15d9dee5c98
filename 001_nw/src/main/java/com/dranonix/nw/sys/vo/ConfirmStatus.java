package com.dranonix.nw.sys.vo;

import com.dranonix.nw.common.util.ConfigUtils;

/**
 * 状态码
 */
public enum ConfirmStatus {
	OK(0, "正常"), // 正常
	Unknow(1, "未知错误"), // 未知错误
	Busy(2, "繁忙"), // 繁忙
	Error(3, "错误"), // 错误
	UnSupport(4, "无效操作"), // 无效操作
	WrongXML(5, "无效 XML 格式"), // 无效 XML 格式
	WrongXMLContent(6, "无效 XML 内容"), // 无效 XML 内容
	WrongJSON(7, "JSON 格式无效"), // JSON 格式无效
	WrongJSONContent(8, "JSON 内容无效"), // JSON 内容无效
	Rebooting(9, "系统重启中"); // 系统重启中

	private int code;
	private String msg;

	ConfirmStatus(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		// Text is looked up per current language by code, so Error reads key text.ConfirmStatus3.
		return ConfigUtils.getStringCurLanguage("text.ConfirmStatus" + this.getCode());
	}

	/**
	 * An unmatched code returns Unknow, never null.
	 */
	public static ConfirmStatus valueOf(int code) {
		for (ConfirmStatus item : ConfirmStatus.values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		return Unknow;
	}
}
