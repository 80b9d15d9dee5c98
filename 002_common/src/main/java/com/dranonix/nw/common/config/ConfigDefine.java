/*
 * Parses a config item's definition string and checks candidate values against it. The constructor
 * stores the key and raw text, then parseDefine reads an optional leading '*' and a type letter.
 * Through parseFormat it takes the text between the first ':' and the last '#' as a format and the
 * rest as a label. The type sends that format to a number-range, regex or enum parser, which fill
 * the fields verify reads later, and formatedDefine writes the parsed parts back in the same
 * shape.
 */
package com.dranonix.nw.common.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

import lombok.Data;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class ConfigDefine {
	
	private static final Logger log = LoggerFactory.getLogger(ConfigDefine.class);
	
	/**
	 * Shared definition whose type is READ_ONLY and other fields unset, so verify rejects any
	 * value unless init is true.
	 */
	public static final ConfigDefine READ_ONLY = new ConfigDefine();
	
	/** 配置项名字 */
	private String key;
	/** 唯一定义, 保持原有格式 */
	private String define;
	/** # 后的标签 */
	private String label;
	/** 数值类型 */
	private ConfigValueType type;
	/** 必选项标签*/
	private boolean star;
	/** 是否绑定*/
	private boolean binding;
	/** 枚举值, 少量情况 */
	private String[] items;
	
	/** 数值: [1,3.5] (0,1) []; 字符串 正则表达式 */
	String format = "";
	/** 包含 最小值 */
	private boolean includeMin;
	/** 包含 最大值 */
	private boolean includeMax;
	/** 最小值 默认 int */
	private double min;
	/** 最大值 默认 int */
	private double max;
	
	@JSONField(serialize = false, deserialize = false)
	private Pattern pattern;
	
	private String regex;
	
	
	public ConfigDefine(String skey, Object define) {
		this.key = skey; 
		this.define = (String)define;
		parseDefine();
	}
	
	private ConfigDefine() {
		this.type = ConfigValueType.READ_ONLY;
	}

	/**
	 * Example: "*n:[1,10]#Port" sets star, type NUMBER, format "[1,10]" and label "Port". An empty
	 * define means an unrestricted STRING, and an unknown letter also falls back to STRING.
	 */
	private void parseDefine() {
		if(StringUtils.isEmpty(define)) {
			type = ConfigValueType.STRING;
			return;
		}
		int itype = 0;
		if(define.startsWith("*")) {
			star = true;
			++ itype;
		}
		switch(define.charAt(itype)) {
		case 'n':
			type = ConfigValueType.NUMBER;
			parseNumberDefine(parseFormat());
			break;
		case 's':
			type = ConfigValueType.STRING;
			parseStringDefine(parseFormat());
			break;
		case 'e':
			type = ConfigValueType.ENUM;
			parseEnumDefine(parseFormat());
			break;
		case 'r':
			type = ConfigValueType.READ_ONLY;
			parseFormat();
			break;
		case 'b':
			type = ConfigValueType.BOOL;
			parseFormat();
			break;
		default:
			type = ConfigValueType.STRING;
			parseFormat();
		}
	}

	/**
	 * A format with a '.' past its first character is loaded as an enum class and its constant
	 * names become items; otherwise it is split on commas. If the class is not found, items stays
	 * null and verify rejects every value.
	 */
	private void parseEnumDefine(String format) {
		if(StringUtils.isEmpty(format)) {
			log.error("config define format error: {} {} {}", key, type, format);
			return;
		}
		
		if(format.indexOf(".") > 0) {
			//枚举
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Enum> aClass = (Class<? extends Enum>) (Class.forName(format));
				List<? extends Enum<?>> enumList = EnumUtils.getEnumList(aClass);
				items = enumList.stream().map(v->v.name()).toArray(String[]::new);
			} catch (ClassNotFoundException e) {
				log.error("config define format error: {} {} {}", key, type, format);
			}
			return;
		}
		
		items = StringUtils.split(format,',');
	}

	/**
	 * A format is only taken when a '#' exists past position 0; without one the label defaults to
	 * the key and the format stays empty.
	 */
	private String parseFormat() {
		int colonIndex = StringUtils.indexOf(define,':');
		int hashIndex = StringUtils.lastIndexOf(define,'#');
		
		format = "";
		if(hashIndex > 0) {
			label = define.substring(hashIndex+1).trim();	
			if(colonIndex > 0) {
				format = StringUtils.slice(define,colonIndex+1,hashIndex).trim();
			}
		} else {
			label = key;
		}
		return format;
	}

	/**
	 * Brackets give inclusive bounds and parentheses exclusive ones: "(0,1]" excludes 0 and
	 * includes 1. An empty format allows the whole int range. A parse error is logged and can
	 * leave min set while max keeps its old value.
	 */
	private void parseNumberDefine(String format) {
		includeMax = true;
		includeMin = true;
		if(StringUtils.isEmpty(format)) {
			min = Integer.MIN_VALUE;
			max = Integer.MAX_VALUE;
			return;
		}

		if(format.startsWith("(")) {
			includeMin = false;
			format = format.substring(1);
		}
		if(format.startsWith("[")) {
			format = format.substring(1);
		}
		if(format.endsWith(")")) {
			includeMax = false;
			format = StringUtils.slice(format,0,-1);
		}
		if(format.endsWith("]")) {
			format = StringUtils.slice(format,0,-1);
		}
		String[] strings = StringUtils.splitPair(format,',');
		try {
			min = Double.parseDouble(strings[0]);
			max = Double.parseDouble(strings[1]);
		} catch (Exception ex) {
			log.error("config define format error: {} {} {}", key, type, format);
		}
	}

	private void parseStringDefine(String format) {
		if(StringUtils.isEmpty(format)) {
			return;
		}
		try {
			pattern = Pattern.compile(format);
			regex = format;
		} catch (Exception ex) {
			log.error("config define format error: {} {} {}", key, type, format);
		}
	}
	
	public String toString() {
		return define;
	}

	/**
	 * The lowercase first letter of each type name used here matches the letter parseDefine reads,
	 * e.g. NUMBER gives 'n', so the output parses back to the same type.
	 */
	public String formatedDefine() {
		return StringUtils.concat(
				star ? "*" : "",
				Character.toLowerCase(type.name().charAt(0)), ":",
				ConfigFile.encode(format),
				Character.valueOf('#'),
				ConfigFile.encode(label)
		);
	}
	
	public void verify(String value) {
		verify(value, false);
	}
	
	/**
	 * Throws RuntimeException with a user-facing message on a bad value; init lets read-only and
	 * other unlisted types accept the value.
	 */
	public void verify(String value, boolean init) {
		switch(type) {
		case ENUM:
			if(!ArrayUtils.contains(items,value)) {
				throw new RuntimeException("枚举值不存在");
			}
			break;
		case BOOL:
			// Besides true or false in any case, any number such as "1" or "0" is accepted.
			try {
				if(!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) throw new IllegalArgumentException(value);
			} catch (Exception ex) {
				try {
					Double.parseDouble(value);
				} catch (Exception ex2) {
					throw new RuntimeException("请输入 true/false 或者 1/0");
				}
			}
			break;
		case NUMBER:
			double v;
			try {
				v = Double.parseDouble(value);
			} catch (Exception ex) {
				throw new RuntimeException("请输入一个数字:" + format);
			}
			boolean ok = true;
			if(includeMin) {
				ok &= v >= min;
			} else {
				ok &= v > min;
			}
			if(includeMax) {
				ok &= v <= max;
			} else {
				ok &= v < max;
			}
			if(!ok) {
				throw new RuntimeException("数值超出范围:" + format);
			}
			break;
		case STRING:
			if(pattern != null) {
				if(!pattern.matcher(value).matches()) {
					throw new RuntimeException("格式不符:" + format);
				}
			}			
			break;
		default:
			if(!init) {
				throw new RuntimeException("只读属性不可修改");				
			}
		}
	}

	/**
	 * Replaces the Lombok getter so that bound items show a trailing marker.
	 */
	public String getLabel() {
		return binding ? label + "∮" : label;
	}
}
