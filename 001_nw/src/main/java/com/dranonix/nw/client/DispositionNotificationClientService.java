/*
 * Builds unsent requests for disposition notifications: publish, unsubscribe by IDList and search
 * on the standard path. It also offers a publish aimed at a caller-supplied url through
 * RestPathSimple. The url overload falls back to the standard POST when the url is empty, so both
 * forms carry the same body and reply types.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.RestPathSimple;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.disposition.vo.DispositionNotificationListVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;

@Service
public class DispositionNotificationClientService {
    private static final MapPath MAP_PATH = MapPath.DispositionNotifications;

    // POST 发布布控通知
    public VIIDRequest<DispositionNotificationListVO, ResponseStatusListVO> postDispositionNotifications(DispositionNotificationListVO dispositionNotificationListVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), dispositionNotificationListVO, ResponseStatusListVO.class);
    }

    // POST 发布布控通知到指定地址，地址为空时使用默认路径
    public VIIDRequest<DispositionNotificationListVO, ResponseStatusListVO> postDispositionNotifications(DispositionNotificationListVO dispositionNotificationListVO, String url) {
        // A null or empty url, as judged by StringUtils.isEmpty, delegates to the one-argument
        // form; for example, url "" gives the same request as postDispositionNotifications(list).
        if (StringUtils.isEmpty(url)) {
            return postDispositionNotifications(dispositionNotificationListVO);
        }
        // RestPathSimple is given the url together with MAP_PATH, rather than building the path
        // from MAP_PATH alone.
        return new VIIDRequest<>(new RestPathSimple(POST, url, MAP_PATH), dispositionNotificationListVO, ResponseStatusListVO.class);
    }

    // DELETE 退订布控通知
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteDispositionNotifications(String idList) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // GET 查询布控通知
    public VIIDRequest<NoBody, DispositionNotificationListVO> getDispositionNotifications(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), DispositionNotificationListVO.class);
    }

    // POST 发布布控通知（返回原始类型的请求）
    public VIIDRequest postsDispositionNotifications(DispositionNotificationListVO dispositionNotificationListVO) {
        // This builds the same request as the first POST, but the raw return type lets callers use
        // it without generic parameters.
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), dispositionNotificationListVO, ResponseStatusListVO.class);
    }

}
