package com.dranonix.nw.disposition.util;

import java.util.Set;

/**
 * Null-object condition: it never matches, holds no set and writes an empty feature string.
 */
public class DispositionConditionEmpty extends DispositionCondition {

	/**
	 * 对vo进行判断
	 * 
	 * @param obj
	 * @return
	 */
	@Override
	protected boolean checkVO(Object obj) {
		return false;
	}

	/**
	 * 对关键字进行判断
	 * 
	 * @param keyword
	 * @return
	 */
	@Override
	public boolean checkKeyword(String keyword) {
		return false;
	}

	/**
	 * 是否为空条件
	 */
	@Override
	public boolean isEmpty() {
		return true;
	}

	/**
	 * 获取参与集合的内容
	 * 
	 * @return
	 */
	@Override
	public Set<String> getSet() {
		return null;
	}

	/**
	 * 设置参与集合的内容
	 * 
	 * @param set
	 * @return boolean 是否有合适的位置可以设置
	 */
	@Override
	public boolean setSet(String set) {
		return false;
	}

	/**
	 * 是否有集合参与处置的判断
	 *
	 * @return
	 */
	@Override
	public boolean hasSet() {
		return false;
	}

	/**
	 * 获取描述处置条件的特征串 3=abc;dd
	 * 
	 * @param server
	 * @return
	 */
	@Override
	public String toFeatureString(boolean server) {
		return "";
	}
}
