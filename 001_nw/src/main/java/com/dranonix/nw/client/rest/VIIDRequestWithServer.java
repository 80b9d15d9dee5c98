/*
 * Pairs a VIIDRequest with the server it is sent to, so one request can be fanned out to several
 * servers.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.type.VIIDServer;

import lombok.Getter;

@Getter
public class VIIDRequestWithServer<TBODY, TRE> extends VIIDRequest<TBODY, TRE> {
    private VIIDServer       server;

    public VIIDRequestWithServer(VIIDServer server, RestPath path, Class<TRE> clazz) {
        super(path, clazz);
        this.server = server;
    }

    public VIIDRequestWithServer(VIIDServer server, RestPath path, TBODY body, Class<TRE> clazz) {
        super(path, body, clazz);
        this.server = server;
    }

    /**
     * Copies path, body and response class but not the retry count, so the new request starts with
     * zero failed attempts.
     */
    public VIIDRequestWithServer(VIIDServer server, VIIDRequest<TBODY, TRE> req) {
        super(req.getPath(), req.getBody(), req.getClazz());
        this.server = server;
    }
}
