package com.dranonix.nw.client;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;
import okhttp3.Request;

/**
 * The parts of a request path after its resource: an id, a segment after the id (or after the
 * resource when there is no id), query pairs, a raw search text, and extra headers. Each builder
 * method returns this list, so calls chain.
 */
@Data
public class ParamList implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String segment;
    private Map<String, String> queries = new LinkedHashMap<>();
    private String search;
    private Map<String, String> headers = new LinkedHashMap<>();

    public ParamList id(String id) {
        this.id = id;
        return this;
    }

    public ParamList segmet(String segment) {
        this.segment = segment;
        return this;
    }

    public ParamList query(String name, String value) {
        queries.put(name, value);
        return this;
    }

    /**
     * Query text that is passed on as it is.
     */
    public ParamList search(String queryString) {
        this.search = queryString;
        return this;
    }

    public ParamList header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /**
     * Sets the stored headers on the builder, replacing any of the same name; a null value is
     * skipped.
     */
    public void setHeader(Request.Builder builder) {
        headers.forEach((name, value) -> {
            if (value != null) {
                builder.header(name, value);
            }
        });
    }
}
