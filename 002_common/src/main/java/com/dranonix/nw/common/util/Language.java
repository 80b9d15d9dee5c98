/*
 * Lists five language codes as enum constants: zh, cf, en, uk and fr.
 */
package com.dranonix.nw.common.util;

public enum Language {
    zh, cf, en, uk, fr
}
