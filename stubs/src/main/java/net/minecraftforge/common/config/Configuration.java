/** Stand-in for Forge's Configuration (stubs/): categories of commented key=value lines in a plain text file. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Reads nothing until load is called; Forge's constructor loads the file itself.
     */
    public Configuration(File file) { this.file = file; }

    public boolean hasChanged() { return changed; }

    public void load() {
        categories.clear();
        changed = false;
        Map<String, Property> category = null;
        String comment = null;
        try {
            for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) category = categories.computeIfAbsent(line.replace("{", "").trim(), name -> new LinkedHashMap<>());
                else if (line.startsWith("#")) comment = line.substring(1).trim();
                else if (equals > 0 && category != null) category.put(line.substring(0, equals), new Property(line.substring(equals + 1), comment));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((name, properties) -> {
            lines.add(name + " {");
            properties.forEach((key, property) -> {
                if (property.comment != null) lines.add("    # " + property.comment);
                // Writes plain key=value lines, where Forge prefixes each with a type letter such
                // as I: or S:.
                lines.add("    " + key + "=" + property.value);
            });
            lines.add("}");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    public Property get(String category, String key, Object defaultValue) {
        return categories.computeIfAbsent(category, name -> new LinkedHashMap<>()).computeIfAbsent(key, name -> {
            changed = true;
            return new Property(String.valueOf(defaultValue), null);
        });
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        return (float) getNumber(name, category, defaultValue, min, max, comment);
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        return (int) getNumber(name, category, defaultValue, min, max, comment);
    }

    // The file's value clamped into min..max; an unreadable one is replaced by the default.
    private double getNumber(String name, String category, Number defaultValue, double min, double max, String comment) {
        Property property = get(category, name, defaultValue);
        // Stores the comment as given; Forge appends the range and default to it.
        property.comment = comment;
        try {
            return Math.max(min, Math.min(max, Double.parseDouble(property.value)));
        } catch (NumberFormatException e) {
            changed = true;
            property.set(defaultValue);
            return defaultValue.doubleValue();
        }
    }
}
