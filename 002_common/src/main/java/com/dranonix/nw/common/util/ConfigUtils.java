/*
 * Reads module configuration values by a "file.key" name and turns them into strings, numbers,
 * booleans and maps, choosing language-specific properties files on request. Lookups go through
 * ConfigManager when StartBySpring is set, otherwise through the module found for the class given
 * to setPluginClass, and the local module is tried again as a fallback either way. Editable files
 * are wrapped as ConfigFile objects and cached, and binding registers one callback per full key
 * that onChanged calls when that item changes. initConfig applies a one-off init.json to the
 * editable files, deletes it and ends the process.
 */
package com.dranonix.nw.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.common.config.ConfigFile;
import com.dranonix.nw.common.config.ConfigItem;
import com.dranonix.nw.common.function.Action1;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.config.ConfigObject;
import com.dranonix.pangu.framework.config.vo.ModuleObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigUtils {

    private static final Logger log = LoggerFactory.getLogger(ConfigUtils.class);

    private ConfigUtils() {
    }

    /**
     * Chooses where get looks first: true uses ConfigManager.getPropertyById, false uses the local
     * module lookup.
     */
    private static volatile boolean StartBySpring = true;

    private static final Language DEFAULT_LANGUAGE = Language.zh;
    /**
     * Supplies the language of the current request; the default returns "zh", which is never
     * empty, so getLanguage stops at its first step until another supplier is installed.
     */
    private static Supplier<String> supplierGetRequestLanguage = () -> Language.zh.name();

    /**
     * Passing null restores the "zh" default rather than leaving no supplier.
     */
    public static void setSupplierGetRequestLanguage(Supplier<String> supplierGetRequestLanguage) {
        if (supplierGetRequestLanguage == null) {
            ConfigUtils.supplierGetRequestLanguage = () -> Language.zh.name();
        } else {
            ConfigUtils.supplierGetRequestLanguage = supplierGetRequestLanguage;
        }
    }

    public static boolean isStartBySpring() {
        return StartBySpring;
    }

    public static void setStartBySpring(boolean startBySpring) {
        StartBySpring = startBySpring;
    }

    /**
     * Splits a "file.key" name into the properties file and the key inside it.
     */
    private static class Key {
        String full;
        String file;
        String key;
        String fileid;

        /**
         * pair[0] is the file id and, with ".properties" appended, the file name, while pair[1] is
         * the key inside it; full keeps the whole name for the second lookup in get.
         */
        public Key(String full) {
            this.full = full;
            String[] pair = StringUtils.splitPair(full, '.');
            this.fileid = pair[0];
            this.file = pair[0] + ".properties";
            this.key = pair[1];
        }

        /**
         * Replaces the file name with a language-suffixed one: file id "net" with lang "en" gives
         * "net_en.properties", and an empty lang uses the default language name.
         */
        public Key(String full, String lang) {
            this(full);
            this.full = full;
            String[] pair = StringUtils.splitPair(full, '.');
            this.fileid = pair[0];
            this.file = pair[0] + "_" + StringUtils.ifEmpty(lang, DEFAULT_LANGUAGE.name()) + ".properties";
            this.key = pair[1];
        }
    }

    /**
     * pluginClass must be set before the non-Spring lookup can find anything; moduleObject caches
     * the module resolved from it.
     */
    static Class<?> pluginClass;
    static ModuleObject moduleObject;

    public static void setPluginClass(Class<?> clazz) {
        pluginClass = clazz;
    }

    /**
     * The module is resolved lazily and cached; if resolving throws, null is returned and the
     * cache stays empty, so the next call tries again. The file name must equal a config id
     * exactly, ".properties" suffix included.
     */
    private static Object getPropertyById(String key, String file) {
        if (pluginClass == null) return null;
        try {
            if (moduleObject == null) {
                moduleObject = ConfigManager.getModule(pluginClass);
            }
        } catch (Exception ex) {
            return null;
        }
        if (moduleObject == null) return null;
        for (ConfigObject config : moduleObject.getConfigs()) {
            if (config.getId().equals(file)) {
                return config.getProperties().getProperty(key);
            }
        }
        return null;
    }

    /**
     * Tries the bare key first, then the full "file.key" name, against the chosen source; if both
     * miss, the local module is asked with the same two names. Every result, hit or miss, is
     * logged at warn level.
     */
    private static Object get(Key k) {
        Object obj;
        obj = StartBySpring ? ConfigManager.getPropertyById(k.key, k.file) : getPropertyById(k.key, k.file);
        if (obj == null) obj = StartBySpring ? ConfigManager.getPropertyById(k.full, k.file) : getPropertyById(k.full, k.file);

        if (obj == null) {
            obj = getPropertyById(k.key, k.file);
            if (obj == null) obj = getPropertyById(k.full, k.file);
        }

        if (obj == null) {
            log.warn("get {}=null", k.full);
        } else {
            log.warn("get {}=[{}]", k.full, obj);
        }
        return obj;
    }

    public static Object get(String key) {
        Key k = new Key(key);
        return get(k);
    }

    /**
     * Reads from the language-specific file and, through NullUtils.ifNull, falls back to the
     * default-language file when that lookup returns null.
     */
    public static Object _getByLanguage(String key, String lang) {
        Key k = new Key(key, lang);
        return NullUtils.ifNull(get(k), () -> get(new Key(key, DEFAULT_LANGUAGE.name())));
    }

    public static Object getByLanguage(String key, String lang) {
        return _getByLanguage(key, lang);
    }

    public static Object getCurLanguage(String key) {
        return _getByLanguage(key, getLanguage());
    }

    private static volatile String language;

    /**
     * 当前语言
     * <br>
     * 1、获取WEB请求到语言（由spring的拦截器提供）<br>
     * 2、获取consul中的languageType参数 <br>
     * 3、获取默认语言
     */
    public static String getLanguage() {
        String reqlang = supplierGetRequestLanguage.get();
        if (StringUtils.isNotEmpty(reqlang)) return reqlang;

        // The cached value comes from the first time steps 2 and 3 ran, including the default
        // after a failed or empty consul query, and stays until setLanguage replaces it; setting
        // it empty makes the next call query consul again.
        String lang = language;
        if (StringUtils.isEmpty(lang)) {
            try {
                lang = ConfigManager.queryConsulKV("languageType");
            } catch (Exception ex) {
                log.error("queryConsulKV:languageType", ex);
            }
            if (StringUtils.isEmpty(lang)) {
                lang = DEFAULT_LANGUAGE.name();
            }
            language = lang;
            return language;
        } else {
            return language;
        }
    }

    public static void setLanguage(String lang) {
        language = lang;
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * A missing key becomes the text "null" through String.valueOf, which does not parse, so def
     * is returned, as for any non-numeric value; getDouble and getInt below follow the same rule.
     */
    public static long getLong(String key, long def) {
        return NumberUtils.toLong(StringUtils.trim(String.valueOf(get(key))), def);
    }

    public static double getDouble(String key) {
        return getDouble(key, 0);
    }

    public static double getDouble(String key, double def) {
        return NumberUtils.toDouble(StringUtils.trim(String.valueOf(get(key))), def);
    }

    /**
     * A missing key gives an empty string, never null; the language variants below keep the same
     * rule.
     */
    public static String getString(String key) {
        Object obj = get(key);
        if (obj == null) return "";
        return StringUtils.trim(obj.toString());
    }

    public static String getStringByLanguage(String key, String lang) {
        Object obj = getByLanguage(key, lang);
        if (obj == null) return "";
        return StringUtils.trim(obj.toString());
    }

    public static String getStringCurLanguage(String key) {
        Object obj = getCurLanguage(key);
        if (obj == null) return "";
        return StringUtils.trim(obj.toString());
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return NumberUtils.toInt(StringUtils.trim(String.valueOf(get(key))), def);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * A missing key, or a lookup that throws, returns def. The value "1" or "true" in any case
     * gives true, and anything else gives false.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            Object v = get(key);
            if (v == null) return def;
            // Unlike the numeric getters the text is not trimmed here, so " true" or "1 " gives
            // false.
            String s = String.valueOf(v);
            if (StringUtils.equals("1", s)) return true;
            return Boolean.parseBoolean(s);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Reads a comma-separated list of key:value entries, so "a:1,b:2" gives {a=1, b=2}; a missing
     * key gives an empty map, and through toMap a repeated key keeps its last value and an entry
     * with a null key part is dropped.
     */
    public static Map<String, String> getMap(String key) {
        Object s = get(key);
        if (s == null) return new HashMap<>();
        return CollectionUtils.toMap(Arrays.stream(StringUtils.split(s.toString(), ','))
                .map(v -> StringUtils.splitPair(v, ':'))
                .collect(Collectors.toList()), v -> v[0], v -> v[1]);
    }


    /**
     * Searches only the first module of the config tree for the id with ".properties" appended;
     * when none matches, a placeholder whose properties are always empty is returned instead of
     * null.
     */
    public static ConfigObject getConfigObject(String configFile) {
        String id = configFile + PROPERTIES_EXT;
        for (ConfigObject config : ((ModuleObject) ConfigManager.queryConfigTree().get(0)).getConfigs()) {
            if (id.equals(config.getId())) return config;
        }
        return new ConfigObject() {
            @Override
            public Properties getProperties() {
                return new Properties();
            }
        };
    }

    /**
     * Reads the private field filePath by reflection and resolves it against the working
     * directory; an absolute filePath comes back unchanged from Path.resolve.
     */
    public static Path getFileFullPath(ConfigObject configObject) {
        return Paths.get(System.getProperty("user.dir")).resolve(((String)ReflectUtils.getFieldValue(configObject, "filePath")));
    }


    public static final String PROPERTIES_EXT = ".properties";
    /**
     * Holds only editable ConfigFile instances, keyed by file id, so later callers get the same
     * instance and see its edits.
     */
    private static Map<String, ConfigFile> configFiles = new ConcurrentHashMap<>();

    @NotNull
    public static ConfigFile getConfigFile(String configFile) {
        ConfigFile cf = configFiles.get(configFile);
        if (cf == null) {
            cf = new ConfigFile(configFile);
            if (cf.editable()) configFiles.put(cf.getFileId(), cf);
        }
        return cf;
    }

    /**
     * Lists files whose id ends in ".properties" and that carry a "label" property, swapping in
     * the cached instance where one exists; wrappers made here are not added to the cache.
     */
    public static List<ConfigFile> getEditableFiles() {
        List<ConfigFile> collect = ((ModuleObject) ConfigManager.queryConfigTree().get(0)).getConfigs().stream()
                .filter(v -> StringUtils.endsWithIgnoreCase(v.getId(), PROPERTIES_EXT))
                .filter(v -> null != v.getProperty("label"))
                .map(v -> new ConfigFile(v))
                .map(v -> configFiles.getOrDefault(v.getFileId(), v))
                .collect(Collectors.toList());
        return collect;
    }


    /**
     * One callback per full key; binding the same key again replaces the earlier callback.
     */
    private static Map<String, Action1<ConfigItem>> bindings = new ConcurrentHashMap<>();

    /**
     * Items with no registered callback are ignored. A failing callback is logged and rethrown,
     * and the warn line with the new value is written whether or not it failed.
     */
    public static void onChanged(ConfigItem item) {
        Action1<ConfigItem> action = bindings.get(item.fullKey());
        if (action != null) {
            try {
                action.act(item);
            } catch (Exception ex) {
                log.error("binding onChanged", ex);
                throw ex;
            } finally {
                log.warn("edit {}=[{}]", item.fullKey(), item.getValue());
            }
        }
    }

    /**
     * 绑定ConfigItem控制和传输的接收
     */
    public static void binding(String key, Action1<ConfigItem> bindto) {
        // Only an existing key in an editable file is registered; in the other two cases bindto is
        // called once with a temporary or EMPTY item and gets no later changes. The binding is
        // stored before the first call, so it stays registered even if that call throws, which is
        // logged and swallowed.
        Key k = new Key(key);
        ConfigFile cf = getConfigFile(k.fileid);
        if (!cf.editable()) {
            log.warn("bind {}=file not editable", key);
            String v = getString(key);
            bindto.act(ConfigItem.ofTempItem(v));
            return;
        }
        ConfigItem item = cf.getItem(k.key);
        if (ConfigItem.isEmpty(item)) {
            log.warn("bind {}=key not exit", key);
            bindto.act(ConfigItem.EMPTY);
            return;
        }
        try {
            item.getDefine().setBinding(true);
            bindings.put(item.fullKey(), bindto);
            bindto.act(item);
        } catch (Exception ex) {
            log.error("binding first act", ex);
            return;
        } finally {
            log.warn("bind {}=[{}]", item.fullKey(), item.getValue());
        }
    }


    /**
     * Returns at once when init.json is missing from the working directory. Otherwise each
     * top-level object other than ".global" names a config file whose entries are written with
     * initItem and then saved; non-editable files are skipped, and a failing item is logged and
     * skipped.
     */
    public static void initConfig() {
        Path path = Paths.get(System.getProperty("user.dir"));
        Path initjson = path.resolve("init.json");
        if (!Files.exists(initjson)) {
            return;
        }

        try {
            List<String> strings = Files.readAllLines(initjson, StandardCharsets.UTF_8);
            JSONObject jsonObject = JSON.parseObject(String.join("", strings));
            if (jsonObject == null) return;
            JSONObject global = jsonObject.getJSONObject(".global");
            for (Map.Entry<String, Object> file : jsonObject.entrySet()) {
                if (!(file.getValue() instanceof JSONObject)) continue;
                String filename = file.getKey();
                if (StringUtils.equals(".global", filename)) continue;
                ConfigFile cf = ConfigUtils.getConfigFile(filename);
                if (cf == null || !cf.editable()) continue;
                log.error("#{}", filename);
                for (Map.Entry<String, Object> item : ((JSONObject) file.getValue()).entrySet()) {
                    String key = item.getKey();
                    String value = item.getValue().toString();
                    log.error("  key {} : {}", key, value);
                    try {
                        // Each ".global" key found in the value is replaced by its value, in the
                        // global object's iteration order: with global {"HOST":"node1"} the value
                        // "HOST:80" becomes "node1:80".
                        if (global != null) for (Map.Entry<String, Object> gkv : global.entrySet()) {
                            value = StringUtils.replace(value, gkv.getKey(), gkv.getValue().toString());
                        }
                        cf.initItem(key, value);
                    } catch (Exception ex) {
                        log.error("  ! " + ex.getMessage());
                    }
                }
                cf.save();
            }
            log.error("init config all");
        } catch (IOException e) {
            log.error("init Config", e);
        } finally {
            try {
                // The file is removed through an external "sudo rm" command whatever happened in
                // the try block, parse failures included.
                Runtime.getRuntime().exec(new String[]{"sudo", "rm", "-rf", initjson.toString()});
            } catch (IOException e) {
                log.error("delete init", e);
            }
        }

        // The process exits with this code after success and after an IOException; a null parse
        // result returns early and an unchecked exception propagates, and both skip this exit.
        int icode = 886;
        log.error("exe S-T-O-P ({}) command", icode);
        System.exit(icode);
    }
}
