package com.dranonix.nw.log;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDResponse;
import com.dranonix.nw.log.vo.ViidLogDirEnum;
import com.dranonix.nw.log.vo.ViidLogInterfaceTypeEnum;
import com.dranonix.nw.log.vo.ViidLogResultEnum;
import com.dranonix.nw.log.vo.ViidLogVO;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationListVO;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.VIIDServer;

import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Records VIID interface logs. newLog stores an entry that is already built. The viidNewLog
 * overloads build one from what the caller holds: a subscribe-notification response with the
 * affected IDs; a URL with result text; an OkHttp request and response, with the body text passed
 * separately because an OkHttp body can be read only once; or explicit fields with direction and
 * timeCount. onAopRestException logs an exception raised while serving an HTTP request.
 */
public interface RestLogService {

    /**
     * 记录日志
     */
    void newLog(ViidLogVO viidLog);

    /**
     * VIID日志统计
     *
     * @param response 响应对象
     * @param result   操作结果
     */
    void viidNewLog(VIIDResponse<SubscribeNotificationListVO, ResponseStatusListVO> response, Set<String> ids,
                    ViidLogResultEnum result);

    /**
     * VIID日志统计
     *
     * @param server    VIID服务
     * @param path      接口路径
     * @param logResult 操作结果
     */
    void viidNewLog(String url, String result, VIIDServer server, RestPath path, ViidLogResultEnum logResult);

    /**
     * VIID日志统计
     *
     * @param response 响应对象
     * @param request  请求对象
     * @param server   VIID服务
     * @param path     接口路径
     * @param result   操作结果
     */
    void viidNewLog(String url, Response response, String bodyContent, Request request, VIIDServer server, RestPath path,
                    ViidLogResultEnum result);

    /**
     * VIID日志统计
     *
     * @param type      操作类型
     * @param deviceID  设备ID
     * @param logResult 操作结果
     * @param dir       方向
     */
    <T> void viidNewLog(ViidLogInterfaceTypeEnum type, T data, DeviceID deviceID, ViidLogResultEnum logResult,
                        String requrl, String requestBody, ViidLogDirEnum dir, String result, int timeCount);

    /**
     * Http接口请求异常日志统计
     *
     * @param type     操作类型
     * @param deviceID 设备ID
     * @param response 响应对象
     * @param ex       异常
     */
    <T> void onAopRestException(ViidLogInterfaceTypeEnum type, T data, DeviceID deviceID, String requrl, String requestBody,
                                HttpServletResponse response, Throwable ex);
}
