// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A config file in Forge's text form: categories of typed properties ("B:name=value"), with # comments.
 */
public class Configuration {
    private final File file;
    /** The values in the file, by "category.name". */
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> categoryComments = new HashMap<>();
    /** What save() writes: each category's properties, with their comments. */
    private final Map<String, Map<String, String>> properties = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {return;}
        String category = null;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).replace("\"", "").trim();
                } else if (line.equals("}")) {
                    // Any closing brace clears the category, so nested categories, which Forge
                    // reads, are flattened or lost.
                    category = null;
                } else if (category != null && !line.startsWith("#") && line.indexOf('=') > line.indexOf(':')) {
                    // Reads single-line entries only, dropping the type letter; Forge's multi-line
                    // lists are skipped.
                    values.put(key(category) + "." + line.substring(line.indexOf(':') + 1, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        // Writes in first-request order with one-line category comments; Forge sorts categories
        // and properties by name and frames comments in a # banner.
        properties.forEach((category, lines) -> {
            out.append('\n');
            if (categoryComments.containsKey(category)) {out.append("# ").append(categoryComments.get(category)).append('\n');}
            out.append(category.contains(" ") ? '"' + category + '"' : category).append(" {\n");
            lines.values().forEach(line -> out.append("    ").append(line.replace("\n", "\n    ")).append("\n\n"));
            out.append("}\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addCustomCategoryComment(String category, String comment) {
        categoryComments.put(key(category), comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get(name, category, 'B', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]");
        return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        String value = get(name, category, 'S', Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        float number;
        try {
            number = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            number = defaultValue;
        }
        return number < minValue ? minValue : (number > maxValue ? maxValue : number);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = get(name, category, 'I', Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        int number;
        try {
            number = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            number = defaultValue;
        }
        return number < minValue ? minValue : (number > maxValue ? maxValue : number);
    }

    /** The stored value or the default, recorded with its comment for save(). */
    private String get(String name, String category, char type, String defaultValue, String comment) {
        String value = values.getOrDefault(key(category) + "." + name, defaultValue);
        // Only properties fetched here reach save(), so unrequested file entries are dropped;
        // Forge keeps them.
        properties.computeIfAbsent(key(category), c -> new LinkedHashMap<>()).put(name, "# " + comment.replace("\n", "\n# ") + "\n" + type + ":" + name + "=" + value);
        return value;
    }

    private static String key(String category) {
        return category.toLowerCase(Locale.ENGLISH);
    }
}
