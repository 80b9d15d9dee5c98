/*
 * Sends cases through Crud's round trip, then puts the Info of the case left stored through
 * infoRoundTrip, and finally checks that the case itself is gone. A case keeps its ID and its mark
 * inside its CaseInfo, so the setters given to Crud work on that sub-object.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;
import static com.dranonix.nw.client.Crud.infoRoundTrip;

import com.dranonix.nw.cases.vo.CaseInfoVO;
import com.dranonix.nw.cases.vo.CaseListVO;
import com.dranonix.nw.cases.vo.CaseVO;

import org.junit.ClassRule;
import org.junit.Test;

/** Cases, and the Info of a case (its deletion removes the case). */
public class CaseClientTest {
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    @Test
    public void casesAndCaseInfos() {
        CaseClientService s = c.bean(CaseClientService.class);
        CaseInfoClientService info = c.bean(CaseInfoClientService.class);
        // Crud calls the ID setter before the mark setter, and the ID setter makes a fresh
        // CaseInfoVO, which the mark setter then writes into.
        String id = new Crud<>(c, CaseListVO::new, CaseVO::new, (v, i) -> {
            v.setCaseInfo(new CaseInfoVO());
            v.getCaseInfo().setCaseID(i);
        }, "CaseName", (v, m) -> v.getCaseInfo().setCaseName(m), v -> v.getCaseInfo().getCaseName())
                .idLen(30).post(s::postCases).query(s::getCases).get(s::getCase).putOne(s::putCase)
                .deleteOne(s::deleteCase).run();

        // With no deleteList given, run leaves the second case stored and returns its ID; since
        // only the first case was updated, its name is still MARK0.
        infoRoundTrip(c, id, Crud.MARK0, info::getCaseInfo, info::putCaseInfo, info::deleteCaseInfo,
                CaseInfoVO::setCaseName, CaseInfoVO::getCaseName);
        assertNotFound(c, s.getCase(id));
    }

    @Test
    public void unknownIdIsNotFound() {
        // One unknown 30-digit ID serves the case get, the Info get and the delete.
        String id = Crud.newId(30);
        assertNotFound(c, c.bean(CaseClientService.class).getCase(id));
        assertNotFound(c, c.bean(CaseInfoClientService.class).getCaseInfo(id));
        assertNotFound(c, c.bean(CaseClientService.class).deleteCase(id));
    }
}
