/*
 * Checks how RestPath turns a method, a MapPath resource and a ParamList into a URL for a given
 * server. The URL is made of http, the server's IP and port, and /VIID/, then the resource, an
 * optional id and segment, and last the query. Most paths come from the client services, and each
 * test calls makeUrl on the request's path with one fixed server. It also pins which paths need
 * digest auth, and that RestPathSimple ignores the server.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.CaseInfoClientService;
import com.dranonix.nw.client.FaceClientService;
import com.dranonix.nw.client.ImageClientService;
import com.dranonix.nw.client.MapPath;
import com.dranonix.nw.client.ParamList;
import com.dranonix.nw.client.SystemClientService;
import com.dranonix.nw.client.WifiDataClientService;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.RegisterVO;
import com.dranonix.nw.sys.vo.UnRegisterVO;
import com.dranonix.nw.sys.vo.VIIDServerVO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RestPathTest {
    /**
     * This prefix is shared by every expected URL and must match the address and port that
     * server() sets below.
     */
    private static final String BASE = "http://192.0.2.5:8080/VIID/";

    private final VIIDServerVO server = server("192.0.2.5");
    private final FaceClientService faces = new FaceClientService();
    private final SystemClientService sys = new SystemClientService();

    private static VIIDServerVO server(String ip) {
        VIIDServerVO s = new VIIDServerVO();
        s.setIPAddr(ip);
        s.setPort(8080);
        return s;
    }

    private String url(VIIDRequest<?, ?> r) {
        return r.getPath().makeUrl(server);
    }

    @Test
    public void idThenSegmentFollowTheResource() {
        assertEquals(BASE + "Faces", url(faces.postFaces(null)));
        assertEquals(BASE + "Faces/F1", url(faces.getFace("F1")));
        // Empty and null ids both drop the id part, so the URL stops at the resource.
        assertEquals(BASE + "Faces", url(faces.getFace("")));
        assertEquals(BASE + "Faces", url(faces.getFace(null)));
        assertEquals(BASE + "Cases/C1/Info", url(new CaseInfoClientService().getCaseInfo("C1")));
        assertEquals(BASE + "Images/I1/Data", url(new ImageClientService().getImageData("I1")));
        assertEquals(BASE + "System/Time", url(sys.getTime()));
        assertEquals(BASE + "WifiDetector/WifiData", url(new WifiDataClientService().getWifiDatas(null)));
    }

    @Test
    public void idListGoesInOneEncodedQueryAfterTheSegment() {
        // The comma in the id list is percent-encoded as %2C, while the IDList key stays as
        // written.
        assertEquals(BASE + "Faces?IDList=a%2Cb", url(faces.deleteFaces("a,b")));
        assertEquals(BASE + "WifiDetector/WifiData?IDList=w1", url(new WifiDataClientService().deleteWifiDatas("w1")));
    }

    @Test
    public void searchIsAppendedAsItIs() {
        assertEquals(BASE + "Faces?Face.Name=x&Face.Age=3", url(faces.getFaces("Face.Name=x&Face.Age=3")));
        // A leading question mark in the search is not doubled, and an empty search adds nothing,
        // not even the mark.
        assertEquals(BASE + "Faces?Face.Name=x", url(faces.getFaces("?Face.Name=x")));
        assertEquals(BASE + "Faces", url(faces.getFaces("")));
        assertEquals(BASE + "WifiDetector/WifiData?X=1", url(new WifiDataClientService().getWifiDatas("X=1")));
        RestPath both = new RestPath(RestMethod.GET, MapPath.Faces, new ParamList().query("IDList", "a").search("&X=1"));
        // With both set, the query comes first and the search's own leading & joins the two,
        // giving IDList=a&X=1.
        assertEquals(BASE + "Faces?IDList=a&X=1", both.makeUrl(server));
    }

    @Test
    public void noAddressGivesNoUrl() {
        RestPath p = faces.getFaces("").getPath();
        assertNull(p.makeUrl(null));
        // A null server, or a blank or null IP, gives null rather than a URL with an empty host.
        assertNull(p.makeUrl(server("")));
        assertNull(p.makeUrl(server(null)));
    }

    @Test
    public void onlyRegisterAndUnRegisterNeedAuth() {
        assertTrue(sys.postRegister(new RegisterVO()).getPath().needAuth());
        assertTrue(sys.postUnRegister(new UnRegisterVO(), "Digest x").getPath().needAuth());
        assertFalse(sys.postKeepalive(new KeepaliveVO()).getPath().needAuth());
        assertFalse(sys.getTime().getPath().needAuth());
        assertFalse(new RestPath(RestMethod.POST, MapPath.System).needAuth());
        // Auth depends on the resource as well as the segment: a Register segment under Faces
        // needs none, and neither does the bare System path.
        assertFalse(new RestPath(RestMethod.POST, MapPath.Faces, new ParamList().segmet("Register")).needAuth());
    }

    @Test
    public void simplePathKeepsItsFullUrl() {
        // RestPathSimple holds a complete URL, so makeUrl returns it unchanged for any server,
        // null included.
        RestPath p = new RestPathSimple(RestMethod.GET, "http://192.0.2.9/any/where", MapPath.Faces);
        assertEquals("http://192.0.2.9/any/where", p.makeUrl(server));
        assertEquals("http://192.0.2.9/any/where", p.makeUrl(null));
        assertFalse(p.needAuth());
    }
}
