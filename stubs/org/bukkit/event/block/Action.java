// Stand-in for Bukkit's Action: how a player clicked. Not Bukkit's own code.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK,
    RIGHT_CLICK_BLOCK
}
