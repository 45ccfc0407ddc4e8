// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Goals by priority (lower runs first). Each tick a running goal is stopped when it can no longer
 * continue, else ticked; an idle goal whose m_8036_ holds is started and ticked, unless a running
 * goal of the same or a lower number shares one of its flags. Starting a goal stops running goals
 * of a higher number that share a flag.
 */
public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        Entry entry = new Entry(priority, goal);
        int i = entries.size();
        while (i > 0 && entries.get(i - 1).priority > priority) i--;
        entries.add(i, entry);
    }

    public void m_25373_() {
        for (Entry e : entries) {
            if (e.running) {
                if (e.goal.m_8045_()) {
                    e.goal.m_8037_();
                } else {
                    stop(e);
                }
            } else if (canStart(e) && e.goal.m_8036_()) {
                for (Entry other : entries) {
                    if (other.running && other.priority > e.priority && shareFlag(e, other)) stop(other);
                }
                e.running = true;
                e.goal.m_8056_();
                e.goal.m_8037_();
            }
        }
    }

    private boolean canStart(Entry e) {
        for (Entry other : entries) {
            if (other != e && other.running && other.priority <= e.priority && shareFlag(e, other)) return false;
        }
        return true;
    }

    private static boolean shareFlag(Entry a, Entry b) {
        return !Collections.disjoint(a.goal.m_7684_(), b.goal.m_7684_());
    }

    private static void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
