// Stand-in for the host: Minecraft 1.20.6's Scoreboard, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();
    private final Map<String, Integer> scores = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public class_266 addObjective(String name) {
        return objectives.computeIfAbsent(name, class_266::new);
    }

    public class_9014 method_1180(class_9015 holder, class_266 objective) {
        String key = holder.method_5820() + "\u0000" + objective.name;
        scores.putIfAbsent(key, 0);
        return new class_9014() {
            public int method_55409() {
                return scores.get(key);
            }

            public void setScore(int score) {
                scores.put(key, score);
            }
        };
    }
}
