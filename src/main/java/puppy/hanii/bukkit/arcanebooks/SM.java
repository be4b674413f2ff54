package puppy.hanii.bukkit.arcanebooks;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.event.Listener;

import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

/**
 * Static methods shared by the whole plugin. InitialiseStaticMethods must run first, since the
 * rest reach the server through the plugin it keeps.
 */
public class SM {
    
    static main Plugin;
    
    public static void InitialiseStaticMethods(main plugin) {
        Plugin = plugin;
    }
    
    /**
     * Creates the lists of ExpStorage and Config, and Config.Values, which stay null until then.
     */
    public static void InitialiseRegistries() {
        ExpStorage.Initialise();
        Config.Initialise();
    }
    
    public static main getPlugin() {
        return Plugin;
    }
    
    public static Server getServer() {
        return Plugin.getServer();
    }
    
    /**
     * The server's main world, the first one it loaded.
     */
    public static World getWorldOverworld() {
        return getServer().getWorlds().get(0);
    }
    
    public static void Print(String message) {
        Plugin.getLogger().info(message);
    }
    
    public static void RegisterEvent(Listener listener) {
        getServer().getPluginManager().registerEvents(listener, Plugin);
    }
    
    /**
     * Removes, in place, every line that is empty or only white space.
     */
    public static void StripEmptyLines(List<String> Lines) {
        Lines.removeIf(line -> line.trim().isEmpty());
    }
    
    /**
     * Splits on commas. A field in double quotes is read as one field without its quotes, commas
     * inside included.
     */
    public static List<String> SplitCSVLine(String Line) {
        List<String> Fields = new ArrayList<>();
        StringBuilder Field = new StringBuilder();
        boolean InQuotes = false;
        for (char c : Line.toCharArray()) {
            if (c == '"') {
                InQuotes = !InQuotes;
            } else if (c == ',' && !InQuotes) {
                Fields.add(Field.toString());
                Field.setLength(0);
            } else {
                Field.append(c);
            }
        }
        Fields.add(Field.toString());
        return Fields;
    }
    
    /**
     * True for whole numbers that fit an int, negative ones included.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    
    public static int WhicheverIsLess(int a, int b) {
        return Math.min(a, b);
    }
    
    public static int WhicheverIsMore(int a, int b) {
        return Math.max(a, b);
    }
}
