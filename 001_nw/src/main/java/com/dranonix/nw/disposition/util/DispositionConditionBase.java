/*
 * Holds one leaf condition of field, operator and value, and tests an object's field or a keyword
 * against it. The constructor reads the value string once and fills the form the checks use: a
 * list pattern for split fields, a string set for values with ';', a wildcard pattern for '?' or
 * '*', or else parsed date-time, long and double values. checkVO picks the compare by the field's
 * Java type name, and an opt of '~' inverts it.
 */
package com.dranonix.nw.disposition.util;

import com.dranonix.nw.common.function.Tuple2;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.disposition.vo.PropertyType;
import com.dranonix.nw.type.TypeDefine;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 
 * 处置条件基类。
 * 返回的条件有3类：field=value, field&~%#@^&(value1;value2;value3;value4)，field~xxx*xx
 * 
 *
 */
@Data
@Slf4j
public class DispositionConditionBase extends DispositionCondition {
	protected PropertyType field;
	String sValue;
	/**
	 * Typed forms of sValue; each stays null when sValue does not parse as that type.
	 */
	Long   iValue;
	LocalDateTime tValue;
	Double fValue;
	/**
	 * Set for split fields and wildcard values; when null, strings are compared exactly.
	 */
	Pattern pattern;
	char opt;//= or ~
	/**
	 * Non-null only for set conditions, which then ignore opt and the typed values.
	 */
	private Set<String> values;

	public DispositionConditionBase(PropertyType key, String value, char opt) {
		this.field = key;
		this.sValue = value;
		this.opt = opt;
		
		// Matches value as one whole element of a comma list: for value b, "a,b,c" matches but
		// "ab,c" does not.
		if (field.isSplit()) {//数组 a,b,c,d,e
			pattern = Pattern.compile(".*?(^|,)" + Pattern.quote(value) + "(,|$).*?");
			return;
		}
		
		if (value.indexOf(';') >= 0) {//集合 a;b;c
			splitSet(value);
			return;
		}
		
		if (value.indexOf('?') >= 0 || value.indexOf('*') >= 0) {//正则表达式
			try {
				// '?' becomes '.' and '*' becomes '.*?', and every other character is matched as it
				// is. For example, "ab*c?" becomes "ab.*?c.". An invalid result leaves pattern null,
				// so the exact string compare is used.
				pattern = Pattern.compile(Arrays.stream(value.split("\\*", -1))
						.map(p -> Arrays.stream(p.split("\\?", -1)).map(Pattern::quote).collect(Collectors.joining(".")))
						.collect(Collectors.joining(".*?")));
			}
			catch (Exception ex) {
				pattern = null;
			}
			return;
		}
		
		// 判断日期时间
		try {
			// A failed parse leaves tValue null, and the numeric parses still run.
			this.tValue = LocalDateTime.parse(this.sValue, TypeDefine.TIME_FORMATTER);
		}
		catch (Exception e) {}

		// 判断长整数
		try {
			// A long also fills fValue, so "3" equals a double field holding 3.0.
			this.iValue = Long.parseLong(value);
			this.fValue = this.iValue.doubleValue();
		}
		catch (Exception exl) {
			try {
				// Tried only after the long parse fails and only with a '.' after the first
				// character, so ".5" stays unparsed.
				if (value.indexOf('.') > 0) { // 判断浮点数
					this.fValue = Double.parseDouble(value);
				}
			}
			catch (Exception ex) {}
		}
	}

	/**
	 * 对vo进行判断
	 * 
	 * @param obj
	 * @return
	 */
	@Override
	protected boolean checkVO(Object obj) {
		// Tries the field named after the PropertyType first, then each alternative name from
		// getFields; the first match wins.
		if (checkVO(obj, field.name())) {
			return true;
		}
		for (String field : field.getFields()) {
			if (checkVO(obj, field)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 对vo进行的判断
	 * 
	 * @param obj
	 * @param field
	 * @return
	 */
	private boolean checkVO(Object obj, String field) {
		Tuple2<Object, String> vt = getFieldValueAndType(obj, field);
		if (vt == null) {
			return false;
		}

		Object v = vt.getP1();
		if (v == null) {
			return false;
		}
		// Set membership compares v.toString() and ignores opt, so '~' does not negate it.
		if (values != null) {
			return values.contains(v.toString());
		}
		else {
			switch (vt.getP2()) {
			case "Integer":
			case "int": {
				boolean result = this.iValue != null && this.iValue == ((Integer) v).intValue();
				// (opt is '=') == result keeps result for '=' and inverts it for '~': with value 5
				// and an int field of 5, '=' gives true and '~' false.
				return this.opt == '=' == result;
			}
			case "Long":
			case "long": {
				boolean result = v.equals(this.iValue);
				return this.opt == '=' == result;
			}
			case "Double":
			case "double": {
				boolean result = v.equals(this.fValue);
				return this.opt == '=' == result;
			}
			case "Boolean":
			case "boolean": {
				boolean result = "true".equalsIgnoreCase(this.sValue) == (Boolean) v;
				return this.opt == '=' == result;
			}
			case "LocalDateTime": {
				boolean result = v.equals(this.tValue);
				return this.opt == '=' == result;
			}
			default:
				// Without a pattern the field must equal sValue exactly; with one, its whole
				// toString must match.
				if (pattern == null) {
					boolean result = this.sValue.equals(v);
					return this.opt == '=' == result;
				}
				else {
					boolean result = pattern.matcher(v.toString()).matches();
					return this.opt == '=' == result;
				}
			}
		}
	}

	/**
	 * 对关键字进行判断
	 * 
	 * @param keyword
	 * @return
	 */
	@Override
	public boolean checkKeyword(String keyword) {
		// Only a condition on the Keyword property can match a keyword; opt and the set are not
		// consulted.
		if (!"Keyword".equals(field.name())) {
			return false;
		}
		if (pattern == null) {
			return this.sValue.equals(keyword);
		}
		else {
			return pattern.matcher(keyword).matches();
		}
	}

	/**
	 * 获得主要值
	 * 
	 * @return
	 */
	public Comparable getValue() {
		// Picks the first form present: joined set, date-time, long, double, then the raw string;
		// "12" gives Long 12.
		return values != null ? StringUtils.join(String.valueOf(';'), values) : tValue != null ? tValue : iValue != null ? iValue : fValue != null ? fValue : sValue;
	}

	/**
	 * 获得主要值
	 * 
	 * @param server 为了服务器更节省可以转换为;号
	 * @return
	 */
	public Comparable getValue(boolean server) {
		// In server mode a set is given only as the ';' character instead of its members.
		return values != null ? (server ? ';' : StringUtils.join(String.valueOf(';'), values))
				: tValue != null ? tValue : iValue != null ? iValue : fValue != null ? fValue : sValue;
	}

	/**
	 * 获取参与集合的内容
	 * 
	 * @return
	 */
	@Override
	public Set<String> getSet() {
		return values;
	}

	/**
	 * 设置参与集合的内容
	 * 
	 * @param set
	 * @return boolean 是否有合适的位置可以设置
	 */
	@Override
	public boolean setSet(String set) {
		if (hasSet()) {
			splitSet(set);
			return true;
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
		// A value of exactly ";" with no set yet marks a slot that setSet can fill.
		return values != null || (sValue.length() == 1 && sValue.charAt(0) == ';');
	}

	/**
	 * 获取描述
	 */
	@Override
	public String toString() {
		return StringUtils.concat(" ( ", field, opt, getValue(), " ) ");
	}

	/**
	 * 获取描述
	 */
	@Override
	public String toFeatureString(boolean server) {
		return StringUtils.concat(" (", field.getCode(), opt, getValue(server), ") ");
	}

	/**
	 * 将分号分割的值转入集合values
	 * 
	 * @param value 参数
	 */
	private void splitSet(String value) {
		if (StringUtils.isEmpty(value)) {
			return;
		}
		log.info("splitSet {}", value);
		// Blank pieces are dropped and the rest trimmed; they are added to any set already held.
		Set<String> collect = Arrays.stream(StringUtils.split(value, ';')).filter(v -> StringUtils.isNotBlank(v)).map(v -> v.trim())
				.collect(Collectors.toSet());
		if (this.values == null) {
			this.values = collect;
		}
		else {
			this.values.addAll(collect);//追加
		}
		this.sValue = String.valueOf(';');
	}

}
