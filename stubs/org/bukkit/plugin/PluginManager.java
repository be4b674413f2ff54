// Stand-in for Bukkit's PluginManager: loads a plugin from its plugin.yml, enables and disables it,
// and hands each event to the @EventHandler methods of the registered listeners. Not Bukkit's own
// code.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final Server server;
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /**
     * Reads name and main from the plugin.yml, creates the main class and gives it the server and
     * the data folder plugins/name/ of the server's folder.
     */
    public JavaPlugin loadPlugin(URL description) throws IOException, ReflectiveOperationException {
        Map<String, Object> values;
        try (InputStream in = description.openStream()) {
            values = new Yaml().load(in);
        }
        String name = String.valueOf(values.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(values.get("main")))
                .getDeclaredConstructor().newInstance();
        plugin.initialise(server, new File(new File(server.getFolder(), "plugins"), name), name);
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    /** Disables the plugin, whose listeners then get no more events. */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
        listeners.values().removeIf(owner -> owner == plugin);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    /** Calls each registered listener's @EventHandler method whose parameter takes the event. */
    public void callEvent(Event event) {
        for (Listener listener : listeners.keySet()) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Listener failed on " + event.getClass().getSimpleName(), e.getCause());
                    }
                }
            }
        }
    }
}
