/*
 * Extends DeviceID with setters for every field, so an identifier can be built or changed field by
 * field; code() formats the current values. It can be built from a code string, from six field
 * values, or by copying an existing DeviceID. optionalParse validates input and wraps the result
 * in Optional.
 */
package com.dranonix.nw.type;

import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.CharUtils;

@Slf4j
public class EditableDeviceID extends DeviceID {

    public EditableDeviceID(String code) {
        super(code);
    }

    public EditableDeviceID(int place, int base, int industry, int type, int net, int index) {
        this.place = place;
        this.base = base;
        this.industry = industry;
        this.type = type;
        this.net = net;
        this.index = index;
    }

    /**
     * Copies the primitive fields, so later edits do not affect the source.
     */
    public EditableDeviceID(DeviceID deviceID) {
        place = deviceID.place;
        base = deviceID.base;
        industry = deviceID.industry;
        type = deviceID.type;
        net = deviceID.net;
        index = deviceID.index;
    }

    /**
     * Setters do no range checks; a value wider than its field makes code() longer than LEN.
     */
    public void setPlace(int place) {
        this.place = place;
    }
    public void setBase(int base) {
        this.base = base;
    }
    public void setIndustry(int industry) {
        this.industry = industry;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setNet(int net) {
        this.net = net;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 解析设备ID
     */
    public static Optional<EditableDeviceID> optionalParse(String sid) {
        if (sid == null) {
            return Optional.empty();
        }
        // Length and digit checks come first, as in DeviceID.tryParse, but the cache is never
        // consulted and each call builds a new instance.
        if (sid.length() != LEN || !sid.chars().allMatch(v -> CharUtils.isAsciiNumeric((char) v))) {
            return Optional.empty();
        }
        try {
            return Optional.of(new EditableDeviceID(sid));
        } catch (Exception ex) {
            log.warn("[{}] not right DeviceID", sid);
            return Optional.empty();
        }
    }

}
