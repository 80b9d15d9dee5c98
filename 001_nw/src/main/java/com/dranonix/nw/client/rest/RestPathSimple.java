/*
 * REST path whose URL is a fixed string given at construction, so every server gets the same
 * address.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.MapPath;
import com.dranonix.nw.type.VIIDServer;

public class RestPathSimple extends RestPath {
    private static final long serialVersionUID = 8869192849454549567L;
    private String fullpath;

    public RestPathSimple(RestMethod method, String fullpath, MapPath map) {
        super(method, map);
        this.fullpath = fullpath;
    }

    /**
     * The server argument is ignored; the stored fullpath is returned unchanged.
     */
    @Override
    public String makeUrl(VIIDServer server) {
        return fullpath;
    }
}
