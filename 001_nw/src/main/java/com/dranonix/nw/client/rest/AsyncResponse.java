/*
 * Callback contract that receives a VIIDResponse and returns a boolean.
 */
package com.dranonix.nw.client.rest;

public interface AsyncResponse<TBODY> {

    boolean callback(VIIDResponse<TBODY, String> resp);
}
