package puppy.hanii.bukkit.arcanebooks;

import java.util.ArrayList;
import java.util.List;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.FileHandler;

/**
 * Loads and saves every registered file handler together.
 */
public class FileHandling {
    
    static List<FileHandler> Handlers;
    
    /**
     * Replaces the list, so handlers registered before the call are dropped.
     */
    public static void Initialise() {
        Handlers = new ArrayList<>();
    }
    
    public static void Register(FileHandler handler) {
        Handlers.add(handler);
    }
    
    public static void Load() {
        for (FileHandler handler : Handlers) {
            handler.Load();
        }
    }
    
    public static void Save() {
        for (FileHandler handler : Handlers) {
            handler.Save();
        }
    }
}
