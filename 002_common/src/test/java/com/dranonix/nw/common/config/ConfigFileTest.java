/*
 * Exercises editable configuration files through ConfigUtils and ConfigFile, using real files in a
 * temporary folder. Each editable file pairs a value line key=value with a define line
 * -key=type#label, and a label line marks the file editable. The tests pin how setItem validates
 * by type and passes over read-only or unknown keys. They also pin how bindings fire at once and
 * on each change, and that save writes text that loads back.
 */
package com.dranonix.nw.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranonix.nw.common.util.ConfigUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigFileTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static Path dir;

    @BeforeClass
    public static void setUp() throws Exception {
        dir = tmp.getRoot().toPath().toAbsolutePath();
        // Set before any ConfigUtils lookup in this class, so that files are read from the
        // temporary folder.
        System.setProperty("pangu.config.dir", dir.toString());
        // A plain file with no label line; its value has surrounding spaces, which the binding
        // test expects trimmed to v.
        Files.write(dir.resolve("plain.properties"), Arrays.asList("k= v "), StandardCharsets.UTF_8);
    }

    /** Writes an editable file with its own id, because ConfigUtils caches editable files by id. */
    static ConfigFile net(String id) throws Exception {
        // Define forms used below: *n:[1,65535] is a number in a closed range, e:a,b,c an
        // enumeration, s:regex a pattern-checked string, r read-only and b boolean.
        Files.write(dir.resolve(id + ".properties"), Arrays.asList("label=Network", "port=8080",
                "-port=*n:[1,65535]#Port", "mode=a", "-mode=e:a,b,c#Mode", "host=h", "-host=s:^[a-z]+$#Host",
                "ro=x", "-ro=r#RO", "b=true", "-b=b#Bool"), StandardCharsets.UTF_8);
        return ConfigUtils.getConfigFile(id);
    }

    static void assertRejected(ConfigFile cf, String key, String value, String message) {
        try {
            cf.setItem(key, value);
            fail(key + "=" + value + " accepted");
        } catch (RuntimeException ex) {
            assertEquals(message, ex.getMessage());
        }
    }

    @Test
    public void editValidatesEachType() throws Exception {
        ConfigFile cf = net("neta");
        assertTrue(cf.editable());
        assertEquals("Network", cf.getFileLabel());
        // getItem accepts the key qualified by the file id as well as the bare key.
        assertEquals(8080, cf.getItem("neta.port").intValue());
        cf.setItem("port", "9090");
        assertEquals(9090, cf.getItem("port").intValue());
        assertRejected(cf, "port", "70000", "数值超出范围:[1,65535]");
        assertRejected(cf, "port", "x", "请输入一个数字:[1,65535]");
        assertRejected(cf, "mode", "d", "枚举值不存在");
        assertRejected(cf, "host", "H1", "格式不符:^[a-z]+$");
        assertEquals(9090, cf.getItem("port").intValue());
        // ro is read-only: setItem leaves it at x, while initItem writes it anyway.
        cf.setItem("ro", "y");
        assertEquals("x", cf.getItem("ro").getValue());
        cf.initItem("ro", "y");
        assertEquals("y", cf.getItem("ro").getValue());
    }

    @Test
    public void defineFormats() {
        // ( excludes the lower bound and ] includes the upper one, so 1 passes and 0 fails.
        ConfigDefine half = new ConfigDefine("k", "n:(0,1]#x");
        half.verify("1");
        try {
            half.verify("0");
            fail();
        } catch (RuntimeException expected) {
        }
        assertEquals(ConfigValueType.STRING, new ConfigDefine("k", null).getType());
        // An e: define may name an enum class instead of listing values; the seven TimeUnit
        // constants become its items.
        assertEquals("TimeUnit", new ConfigDefine("k", "e:java.util.concurrent.TimeUnit#TimeUnit").getLabel());
        assertEquals(7, new ConfigDefine("k", "e:java.util.concurrent.TimeUnit#u").getItems().length);
        assertEquals("*n:[1,5]#Port", new ConfigDefine("k", "*n:[1,5]#Port").formatedDefine());
        // encode doubles each backslash; the Java literals show one backslash turning into two.
        assertEquals("a\\\\b", ConfigFile.encode("a\\b"));
    }

    @Test
    public void boolDefineAcceptsOnlyTrueFalseOrNumber() {
        ConfigDefine b = new ConfigDefine("b", "b#Bool");
        for (String ok : new String[]{"true", "FALSE", "1", "0"}) {
            b.verify(ok);
        }
        try {
            b.verify("maybe");
            fail("maybe accepted");
        } catch (RuntimeException ex) {
            assertEquals("请输入 true/false 或者 1/0", ex.getMessage());
        }
    }

    @Test
    public void bindingRunsNowAndOnEachChange() throws Exception {
        ConfigFile cf = net("netb");
        List<String> seen = new ArrayList<>();
        // binding calls back at once with the current value a, then again after setItem changes
        // the value to c.
        ConfigUtils.binding("netb.mode", item -> seen.add(item.getValue()));
        cf.setItem("mode", "c");
        assertEquals(Arrays.asList("a", "c"), seen);
        // Once bound, the item's label reads with a trailing ∮ mark.
        assertEquals("Mode∮", cf.getItem("mode").getDefine().getLabel());
        ConfigUtils.binding("plain.k", item -> seen.add(item.getValue()));
        // Binding plain.k also runs at once, and the spaced value comes back trimmed.
        assertEquals("v", seen.get(2));
    }

    @Test
    public void unknownKeyLeavesSharedEmptyAndReadOnlyAlone() throws Exception {
        ConfigFile cf = net("netc");
        // Neither call adds the unknown key or changes the shared EMPTY item, which must stay
        // blank for every caller.
        cf.setItem("nosuch", "zzz");
        cf.initItem("nosuch", "zzz");
        assertEquals("", ConfigItem.EMPTY.getValue());
        List<ConfigItem> got = new ArrayList<>();
        ConfigUtils.binding("netc.nosuch", got::add);
        // Binding an unknown key hands the callback the shared EMPTY item itself.
        assertSame(ConfigItem.EMPTY, got.get(0));
        assertFalse(ConfigDefine.READ_ONLY.isBinding());
    }

    @Test
    public void saveWritesFileThatReadsBack() throws Exception {
        ConfigFile cf = net("netd");
        cf.setItem("host", "abc");
        assertTrue(cf.save());
        List<String> lines = Files.readAllLines(dir.resolve("netd.properties"), StandardCharsets.UTF_8);
        assertTrue(lines.contains("-host=s:^[a-z]+$#Host"));
        // A new ConfigFile built from getConfigObject checks that the written text loads back with
        // its value and its label.
        ConfigFile again = new ConfigFile(ConfigUtils.getConfigObject("netd"));
        assertEquals("abc", again.getItem("host").getValue());
        assertEquals("Network", again.getFileLabel());
    }

    @Test
    public void editableFilesAreThoseWithLabel() throws Exception {
        net("nete");
        // Only files with a label line are listed as editable.
        List<String> ids = ConfigUtils.getEditableFiles().stream().map(ConfigFile::getFileId).collect(Collectors.toList());
        assertTrue(ids.contains("nete"));
        assertFalse(ids.contains("plain"));
        assertFalse(ConfigUtils.getConfigFile("plain").editable());
    }
}
