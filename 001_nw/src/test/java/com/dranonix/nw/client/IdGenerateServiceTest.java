/*
 * Tests ID generation in three forms. With no seed service set, it uses per-key, per-minute
 * counters; with one set, blocks of numbers are shared between two generators through the stub's
 * seed endpoint; and object IDs are built from a device ID. The IdGenerateService bean is shared
 * by the class, so each test uses its own keys, and the seed-service test puts local mode back
 * when it ends.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.type.BasicObjectId;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ImageCntObjectId;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdGenerateServiceTest {
    private static final LocalDateTime T = LocalDateTime.of(2024, 1, 2, 3, 4, 5);

    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();
    /**
     * Fetched once from the class rule's context before any test runs.
     */
    private static IdGenerateService ids;

    @BeforeClass
    public static void startContext() {
        ids = c.bean(IdGenerateService.class);
    }

    @Test
    public void localSeedsCountOnPerKeyAndMinute() {
        // With a block of 2 the numbers run 0, 1, 2 for the same key and minute, while a later
        // minute or another key starts again at 0.
        assertEquals(0, ids.next("local", T, 2));
        assertEquals(1, ids.next("local", T, 2));
        // the block of 2 is used up; the next one goes on from it
        assertEquals(2, ids.next("local", T, 2));
        assertEquals(0, ids.next("local", T.plusMinutes(1), 2));
        assertEquals(0, ids.next("other", T, 2));
    }

    @Test
    public void objectIdsCarryDeviceTypeAndTime() {
        DeviceID device = DeviceID.parse(ViidStubContext.CLIENT_ID);
        // Truncating to whole seconds means an ID time kept to the second, taken in the same
        // second, still counts as not before this bound.
        LocalDateTime before = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        BasicObjectId image = ids.nextBasicObjectId(device, BasicObjectId.BasicObjectSubType.IMAGE);
        ImageCntObjectId face = ids.nextImageCntObjectId(image, ImageCntObjectId.ImageCntObjectSubType.FACE);
        LocalDateTime after = LocalDateTime.now();

        assertEquals(BasicObjectId.BasicObjectSubType.IMAGE, image.getBasicObjectSubType());
        assertTrue(image.code().startsWith(ViidStubContext.CLIENT_ID + "02"));
        assertFalse(image.time().isBefore(before));
        assertFalse(image.time().isAfter(after));
        assertEquals(ImageCntObjectId.ImageCntObjectSubType.FACE, face.getImageCntObjectSubType());
        assertEquals(48, face.code().length());
        assertTrue(face.code().startsWith(image.code() + "06"));
    }

    @Test
    public void seedServiceKeepsTwoGeneratorsApart() {
        IdGenerateService other = new IdGenerateService();
        other.setIdSeedService(new IdSeedHttpService(c.stub.getSeedUrl()));
        ids.setIdSeedService(new IdSeedHttpService(c.stub.getSeedUrl()));
        try {
            // The first call takes the block 0 to 9 from the seed service, so the second
            // generator's first call gets the block that starts at 10.
            assertEquals(0, ids.next("shared", T, 10));
            assertEquals(10, other.next("shared", T, 10));
            for (int i = 1; i < 10; i++) {
                // The values 1 to 9 come from the block already held; had each call fetched a new
                // block, they would have jumped past 19.
                assertEquals(i, ids.next("shared", T, 10));
            }
            // the next block of this generator comes after the one the other took
            assertEquals(20, ids.next("shared", T, 10));
        } finally {
            // Clearing the seed service returns the shared bean to local counters for whichever
            // tests run after this one.
            ids.setIdSeedService(null);
        }
    }

    @Test(expected = IllegalStateException.class)
    public void failingSeedServiceThrowsRatherThanRepeatIds() {
        // A seed URL with a path the stub does not serve must make newSeeds throw
        // IllegalStateException instead of returning seeds.
        new IdSeedHttpService(c.stub.getSeedUrl() + "/no/such").newSeeds("k", 5);
    }

    @Test
    public void counterResetsOnlyForALaterMinute() {
        IdCounter counter = new IdCounter(3, 0);
        // This is the start of the next minute. After the first call, passing the minute before it
        // does not reset the count, which goes to 2, and passing this minute again gives 3.
        LocalDateTime next = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusMinutes(1);
        assertEquals(1, counter.incrementAndGet(next, 1));
        assertEquals(2, counter.incrementAndGet(next.minusMinutes(1), 1));
        assertEquals(3, counter.incrementAndGet(next, 1));
    }
}
