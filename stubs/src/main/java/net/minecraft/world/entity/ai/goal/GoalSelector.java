// Stand-in for the game's class.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Map<Integer, List<Goal>> goals = new TreeMap<>();

	public void addGoal(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

	/**
	 * Ticks every usable goal, ignoring flags.
	 */
	public void tick() { goals.values().forEach(list -> list.stream().filter(Goal::canUse).forEach(Goal::tick)); }
}
