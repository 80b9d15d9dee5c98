package com.dranonix.nw.disposition.util;

import com.dranonix.nw.common.function.Tuple2;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.disposition.vo.PropertyType;
import com.dranonix.nw.type.JsonSerializerCache;
import com.dranonix.nw.type.TypeDefine;

import java.util.Set;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 处置条件
 */
@Data
@Slf4j
public abstract class DispositionCondition {
	/**
	 * Shared instance returned for null input or any parse failure. Callers test isEmpty() instead
	 * of checking for null.
	 */
	public static DispositionCondition EMPTY = new DispositionConditionEmpty();

	public boolean isEmpty() {
		return false;
	}

	/**
	 * 对vo进行判断
	 * 
	 * @param obj
	 * @return
	 */
	protected abstract boolean checkVO(Object obj);

	/**
	 * 对关键字进行判断
	 * 
	 * @param keyword
	 * @return
	 */
	public abstract boolean checkKeyword(String keyword);

	/**
	 * 获取参与集合的内容
	 * 
	 * @return
	 */
	public abstract Set<String> getSet();

	/**
	 * 设置参与集合的内容
	 * 
	 * @param set
	 * @return boolean 是否有合适的位置可以设置
	 */
	public abstract boolean setSet(String set);

	/**
	 * 是否有集合参与处置的判断
	 *
	 * @return
	 */
	public abstract boolean hasSet();

	/**
	 * 获取描述处置条件的特征串 3=abc;dd
	 * 
	 * @param server 为了服务器节省内存而使用简写模式 ;set
	 * @return
	 */
	public abstract String toFeatureString(boolean server);

	/**
	 * 根据参数fieldname找到obj中的字段值
	 * 
	 * @param obj
	 * @param fieldname
	 * @return
	 */
	protected Tuple2<Object, String> getFieldValueAndType(Object obj, String fieldname) {
		if (obj == null) {
			return null;
		}
		// Fields are looked up through the JSON serializer cache. For a name the class lacks it
		// gives an empty placeholder (isNoUse), and the check fails.
		JsonSerializerCache.FieldDefine fd = JsonSerializerCache.getFieldDefine(obj.getClass(), fieldname);
		if (fd == null || fd.isNoUse()) {
			return null;
		}
		try {
			// The second element is the declared type's simple name, such as "int" or "Long",
			// which DispositionConditionBase switches on.
			return new Tuple2<>(fd.getField().get(obj), fd.getField().getType().getSimpleName());
		}
		catch (IllegalAccessException e) {
			log.warn("getField {} Value form {} fail: {}", fieldname, obj.getClass().getName(), e.getLocalizedMessage());
			return null;
		}
	}

	// <<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	// sql 搜索字符解析函数
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	public static DispositionCondition parse(String s) {
		if (s == null) {
			return EMPTY;
		}

		Parser parser = new Parser(s);
		// Any exception while parsing yields EMPTY instead of propagating, including reading past
		// the end.
		try {
			if (parser.testLeftBracket()) {
				// testLeftBracket consumed the bracket, so the offset goes back to 0 and
				// mustLeftBracket reads it again.
				parser.backup(0);
				return parse(parser);
			}
			// Without a leading bracket the text is a single condition, and everything after the
			// operator becomes its value.
			return parseOne(parser);
		}
		catch (Exception ex) {
			return EMPTY;
		}
	}

	private static DispositionConditionBase parseOne(Parser parser) throws ParseException {
		parser.skipBlanks();
		String field = parser.nextWord();
		if (StringUtils.isEmpty(field)) {
			throw new ParseException("need a field");
		}
		// The field is a numeric code: in "3=abc", code 3 selects the PropertyType.
		PropertyType key = PropertyType.valueOf(TypeDefine.parseInt(field));
		if (key == null) {
			throw new ParseException("undefined PropertyType");
		}
		char nextc = parser.nextMustChar('=', '~');
		parser.skipBlanks();
		return new DispositionConditionBase(key, parser.nextAll(), nextc);
	}

	private static DispositionCondition parse(Parser parser) throws ParseException {
		parser.mustLeftBracket();

		int mark = parser.mark();
		// A nested group is parsed recursively. Its closing bracket, if present, is consumed
		// before looking for and/or.
		if (parser.testLeftBracket()) {
			parser.backup(mark);
			DispositionCondition c = parse(parser);
			if (parser.testRightBracket()) {
				return checkPair(parser, c);
			}
			return checkPair(parser, c);
		}

		parser.skipBlanks();
		String field = parser.nextWord();
		if (StringUtils.isEmpty(field)) {
			throw new ParseException("need a field");
		}

		PropertyType key = PropertyType.valueOf(TypeDefine.parseInt(field));
		if (key == null) {
			throw new ParseException("undefined PropertyType");
		}

		char nextc = parser.nextMustChar('=', '~');
		parser.skipBlanks();
		// The value runs up to the first closing bracket, ASCII or full-width. The end index stops
		// one before the offset, leaving out that bracket; without one the value runs to the end.
		int mark0 = parser.mark();
		boolean closed = false;
		while (!parser.isEnd()) {
			int c = parser.nextChar();
			if (c == Parser.RIGHT_BRACKET || c == Parser.RIGHT_BRACKET_F) {
				closed = true;
				break;
			}
		}
		String value = StringUtils.slice(parser.getString(), mark0, closed ? parser.mark() - 1 : parser.mark());
		DispositionConditionBase c = new DispositionConditionBase(key, value, nextc);
		return checkPair(parser, c);
	}

	/**
	 * 检查后面是否有 and / or 连接的条件
	 * 
	 * @param parser
	 * @param c1
	 * @return
	 * @throws ParseException
	 */
	static DispositionCondition checkPair(Parser parser, DispositionCondition c1) throws ParseException {
		// The right operand goes through the bracketed parser, so it must start with a bracket,
		// and it takes in any and/or links that follow it.
		parser.skipBlanks();
		String linkWord = parser.nextWord();
		DispositionConditionPair.PairOperator op;
		if ("and".equalsIgnoreCase(linkWord)) {
			op = DispositionConditionPair.PairOperator.AND;
		}
		else if ("or".equalsIgnoreCase(linkWord)) {
			op = DispositionConditionPair.PairOperator.OR;
		}
		else {
			// An empty word ends the chain; a bracket or other non-word character also gives an
			// empty word. Any other word throws.
			if (StringUtils.isEmpty(linkWord)) {
				return c1;
			}
			throw new ParseException("unknow link word: " + linkWord);
		}

		DispositionCondition c2 = parse(parser);
		DispositionConditionPair cp = DispositionConditionPair.pair(c1, op, c2);
		return checkPair(parser, cp);
	}
}
