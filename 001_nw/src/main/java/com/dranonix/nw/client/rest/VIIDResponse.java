package com.dranonix.nw.client.rest;

import com.dranonix.nw.type.VIIDServer;
import com.dranonix.nw.util.ViidErrorCode;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Answer to a VIID request: the status code, the content read from a successful answer, and the
 * message of a failed one (the WWW-Authenticate challenge of a 401, else the error body).
 *
 * @param <TBODY> type of the request body
 * @param <TRE>   type of the content
 */
@Getter
@ToString
public class VIIDResponse<TBODY, TRE> {
    private final int code;
    private final ViidErrorCode status;
    private String message;
    private TRE content;
    @Setter
    private VIIDRequest<TBODY, TRE> request;
    @Setter
    private VIIDServer server;

    /**
     * A failure without an answer, e.g. -1: no request sent, or the answer could not be parsed.
     */
    public VIIDResponse(int code) {
        this.code = code;
        this.status = ViidErrorCode.valueOf(code);
    }

    public VIIDResponse(ViidErrorCode status) {
        this.code = status.getCode();
        this.status = status;
    }

    public VIIDResponse(TRE content, int code) {
        this(code);
        this.content = content;
    }

    public VIIDResponse(int code, String message) {
        this(code);
        this.message = message;
    }

    public VIIDResponse(TRE content, ViidErrorCode status) {
        this(status);
        this.content = content;
    }

    /**
     * Copies another response, its content included, into this type.
     */
    @SuppressWarnings("unchecked")
    public VIIDResponse(VIIDResponse<TBODY, ?> other) {
        this.code = other.code;
        this.status = other.status;
        this.message = other.message;
        this.content = (TRE) other.content;
        this.request = (VIIDRequest<TBODY, TRE>) other.request;
        this.server = other.server;
    }

    /**
     * True for every 2xx answer, and for content parsed from a string in memory (code 0).
     */
    public boolean isOK() {
        return (code >= 200 && code < 300) || status == ViidErrorCode.Local;
    }

    public boolean isAuthError() {
        return status == ViidErrorCode.Unauthorized;
    }
}
