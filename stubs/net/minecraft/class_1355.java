// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(predicate); }
    /**
     * Priority is ignored, whereas Minecraft uses it to rank goals.
     */
    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }

    public void method_6275() {
        goals.stream().filter(class_1352::method_6264).forEach(class_1352::method_6268);
    }
}
