/*
 * Drives analysis rules and video labels through the shared Crud round trip against the VIID stub,
 * and checks that unknown IDs come back as 404. Each test takes its client service bean from the
 * class-level stub context and hands every call to Crud as a method reference. Analysis rules use
 * 40-digit IDs and the camera ID as the mark field that queries filter on. Video labels keep
 * Crud's default ID length and use the description as their mark.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;

import com.dranonix.nw.analysis.vo.AnalysisRuleListVO;
import com.dranonix.nw.analysis.vo.AnalysisRuleVO;
import com.dranonix.nw.video.vo.VideoLabelListVO;
import com.dranonix.nw.video.vo.VideoLabelVO;

import org.junit.ClassRule;
import org.junit.Test;

/** Analysis rules and video labels; both also post one item at /{id}. */
public class AnalysisClientTest {
    /**
     * A single stub context serves every test in the class; JUnit starts it once before them and
     * closes it after.
     */
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    @Test
    public void analysisRules() {
        AnalysisRuleClientService s = c.bean(AnalysisRuleClientService.class);
        new Crud<>(c, AnalysisRuleListVO::new, AnalysisRuleVO::new, AnalysisRuleVO::setAnalysisRuleID, "CameraID",
                AnalysisRuleVO::setCameraID, AnalysisRuleVO::getCameraID)
                .idLen(40).post(s::postAnalysisRules).postOne(s::postAnalysisRule).query(s::getAnalysisRules)
                .get(s::getAnalysisRule).putOne(s::putAnalysisRule).putList(s::putAnalysisRules)
                .deleteOne(s::deleteAnalysisRule).deleteList(s::deleteAnalysisRules).run();
    }

    @Test
    public void videoLabels() {
        VideoLabelClientService s = c.bean(VideoLabelClientService.class);
        new Crud<>(c, VideoLabelListVO::new, VideoLabelVO::new, VideoLabelVO::setVideoLabelID, "Desc",
                VideoLabelVO::setDesc, VideoLabelVO::getDesc)
                .post(s::postVideoLabels).postOne(s::postVideoLabel).query(s::getVideoLabels).get(s::getVideoLabel)
                .putOne(s::putVideoLabel).putList(s::putVideoLabels)
                .deleteOne(s::deleteVideoLabel).deleteList(s::deleteVideoLabels).run();
    }

    @Test
    public void unknownIdIsNotFound() {
        assertNotFound(c, c.bean(AnalysisRuleClientService.class).getAnalysisRule(Crud.newId(40)));
        // A 48-digit ID matches the default length Crud gives video label IDs.
        assertNotFound(c, c.bean(VideoLabelClientService.class).deleteVideoLabel(Crud.newId(48)));
    }
}
