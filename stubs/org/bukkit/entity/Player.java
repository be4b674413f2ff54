// Stand-in for Bukkit's Player: a player at a location, with a level and the permission nodes
// granted to it. Not Bukkit's own code.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;

public class Player extends Entity {

    private int level;
    private final Set<String> permissions = new HashSet<>();

    /** Setup: a player standing at the location, at that level, with no permissions. */
    public Player(Location location, int level) {
        super(location);
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** True only for a node granted to this player. */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    /** Setup: grants the permission node. */
    public void grantPermission(String node) {
        permissions.add(node);
    }
}
