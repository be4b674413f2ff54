/*
 * Plugin entry point: on enable it sets up the shared helpers, registers and loads three file
 * handlers and registers the block listeners; on disable it saves the files.
 */
package puppy.hanii.bukkit.arcanebooks;

import org.bukkit.plugin.java.JavaPlugin;

import puppy.hanii.bukkit.arcanebooks.EventListeners.BlockBreakListener;
import puppy.hanii.bukkit.arcanebooks.EventListeners.PlayerInteractionListener;
import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

public class main extends JavaPlugin {
    
    public void onEnable() {
        // Runs first because Config and ConfigSet create their file handlers from SM.getPlugin()
        // when they are first touched, which happens later in InitialiseFileHandlers.
        SM.InitialiseStaticMethods(this);
        SM.InitialiseRegistries();
        SM.Print("Arcane Books Starting.");
        
        InitialiseFileHandlers();
        InitialiseEvents();
        InitialiseCommands();
    }
    
    public void onDisable() {
        SM.Print("Arcane Books Stopping.");
        FileHandling.Save();
    }
    
    public void InitialiseEvents() {
        SM.RegisterEvent(new PlayerInteractionListener());
        SM.RegisterEvent(new BlockBreakListener());
    }
    
    public void InitialiseCommands() {
        
    }
    
    public void InitialiseFileHandlers() {
        FileHandling.Initialise();
        FileHandling.Register(ExpStorage.getFileHandler());
        FileHandling.Register(Config.getConfigFileHandler());
        FileHandling.Register(Config.getManaStoresFileHandler());
        FileHandling.Load();
    }
    
}
