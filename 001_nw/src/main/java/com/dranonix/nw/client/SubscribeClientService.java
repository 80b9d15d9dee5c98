/*
 * Builds VIIDRequest objects for the Subscribes resource: batch create and update, single update,
 * search and batch delete. Every outgoing subscribe body first passes through trimDetail0, which
 * rewrites each SubscribeDetail in place. That means the caller's own objects are changed, and
 * those same instances become the request bodies.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.subscribe.vo.SubscribeListVO;
import com.dranonix.nw.subscribe.vo.SubscribeVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class SubscribeClientService {

    private static final MapPath MAP_PATH = MapPath.Subscribes;

    public VIIDRequest<SubscribeListVO, ResponseStatusListVO> postSubscribes(SubscribeListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), trimDetail0(body), ResponseStatusListVO.class);
    }

    public VIIDRequest<SubscribeListVO, ResponseStatusListVO> putSubscribes(SubscribeListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), trimDetail0(body), ResponseStatusListVO.class);
    }

    public VIIDRequest<SubscribeVO, ResponseStatusVO> putSubscribe(SubscribeVO body) {
        // Java evaluates arguments left to right, so body.getSubscribeID() is read before
        // trimDetail0 runs. body must therefore be non-null, even though the helper itself would
        // accept null.
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getSubscribeID())), trimDetail0(body), ResponseStatusVO.class);
    }

    public VIIDRequest<NoBody, SubscribeListVO> getSubscribes(String searchString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(searchString)), SubscribeListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusListVO> deleteSubscribes(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // Matches a "0" at the start of a word in the subscribe detail
    private static final Pattern pattern = Pattern.compile("\\b0");

    /**
     * Returns the same list it was given. A null list comes back as null, and a null or empty
     * SubscribeObject list is left as it is.
     */
    private SubscribeListVO trimDetail0(SubscribeListVO listVO) {
        if (listVO == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(listVO.getSubscribeObject())) {
            return listVO;
        }
        for (SubscribeVO subscribeVO : listVO.getSubscribeObject()) {
            // replaceAll scans the original string once. For example, "01,02" becomes "1,2" and
            // "00" becomes "0", while "10" stays as it is, because only a 0 right after a word
            // boundary matches.
            String s = pattern.matcher(subscribeVO.getSubscribeDetail()).replaceAll("");
            subscribeVO.setSubscribeDetail(s);
        }
        return listVO;
    }

    /**
     * Single-item form of the same rewrite: it changes body in place and returns it, and null
     * passes through as null.
     */
    private SubscribeVO trimDetail0(SubscribeVO body) {
        if (body == null) {
            return null;
        }
        String s = pattern.matcher(body.getSubscribeDetail()).replaceAll("");
        body.setSubscribeDetail(s);
        return body;
    }

}
