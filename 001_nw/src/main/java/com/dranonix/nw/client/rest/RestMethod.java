/*
 * The four HTTP verbs a REST path can be issued with.
 */
package com.dranonix.nw.client.rest;

public enum RestMethod {
    GET, POST, PUT, DELETE
}
