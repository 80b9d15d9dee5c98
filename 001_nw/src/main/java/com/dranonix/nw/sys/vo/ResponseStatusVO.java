/*
 * Status entry for one response: each constructor stamps the request URI and the current local
 * time and sets the status code. The status text comes either from ConfirmStatus.getMsg, which
 * reads localized text keyed by the code, or from an explicit message. Constructors without an id
 * set Id to the empty string.
 */
package com.dranonix.nw.sys.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.servlet.http.HttpServletRequest;

import lombok.Data;

@Data
public class ResponseStatusVO implements Serializable {
    private static final long serialVersionUID = -3156970646258494942L;

    @Required
    private String RequestURL;

    @Required
    @Types.ConfirmStatusType
    private int StatusCode;

    private String StatusString;

    private String Id;

    @Types.DateTimeType
    private LocalDateTime LocalTime;

    /**
     * Leaves every field unset, so StatusCode stays 0, which isConfirmOK reads as OK.
     */
    @Deprecated
    public ResponseStatusVO() {
    }

    public ResponseStatusVO(HttpServletRequest req) {
        this(req, ConfirmStatus.OK);
    }

    public ResponseStatusVO(HttpServletRequest req, ConfirmStatus status) {
        this.Id = "";
        this.RequestURL = req.getRequestURI();
        this.LocalTime = LocalDateTime.now();
        this.StatusCode = status.getCode();
        this.StatusString = status.getMsg();
    }

    /**
     * The given msg replaces the localized text, while StatusCode still comes from status.
     */
    public ResponseStatusVO(HttpServletRequest req, ConfirmStatus status, String msg) {
        this.Id = "";
        this.RequestURL = req.getRequestURI();
        this.LocalTime = LocalDateTime.now();
        this.StatusCode = status.getCode();
        this.StatusString = msg;
    }

    /**
     * Delegates with ConfirmStatus.OK, so the entry is OK with the localized text for code 0.
     */
    public ResponseStatusVO(String id, HttpServletRequest req) {
        this(id, req, ConfirmStatus.OK);
    }

    public ResponseStatusVO(String id, HttpServletRequest req, ConfirmStatus status) {
        this.Id = id;
        this.RequestURL = req.getRequestURI();
        this.LocalTime = LocalDateTime.now();
        this.StatusCode = status.getCode();
        this.StatusString = status.getMsg();
    }

    public ResponseStatusVO(String id, HttpServletRequest req, ConfirmStatus status, String msg) {
        this.Id = id;
        this.RequestURL = req.getRequestURI();
        this.LocalTime = LocalDateTime.now();
        this.StatusCode = status.getCode();
        this.StatusString = msg;
    }

    /**
     * Hidden from JSON output; compares with OK's code 0, so an entry built with Error (3) returns
     * false.
     */
    @JSONField(serialize = false)
    public boolean isConfirmOK() {
        return this.StatusCode==ConfirmStatus.OK.getCode();
    }
}
