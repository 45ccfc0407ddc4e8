// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

/** Collects the problems found while checking loot tables. */
public class ValidationContext {
    private final List<String> problems = new ArrayList<>();

    public void reportProblem(String problem) {
        problems.add(problem);
    }

    public List<String> getProblems() {
        return problems;
    }
}
