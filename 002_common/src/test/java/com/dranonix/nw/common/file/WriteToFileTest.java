/*
 * Pins the two writers of WriteToFile. insertFile puts each record, ending with a newline, into a
 * new file inside a folder named for the current day below the given prefix. insertFileObject
 * writes an object with Java serialisation. Both report failure by returning false.
 */
package com.dranonix.nw.common.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteToFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recordGoesToNewFileInDayFolder() throws Exception {
        String prefix = tmp.getRoot().getAbsolutePath() + "/out/";
        assertTrue(WriteToFile.insertFile("{\"a\":1}", prefix));
        assertTrue(WriteToFile.insertFile("{\"b\":2}", prefix));
        // The day folder is named yyyyMMdd from today's date; two records give two files, not one
        // file with both records appended.
        File[] files = new File(prefix + new SimpleDateFormat("yyyyMMdd").format(new Date())).listFiles();
        assertEquals(2, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.matches("\\{\"[ab]\":[12]\\}\n"));
    }

    @Test
    public void objectIsSerialisedOrFalse() throws Exception {
        File obj = tmp.newFile("obj.bin");
        assertTrue(WriteToFile.insertFileObject(new int[]{1, 2}, obj.getPath()));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(obj))) {
            assertArrayEquals(new int[]{1, 2}, (int[]) in.readObject());
        }
        // A plain Object is not Serializable, so writing it fails and returns false.
        assertFalse(WriteToFile.insertFileObject(new Object(), new File(tmp.getRoot(), "obj2.bin").getPath()));
        // The prefix names a path under an existing regular file, so the day folder cannot be
        // created there.
        assertFalse(WriteToFile.insertFile("x", tmp.newFile("afile").getPath() + "/"));
    }
}
