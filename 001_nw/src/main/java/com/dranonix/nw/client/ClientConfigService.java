package com.dranonix.nw.client;

import okhttp3.MediaType;

/**
 * 配置参数
 */
public interface ClientConfigService {
    /**
     * get clientID.
     *
     * @return string
     */
    String getClientID();

    /**
     * get timeOut Seconds times.
     *
     * @return int
     */
    int getTimeoutSecs();

    int getTimeoutRetry();

    /**
     * get keepalive Seconds times.
     *
     * @return int
     */
    int getKeepaliveSecs();

    /**
     * Returns an OkHttp MediaType, so implementations depend on okhttp3 for the content type.
     */
    MediaType getContentType();
}
