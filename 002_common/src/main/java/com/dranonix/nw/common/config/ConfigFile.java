/*
 * Loads a properties file through ConfigUtils into a map of ConfigItem objects and writes it back.
 * Keys starting with '-' are skipped, and the "label" property becomes fileLabel instead of an
 * item. Lookups and updates accept keys with or without the file id plus '.' as a prefix. setItem
 * and initItem verify a value before storing it and then notify ConfigUtils.onChanged. save and
 * create rebuild the file as the label line followed by each item's outLines.
 */
package com.dranonix.nw.common.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.common.util.NullUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.pangu.framework.config.ConfigObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class ConfigFile {
	private static final Logger log = LoggerFactory.getLogger(ConfigFile.class);

	public static final String LABEL_KEY = "label";
	
	private String fileLabel;
	private String fileId;
	@JSONField(serialize = false, deserialize = false)
	private ConfigObject configObject;
	private Map<String, ConfigItem> items;
	
	public ConfigFile(String filename) {
		this(ConfigUtils.getConfigObject(filename));
	}
	
	/**
	 * A null object leaves every field unset.
	 */
	public ConfigFile(ConfigObject object) {
		if(object == null) return;
		this.configObject = object;
		items = new HashMap<>();
		// Cuts the length of ".properties" from the end of the id, e.g. "server.properties" gives
		// "server".
		fileId = StringUtils.slice(configObject.getId(), 0, -".properties".length());
		for(Object key: configObject.getProperties().keySet()){
			String skey = key.toString();
			if(skey.startsWith("-")) continue;
			ConfigItem configItem = new ConfigItem(this, skey);
			items.put(configItem.getKey(), configItem);
		}
		//文件标签
		try {
			fileLabel = (String)configObject.getProperty(LABEL_KEY);
		} catch (Exception ex) {
			fileLabel = null;
		}
		// Removed so the label is not written twice, since save puts it on its own first line.
		items.remove(LABEL_KEY);
	}
	
	public Path getFullFilePath() {
		return ConfigUtils.getFileFullPath(configObject);
	}
	
	/**
	 * Only files that declare a non-empty label count as editable.
	 */
	public boolean editable() {
		return !StringUtils.isEmpty(fileLabel);
	}
	
	/**
	 * With fileId "server", both "server.port" and "port" find the same item; missing keys yield
	 * ConfigItem.EMPTY rather than null.
	 */
	public ConfigItem getItem(String key) {
		if(key.startsWith(fileId+".")) {
			key = key.substring(fileId.length() + 1);
		}
		return NullUtils.ifNull(items.get(key), ConfigItem.EMPTY);
	}
	
	/**
	 * Returns false for an empty key, a null item or a key already present, so existing items are
	 * never replaced.
	 */
	public boolean addItem(String key, ConfigItem item) {
		if(StringUtils.isEmpty(key)) return false;
		if(item == null) return false;
		if(key.startsWith(fileId+".")) {
			key = key.substring(fileId.length() + 1);
		}
		if(!ConfigItem.isEmpty(getItem(key))) return false;
		items.put(key, item);
		return true;
	}

	/**
	 * Read-only and unknown keys are ignored silently. verify throws before setValue, so a
	 * rejected value is neither stored nor passed to onChanged.
	 */
	public void setItem(String key, String value) {
		if(StringUtils.isEmpty(key)) return;
		if(key.startsWith(fileId+".")) {
			key = key.substring(fileId.length() + 1);
		}
		ConfigItem item = getItem(key);
		if(ConfigItem.isEmpty(item)) return;
		if(value == null) value = "";
		if(item.getDefine().getType() == ConfigValueType.READ_ONLY) return;
		item.verify(value);
		item.setValue(value);
		ConfigUtils.onChanged(item);
	}

	public void initItem(String key, String value) {
		if(StringUtils.isEmpty(key)) return;
		if(key.startsWith(fileId+".")) {
			key = key.substring(fileId.length() + 1);
		}
		ConfigItem item = getItem(key);
		if(ConfigItem.isEmpty(item)) return;
		if(value == null) value = "";
		// Passing init as true lets read-only items take a value, which setItem refuses.
		item.verify(value, true);
		item.setValue(value);
		ConfigUtils.onChanged(item);
	}
	
	public boolean save() {
		// Items come out in HashMap order, so the line order in the file is not fixed between
		// saves.
		List<String> collect = items.values().stream().map(v->v.outLines()).collect(Collectors.toList());
		collect.add(0, StringUtils.concat("\n\n",LABEL_KEY,"=",fileLabel, "\n\n"));
		try {
			Files.write( getFullFilePath(), collect, StandardCharsets.UTF_8);
			return true;
		} catch (IOException e) {
			log.error("ConfigFile {} {}", fileId, fileLabel);
			log.error("save", e);
		}
		return false;
	}
	
	public boolean create(String label, String rltpath) {
		this.fileLabel = label;
		if(!rltpath.endsWith(".properties")) {
			rltpath += ".properties";
		}
		// The relative path resolves against the process working directory, and configObject still
		// points at the old file.
		Path path = Paths.get(System.getProperty("user.dir")).resolve(rltpath);
		List<String> collect = items.values().stream().map(v-> v.outLines()).collect(Collectors.toList());
		collect.add(0, StringUtils.concat("\n\n",LABEL_KEY,"=",fileLabel, "\n\n"));
		try {
			Files.write( path, collect, StandardCharsets.UTF_8);
			return true;
		} catch (IOException e) {
			log.error("ConfigFile {} {}", fileId, fileLabel);
			log.error("save", e);
		}
		return false;
	}
	
	/**
	 * Doubles each backslash so text such as a regex survives properties-file escaping, e.g. \d
	 * becomes \\d; null becomes an empty string.
	 */
	public static String encode(String s) {
		if(s == null)return "";
		StringBuilder sb = new StringBuilder();
		for(int i = 0; i < s.length(); ++i) {
			char c = s.charAt(i);
			if( c == '\\' ) {
				sb.append("\\\\");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
