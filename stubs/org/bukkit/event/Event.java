// Stand-in for Bukkit's Event: what the plugin manager hands to listeners. Not Bukkit's own code.
package org.bukkit.event;

public abstract class Event {
}
