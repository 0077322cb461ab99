// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
    private Map<String, Object> values = Map.of();
    private final File file;
    private boolean copyDefaults;

    public FileConfiguration(File file) throws IOException {
        this.file = file;
        if (file.length() > 0) {
            values = new Yaml().load(Files.readString(file.toPath()));
        }
    }

    public FileConfiguration options() { return this; }
    public FileConfiguration copyHeader(boolean value) { return this; }
    public FileConfiguration copyDefaults(boolean value) { copyDefaults = value; return this; }
    /**
     * Only top-level keys are looked up, whereas Bukkit also resolves dotted paths.
     */
    private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
    public String getString(String path) { return (String) get(path); }
    /**
     * A missing value throws here, whereas Bukkit returns 0.
     */
    public int getInt(String path) { return ((Number) get(path)).intValue(); }
    public List<String> getStringList(String path) { return (List<String>) get(path); }

    public void save() throws IOException {
        Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        all.putAll(values);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(all));
    }
}
