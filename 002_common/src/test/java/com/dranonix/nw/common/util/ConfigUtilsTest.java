/*
 * Exercises ConfigUtils as a reader. Typed getters read properties files in the folder named by
 * pangu.config.dir, where a key such as app.name means key name in app.properties. Text files per
 * language fall back to zh, and the language itself is looked up in a fixed order. initConfig
 * applies init.json to editable files, saves them and ends the JVM, so it runs in a child JVM.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigUtilsTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static void write(Path file, String... lines) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    @BeforeClass
    public static void setUp() throws Exception {
        Path dir = tmp.getRoot().toPath().toAbsolutePath();
        System.setProperty("pangu.config.dir", dir.toString());
        // The spaced values test trimming, flag2=yes tests a non-true word, and big exceeds the
        // int range.
        write(dir.resolve("app.properties"), "server.port= 8080 ", "name= hello ", "flag=TRUE", "flag2=yes",
                "map=a:1,b:2,c", "app.full=fromFull", "big=123456789012");
        write(dir.resolve("msg_zh.properties"), "greet=你好", "onlyzh=仅中文");
        write(dir.resolve("msg_en.properties"), "greet=Hello");
        // consul.kv supplies the languageType used when the request gives no language.
        write(dir.resolve("consul.kv"), "languageType=en");
    }

    @Test
    public void typedSettingsFromPropertiesFile() {
        assertEquals(8080, ConfigUtils.getInt("app.server.port"));
        assertEquals("hello", ConfigUtils.getString("app.name"));
        assertTrue(ConfigUtils.getBoolean("app.flag"));
        assertEquals(123456789012L, ConfigUtils.getLong("app.big"));
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        map.put("b", "2");
        map.put("c", null);
        // An entry with no colon, c, maps to null.
        assertEquals(map, ConfigUtils.getMap("app.map"));
    }

    @Test
    public void missingOrBadValuesGiveDefaults() {
        assertEquals(7, ConfigUtils.getInt("app.nokey", 7));
        assertEquals("", ConfigUtils.getString("app.none"));
        // A value that is not a number gives the default.
        assertEquals(1.5, ConfigUtils.getDouble("app.name", 1.5), 0);
        assertFalse(ConfigUtils.getBoolean("app.flag2"));
        assertTrue(ConfigUtils.getMap("app.none").isEmpty());
    }

    @Test
    public void fullKeyIsTriedAfterBareKey() {
        // There is no key full in app.properties, so the lookup falls back to the whole key,
        // app.full.
        assertEquals("fromFull", ConfigUtils.getString("app.full"));
    }

    @Test
    public void getBooleanReturnsDefaultForMissingKey() {
        assertTrue(ConfigUtils.getBoolean("app.missing", true));
        assertFalse(ConfigUtils.getBoolean("app.missing", false));
    }

    @Test
    public void pluginModuleLookupWhenNotStartedBySpring() {
        // The settings are static, so the finally block restores them to keep other tests
        // unaffected.
        ConfigUtils.setStartBySpring(false);
        ConfigUtils.setPluginClass(ConfigUtilsTest.class);
        try {
            assertEquals("hello", ConfigUtils.getString("app.name"));
        } finally {
            ConfigUtils.setStartBySpring(true);
            ConfigUtils.setPluginClass(null);
        }
    }

    @Test
    public void textByLanguageFallsBackToZh() {
        assertEquals("Hello", ConfigUtils.getStringByLanguage("msg.greet", "en"));
        // onlyzh is missing from the en file, so the zh text is given; an empty language also
        // means zh.
        assertEquals("仅中文", ConfigUtils.getStringByLanguage("msg.onlyzh", "en"));
        assertEquals("你好", ConfigUtils.getStringByLanguage("msg.greet", ""));
    }

    @Test
    public void languageFromRequestThenCacheThenConsul() {
        // Worked order: with no request supplier the language is zh; a supplier returning null
        // falls to consul's en; a value cached by setLanguage beats consul; a non-null request
        // language beats the cache.
        ConfigUtils.setLanguage(null);
        assertEquals("zh", ConfigUtils.getLanguage());
        ConfigUtils.setSupplierGetRequestLanguage(() -> null);
        try {
            assertEquals("en", ConfigUtils.getLanguage());
            assertEquals("Hello", ConfigUtils.getStringCurLanguage("msg.greet"));
            ConfigUtils.setLanguage("fr");
            assertEquals("fr", ConfigUtils.getLanguage());
            ConfigUtils.setSupplierGetRequestLanguage(() -> "en");
            assertEquals("en", ConfigUtils.getLanguage());
        } finally {
            ConfigUtils.setSupplierGetRequestLanguage(null);
            ConfigUtils.setLanguage(null);
        }
    }

    /** Run in a child JVM by initConfigAppliesInitJsonSavesAndExits. */
    public static class InitMain {
        public static void main(String[] args) {
            ConfigUtils.initConfig();
        }
    }

    @Test
    public void initConfigAppliesInitJsonSavesAndExits() throws Exception {
        File home = tmp.newFolder("inithome");
        Path net = home.toPath().resolve("conf/net.properties");
        write(net, "label=Network", "port=8080", "-port=*n:[1,65535]#Port", "mode=a", "-mode=e:a,b,c#Mode",
                "host=h", "-host=s:^[a-z]+$#Host");
        write(home.toPath().resolve("init.json"),
                "{\".global\":{\"${HOST}\":\"myhost\"},\"net\":{\"host\":\"${HOST}\",\"port\":\"99999\",\"mode\":\"c\"}}");
        String saved = runInitConfig(home, net);
        assertTrue(saved, saved.contains("host=myhost"));
        assertTrue(saved, saved.contains("mode=c"));
        // The rejected port keeps 8080, and the define line is written back unchanged.
        assertTrue(saved, saved.contains("port=8080"));
        assertTrue(saved, saved.contains("-port=*n:[1,65535]#Port"));
    }

    @Test
    public void initConfigWithoutGlobalAppliesItems() throws Exception {
        File home = tmp.newFolder("inithome2");
        Path net = home.toPath().resolve("conf/net.properties");
        write(net, "label=Network", "host=h", "-host=s:^[a-z]+$#Host");
        write(home.toPath().resolve("init.json"), "{\"net\":{\"host\":\"other\"}}");
        String saved = runInitConfig(home, net);
        assertTrue(saved, saved.contains("host=other"));
    }

    /** Runs InitMain in a child JVM from home, checks it exits 886 and gives the saved file's text. */
    static String runInitConfig(File home, Path saved) throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "-Duser.dir=" + home.getAbsolutePath(), InitMain.class.getName())
                .directory(home).redirectErrorStream(true).redirectOutput(new File(home, "init.log"));
        Process p = pb.start();
        assertTrue("child JVM did not end", p.waitFor(60, TimeUnit.SECONDS));
        // Exit statuses are reported modulo 256, so an exit with 886 reads back as 886 & 0xFF.
        assertEquals(886 & 0xFF, p.exitValue());
        return new String(Files.readAllBytes(saved), StandardCharsets.UTF_8);
    }

    @Test
    public void initConfigWithoutInitJsonDoesNothing() {
        // Skipped when this JVM's working directory holds an init.json, because initConfig would
        // then apply it and end the test run.
        org.junit.Assume.assumeFalse(Files.exists(Paths.get(System.getProperty("user.dir"), "init.json")));
        ConfigUtils.initConfig();
    }
}
