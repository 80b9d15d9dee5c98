/*
 * Enumerates permission kinds with numeric codes and fixed Chinese labels, converting codes back
 * to constants.
 */
package com.dranonix.nw.type;

public enum OperationType {
	NULL(100, ""),
	INSERT(1, "增加权限"),
	DELETE(2,"删除权限"),
	UPDATE(3, "修改权限"),
	SELECT(4, "查询权限"),
	DISPOSITION(5,"布控权限"),	
	SUBSCRIBE(6,"订阅权限");
	private int num;
	private String value;

	OperationType(int number, String info) {
		this.num = number;
		this.value = info;
	}

	public static OperationType valueOf(int number) {
		for (OperationType item : OperationType.values()) {
			if (item.num == number) {
				return item;
			}
		}
		// Unmatched numbers map to NULL, whose code is 100, rather than to null.
		return NULL;
	}
	public int getNum() {
		return num;
	}
	public String getValue() {
		return value;
	}

}
