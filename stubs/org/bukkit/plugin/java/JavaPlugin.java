// Stand-in for Bukkit's JavaPlugin: a plugin's main class, given its server, data folder and
// logger by the plugin manager that loads it. Not Bukkit's own code.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;
    private File dataFolder;
    private Logger logger;

    /** Called by the plugin manager when it loads the plugin. */
    public final void initialise(Server server, File dataFolder, String name) {
        this.server = server;
        this.dataFolder = dataFolder;
        this.logger = Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
