/*
 * Stand-in for the maker's config framework, which cannot be had here: one config file of the
 * module, with only the members that 002_common calls.
 */
package com.dranonix.pangu.framework.config;

import java.util.Properties;

public class ConfigObject {
    private String id;
    // Path of the file, relative to user.dir when the file lies below it; ConfigUtils reads it by reflection.
    private String filePath;
    private Properties properties;

    public ConfigObject() {
    }

    ConfigObject(String id, String filePath, Properties properties) {
        this.id = id;
        this.filePath = filePath;
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public Properties getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return getProperties().get(key);
    }
}
