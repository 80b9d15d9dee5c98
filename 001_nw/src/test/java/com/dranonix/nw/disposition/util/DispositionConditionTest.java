/*
 * Exercises DispositionCondition.parse. It turns text of the form property=value or
 * property~value, joined by and/or and grouped by brackets, into a tree. The tree's toString,
 * toFeatureString, checkVO and checkKeyword are then checked against vehicles built by car. Any
 * malformed text yields the shared EMPTY instance instead of throwing.
 */
package com.dranonix.nw.disposition.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.vehicle.vo.MotorVehicleVO;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DispositionConditionTest {

    /**
     * Only plate and colour are set, so a condition on any other property sees an absent value;
     * property 9 compares against the colour, as the and/or cases show.
     */
    private static MotorVehicleVO car(String plate, int color) {
        MotorVehicleVO mv = new MotorVehicleVO();
        mv.setPlateNo(plate);
        mv.setVehicleColor(color);
        return mv;
    }

    @Test
    public void parsesOneConditionIntoItsPropertyAndValue() {
        DispositionCondition c = DispositionCondition.parse("3=京A12345");
        assertEquals(" ( PlateNo=京A12345 ) ", c.toString());
        assertEquals(" (3=京A12345) ", c.toFeatureString(false));
        assertTrue(c.checkVO(car("京A12345", 0)));
        assertFalse(c.checkVO(car("京A12346", 0)));
        // without a leading bracket the rest of the text is the value
        assertEquals(" ( PlateNo=京A1 and 9=1 ) ", DispositionCondition.parse("3=京A1 and 9=1").toString());
    }

    @Test
    public void linksAreRightAssociative() {
        // Traced: a and b or c becomes a AND (b OR c), so the last link binds first instead of and
        // taking precedence over or.
        assertEquals(" ( (1=a) AND ( (2=b) OR (3=c) ) ) ",
                DispositionCondition.parse("(1=a) and (2=b) or (3=c)").toFeatureString(false));
    }

    @Test
    public void sameOperatorChainsFlattenIntoOnePair() {
        DispositionCondition c = DispositionCondition.parse("(1=a) AND (2=b) and (3=c)");
        // Both links are AND, whatever their letter case, so the three leaves land in one pair
        // instead of one pair nested in another.
        assertEquals(3, ((DispositionConditionPair) c).getConditions().size());
        assertEquals(" ( (1=a) AND (2=b) AND (3=c) ) ", c.toFeatureString(false));
    }

    @Test
    public void bracketsNestAndMayBeFullWidth() {
        // The outer group opens with a full-width bracket and closes with an ASCII one, so the two
        // forms mix freely.
        assertEquals(" ( ( (1=a) OR (2=b) ) AND (3=c) ) ",
                DispositionCondition.parse("（(1=a) or （2=b）) and (3=c)").toFeatureString(false));
    }

    @Test
    public void andNeedsEveryOperandAndOrAnyOne() {
        DispositionCondition and = DispositionCondition.parse("(3=京A1) and (9=1)");
        DispositionCondition or = DispositionCondition.parse("(3=京A1) or (9=1)");
        assertTrue(and.checkVO(car("京A1", 1)));
        assertFalse(and.checkVO(car("京A1", 2)));
        assertTrue(or.checkVO(car("京B2", 1)));
        assertFalse(or.checkVO(car("京B2", 2)));
    }

    @Test
    public void semicolonValuesMakeATrimmedSetWrittenAsSemicolonForTheServer() {
        DispositionCondition c = DispositionCondition.parse("(1=张三; 李四;;) or (2=1101*)");
        // Entries are trimmed, and the empty ones between repeated semicolons are dropped, leaving
        // two names.
        assertEquals(new HashSet<>(Arrays.asList("张三", "李四")), c.getSet());
        assertTrue(c.hasSet());
        // With true, a set-valued leaf is written as a bare semicolon placeholder while plain
        // values are kept.
        assertEquals(" ( (1=;) OR (2=1101*) ) ", c.toFeatureString(true));
        assertTrue(DispositionCondition.parse("3=京A1;京B2").checkVO(car("京B2", 0)));
        assertFalse(DispositionCondition.parse("3=京A1;京B2").checkVO(car("京C3", 0)));
    }

    @Test
    public void setSetFillsTheFirstSetSlotOnly() {
        DispositionCondition c = DispositionCondition.parse("(3=a) and (1=;) and (2=;)");
        // Only the first placeholder, on property 1, receives the values and the second is written
        // empty; with no placeholder setSet returns false.
        assertTrue(c.setSet("A;B"));
        assertEquals(" ( (3=a) AND (1=A;B) AND (2=) ) ", c.toFeatureString(false));
        assertFalse(DispositionCondition.parse("3=a").setSet("A;B"));
    }

    @Test
    public void wildcardsMatchAnyRunOrOneCharacter() {
        assertTrue(DispositionCondition.parse("3=京A*").checkVO(car("京A12345", 0)));
        // ? stands for exactly one character, so 京?1 accepts 京A1 but not 京AB1.
        assertTrue(DispositionCondition.parse("3=京?1").checkVO(car("京A1", 0)));
        assertFalse(DispositionCondition.parse("3=京?1").checkVO(car("京AB1", 0)));
    }

    @Test
    public void tildeNegatesTheComparison() {
        assertFalse(DispositionCondition.parse("3~京A*").checkVO(car("京A1", 0)));
        assertTrue(DispositionCondition.parse("3~京A*").checkVO(car("京B1", 0)));
        assertTrue(DispositionCondition.parse("9~1").checkVO(car("京B1", 2)));
    }

    @Test
    public void splitPropertyMatchesOneWholeItemOfItsAlternativeFields() {
        MotorVehicleVO mv = car("京A1", 0);
        mv.setVehicleRearItem("1,12,3");
        // The rear item text is split on commas and compared item by item, so 12 matches whole
        // while 2 is not found inside 12.
        assertTrue(DispositionCondition.parse("11=12").checkVO(mv));
        assertFalse(DispositionCondition.parse("11=2").checkVO(mv));
    }

    @Test
    public void onlyKeywordConditionsCheckKeywords() {
        assertTrue(DispositionCondition.parse("8=*abc*").checkKeyword("xxabcxx"));
        assertFalse(DispositionCondition.parse("8=abc").checkKeyword("abcd"));
        assertFalse(DispositionCondition.parse("3=abc").checkKeyword("abc"));
    }

    @Test
    public void anyParseErrorGivesEmpty() {
        assertSame(DispositionCondition.EMPTY, DispositionCondition.parse(null));
        // Unknown property code, unknown link word, unclosed bracket and missing property all fall
        // back to the same instance, which prints empty and matches nothing.
        assertSame(DispositionCondition.EMPTY, DispositionCondition.parse("99=x"));
        assertSame(DispositionCondition.EMPTY, DispositionCondition.parse("(3=a) xor (9=1)"));
        assertSame(DispositionCondition.EMPTY, DispositionCondition.parse("(3 x"));
        assertSame(DispositionCondition.EMPTY, DispositionCondition.parse("=x"));
        assertTrue(DispositionCondition.EMPTY.isEmpty());
        assertEquals("", DispositionCondition.EMPTY.toFeatureString(false));
        assertFalse(DispositionCondition.EMPTY.checkVO(car("京A1", 0)));
    }

    @Test
    public void conditionOnAPropertyTheRecordLacksDoesNotMatch() {
        assertFalse(DispositionCondition.parse("8=abc").checkVO(car("京A1", 0)));
    }

    @Test
    public void textValueOnANumberFieldNeverEqualsIt() {
        // A text value never equals the numeric colour, so = fails and ~ succeeds.
        assertFalse(DispositionCondition.parse("9=red").checkVO(car("京A1", 1)));
        assertTrue(DispositionCondition.parse("9~red").checkVO(car("京A1", 1)));
    }
}
