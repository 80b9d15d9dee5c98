/*
 * Holds one entry of a configuration file: its key, its current and original value, and a
 * ConfigDefine describing it. It also turns the stored string into typed values. An item is either
 * read from a loaded file's properties, where its definition sits under the same key prefixed with
 * "-", or made by create, which registers it with the file first. Temporary items carry only a
 * value and a read-only definition. outLines writes back the same key and "-"key pair.
 */
package com.dranonix.nw.common.config;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;
import lombok.Data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

@Data
public class ConfigItem {
	private String fileId;
	private String key;
	private String value;
	private String oldValue;
	private ConfigDefine define;

	/**
	 * isEmpty compares by identity, so another temporary item with an empty value is not treated
	 * as empty.
	 */
	public static final ConfigItem EMPTY = ofTempItem("");

	private ConfigItem() {
	}

	public ConfigItem(ConfigFile configFile, String skey) {
		fileId = configFile.getFileId();
		key = skey;
		// In file "db", key "db.port" is stored as "port"; fullKey adds the prefix back.
		if (key.startsWith(fileId + ".")) {
			key = key.substring(fileId.length() + 1);
		}
		value = (String)configFile.getConfigObject().getProperty(skey);
		oldValue = value;
		// The definition is searched under the full key first, then under the stripped key.
		Object dp = configFile.getConfigObject().getProperty("-" + skey);
		if (dp == null) {
			dp = configFile.getConfigObject().getProperty("-" + key);
		}
		
		define = new ConfigDefine(key, dp);
	}

	private ConfigItem(String value) {
		this.value = value;
		define = ConfigDefine.READ_ONLY;
	}

	public String fullKey() {
		return StringUtils.concat(fileId, ".", key);
	}

	public String outLines() {
		return StringUtils.concat(key, "=", ConfigFile.encode(value), "\n",
				"-", key, "=", define.formatedDefine(),
				"\n\n");
	}

	public void verify(String value) {
		define.verify(value);
	}

	public void verify(String value, boolean init) {
		define.verify(value, init);
	}
	// 数字值
	public int intValue() {
		// Null, non-numeric or out-of-range text gives 0 instead of throwing.
		try {
			return Integer.parseInt(value);
		} catch (Exception ex) {
			return 0;
		}
	}
	// 整形值
	public long longValue() {
		try {
			return Long.parseLong(value);
		} catch (Exception ex) {
			return 0;
		}
	}
	// 浮点型值
	public double doubleValue() {
		try {
			return Double.parseDouble(value);
		} catch (Exception ex) {
			return 0;
		}
	}
	// boolean 值
	public boolean boolValue() {
		try {
			if (value == null) {
				return false;
			}
			// Null, "0", "false" in any case and blank text are false; any other text, even "no",
			// is true.
			if ("0".equals(value) == true) {
				return false;
			}
			if ("false".equalsIgnoreCase(value) == true) {
				return false;
			}
			if (StringUtils.isBlank(value) == false) {
				return true;
			}
			return false;
		} catch (Exception ex) {
			return false;
		}
	}

	public String strValue() {
		return value;
	}

	public Map<String, String> mapValue() {
		if (StringUtils.isEmpty(value) == true) {
			return new HashMap<String, String>();
		} else {
			return CollectionUtils.toMap(
					Arrays.stream(StringUtils.split(value.toString(), ','))
							.map(v -> StringUtils.splitPair(v, ':')).collect(Collectors.toList()),
					v -> v[0], v -> v[1]);
		}
	}

	public static ConfigItem ofTempItem(String value) {
		return new ConfigItem(value);
	}

	public static ConfigItem create(ConfigFile configFile, String key, String value, String define) {
		if (StringUtils.isEmpty(key)) {
			return null;
		}
		String fileId = configFile.getFileId();
		if (key.startsWith(fileId + ".")) {
			key = key.substring(fileId.length() + 1);
		}
		ConfigItem configItem = new ConfigItem();
		// Null means an empty key or a key the file would not add.
		if (configFile.addItem(key, configItem) == false) {
			return null;
		}
		configItem.fileId = fileId;
		configItem.key = key;
		configItem.value = value;
		configItem.oldValue = value;
		configItem.define = new ConfigDefine(key, define);
		return configItem;
	}

	public static boolean isEmpty(ConfigItem configItem) {
		return configItem == null || configItem == EMPTY;
	}
}
