package com.dranonix.nw.util;

/**
 * Status of a VIID call: the HTTP codes, plus the codes of calls that got no HTTP answer.
 */
public enum ViidErrorCode {
    /** No request was sent, or the answer could not be parsed. */
    Unknown(-1),
    /** Parsed from a string in memory rather than taken from an HTTP reply. */
    Local(0),
    /** The request failed before any answer: connection error, timeout, ... */
    RequestFail(-2),
    OK(200),
    Created(201),
    Accepted(202),
    NoContent(204),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    MethodNotAllowed(405),
    Conflict(409),
    InternalServerError(500),
    NotImplemented(501),
    BadGateway(502),
    ServiceUnavailable(503),
    GatewayTimeout(504);

    private final int code;

    ViidErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Never null: a code without a constant of its own maps to the class it belongs to, so that
     * a 5xx stays retriable and a 4xx does not.
     */
    public static ViidErrorCode valueOf(int code) {
        for (ViidErrorCode v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        if (code >= 500) {
            return InternalServerError;
        }
        if (code >= 400) {
            return BadRequest;
        }
        if (code >= 200 && code < 300) {
            return OK;
        }
        return Unknown;
    }
}
