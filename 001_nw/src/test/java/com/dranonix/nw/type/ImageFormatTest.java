/*
 * Checks that ImageFormat maps a file name, ignoring case, or a bare extension to a format name,
 * and gives an empty string, not null, when nothing matches.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImageFormatTest {

    @Test
    public void fileNameOrExtensionGivesTheFormatNameElseEmpty() {
        assertEquals("Jpeg", ImageFormat.fileOf("a.JPG"));
        assertEquals("Png", ImageFormat.fileOf("a.png"));
        assertEquals("", ImageFormat.fileOf("a.txt"));
        assertEquals("Jpeg", ImageFormat.extOf("jpg"));
        assertEquals("", ImageFormat.extOf("txt"));
    }
}
