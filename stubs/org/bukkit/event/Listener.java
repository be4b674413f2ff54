// Stand-in for Bukkit's Listener: a class whose @EventHandler methods receive events. Not Bukkit's
// own code.
package org.bukkit.event;

public interface Listener {
}
