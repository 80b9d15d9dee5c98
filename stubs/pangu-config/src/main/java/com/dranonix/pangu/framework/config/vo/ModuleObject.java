/*
 * Stand-in for the maker's config framework, which cannot be had here: the one module that holds
 * every config file of the config folder.
 */
package com.dranonix.pangu.framework.config.vo;

import com.dranonix.pangu.framework.config.ConfigObject;

import java.util.List;

public class ModuleObject {
    private final List<ConfigObject> configs;

    public ModuleObject(List<ConfigObject> configs) {
        this.configs = configs;
    }

    public List<ConfigObject> getConfigs() {
        return configs;
    }
}
