// Stand-in for the game's class.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/**
 * Carries no registry key, unlike NeoForge's.
 */
public class RegisterEvent extends Event {
}
