/*
 * Prints Java source text to standard output for a pair of conversion methods between two classes,
 * worked out by reflection over their fields. For each direction it prints a toXX method and a
 * toXXMiss helper. The toXX method copies every field found in both classes through a setter and a
 * getter call, wrapped in a type conversion expression. The helper lists a default-value setter
 * for each target field that has no source counterpart.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PVTranslater {

	/**
	 * Keys are lowercased names, so userId and userID pair up. The superclass map is merged after
	 * the class's own fields, so an inherited field with the same lowercase name replaces the
	 * subclass entry.
	 */
	static Map<String,Field> getFields(Class<?> clazz){
		Map<String,Field> fields = CollectionUtils.toMap(clazz.getDeclaredFields(), field -> field.getName().toLowerCase());

		Class<?> superClass = clazz.getSuperclass();
		if(superClass != null){
			fields.putAll(getFields(superClass));
		}
		return fields;
	}
	
	public static void translate(Class<?> voClass, Class<?> poClass ){
		Map<String,Field> voFields = getFields(voClass);
		Map<String,Field> poFields = getFields(poClass);
		translate(voClass,poClass,voFields,poFields);
		translate(poClass,voClass,poFields,voFields);
	}

	static void translate(Class<?> fromClass, Class<?> toClass, Map<String,Field> fromFields, Map<String,Field> toFields){
		// The short suffix from each simple name is lowercased for parameter names and uppercased
		// for the method name; with ot "po" the method is toPO and the helper toPOMiss.
		String ot = StringUtils.slice(toClass.getSimpleName(), -2).toLowerCase();
		String of = StringUtils.slice(fromClass.getSimpleName(), -2).toLowerCase();
		String funcName = "to" + ot.toUpperCase();
		System.out.println(StringUtils.join(" ",
			"public",
			toClass.getSimpleName(),
			funcName,
			"(",
			fromClass.getSimpleName(),
			of,
			",",
			toClass.getSimpleName(),
			ot,
			"){"
		));
		System.out.println(StringUtils.join(" ",
			ot ,"=", ot,"== null ? new", toClass.getSimpleName(),"():", ot, ";"));
		List<Field> unsets = new LinkedList<>();
		for(Map.Entry<String,Field> kv: toFields.entrySet()){
			// Static target fields get no setter line and are not counted as missing.
			if(Modifier.isStatic(kv.getValue().getModifiers())) continue;
			Class<?> tTo = kv.getValue().getType();
			Field fFrom = fromFields.get(kv.getKey());
			if(fFrom == null){
				unsets.add(kv.getValue());continue;
			}
			System.out.println(StringUtils.concat(
				"  ",ot,".",
				toSetter(kv.getValue()),
				"(",
				translateType(fFrom ,tTo,of),
				");"
			));
		}
		// The Miss call is printed after the copies and before the return, so code added to the
		// helper runs last and can override copied values. Its setter lines are all printed
		// commented out, so the helper does nothing until edited.
		System.out.println(StringUtils.concat(funcName+"Miss(",ot,",",of,");"));
		System.out.println(StringUtils.join(" ",
				"return", ot, "; }"));

		System.out.println(StringUtils.join(" ",
				"private","void", funcName+"Miss(", toClass.getSimpleName(),ot, ",", fromClass.getSimpleName(),of, "){"));
		for(Field m : unsets){
			System.out.println(StringUtils.concat(
				"  //", ot, ".",
				toSetter(m),
				"(",
				defaultValue(m.getType()),
				");"
			));
		}
		System.out.println("}");
	}
	
	/**
	 * isAssignableFrom(boolean.class) holds only for primitive boolean, so such an active field
	 * gives isActive while a Boolean wrapper still gets getActive.
	 */
	static String toGetter(Field f){
		if(f.getType().isAssignableFrom(boolean.class)){
			return StringUtils.concat("is",f.getName().toUpperCase().charAt(0),f.getName().substring(1));
		}
		return  StringUtils.concat("get",f.getName().toUpperCase().charAt(0),f.getName().substring(1));
	}
	static String toSetter(Field f){
		return StringUtils.concat("set"  , f.getName().toUpperCase().charAt(0),f.getName().substring(1));
	}
	
	/**
	 * Returns literal source text, not a value: int, long, byte and double types and their
	 * wrappers give 0, booleans give false, and every other type, such as String or float, gives
	 * null.
	 */
	private static Object defaultValue(Class<?> returnType) {
		String s = "";
		switch (returnType.getSimpleName()){
		case"int" : 
		case"Integer":
		case"long" : 
		case"Long" : 
		case"byte":
		case"Byte":
		case"double": 
		case"Double": s = "0"; break;
		case"Boolean":
		case "boolean": s = "false"; break;
		default: s = "null"; break;
		}
		return s;
	}

	/**
	 * Builds the expression text that reads the source field and converts it to the target type;
	 * identical types give the bare getter call. For a String age on source vo and an int target,
	 * the result is TypeDefine.parseInt(vo.getAge()).
	 */
	static String translateType(Field fFrom,  Class<?> tTo,String of){
		Class<?> tFrom = fFrom.getType();
		String getter = toGetter(fFrom);
		if(tFrom.equals(tTo)) return StringUtils.concat(of,".",getter,"(",")");
		String s = "";
		switch(tTo.getSimpleName()) {
		case "int":
		case "Integer": 
			if(tFrom == String.class)
				s = StringUtils.concat("TypeDefine.parseInt(",of,".",getter,"(","))");
			else
				s = StringUtils.concat("",of ,".", getter,"(",")");
			break;
		case "long" :
		case "Long"	:
			s = StringUtils.concat("TypeDefine.parseLong(",of,".",getter,"(","))");break;
		case "float": 
		case "Float":
			switch(fFrom.getType().getSimpleName()){
			case "String":
				s = StringUtils.concat("TypeDefine.parseFloat(",of,".",getter,"(","))");break;
			default: 
				s = StringUtils.concat("(float)",of,".",getter,"(",")");
			}
			break;
		case "double":
		case "Double":
			switch(fFrom.getType().getSimpleName()){
			case "String":
				s = StringUtils.concat("TypeDefine.parseDouble(",of,".",getter,"(","))");break;
			default: 
				s = StringUtils.concat(of,".",getter,"()");
			}
			break;
		case "Byte":
		case "byte":
			s = StringUtils.concat("(byte)(",of,".",getter,"() )");
			break;
		case "Boolean":
		case "boolean":
			s = StringUtils.concat("0 != ",of,".",getter,"()");break;
		case "Date":
			s = StringUtils.concat("TypeDefine.parseLocalDateTimeToDate(",of,".",getter,"(","))");break;
		case "String":
			s = StringUtils.concat("String.valueOf(",of,".",getter,"() )");break;
		case "LocalDateTime":
			s = StringUtils.concat("TypeDefine.parseDateToLocalDateTime(",of,".",getter,"(","))");break;
		// Any unlisted target type gets the literal null as the setter argument.
		default:
			s = "null";
		}
		return s;
	}

}
