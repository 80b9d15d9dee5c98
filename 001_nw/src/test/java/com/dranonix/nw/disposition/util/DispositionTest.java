/*
 * Drives Disposition, built from a DispositionVO, through its checks. checkItem weighs the
 * category, the parsed target feature, the begin–end window and any weekly periods, and
 * checkSimilar tries per-hour thresholds before the overall one. Some checks write back into the
 * VO, setting it to STOP once a time lies past its end, so a later status read sees the change.
 */
package com.dranonix.nw.disposition.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.disposition.vo.DispositionStatus;
import com.dranonix.nw.disposition.vo.DispositionVO;
import com.dranonix.nw.disposition.vo.PeriodSimilarVO;
import com.dranonix.nw.disposition.vo.PeriodVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.image.vo.ImageInfoVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collections;

import org.junit.Test;

public class DispositionTest {
    private static final LocalDateTime JUNE_3 = LocalDateTime.of(2024, 6, 3, 9, 0); // a Monday

    /**
     * Builds a VO open over a wide window with overall similarity 0.5; in these cases category 2
     * takes vehicles, 1 faces and 4 keywords.
     */
    private static DispositionVO dv(int category, String feature) {
        DispositionVO dv = new DispositionVO();
        dv.setDispositionID("D1");
        dv.setDispositionCategory(category);
        dv.setTargetFeature(feature);
        dv.setBeginTime(LocalDateTime.of(2024, 1, 1, 0, 0));
        dv.setEndTime(LocalDateTime.of(2099, 1, 1, 0, 0));
        dv.setSimilar(0.5);
        return dv;
    }

    private static MotorVehicleVO car(String plate, LocalDateTime passTime) {
        MotorVehicleVO mv = new MotorVehicleVO();
        mv.setPlateNo(plate);
        mv.setVehicleColor(1);
        mv.setPassTime(passTime);
        return mv;
    }

    private static FaceVO face(String library, int alertType) {
        FaceVO f = new FaceVO();
        f.setLibraryID(library);
        f.setAlertType(alertType);
        f.setSimilaritydegree(0.9);
        f.setLocationMarkTime(JUNE_3);
        return f;
    }

    @Test
    public void motorVehicleMatchingTheFeatureInsideTheWindowTriggers() {
        Disposition d = new Disposition(dv(2, "(3=京A*) and (9=1)"));
        assertTrue(d.checkItem(car("京A12345", JUNE_3), true));
        assertFalse(d.checkItem(car("京B00000", JUNE_3), true));
        // A pass time before the window's begin fails even though plate and colour match.
        assertFalse(d.checkItem(car("京A12345", LocalDateTime.of(2023, 6, 1, 0, 0)), true));
    }

    @Test
    public void recordOfAnotherCategoryNeverTriggers() {
        // An empty feature does not block a vehicle, as the period case shows, so this failure
        // comes from the category alone.
        assertFalse(new Disposition(dv(2, "")).checkItem(face("lib1", 1), false));
    }

    @Test
    public void periodsLimitTheTriggerTime() {
        DispositionVO dv = dv(2, "");
        dv.setPeriods(Collections.singletonList(new PeriodVO(DayOfWeek.MONDAY, LocalTime.of(8, 0), LocalTime.of(12, 0))));
        Disposition d = new Disposition(dv);
        // The period covers Monday 8 to 12 and the 9 o'clock Monday pass falls inside; the same
        // hour a day later does not.
        assertTrue(d.checkItem(car("京A1", JUNE_3), false));
        assertFalse(d.checkItem(car("京A1", JUNE_3.plusDays(1)), false));
    }

    @Test
    public void triggerAfterTheEndStopsTheDisposition() {
        DispositionVO dv = dv(2, "");
        // Besides returning false for a time past the end, checkTriggerTime sets the VO status to
        // STOP.
        assertFalse(new Disposition(dv).checkTriggerTime(LocalDateTime.of(2100, 1, 1, 0, 0), false));
        assertEquals(DispositionStatus.STOP, dv.status());
    }

    @Test
    public void similarityPeriodsDecideBeforeTheOverallThreshold() {
        DispositionVO dv = dv(1, "");
        dv.setSimilar(0.8);
        dv.setPeriodSimilars(Collections.singletonList(new PeriodSimilarVO(LocalTime.of(8, 0), LocalTime.of(18, 0), 0.6)));
        Disposition d = new Disposition(dv);
        // At 09:00 the 8–18 period's 0.6 applies, so 0.7 passes and 0.5 fails; at 20:00 no period
        // covers the time and the overall 0.8 rules.
        assertTrue(d.checkSimilar(JUNE_3, 0.7, false));
        assertFalse(d.checkSimilar(JUNE_3, 0.5, false));
        assertFalse(d.checkSimilar(JUNE_3.withHour(20), 0.7, false));
        assertTrue(d.checkSimilar(JUNE_3.withHour(20), 0.8, false));
    }

    @Test
    public void frequencyDispositionsIgnoreSimilarity() {
        DispositionVO dv = dv(1, "");
        dv.setType(101);
        // Type 101 accepts even 0.1 similarity.
        assertTrue(new Disposition(dv).checkSimilar(JUNE_3, 0.1, false));
    }

    @Test
    public void subTypeMustMatchWhereTheCategoryChecksIt() {
        DispositionVO dv = dv(1, null);
        dv.setType(101);
        Disposition d = new Disposition(dv);
        // Under type 101 a face with alert type 1 is refused and one with 2 accepted, so the
        // record's alert type must agree with the disposition type.
        assertFalse(d.checkItem(face(null, 1), false));
        assertTrue(d.checkItem(face(null, 2), false));
    }

    @Test
    public void faceTriggersALibraryDispositionOfItsLibrary() {
        DispositionVO dv = dv(1, null);
        dv.setTargetImageURI("LIB1");
        Disposition d = new Disposition(dv);
        // The face's library id is compared with the target URI regardless of letter case.
        assertTrue(d.checkItem(face("lib1", 1), false));
        assertFalse(d.checkItem(face("lib2", 1), false));
    }

    @Test
    public void targetImageTypeFollowsTheUriForm() {
        DispositionVO dv = dv(1, null);
        Disposition d = new Disposition(dv);
        // The type is derived from the URI on each call, so changing the VO after construction
        // changes the answer.
        assertEquals(TargetImageType.empty, d.getTargetImageType());
        dv.setTargetImageURI("http://h/a.jpg");
        assertEquals(TargetImageType.image, d.getTargetImageType());
        dv.setTargetImageURI("-lib1");
        assertEquals(TargetImageType.white, d.getTargetImageType());
        dv.setTargetImageURI("lib1");
        assertEquals(TargetImageType.libaray, d.getTargetImageType());
    }

    @Test
    public void tollgateListIsTrimmedAndAnEmptyIdNeverMatches() {
        DispositionVO dv = dv(2, null);
        dv.setTollgateList("T1; T2;;");
        dv.setDispositionArea("340200;340300");
        Disposition d = new Disposition(dv);
        // Entries are trimmed and empty ones dropped; a null id, or a VO without a list, matches
        // nothing.
        assertTrue(d.checkTollgate("T2"));
        assertFalse(d.checkTollgate("T3"));
        assertFalse(d.checkTollgate(null));
        assertEquals(2, d.getPlaceCodes().length);
        assertFalse(new Disposition(dv(2, null)).checkTollgate("T1"));
    }

    @Test
    public void onlyARunningStartedDispositionSentToThisLevelIsLocal() {
        Disposition d = new Disposition(dv(2, null));
        // A new disposition is not local; setToLocal makes it local until remove, and one set as
        // from up needs no save notification.
        assertFalse(d.checkLocalStatus(true));
        assertTrue(d.setToLocal(true).checkLocalStatus(true));
        d.remove();
        assertFalse(d.checkLocalStatus(true));
        assertFalse(new Disposition(dv(2, null)).setFromUp(true).needSaveNotification());
    }

    @Test
    public void hasEndingStopsAnExpiredDisposition() {
        DispositionVO expired = dv(2, null);
        expired.setEndTime(LocalDateTime.of(2024, 2, 1, 0, 0));
        assertTrue(Disposition.hasEnding(expired));
        assertEquals(DispositionStatus.STOP, expired.status());
        DispositionVO future = dv(2, null);
        future.setBeginTime(LocalDateTime.of(2098, 1, 1, 0, 0));
        assertFalse(Disposition.hasEnding(future));
    }

    @Test
    public void keywordItemsTriggerOnlyKeywordDispositions() {
        ImageInfoVO image = new ImageInfoVO();
        image.setKeyword("armed robbery case");
        // An image's keyword only triggers category 4; the same feature under category 2 does not.
        assertTrue(new Disposition(dv(4, "8=*robbery*")).checkItem(image));
        assertFalse(new Disposition(dv(2, "8=*robbery*")).checkItem(image));
    }
}
