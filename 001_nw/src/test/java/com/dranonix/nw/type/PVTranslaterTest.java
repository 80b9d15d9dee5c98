/*
 * Checks PVTranslater.translate, which prints Java source for a VO-to-PO and a PO-to-VO converter
 * to System.out. The test captures that output and looks for expected lines. Fields pair by name,
 * ignoring the case of the first letter. Where types differ, a TypeDefine conversion call is
 * emitted, and a field with no counterpart comes out as a commented-out setter.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class PVTranslaterTest {

    /**
     * Score is a String here but a double in AbcPO, and Time is a LocalDateTime against a Date,
     * which drives the parse and valueOf calls in the output. OnlyVo has no PO field.
     */
    static class AbcVO {
        String Name;
        int Age;
        LocalDateTime Time;
        String Score;
        String OnlyVo;
    }

    static class AbcPO {
        String name;
        int age;
        Date time;
        double score;
        Integer onlyPo;
    }

    @Test
    public void translatePrintsBothConverters() throws Exception {
        // System.out is restored in finally, so a failing translate does not leave later tests
        // writing into this buffer.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is written as UTF-8 and decoded with the same charset below.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            PVTranslater.translate(AbcVO.class, AbcPO.class);
        } finally {
            System.setOut(old);
        }
        // Splitting on \R accepts any line break, so the test does not depend on the platform's
        // separator.
        List<String> lines = Arrays.asList(new String(out.toByteArray(), StandardCharsets.UTF_8).split("\\R"));
        // Only presence is checked, not order, but each line must match exactly, including its
        // leading spaces.
        for (String expected : new String[]{
                "public AbcPO toPO ( AbcVO vo , AbcPO po ){",
                "  po.setName(vo.getName());",
                "  po.setAge(vo.getAge());",
                "  po.setScore(TypeDefine.parseDouble(vo.getScore()));",
                "  po.setTime(TypeDefine.parseLocalDateTimeToDate(vo.getTime()));",
                "  //po.setOnlyPo(0);",
                "toPOMiss(po,vo);",
                "public AbcVO toVO ( AbcPO po , AbcVO vo ){",
                "  vo.setScore(String.valueOf(po.getScore() ));",
                "  vo.setTime(TypeDefine.parseDateToLocalDateTime(po.getTime()));",
                "  //vo.setOnlyVo(null);"}) {
            assertTrue(expected + " in " + lines, lines.contains(expected));
        }
    }
}
