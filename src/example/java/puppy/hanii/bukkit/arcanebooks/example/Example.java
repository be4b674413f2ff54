/*
 * Runs the plugin end to end against a server folder under target/example-server. A player with
 * both permissions right-clicks a type 47 block six times, left-clicks it once and then breaks it,
 * and disabling the plugin saves its three files. After each step, print reads the main world's
 * entity list from where it last stopped, so each line shows only the orbs that step spawned.
 */
package puppy.hanii.bukkit.arcanebooks.example;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

/**
 * Does the host's part on the stand-in server in stubs/: a world with a bookshelf, the plugin
 * loaded from its plugin.yml, and a player storing levels in the bookshelf, drawing one back and
 * breaking it.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/example-server"));
        World world = server.createWorld("world");
        Block bookshelf = world.getBlockAt(0, 64, 0);
        // With no ConfigManaStores.csv yet, the plugin's default config lets only type 47 hold
        // levels, up to 5.
        bookshelf.setTypeId(47);

        PluginManager manager = server.getPluginManager();
        JavaPlugin plugin = manager.loadPlugin(Example.class.getResource("/plugin.yml"));
        manager.enablePlugin(plugin);

        Player player = new Player(new Location(world, 2.5, 64, 0.5), 10);
        player.grantPermission("arcanebooks.manastores.store");
        player.grantPermission("arcanebooks.manastores.unstore");
        print("start", player, bookshelf);

        // The block has room for 5, so the first five clicks take the player from level 10 to 5
        // and fill the block, and the sixth click stores nothing.
        for (int i = 1; i <= 6; i++) {
            manager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf));
            print("right-click " + i, player, bookshelf);
        }
        // Draws one level as a 17-point orb at the player, which leaves 4 levels in the block.
        manager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, null, bookshelf));
        print("left-click", player, bookshelf);
        // The 4 remaining levels drop at the block as 20 orbs, five per level, and the block's
        // entry is removed.
        manager.callEvent(new BlockBreakEvent(bookshelf));
        print("break", player, bookshelf);

        manager.disablePlugin(plugin);
        for (String name : new String[] {"Config.txt", "ConfigManaStores.csv", "ManaStores.csv"}) {
            System.out.println("saved " + new File(plugin.getDataFolder(), name).getPath());
        }
    }

    /**
     * Index into the main world's entity list of the first orb not yet printed. It carries over
     * between calls, and the cast in print expects every entity in the list to be an orb.
     */
    static int orbsSeen = 0;

    /** Prints the player's level, the levels the bookshelf holds and the orbs spawned since the last step. */
    static void print(String step, Player player, Block bookshelf) {
        List<Integer> orbs = new ArrayList<>();
        // Keeps each distinct position once, in the order first seen, so orbs dropped at one spot
        // print a single place.
        Set<String> places = new LinkedHashSet<>();
        List<Entity> entities = bookshelf.getWorld().getEntities();
        for (; orbsSeen < entities.size(); orbsSeen++) {
            ExperienceOrb orb = (ExperienceOrb) entities.get(orbsSeen);
            Location at = orb.getLocation();
            orbs.add(orb.getExperience());
            places.add(at.getX() + "," + at.getY() + "," + at.getZ());
        }
        int held;
        try {
            held = ExpStorage.getLocExp(bookshelf);
        } catch (NullPointerException e) {
            held = 0; // an empty block has no entry to read
        }
        System.out.println(step + ": level " + player.getLevel() + ", bookshelf holds " + held + ", orbs spawned " + orbs
                + (places.isEmpty() ? "" : " at " + places));
    }
}
