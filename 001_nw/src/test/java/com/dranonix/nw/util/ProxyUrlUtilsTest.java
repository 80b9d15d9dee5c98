/*
 * Pins how ProxyUrlUtils routes image addresses through a proxy prefix. The scheme is dropped, the
 * host and the port become two path segments after the prefix, and the rest of the path follows.
 * Applied to a vehicle record, including a decked one, the rewrite changes its storage URLs and
 * its sub-image storage paths in place, and unset URLs stay null.
 */
package com.dranonix.nw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.SubImageInfoVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;

import org.junit.Test;

public class ProxyUrlUtilsTest {
    private static final String PROXY = "http://proxy.example:9000/img/";

    @Test
    public void urlIsRewrittenBehindTheProxyPrefix() {
        assertEquals("http://proxy.example:9000/img/192.0.2.5/8080/pic/1.jpg",
                ProxyUrlUtils.toProxyUrl("http://192.0.2.5:8080/pic/1.jpg", PROXY));
        // An empty address gives null rather than the bare prefix.
        assertNull(ProxyUrlUtils.toProxyUrl("", PROXY));
    }

    @Test
    public void vehicleUrlsAndSubImagePathsAreRewrittenInPlace() {
        MotorVehicleVO mv = new MotorVehicleVO();
        mv.setStorageUrl1("http://192.0.2.5:80/a.jpg");
        SubImageInfoVO sub = new SubImageInfoVO();
        sub.setStoragePath("http://192.0.2.5:80/s.jpg");
        mv.setSubImageList(new SubImageInfoListVO(sub));
        // The results are read back from the record and its sub-image, so the rewrite must act on
        // those objects themselves.
        ProxyUrlUtils.toProxyUrl(mv, "http://p/");
        assertEquals("http://p/192.0.2.5/80/a.jpg", mv.getStorageUrl1());
        assertNull(mv.getStorageUrl2());
        assertEquals("http://p/192.0.2.5/80/s.jpg", sub.getStoragePath());
    }

    @Test
    public void deckedVehicleUrlIsRewrittenInPlace() {
        DeckedMotorVehicleVO d = new DeckedMotorVehicleVO();
        d.setStorageUrl1("http://h:1/a.jpg");
        ProxyUrlUtils.toProxyUrl(d, "http://p/");
        assertEquals("http://p/h/1/a.jpg", d.getStorageUrl1());
    }
}
