/*
 * Lists the kinds of value a configuration item may take.
 */
package com.dranonix.nw.common.config;

public enum ConfigValueType {
	STRING, NUMBER, ENUM, READ_ONLY, BOOL
}
