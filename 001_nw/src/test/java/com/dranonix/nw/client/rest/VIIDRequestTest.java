/*
 * Checks VIIDRequest by itself. A request written with toJSON and read with parseJSON must keep
 * its path, body and response class and still be sendable through the stub. needRetry answers and
 * counts at once. Only RequestFail and 5xx answers are retriable, and each one adds one to the
 * request's try count, whether or not the limit is reached. The answer is true while that count is
 * within the limit. cloneWithServer copies the path, binds a server and starts a new count.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.FaceClientService;
import com.dranonix.nw.client.ImageClientService;
import com.dranonix.nw.client.SystemClientService;
import com.dranonix.nw.client.ViidStubContext;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.sys.vo.UnRegisterVO;
import com.dranonix.nw.sys.vo.VIIDServerVO;
import com.dranonix.nw.type.VIIDJsonSerializer;
import com.dranonix.nw.util.ViidErrorCode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class VIIDRequestTest {
    /**
     * RequestFail with no HTTP code, the connection-failure case that needRetry treats as
     * retriable.
     */
    private static final VIIDResponse<Object, String> FAIL = new VIIDResponse<>(ViidErrorCode.RequestFail);

    private static <B, R> VIIDRequest<B, R> roundTrip(VIIDRequest<B, R> r, VIIDJsonSerializer json, Class<B> bodyType, Class<R> respType) {
        // Path and body are compared with equals, while the response class must come back as the
        // same Class object.
        VIIDRequest<B, R> back = VIIDRequest.parseJSON(r.toJSON(json), bodyType, respType);
        assertEquals(r.getPath(), back.getPath());
        assertEquals(r.getBody(), back.getBody());
        assertSame(respType, back.getClazz());
        return back;
    }

    @Test(timeout = 30000)
    public void requestsComeBackFromJsonAndCanBeSent() throws Exception {
        try (ViidStubContext c = new ViidStubContext()) {
            VIIDJsonSerializer json = c.bean(VIIDJsonSerializer.class);
            SystemClientService sys = c.bean(SystemClientService.class);
            ImageClientService images = c.bean(ImageClientService.class);
            FaceClientService faces = c.bean(FaceClientService.class);
            RestService rest = c.bean(RestService.class);

            roundTrip(sys.postKeepalive(new KeepaliveVO(ViidStubContext.CLIENT_ID)), json, KeepaliveVO.class, ResponseStatusVO.class);
            roundTrip(sys.postUnRegister(new UnRegisterVO(), "Digest x"), json, UnRegisterVO.class, ResponseStatusVO.class);
            roundTrip(faces.deleteFaces("a,b"), json, FaceListVO.class, ResponseStatusListVO.class);
            // without a body, and with a plain text body
            roundTrip(faces.getFaces("Face.Name=x"), json, NoBody.class, FaceListVO.class);
            // A plain text body survives the round trip as a String and is then sent for real.
            VIIDRequest<String, ResponseStatusListVO> put =
                    roundTrip(images.putImageData("I1", "QUJD"), json, String.class, ResponseStatusListVO.class);

            assertTrue(rest.requestWithCover(put, c.server).isOK());
            VIIDRequest<String, String> get = roundTrip(images.getImageData("I1"), json, String.class, String.class);
            // Reading the same text back shows that the parsed put reached the stub with its body
            // intact.
            assertEquals("QUJD", rest.requestWithCover(get, c.server).getContent());
        }
    }

    @Test
    public void needRetryCountsEachRetriableFailureUpToTheLimit() {
        VIIDRequest<NoBody, FaceVO> r = new FaceClientService().getFace("F1");
        // With limit 2, the first two retriable failures return true with the count at 1 and then
        // 2. The third raises it to 3, past the limit, so it returns false but is still counted.
        assertTrue(r.needRetry(FAIL, 2));
        assertTrue(r.needRetry(new VIIDResponse<Object, String>(503, "busy"), 2));
        assertFalse(r.needRetry(FAIL, 2));
        assertEquals(3, r.getTimes());
        // A limit of 0 refuses even the first failure.
        assertFalse(new FaceClientService().getFace("F1").needRetry(FAIL, 0));
    }

    @Test
    public void onlyRequestFailAndServerErrorsAreRetriable() {
        VIIDRequest<NoBody, FaceVO> r = new FaceClientService().getFace("F1");
        assertFalse(r.needRetry(new VIIDResponse<Object, String>(404, ""), 5));
        // a code without a constant keeps its class
        assertFalse(r.needRetry(new VIIDResponse<Object, String>(418, ""), 5));
        // A bare -1 code and a 200 are not retriable either, and none of these calls moves the
        // count off 0.
        assertFalse(r.needRetry(new VIIDResponse<Object, String>(-1), 5));
        assertFalse(r.needRetry(new VIIDResponse<Object, String>("", 200), 5));
        assertEquals(0, r.getTimes());
        // 599 has no constant but lies in the 5xx class, so it is retried.
        assertTrue(r.needRetry(new VIIDResponse<Object, String>(599, ""), 5));
    }

    @Test
    public void cloneWithServerStartsItsOwnCount() {
        VIIDRequest<NoBody, FaceVO> r = new FaceClientService().getFace("F1");
        r.needRetry(FAIL, 2);
        VIIDServerVO server = new VIIDServerVO();
        // The original has already counted one failure, which the copy must not inherit.
        VIIDRequestWithServer<NoBody, FaceVO> copy = r.cloneWithServer(server);
        assertSame(server, copy.getServer());
        assertSame(r.getPath(), copy.getPath());
        // getFace carries no body, so the copy's is null. The copy's count starts at 0 while the
        // original keeps its 1.
        assertNull(copy.getBody());
        assertEquals(0, copy.getTimes());
        assertEquals(1, r.getTimes());
    }
}
