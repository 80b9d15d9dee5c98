/*
 * Checks VIIDJsonSerializer's writers, readers and verify methods on FaceVO, SubscribeVO,
 * RegisterVO and other VOs, plus two local VOs. toJsonString writes normally. toJsonStringHard
 * drops or coerces values that break their rules. A SerializeParam adds ext fields, millisecond
 * times and a cover object. toJsonStringUnverify writes values unchecked. verify and verifyList
 * throw BadRequestException with a "field | type | message" text, and which fields are required
 * depends on the method, the hard flag, and the OperateType and InfoKind groups.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.subscribe.vo.SubscribeVO;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.RegisterVO;
import com.dranonix.nw.sys.vo.SystemTimeVO;
import com.dranonix.nw.util.ViidException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import lombok.Data;

import org.junit.Test;

public class VIIDJsonSerializerTest {

    /**
     * These build nested valid IDs: BASIC is an image ID under DEV, and FACE_ID is a face ID under
     * BASIC, so FaceVO's ID rules pass.
     */
    static final String DEV = "34020000001190000001";
    static final String BASIC = DEV + "02" + "20240102030405" + "00007";
    static final String FACE_ID = BASIC + "06" + "00012";
    /**
     * Method codes passed to verify in place of a request.
     */
    static final int POST = 1, PUT = 2;

    private final VIIDJsonSerializer ser = new VIIDJsonSerializer();

    /** Rules with EXT outcomes, which the real Types never give: each wrapper plays a Types annotation. */
    @Retention(RetentionPolicy.RUNTIME) @interface Str3to4 { TypeDefine.Str value() default @TypeDefine.Str(min = 3, max = 4); }
    @Retention(RetentionPolicy.RUNTIME) @interface Kind { TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {1, 2, 3}, ext = {9}); }
    @Retention(RetentionPolicy.RUNTIME) @interface Kinds { TypeDefine.EnumInts value() default @TypeDefine.EnumInts(array = {1, 2}, ext = {9}); }
    @Retention(RetentionPolicy.RUNTIME) @interface Pct { TypeDefine.Range value() default @TypeDefine.Range(min = 0, max = 100, ext = 200); }
    @Retention(RetentionPolicy.RUNTIME) @interface Color { TypeDefine.Enum99 value() default @TypeDefine.Enum99(max = 5, ext = 10); }

    @Data
    public static class ExtRuleVO {
        @Str3to4 private String Name;
        @Str3to4 private String Code;
        @Kind private int Kind;
        @Kinds private String Kinds;
        @Pct private int Speed;
        @Color private int Color;
    }

    @Data
    public static class OptionalNumbersVO {
        @Types.SimilarType private Double Similarity;
        @Types.LatitudeType private Double Latitude;
        @Kind private Integer Kind;
        @Pct private Integer Speed;
        @Color private Integer Color;
    }

    /**
     * Every value here breaks its rule: Name has 7 characters against a maximum of 4, Code has 1
     * against a minimum of 3, Kind and Kinds use the ext value 9, Speed 150 is over 100, and Color
     * 7 is over 5.
     */
    static ExtRuleVO extRuleVO() {
        ExtRuleVO v = new ExtRuleVO();
        v.setName("ABCDEFG");
        v.setCode("X");
        v.setKind(9);
        v.setKinds("1,9,2");
        v.setSpeed(150);
        v.setColor(7);
        return v;
    }

    /**
     * The appear time carries 6 ms, so millisecond output can be seen.
     */
    static FaceVO face() {
        FaceVO f = new FaceVO();
        f.setFaceID(FACE_ID);
        f.setSourceID(BASIC);
        f.setDeviceID(DEV);
        f.setName("Zhang");
        f.setLongitude(116.5);
        f.setSmile(3);
        f.setFaceAppearTime(LocalDateTime.of(2024, 1, 2, 3, 4, 5, 6_000_000));
        return f;
    }

    /**
     * The proxy answers only getMethod, with the given text; below it shows that verify accepts
     * "post" as well as "POST".
     */
    static HttpServletRequest request(final String method) {
        return (HttpServletRequest) Proxy.newProxyInstance(VIIDJsonSerializerTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (p, m, a) -> "getMethod".equals(m.getName()) ? method : null);
    }

    /**
     * Returns the BadRequestException message; any other exception propagates, and no exception
     * fails the test.
     */
    static String badRequest(Runnable r) {
        try {
            r.run();
        } catch (ViidException.BadRequestException e) {
            return e.getMessage();
        }
        fail("no BadRequestException");
        return null;
    }

    // one VO through the normal, hard, hard-with-ext/ms/cover and unverified writers
    @Test
    public void toJsonStringWritesVIIDFieldsPerMode() {
        FaceVO f = face();
        // Normal mode writes InfoKind as "1" although face() never sets it. Longitude gets six
        // decimals with a non-zero last digit, so 116.5 becomes "116.500001". The time has no
        // milliseconds.
        JSONObject normal = JSON.parseObject(ser.toJsonString(f));
        assertEquals(FACE_ID, normal.getString("FaceID"));
        assertEquals("1", normal.get("InfoKind"));
        assertEquals("116.500001", normal.get("Longitude"));
        assertEquals("20240102030405", normal.get("FaceAppearTime"));
        assertEquals(3, normal.get("Smile"));

        // Hard mode with false writes uncovered JSON and leaves out Smile and Longitude.
        JSONObject hard = JSON.parseObject(ser.toJsonStringHard(f, false));
        assertEquals("Zhang", hard.get("Name"));
        assertFalse(hard.containsKey("Smile"));
        assertFalse(hard.containsKey("Longitude"));

        // Ext Dranonix brings Smile back, ms appends "006" to the time, and withCover wraps the
        // result in FaceObject.
        SerializeParam p = new SerializeParam();
        p.setExt((int) ExtField.Dranonix);
        p.setMs(true);
        p.setWithCover(true);
        JSONObject covered = JSON.parseObject(ser.toJsonStringHard(f, p)).getJSONObject("FaceObject");
        assertEquals(3, covered.get("Smile"));
        assertEquals("20240102030405006", covered.get("FaceAppearTime"));

        // The unverified writer keeps the invalid FaceID "F1" and writes Longitude as the plain
        // double.
        f.setFaceID("F1");
        JSONObject unverified = JSON.parseObject(ser.toJsonStringUnverify(f, true)).getJSONObject("FaceObject");
        assertEquals("F1", unverified.get("FaceID"));
        assertEquals("116.5", unverified.get("Longitude"));
    }

    @Test
    public void parseObjectReadsPlainAndCoveredJson() {
        // The true flag unwraps the KeepaliveObject cover before mapping fields.
        KeepaliveVO k = ser.parseObject("{\"KeepaliveObject\":{\"DeviceID\":\"" + DEV + "\"}}", KeepaliveVO.class, true);
        assertEquals(DEV, k.getDeviceID());

        // Without the cover flag, the plain JSON maps directly; the text "1" fills an int and the
        // time text fills a LocalDateTime.
        SystemTimeVO t = ser.parseObject("{\"VIIDServerID\":\"34020000005030000001\",\"TimeMode\":\"1\","
                + "\"LocalTime\":\"20240102030405\",\"TimeZone\":\"Asia/Shanghai\"}", SystemTimeVO.class);
        assertEquals(1, t.getTimeMode());
        assertEquals(LocalDateTime.of(2024, 1, 2, 3, 4, 5), t.getLocalTime());

        // For a String target, unparsable text is returned as-is instead of throwing.
        assertEquals("{bad json", ser.parseObject("{bad json", String.class, true));
    }

    @Test
    public void coveredJsonReadsBackIntoTheSameVO() {
        SubscribeVO s = new SubscribeVO();
        s.setTitle("T");
        s.setSubscribeDetail("12,7");
        s.setOperateType(1);
        s.setBeginTime(LocalDateTime.of(2024, 1, 2, 3, 4, 5));
        // With true the output is covered as SubscribeObject, which parseObjectWithCover unwraps
        // again, so the values survive the round trip.
        String json = ser.toJsonString(s, true);
        assertTrue(json.startsWith("{\"SubscribeObject\":{"));
        SubscribeVO back = ser.parseObjectWithCover(json, SubscribeVO.class);
        assertEquals("12,7", back.getSubscribeDetail());
        assertEquals(1, back.getOperateType());
        assertEquals(s.getBeginTime(), back.getBeginTime());

        FaceListVO list = ser.parseObject(ser.toJsonString(new FaceListVO(face()), true), FaceListVO.class, true);
        assertEquals(FACE_ID, list.getList().get(0).getFaceID());
    }

    @Test
    public void verifyRaisesBadRequestOnAFaultForTheMethod() {
        // POST as a code with no DeviceID gives "is null". A lowercase "post" request with a blank
        // DeviceID gives "is blank". A valid DeviceID passes.
        assertEquals("DeviceID | java.lang.String | is null", badRequest(() -> ser.verify(new RegisterVO(), POST)));
        assertEquals("DeviceID | java.lang.String | is blank", badRequest(() -> ser.verify(new RegisterVO(" "), request("post"))));
        ser.verify(new RegisterVO(DEV), request("POST"));
    }

    @Test
    public void shortDeviceIdIsDroppedOutboundAndRejectedInbound() {
        // A 4-character DeviceID is omitted by both writers, giving "{}", but verify rejects it
        // and quotes the value.
        assertEquals("{}", ser.toJsonString(new KeepaliveVO("3402")));
        assertEquals("{}", ser.toJsonStringHard(new RegisterVO("3402"), false));
        assertEquals("DeviceID | java.lang.String | length must be 20 [3402]",
                badRequest(() -> ser.verify(new KeepaliveVO("3402"), POST)));
    }

    @Test
    public void zeroAndFailingValuesAreLeftOutUnlessRequired() {
        FaceVO f = face();
        // SkinColor -1 and Latitude 91 are left out even in normal mode. HairStyle 99 is kept.
        // IsDriver and Similaritydegree, never set, come out as 0.
        f.setSkinColor(-1);
        f.setLatitude(91);
        f.setHairStyle(99);
        JSONObject o = JSON.parseObject(ser.toJsonString(f));
        assertEquals("0", o.get("IsDriver"));
        assertFalse(o.containsKey("GenderCode"));
        assertFalse(o.containsKey("SkinColor"));
        assertFalse(o.containsKey("Latitude"));
        assertEquals("99", o.get("HairStyle"));
        assertEquals(0.0, ((Number) o.get("Similaritydegree")).doubleValue(), 0);
    }

    @Test
    public void float6KeepsANonZeroLastDigitAndExactZero() {
        FaceVO f = face();
        // 116.123456 already ends in a non-zero digit, so it is written unchanged. The unset
        // Latitude stays exactly "0.000000".
        f.setLongitude(116.123456);
        JSONObject o = JSON.parseObject(ser.toJsonString(f));
        assertEquals("116.123456", o.get("Longitude"));
        assertEquals("0.000000", o.get("Latitude"));
    }

    @Test
    public void extValuesKeepTheOriginalNormallyAndTheHardValueInHardMode() {
        // Normal mode writes the rule-breaking values as they are.
        ExtRuleVO v = extRuleVO();
        JSONObject normal = JSON.parseObject(ser.toJsonString(v));
        assertEquals("ABCDEFG", normal.get("Name"));
        assertEquals("9", normal.get("Kind"));
        assertEquals("1,9,2", normal.get("Kinds"));
        assertEquals("150", normal.get("Speed"));

        // Hard mode with cover: Name is cut to 4 characters, Code is padded with spaces to 3, Kind
        // 9 becomes 3, the 9 in Kinds is dropped, Speed is capped at 100, and Color 7 becomes 99.
        JSONObject hard = JSON.parseObject(ser.toJsonStringHard(v, true)).getJSONObject("ExtRuleObject");
        assertEquals("ABCD", hard.get("Name"));
        assertEquals("X  ", hard.get("Code"));
        assertEquals("3", hard.get("Kind"));
        assertEquals("1,2", hard.get("Kinds"));
        assertEquals("100", hard.get("Speed"));
        assertEquals("99", hard.get("Color"));

        // Speed 201 and Kind 4 cannot be coerced, so hard mode leaves them out.
        v.setSpeed(201);
        v.setKind(4);
        JSONObject failed = JSON.parseObject(ser.toJsonStringHard(v, false));
        assertFalse(failed.containsKey("Speed"));
        assertFalse(failed.containsKey("Kind"));
    }

    @Test
    public void extValuesFailVerifyOnlyWhenHard() {
        ExtRuleVO v = extRuleVO();
        // The ext values pass a non-hard verify; with hard set, the first reported fault is Name's
        // maximum length.
        ser.verify(v, POST, false);
        assertEquals("Name | java.lang.String | max length: 4", badRequest(() -> ser.verify(v, POST, true)));
        v.setName("ABC");
        // Kind 4 is neither in the array nor in ext, so verify fails even without hard.
        v.setKind(4);
        assertEquals("Kind | int | 4 is unsupport enum value", badRequest(() -> ser.verify(v, POST, false)));
    }

    @Test
    public void absentOptionalNumbersPassVerify() {
        // Null boxed numbers pass even a hard verify.
        ser.verify(new OptionalNumbersVO(), POST, true);
    }

    @Test
    public void requiredFollowsTheOperateGroup() {
        SubscribeVO s = new SubscribeVO();
        // POST requires Title; PUT with OperateType 1 accepts the same VO without one.
        assertEquals("Title | java.lang.String | is null", badRequest(() -> ser.verify(s, POST)));
        s.setOperateType(1);
        ser.verify(s, PUT);
    }

    @Test
    public void requiredFollowsTheInfoKindGroup() {
        FaceVO f = face();
        // With the default InfoKind, the missing DeviceID is reported. Under MANUAL, the fault
        // reported is LocationMarkTime. Under AUTO with a DeviceID, verify passes even with both
        // times null.
        f.setFaceAppearTime(null);
        f.setDeviceID(null);
        assertEquals("DeviceID | java.lang.String | is null", badRequest(() -> ser.verify(f, POST, true)));
        f.setInfoKind(InfoKind.MANUAL.getCode());
        assertEquals("LocationMarkTime | java.time.LocalDateTime | is null", badRequest(() -> ser.verify(f, POST, true)));
        f.setInfoKind(InfoKind.AUTO.getCode());
        f.setDeviceID(DEV);
        ser.verify(f, POST, true);
    }

    @Test
    public void verifyChecksListItemsAndCoordinates() {
        FaceVO f = face();
        // verifyList checks the items inside each wrapper, so a Latitude of 91 on the face is
        // reported as out of range.
        f.setLatitude(91);
        assertEquals("Latitude | double | 91.0 is out of range",
                badRequest(() -> ser.verifyList(Collections.singletonList(new FaceListVO(f)), POST)));
    }
}
