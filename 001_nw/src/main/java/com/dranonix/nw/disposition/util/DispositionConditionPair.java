/*
 * Combines several conditions under one AND or OR operator, forming a tree whose leaves are single
 * conditions. The parser builds it through pair, which flattens runs of the same operator, and
 * each check, set lookup and feature string walks the children in list order.
 */
package com.dranonix.nw.disposition.util;

import com.dranonix.nw.common.util.StringUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;

/**
 * 复合处置条件 (a and (b or c))
 */
@Data
public class DispositionConditionPair extends DispositionCondition {
	List<DispositionCondition> conditions = new LinkedList<>();
	PairOperator  operator;

	DispositionConditionPair() {}

	DispositionConditionPair(PairOperator op) {
		this();
		this.operator = op;
	}

	DispositionConditionPair(DispositionCondition c1, PairOperator op, DispositionCondition c2) {
		this();
		this.conditions.add(c1);
		this.conditions.add(c2);
		this.operator = op;
	}

	/**
	 * Extends an existing pair of the same operator in place instead of nesting: a and b, then and
	 * c, gives one AND list [a, b, c]; mixed operators get a new two-element pair.
	 */
	public static DispositionConditionPair pair(DispositionCondition c1, PairOperator op, DispositionCondition c2) {
		if (c1 instanceof DispositionConditionPair) {
			DispositionConditionPair cp1 = (DispositionConditionPair) c1;
			if (cp1.operator == op) {
				cp1.conditions.add(c2);
				return cp1;
			}
		}
		if (c2 instanceof DispositionConditionPair) {
			DispositionConditionPair cp2 = (DispositionConditionPair) c2;
			if (cp2.operator == op) {
				cp2.conditions.add(0, c1);
				return cp2;
			}
		}

		return new DispositionConditionPair(c1, op, c2);
	}

	/**
	 * 对vo进行判断
	 * 
	 * @param obj
	 * @return
	 */
	@Override
	protected boolean checkVO(Object obj) {
		// allMatch and anyMatch stop at the first child that decides the result.
		return operator == PairOperator.AND ? conditions.stream().allMatch(v -> v.checkVO(obj)) : conditions.stream().anyMatch(v -> v.checkVO(obj));
	}

	/**
	 * 对关键字进行判断
	 * 
	 * @param keyword
	 * @return
	 */
	@Override
	public boolean checkKeyword(String keyword) {
		return operator == PairOperator.AND ? conditions.stream().allMatch(v -> v.checkKeyword(keyword)) : conditions.stream().anyMatch(v -> v.checkKeyword(keyword));
	}

	/**
	 * 获取参与集合的内容
	 * 
	 * @return
	 */
	@Override
	public Set<String> getSet() {
		// Returns the first non-null set among the children, searching depth-first through nested
		// pairs.
		Optional<Set<String>> first = conditions.stream().map(v -> v.getSet()).filter(v -> v != null).findFirst();
		if (first.isPresent()) {
			return first.get();
		}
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
		// Only the first child that accepts the set receives it.
		for (DispositionCondition condition : conditions) {
			if (condition.setSet(set)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否有集合参与处置的判断
	 *
	 * @return
	 */
	@Override
	public boolean hasSet() {
		return conditions.stream().anyMatch(v -> v.hasSet());
	}

	/**
	 * 获取描述
	 */
	@Override
	public String toString() {
		return StringUtils.concat(" (", StringUtils.join(operator.name(), conditions), ") ");
	}

	/**
	 * 获取描述处置条件的特征串 3=abc and 5=dd
	 * 
	 * @param server
	 * @return
	 */
	@Override
	public String toFeatureString(boolean server) {
		// The operator name goes between the children's strings, each of which brings its own
		// spacing and brackets.
		return StringUtils.concat(" (", conditions.stream().map(v -> v.toFeatureString(server)).collect(Collectors.joining(operator.name())), ") ");
	}

	enum PairOperator {
		AND, OR
	}
}
