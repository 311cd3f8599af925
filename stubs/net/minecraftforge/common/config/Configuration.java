// Stand-in for Forge's Configuration: typed properties in categories, read from and written to the .cfg text format.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    /** category, name, {type, value, comment} */
    private final Map<String, Map<String, String[]>> categories = new TreeMap<>();
    private boolean changed;

    /**
     * In this stub nothing is read until load() is called, unlike Forge, whose constructor loads
     * the file at once.
     */
    public Configuration(File file) { this.file = file; }

    public void load() throws IOException {
        Map<String, String[]> category = null;
        for (String line : file.exists() ? Files.readAllLines(file.toPath()) : Collections.<String>emptyList()) {
            line = line.trim();
            if (line.endsWith("{")) {
                category = categories.computeIfAbsent(line.replace("{", "").trim(), k -> new LinkedHashMap<>());
            } else if (line.matches("[A-Z]:.+=.*")) {
                category.put(line.substring(2, line.indexOf('=')).replace("\"", ""),
                        new String[] {line.substring(0, 1), line.substring(line.indexOf('=') + 1), ""});
            }
        }
    }

    private String get(String name, String category, String type, Object defaultValue, String comment) {
        Map<String, String[]> properties = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        if (!properties.containsKey(name)) {
            properties.put(name, new String[] {type, String.valueOf(defaultValue), ""});
            changed = true;
        }
        properties.get(name)[2] = comment;
        return properties.get(name)[1];
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        // In this stub a stored value that is not a whole number throws a NumberFormatException,
        // unlike Forge, which falls back to the default value.
        int value = Integer.parseInt(get(name, category, "I", defaultValue,
                comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]"));
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // In this stub any text other than true reads as false, unlike Forge, which returns the
        // default for text that is neither true nor false.
        return Boolean.parseBoolean(get(name, category, "B", defaultValue, comment + " [default: " + defaultValue + "]"));
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n\n");
        categories.forEach((category, properties) -> {
            text.append(category).append(" {\n");
            properties.forEach((name, p) -> text.append("    # ").append(p[2]).append("\n    ").append(p[0]).append(':')
                    .append(name.contains(" ") ? '"' + name + '"' : name).append('=').append(p[1]).append("\n\n"));
            text.append("}\n\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
