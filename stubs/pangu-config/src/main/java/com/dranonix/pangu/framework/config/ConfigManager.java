/*
 * Stand-in for the maker's config framework, which cannot be had here. It reads the UTF-8
 * .properties files of one config folder ("conf" under the working directory, or the folder that
 * the system property pangu.config.dir names) as one module. A file that the folder lacks is
 * looked up on the classpath, where the main code ships its own. The consul key/value store is
 * the file consul.kv (properties format) in the same folder.
 */
package com.dranonix.pangu.framework.config;

import com.dranonix.pangu.framework.config.vo.ModuleObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ConfigManager {
    public static final String CONFIG_DIR_PROPERTY = "pangu.config.dir";
    public static final String CONSUL_FILE = "consul.kv";
    private static final String EXT = ".properties";

    private static final Map<Path, Cached> FILES = new ConcurrentHashMap<>();
    private static final Map<String, Properties> CLASSPATH = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    /**
     * The value of key in the file named file (e.g. "app.properties"), or null.
     */
    public static Object getPropertyById(String key, String file) {
        Path path = configDir().resolve(file);
        Properties props = Files.isRegularFile(path) ? load(path) : CLASSPATH.computeIfAbsent(file, ConfigManager::loadResource);
        return props.get(key);
    }

    public static ModuleObject getModule(Class<?> pluginClass) {
        return module();
    }

    public static List<?> queryConfigTree() {
        return Collections.singletonList(module());
    }

    public static String queryConsulKV(String key) {
        Path path = configDir().resolve(CONSUL_FILE);
        if (!Files.isRegularFile(path)) return null;
        return load(path).getProperty(key);
    }

    static Path configDir() {
        Path userDir = Paths.get(System.getProperty("user.dir"));
        return userDir.resolve(System.getProperty(CONFIG_DIR_PROPERTY, "conf"));
    }

    private static ModuleObject module() {
        Path dir = configDir();
        if (!Files.isDirectory(dir)) return new ModuleObject(new ArrayList<>());
        Path userDir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        try (Stream<Path> files = Files.list(dir)) {
            return new ModuleObject(files.filter(p -> p.getFileName().toString().endsWith(EXT) && Files.isRegularFile(p))
                    .sorted()
                    .map(p -> {
                        Path abs = p.toAbsolutePath();
                        String rel = abs.startsWith(userDir) ? userDir.relativize(abs).toString() : abs.toString();
                        return new ConfigObject(p.getFileName().toString(), rel, load(p));
                    })
                    .collect(Collectors.toList()));
        } catch (IOException e) {
            throw new IllegalStateException("cannot list " + dir, e);
        }
    }

    /**
     * A file is read again only when its modification time or size has changed.
     */
    private static Properties load(Path path) {
        try {
            long modified = Files.getLastModifiedTime(path).toMillis();
            long size = Files.size(path);
            Cached cached = FILES.get(path);
            if (cached == null || cached.modified != modified || cached.size != size) {
                Properties props = new Properties();
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    props.load(reader);
                }
                cached = new Cached(modified, size, props);
                FILES.put(path, cached);
            }
            return cached.properties;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }

    private static Properties loadResource(String file) {
        Properties props = new Properties();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : ConfigManager.class.getClassLoader()).getResourceAsStream(file)) {
            if (in != null) {
                props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read resource " + file, e);
        }
        return props;
    }

    private static final class Cached {
        final long modified;
        final long size;
        final Properties properties;

        Cached(long modified, long size, Properties properties) {
            this.modified = modified;
            this.size = size;
            this.properties = properties;
        }
    }
}
