// Stand-in for the host: Minecraft 1.20.6's TagKey, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The tag's values come from data/NAMESPACE/tags/REGISTRY(s)/PATH.json on the classpath, read once. */
public class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> values;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /**
     * Reads a single classpath file once and keeps each quoted entry as a plain id, so an entry
     * starting with # stays one id instead of being expanded as a tag, unlike Minecraft.
     */
    public boolean contains(class_2960 entry) {
        if (values == null) {
            values = new HashSet<>();
            String file = "data/" + id.getNamespace() + "/tags/" + registry.id.getPath() + "s/" + id.getPath() + ".json";
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
                if (in != null) {
                    String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    Matcher list = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
                    if (list.find()) {
                        Matcher value = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
                        while (value.find()) {
                            values.add(new class_2960(value.group(1)));
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return values.contains(entry);
    }
}
