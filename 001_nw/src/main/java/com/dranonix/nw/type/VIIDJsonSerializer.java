/*
 * Converts value objects to and from JSON with fastjson and checks them against per-field
 * annotation rules. Serialization sends each object through two filters: a shared name filter that
 * capitalizes the first letter of every property name, and a value filter. The value filter looks
 * up each field's cached definition from JsonSerializerCache, then verifies or formats
 * string-typed values and drops optional ones that come out blank or "0". The "cover" variants
 * wrap or unwrap the JSON inside an object whose key is the class simple name without its last two
 * characters plus "Object". Validation walks an object's declared fields by reflection and decides
 * from Required bit masks, the HTTP method, the info kind and the operate type whether each field
 * may be null. It recurses into lists and nested objects and throws BadRequestException on the
 * first violation.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.NameFilter;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.util.ViidException;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VIIDJsonSerializer
{

  private static final Logger log = LoggerFactory.getLogger(VIIDJsonSerializer.class);

  /**
   * Chooses how JsonValueSerializeFilter treats string-typed fields. NOT only formats them, NORMAL
   * runs the TypeDefine checks with hard set to false, and HARD runs them with hard set to true
   * and also drops fields whose ext bits miss the serialize parameter's ext.
   */
  enum VerifyLevel{
    NOT,
    NORMAL,
    HARD
  }

  static class JsonNameSerializeFilter implements NameFilter
  {
    @Override
    public String process(Object obj, String name, Object value) {
      // Only the first character changes, so "deviceId" is written as "DeviceId" and a name that
      // is already capitalized stays as it is.
      return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
  };

  /**
   * Stateless, so one static instance is placed first in every filter array, including the arrays
   * cached in extParams.
   */
  static JsonNameSerializeFilter JSON_NAME_SERIALIZE_FILTER = new JsonNameSerializeFilter();


  /**
   * Decides per property what value fastjson writes. Returning null leaves the property out, since
   * no serializer feature asks for null values to be written.
   */
  class JsonValueSerializeFilter implements ValueFilter {

    VerifyLevel verify;
    SerializeParam serializeParam;

    public JsonValueSerializeFilter(VerifyLevel verify) {
      this.verify = verify;
      // Here DEFAULT matters only for its ms flag, which picks the DateTime format; the ext check
      // runs only at HARD level.
      serializeParam = SerializeParam.DEFAULT;
    }

    public JsonValueSerializeFilter(SerializeParam serializeParam) {
      // Per-call parameters always mean HARD verification, so ext filtering and strict results
      // both apply.
      this.verify = VerifyLevel.HARD;
      this.serializeParam = serializeParam;
    }

    @Override
    public Object process(Object obj, String field, Object value) {
      // Null values and fields without a usable definition are written untouched before any rule
      // is checked.
      if (value == null) {
        return value;
      }
      JsonSerializerCache.FieldDefine fd = JsonSerializerCache.getFieldDefine(obj.getClass(), field);
      if (fd == null || fd.isNoUse()) {
        return value;
      }
      // A negative ext on the field means no restriction; any other ext must share a bit with the
      // parameter's ext. With parameter ext 0b0011, a field ext of 0b0100 gives 0 and the field is
      // omitted, and a field ext of 0 is omitted at HARD level whatever the parameter.
      if (verify == VerifyLevel.HARD && fd.ext >= 0L && (serializeParam.getExt() & fd.ext) == 0L) {
        return null;
      }
      // Only STRING json types are verified or reformatted; numbers, lists and nested objects pass
      // through as they are.
      if (fd.getJsonType() != TypeDefine.JsonType.STRING) {
        return value;
      }
      if (verify != VerifyLevel.NOT) {
        String s = toStr(fd, value, verify == VerifyLevel.HARD);
        // A failed check yields null, which is returned whether or not the field is required; an
        // optional field whose text is "0" or blank is also left out.
        if (("0".equals(s) || StringUtils.isBlank(s)) && fd.required == null) {
          return null;
        }
        return s;
      }

      // With verification off, DateTime values are only formatted, and the value must be a
      // LocalDateTime or the cast fails.
      if ("DateTime".equals(fd.getAnnType())) {
        return ((LocalDateTime)value).format(serializeParam.isMs() ? TypeDefine.TIME_FORMATTER_MS : TypeDefine.TIME_FORMATTER);
      }

      String s = value.toString();
      if (("0".equals(s) || StringUtils.isBlank(s)) && fd.required == null) {
        return null;
      }
      return s;
    }

    /**
     * Dispatches on the annotation's simple name and casts the raw value to the type that
     * annotation expects: String for the string kinds, Integer for EnumInt, Range and Enum99, and
     * Double for Float and Float6. A field holding another class fails with ClassCastException;
     * Long and unknown kinds are only converted with toString.
     */
    public String toStr(JsonSerializerCache.FieldDefine fd, Object value, boolean hard) {

      String res = "";
      switch (fd.getAnnType()) {
        case "Long":
          res = value.toString();
          break;
        case "Str":
          res = toStr((TypeDefine.Str)fd.getAnnotation(), TypeDefine.VerifyResultStr.of((String)value, hard));
          break;
        case "LongUIID":
          res = toStr((TypeDefine.LongUIID)fd.getAnnotation(), TypeDefine.VerifyResultStr.of((String)value, hard));
          break;
        case "EnumInts":
          res = toStr((TypeDefine.EnumInts)fd.getAnnotation(), TypeDefine.VerifyResultStr.of((String)value, hard));
          break;
        case "EnumStr":
          res = toStr((TypeDefine.EnumStr)fd.getAnnotation(), TypeDefine.VerifyResultStr.of((String)value, hard));
          break;
        case "EnumStrs":
          res = toStr((TypeDefine.EnumStrs)fd.getAnnotation(), TypeDefine.VerifyResultStr.of((String)value, hard));
          break;
        case "EnumInt":
          res = toStr((TypeDefine.EnumInt)fd.getAnnotation(), TypeDefine.VerifyResultInt.of(((Integer)value).intValue(), hard));
          break;
        case "Float":
          res = toStr((TypeDefine.Float)fd.getAnnotation(), TypeDefine.VerifyResultDouble.of(((Double)value).doubleValue(), hard));
          break;
        case "Float6":
          res = toStr((TypeDefine.Float6)fd.getAnnotation(), TypeDefine.VerifyResultDouble.of(((Double)value).doubleValue(), hard));
          break;
        case "Range":
          res = toStr((TypeDefine.Range)fd.getAnnotation(), TypeDefine.VerifyResultInt.of(((Integer)value).intValue(), hard));
          break;
        case "Enum99":
          res = toStr((TypeDefine.Enum99)fd.getAnnotation(), TypeDefine.VerifyResultInt.of(((Integer)value).intValue(), hard));
          break;
        case "DateTime":
          res = value == null ? null : ((LocalDateTime)value).format(serializeParam.isMs() ? TypeDefine.TIME_FORMATTER_MS : TypeDefine.TIME_FORMATTER);
          break;
        default:
          res = value.toString();
          break;
      }
      return res;
    }

    /**
     * Each overload runs the annotation's check on the wrapped value and turns the outcome into
     * text through ifVerify.
     */
    private String toStr(TypeDefine.Str ann, TypeDefine.VerifyResultStr value) {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    private String toStr(TypeDefine.LongUIID ann, TypeDefine.VerifyResultStr value)
    {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    private String toStr(TypeDefine.EnumInts ann, TypeDefine.VerifyResultStr value) {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    private String toStr(TypeDefine.EnumStr ann, TypeDefine.VerifyResultStr value) {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    private String toStr(TypeDefine.EnumStrs ann, TypeDefine.VerifyResultStr value) {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    /**
     * Integer kinds are formatted with the pattern that the annotation supplies through
     * formater().
     */
    private String toStr(TypeDefine.EnumInt ann, TypeDefine.VerifyResultInt value)
    {
      return ifVerify(TypeDefine.verify(ann, value), value, ann.formater());
    }

    private String toStr(TypeDefine.Range ann, TypeDefine.VerifyResultInt value)
    {
      return ifVerify(TypeDefine.verify(ann, value), value, ann.formater());
    }

    private String toStr(TypeDefine.Enum99 ann, TypeDefine.VerifyResultInt value) {
      return ifVerify(TypeDefine.verify(ann, value), value, ann.formater());
    }

    private String toStr(TypeDefine.Float ann, TypeDefine.VerifyResultDouble value) {
      return ifVerify(TypeDefine.verify(ann, value), value, ann.formater());
    }

    private String toStr(TypeDefine.Float6 ann, TypeDefine.VerifyResultDouble value) {
      // With six fixed decimals, 12.5 becomes "12.500000" and is then written as "12.500001",
      // while 12.3456789 rounds to "12.345679" and is kept.
      String s = ifVerify(TypeDefine.verify(ann, value), value, "%.6f");
      if (s == null) {
        return s;
      }
      // a non-zero value never ends in '0': the last digit is replaced by '1'
      if (s.endsWith("0")) {
        // The exact text "0.000000" is exempt from the last-digit change.
        if ("0.000000".equals(s)) {
          return s;
        }
        return StringUtils.slice(s, 0, -1) + "1";
      }
      return s;
    }

    private String toStr(TypeDefine.DateTime ann, TypeDefine.VerifyResultObj value) {
      return ifVerify(TypeDefine.verify(ann, value), value);
    }

    /**
     * A null message from the DateTime check means success, and the value is formatted with or
     * without milliseconds; any message gives null.
     */
    private String ifVerify(String re, LocalDateTime v)
    {
      return re == null ? v.format(serializeParam.isMs() ? TypeDefine.TIME_FORMATTER_MS : TypeDefine.TIME_FORMATTER) : null;
    }

    /**
     * The outcome is read from v.result, not from the result argument. OK writes the value, EXT
     * writes the hard value only when the wrapper was built hard, and FAIL or any other result
     * gives null.
     */
    private String ifVerify(TypeDefine.VerifyResult.Result result, TypeDefine.VerifyResult v)
    {
      switch (v.result) {
        case OK:
          return v.getValue().toString();
        case EXT:
          return v.hard ? v.getHardValue().toString() : v.getValue().toString();
        case FAIL:
          return null;
      }
      return null;
    }

    /**
     * Same outcome rules as the plain overload, but the chosen value is formatted with the given
     * pattern.
     */
    private String ifVerify(TypeDefine.VerifyResult.Result result, TypeDefine.VerifyResult v, String foramter)
    {
      switch (v.result) {
        case OK:
          return String.format(foramter, new Object[] { v.getValue() });
        case EXT:
          return String.format(foramter, new Object[] { v.hard ? v.getHardValue() : v.getValue() });
        case FAIL:
          return null;
      }
      return null;
    }
  }

  /**
   * Each level has one shared filter built with SerializeParam.DEFAULT; only HARD calls that pass
   * their own parameters get filters from extParams.
   */
  JsonValueSerializeFilter jsonValueSerializeFilter = new JsonValueSerializeFilter(VerifyLevel.NORMAL);
  JsonValueSerializeFilter jsonValueSerializeFilterNV;
  JsonValueSerializeFilter jsonValueSerializeFilterHard;

  /**
   * Every array pairs the name filter with one value filter, which fixes the level used by the
   * matching toJsonString method.
   */
  SerializeFilter[] filters;
  SerializeFilter[] hardfilters;
  SerializeFilter[] nvfilters;

  public VIIDJsonSerializer() {
    jsonValueSerializeFilterNV = new JsonValueSerializeFilter(VerifyLevel.NOT);
    jsonValueSerializeFilterHard = new JsonValueSerializeFilter(VerifyLevel.HARD);
    filters = new SerializeFilter[] { JSON_NAME_SERIALIZE_FILTER, jsonValueSerializeFilter };
    nvfilters = new SerializeFilter[] { JSON_NAME_SERIALIZE_FILTER, jsonValueSerializeFilterNV };
    hardfilters = new SerializeFilter[] { JSON_NAME_SERIALIZE_FILTER, jsonValueSerializeFilterHard };
  }

  /**
   * Writes the object with capitalized names and formatting only, without any verification.
   */
  public String toJsonStringUnverify(Object obj) {
    return JSON.toJSONString(obj, nvfilters, new SerializerFeature[0]);
  }

  /**
   * The cover key drops the last two characters of the class simple name and appends "Object", so
   * a class named "PersonVO" is wrapped as {"PersonObject": ...}.
   */
  public String toJsonStringUnverify(Object obj, boolean withCover) {
    if (withCover) {
      String name = obj.getClass().getSimpleName();
      String key = StringUtils.slice(name, 0, -2) + "Object";
      return "{\"" + key + "\":" + toJsonStringUnverify(obj) + "}";
    }

    return toJsonStringUnverify(obj);
  }

  public String toJsonString(Object obj)
  {
    // NORMAL level: failed string fields are dropped, and EXT results keep their original value.
    return JSON.toJSONString(obj, filters, new SerializerFeature[0]);
  }

  public String toJsonString(Object object, boolean withCover) {
    if (withCover) {
      return toJsonStringWithCover(object);
    }

    return toJsonString(object);
  }

  public String toJsonStringWithCover(Object obj)
  {
    String name = obj.getClass().getSimpleName();
    String key = StringUtils.slice(name, 0, -2) + "Object";
    return "{\"" + key + "\":" + toJsonString(obj) + "}";
  }

  /**
   * Keyed by SerializeParam.toString(), so parameters that print the same share the filter built
   * for the first of them. The map is static and grows by one entry for each distinct key.
   */
  private static Map<String, SerializeFilter[]> extParams = new ConcurrentHashMap();

  public String toJsonStringHard(Object obj, SerializeParam serializeParam) {
    // computeIfAbsent builds the filter array at most once per key, even when calls race.
    SerializeFilter[] f = extParams.computeIfAbsent(serializeParam.toString(),
      k -> new SerializeFilter[]{JSON_NAME_SERIALIZE_FILTER, new JsonValueSerializeFilter(serializeParam)});
    String s = JSON.toJSONString(obj, f, new SerializerFeature[0]);
    // Here the cover is requested through the parameter rather than through a separate flag.
    if (serializeParam.isWithCover()) {
      String name = obj.getClass().getSimpleName();
      String key = StringUtils.slice(name, 0, -2) + "Object";
      return "{\"" + key + "\":" + s + "}";
    }

    return s;
  }

  public String toJsonStringHard(Object obj, boolean withCover) {
    String s = JSON.toJSONString(obj, hardfilters, new SerializerFeature[0]);
    if (withCover) {
      String name = obj.getClass().getSimpleName();
      String key = StringUtils.slice(name, 0, -2) + "Object";
      return "{\"" + key + "\":" + s + "}";
    }

    return s;
  }

  public void serializeSelectMap(SelectMap<?, ?> selectMap) {
    // The item class of the select's list object supplies the field definitions used to normalize
    // every row.
    Class voClass = selectMap.listObject().itemClass();
    List<Map<String, Object>> list = selectMap.getMapList();
    List<Map<String, Object>> newList = new LinkedList();
    for (Map<String, Object> map : list) {
      // serializeMap changes each row in place and returns it, so the new list holds the same map
      // objects.
      newList.add(serializeMap(voClass, map));
    }
    selectMap.setMapList(newList);
  }

  public Map<String, Object> serializeMap(Class<?> voClass, Map<String, Object> map) {
    // Only fields declared on voClass itself are visited; inherited fields keep their keys and
    // values unchanged.
    Field[] fields = voClass.getDeclaredFields();

    // mapNew is the same map as the argument, so the caller's map is changed.
    Map mapNew = map;
    for (Field f : fields) {
      JsonSerializerCache.FieldDefine fd = JsonSerializerCache.getFieldDefine(voClass, f.getName());
      if (fd == null || fd.isNoUse()) continue;
      Object v = map.get(f.getName());
      if (v == null) {
        // A key in all lower case is accepted too, and the exact field name wins when both keys
        // are present.
        v = map.get(f.getName().toLowerCase());
      }
      if (v != null)
      {
        // Both spellings are removed before the value is put back under the exact field name, so
        // {"deviceid": "12"} for a NUMBER field deviceId ends as {"deviceId": 12L}.
        mapNew.remove(f.getName());
        mapNew.remove(f.getName().toLowerCase());
        if (fd.getJsonType() == TypeDefine.JsonType.NUMBER) {
          if ((v instanceof String)) {
            try {
              // Text that is not a valid long, such as "12a", stays a String under the renamed
              // key.
              mapNew.put(f.getName(), Long.valueOf((String)v));
            } catch (Exception ex) {
              mapNew.put(f.getName(), v);
            }
          }
          else {
            mapNew.put(f.getName(), v);
          }
        } else {
          // The case is chosen by simple class name. Date and LocalDateTime values become text in
          // TIME_FORMATTER's pattern, never the millisecond one, and anything else is kept as it
          // is.
          switch (v.getClass().getSimpleName()) {
            case "Date":
              mapNew.put(f.getName(), TypeDefine.TIME_FORMATTER.format(TypeDefine.parseDateToLocalDateTime((Date)v)));
              break;
            case "LocalDateTime":
              mapNew.put(f.getName(), TypeDefine.TIME_FORMATTER.format((LocalDateTime)v));
              break;
            default:
              mapNew.put(f.getName(), v);
          }
        }
      }
    }

    return mapNew;
  }

  /**
   * A String target returns the text as given. Otherwise the outer object is parsed and the inner
   * object is read under the same derived key used when writing; parse time is logged only for
   * texts longer than 2048 characters.
   */
  public <T> T parseObjectWithCover(String text, Class<T> clazz) {
    if (clazz == String.class) {
      return (T)text;
    }
    long now = System.currentTimeMillis();
    JSONObject json = JSON.parseObject(text);
    String key = StringUtils.slice(clazz.getSimpleName(), 0, -2) + "Object";
    T t = JSON.parseObject(json.getString(key), clazz);
    if (text.length() > 2048) {
      log.info("parseObjectWithCover size: {} use time {}ms", text.length(), System.currentTimeMillis() - now);
    }
    return t;
  }

  public <T> T parseObject(String text, Class<T> clazz)
  {
    if (clazz == String.class) {
      return (T)text;
    }
    long now = System.currentTimeMillis();
    T t = JSON.parseObject(text, clazz);
    if (text.length() > 2048) {
      log.info("parseObject size: {} use time {}ms", text.length(), System.currentTimeMillis() - now);
    }
    return t;
  }

  public <T> T parseObject(String text, Class<T> clazz, boolean withCover)
  {
    if (clazz == String.class) {
      return (T)text;
    }
    return withCover ? parseObjectWithCover(text, clazz) : parseObject(text, clazz);
  }

  // a field is nullable when its Required value names no flag of this group, or not this flag
  boolean isNullable(Required required, int v, int mask)
  {
    if ((required.value() & mask) == 0) {
      return true;
    }
    // If Required names only METHOD_POST among the method bits, a GET request gives 0 here and the
    // field becomes optional, while a POST keeps it required.
    return (required.value() & v) == 0;
  }

  public void verify(Object obj, HttpServletRequest req) {
    // Request-based checks default to hard verification, unlike the overloads that take an int
    // method, which default to false.
    verify(obj, req, true);
  }

  public void verify(Object obj, HttpServletRequest req, boolean hard) {
    // The verb is upper-cased before matching. Any verb other than the four leaves method at 0,
    // which turns off the method test in verify.
    String m = req.getMethod().toUpperCase();
    int method = 0;
    if ("POST".equals(m)) {
      method = Required.METHOD_POST;
    } else if ("GET".equals(m)) {
      method = Required.METHOD_GET;
    } else if ("PUT".equals(m)) {
      method = Required.METHOD_PUT;
    } else if ("DELETE".equals(m)) {
      method = Required.METHOD_DELETE;
    }
    verify(obj, method, hard);
  }

  public void verifyList(List list, final int method) {
    verifyList(list, method, false);
  }

  public void verifyList(List list, final int method, boolean hard) {
    // Each element is verified on its own, so the info and operate kinds are taken from the
    // element, not from the list.
    for (final Object obj : list)
      verify(obj, method, hard);
  }

  public void verify(Object obj, final int method)
  {
    verify(obj, method, false);
  }

  public void verify(Object obj, final int method, boolean hard)
  {
    // A null object passes; whether a null field is allowed has already been decided by the caller
    // before it recurses.
    if (obj == null) {
      return;
    }

    int info = 0;
    if ((obj instanceof InfoObject)) {
      // Enum.valueOf throws IllegalArgumentException when the text names no InfoKind constant;
      // kinds other than AUTO and MANUAL leave info at 0.
      InfoKind infoKind = InfoKind.valueOf(((InfoObject)obj).getInfoKind());
      switch (infoKind) {
        case AUTO:
          info = Required.INFO_AUTO;
          break;
        case MANUAL:
          info = Required.INFO_MANUAL;
      }
    }
    int op = 0;
    if ((obj instanceof OperateObject)) {
      // The same holds for the operate type, where DISPOSITION and SUBSCRIBE both count as OP_DO.
      Operate operate = Operate.valueOf(((OperateObject)obj).getOperateType());
      switch (operate) {
        case DISPOSITION:
        case SUBSCRIBE:
          op = Required.OP_DO;
          break;
        case CANCEL:
          op = Required.OP_CANCEL;
      }

    }

    Class clazz = obj.getClass();
    Field[] fields = clazz.getDeclaredFields();
    for (Field f : fields) {
      // Needed so that checkNull can read private fields through reflection.
      f.setAccessible(true);

      JsonSerializerCache.FieldDefine fd = JsonSerializerCache.getFieldDefine(obj.getClass(), f.getName());
      if (fd == null || fd.isNoUse()) continue;
      Required required = fd.getRequired();

      boolean nullable = true;
      // A field without Required may always be null. With Required, any active group (method, info
      // or operate, where 0 means inactive) can release it. For example, a Required that names no
      // INFO bit makes the field optional for every AUTO or MANUAL info object.
      if (required != null) {
        nullable = false;
        if ((method > 0) && (isNullable(required, method, Required.METHOD_MASK))) {
          nullable = true;
        }
        if ((!nullable) && (info > 0) && (isNullable(required, info, Required.INFO_MASK))) {
          nullable = true;
        }
        if ((!nullable) && (op > 0) && (isNullable(required, op, Required.OP_MASK)))
          nullable = true;
      }
      // Dispatches on the declared type's simple name. Scalar and date types get annotation
      // checks, List fields have each element verified, and any other type is read, null-checked
      // and verified recursively as a nested object.
      switch (f.getType().getSimpleName())
      {
        case "long":
        case "int":
        case "boolean":
        case "double":
        case "String":
        case "LocalDateTime":
        case "Long":
        case "Integer":
        case "Boolean":
        case "Double":
          checkDefine(obj, f, nullable, hard);
          break;
        case "List":
          verifyList(obj, f, nullable, method, hard);
          break;
        default:
          verify(checkNull(obj, f, nullable), method, hard);
      }

    }

  }

  void verifyList(Object obj, Field f, boolean nullable, int method, boolean hard)
  {
    // A null list is accepted only when the field is nullable; otherwise checkNull throws.
    Object v = checkNull(obj, f, nullable);
    if (v == null) {
      return;
    }
    for (Object item : (List)v)
      verify(item, method, hard);
  }

  /**
   * Without a definition, or with an annotation kind not listed below, only presence is enforced,
   * and only for required fields.
   */
  void checkDefine(Object obj, Field f, boolean nullable, boolean hard)
  {
    JsonSerializerCache.FieldDefine fd = JsonSerializerCache.getFieldDefine(obj.getClass(), f.getName());
    if (fd == null || fd.isNoUse()) {
      if (!nullable)
        checkNull(obj, f, nullable);
      return;
    }
    // Str, EnumInts, EnumStr, EnumInt, Range and Enum99 follow the caller's hard flag. LongUIID,
    // EnumStrs, Float and Float6 are always checked hard, and Long and DateTime are only checked
    // for presence.
    switch (fd.getAnnType()) {
      case "Str":
        checkType((TypeDefine.Str)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "Long":
        checkType((TypeDefine.Long)fd.getAnnotation(), obj, f, nullable);
        return;
      case "Float":
        checkType((TypeDefine.Float)fd.getAnnotation(), obj, f, nullable);
        return;
      case "Float6":
        checkType((TypeDefine.Float6)fd.getAnnotation(), obj, f, nullable);
        return;
      case "LongUIID":
        checkType((TypeDefine.LongUIID)fd.getAnnotation(), obj, f, nullable);
        return;
      case "EnumInts":
        checkType((TypeDefine.EnumInts)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "EnumStr":
        checkType((TypeDefine.EnumStr)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "EnumStrs":
        checkType((TypeDefine.EnumStrs)fd.getAnnotation(), obj, f, nullable);
        return;
      case "EnumInt":
        checkType((TypeDefine.EnumInt)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "Range":
        checkType((TypeDefine.Range)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "Enum99":
        checkType((TypeDefine.Enum99)fd.getAnnotation(), obj, f, nullable, hard);
        return;
      case "DateTime":
        checkType((TypeDefine.DateTime)fd.getAnnotation(), obj, f, nullable);
        return;
    }

    if (!nullable)
      checkNull(obj, f, nullable);
  }

  ViidException.BadRequestException throwError(Field f, String re)
  {
    // Always throws; the declared return type lets callers write throw throwError(...) so the
    // compiler sees the path end. For example, a blank String field deviceId yields "deviceId |
    // java.lang.String | is blank".
    throw new ViidException.BadRequestException(String.join(" | ", new CharSequence[] { f.getName(), f.getGenericType().getTypeName(), re }));
  }

  void assertVerify(TypeDefine.VerifyResult re, Field f)
  {
    // FAIL always throws with the check's info text; EXT throws only when the result was built
    // hard, and OK passes.
    switch (re.getResult()) {
      case EXT:
        if (re.hard)
          throw throwError(f, re.info);
        break;
      case FAIL:
        throw throwError(f, re.info);
    }
  }

  void checkType(TypeDefine.DateTime ann, Object obj, Field f, boolean nullable) {
    checkNull(obj, f, nullable);
  }

  void checkType(TypeDefine.Str ann, Object obj, Field f, boolean nullable, boolean hard)
  {
    Object v = checkNull(obj, f, nullable);
    // No early return on null here: the nullable flag and the possibly null String are handed to
    // the TypeDefine check together.
    TypeDefine.VerifyResultStr re = TypeDefine.VerifyResultStr.of(nullable, (String)v, hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.Long ann, Object obj, Field f, boolean nullable) {
    checkNull(obj, f, nullable);
  }

  void checkType(TypeDefine.Float ann, Object obj, Field f, boolean nullable)
  {
    Object v = checkNull(obj, f, nullable);
    // The early return is needed because the value is unboxed with doubleValue(), which would
    // throw on null; an allowed null skips the range check.
    if (v == null) return;
    TypeDefine.VerifyResultDouble re = TypeDefine.VerifyResultDouble.of(nullable, ((Double)v).doubleValue(), true);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.Float6 ann, Object obj, Field f, boolean nullable) {
    Object v = checkNull(obj, f, nullable);
    if (v == null) return;
    TypeDefine.VerifyResultDouble re = TypeDefine.VerifyResultDouble.of(nullable, ((Double)v).doubleValue(), true);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.LongUIID ann, Object obj, Field f, boolean nullable)
  {
    Object v = checkNull(obj, f, nullable);
    TypeDefine.VerifyResultStr re = TypeDefine.VerifyResultStr.of(nullable, (String)v, true);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.EnumInts ann, Object obj, Field f, boolean nullable, boolean hard)
  {
    Object v = checkNull(obj, f, nullable);
    TypeDefine.VerifyResultStr re = TypeDefine.VerifyResultStr.of(nullable, (String)v, hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.EnumStr ann, Object obj, Field f, boolean nullable, boolean hard)
  {
    Object v = checkNull(obj, f, nullable);
    TypeDefine.VerifyResultStr re = TypeDefine.VerifyResultStr.of(nullable, (String)v, hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.EnumStrs ann, Object obj, Field f, boolean nullable) {
    Object v = checkNull(obj, f, nullable);
    TypeDefine.VerifyResultStr re = TypeDefine.VerifyResultStr.of(nullable, (String)v, true);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.EnumInt ann, Object obj, Field f, boolean nullable, boolean hard) {
    Object v = checkNull(obj, f, nullable);
    if (v == null) return;
    // As with the float checks, a null value returns before intValue() unboxes it.
    TypeDefine.VerifyResultInt re = TypeDefine.VerifyResultInt.of(nullable, ((Integer)v).intValue(), hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.Range ann, Object obj, Field f, boolean nullable, boolean hard) {
    Object v = checkNull(obj, f, nullable);
    if (v == null) return;
    TypeDefine.VerifyResultInt re = TypeDefine.VerifyResultInt.of(nullable, ((Integer)v).intValue(), hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  void checkType(TypeDefine.Enum99 ann, Object obj, Field f, boolean nullable, boolean hard) {
    Object v = checkNull(obj, f, nullable);
    if (v == null) return;
    TypeDefine.VerifyResultInt re = TypeDefine.VerifyResultInt.of(nullable, ((Integer)v).intValue(), hard);
    TypeDefine.verify(ann, re);
    assertVerify(re, f);
  }

  Object checkNull(Object obj, Field f, boolean nullable)
  {
    Object v = null;
    if (nullable) {
      try {
        // For nullable fields, the value is returned as read, null included.
        v = f.get(obj);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
      return v;
    }

    try {
      v = f.get(obj);
    } catch (IllegalAccessException e) {
      // An IllegalAccessException is printed and leaves v null, so a required field that cannot be
      // read is reported as "is null".
      e.printStackTrace();
    }
    if (v == null) {
      throw throwError(f, "is null");
    }
    Class ftype = f.getType();
    // Only String fields are checked for blank text; empty lists and other empty values pass.
    if (String.class.equals(ftype)) {
      if (StringUtils.isBlank((String)v)) {
        throw throwError(f, "is blank");
      }
    }

    return v;
  }
}
