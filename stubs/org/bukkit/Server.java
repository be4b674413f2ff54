// Stand-in for the Minecraft server behind Bukkit's API: it holds the loaded worlds and the plugin
// manager, so the plugin can run without a real server. Not Bukkit's own code.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;

public class Server {

    private final File folder;
    private final List<World> worlds = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager(this);

    /** A server run from the given folder; plugins keep their data under its plugins/ folder. */
    public Server(File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    /** Setup: loads a new, empty world. The first world loaded is the main one. */
    public World createWorld(String name) {
        World world = new World(name);
        worlds.add(world);
        return world;
    }

    /** The loaded world of that name, or null when none is loaded. */
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
