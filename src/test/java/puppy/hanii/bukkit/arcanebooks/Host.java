package puppy.hanii.bukkit.arcanebooks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The host's part for the tests: a stand-in server with worlds, the plugin loaded from its
 * plugin.yml, and what the plugin printed. Every host shares one server folder, as the plugin's
 * file handlers keep the first data folder they are given.
 */
class Host {

    static final File SERVER_FOLDER = new File("target/test-server");
    static final String STORE = "arcanebooks.manastores.store";
    static final String UNSTORE = "arcanebooks.manastores.unstore";
    static final List<String> PRINTED = new ArrayList<>();
    /** Held here, so that the plugin's logger and this handler on it last through every test. */
    static final Logger LOGGER = Logger.getLogger("ArcaneBooks");

    static {
        LOGGER.addHandler(new Handler() {
            public void publish(LogRecord record) { PRINTED.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        });
    }

    final Server server = new Server(SERVER_FOLDER);
    final PluginManager manager = server.getPluginManager();
    final World world;
    final JavaPlugin plugin;

    /** Worlds by name, the first the main one, and the plugin loaded but not yet enabled. */
    Host(String... worlds) throws Exception {
        for (String name : worlds) {
            server.createWorld(name);
        }
        world = server.getWorlds().get(0);
        plugin = manager.loadPlugin(Host.class.getResource("/plugin.yml"));
        PRINTED.clear();
    }

    /** A server with one world, whose plugin starts with no files. */
    static Host fresh() throws Exception {
        Host host = new Host("world");
        if (host.plugin.getDataFolder().exists()) {
            try (Stream<Path> paths = Files.walk(host.plugin.getDataFolder().toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        return host;
    }

    Host enable() {
        manager.enablePlugin(plugin);
        return this;
    }

    void disable() {
        manager.disablePlugin(plugin);
    }

    File file(String name) {
        return new File(plugin.getDataFolder(), name);
    }

    void write(String name, String... lines) throws IOException {
        plugin.getDataFolder().mkdirs();
        Files.write(file(name).toPath(), List.of(lines));
    }

    List<String> read(String name) throws IOException {
        return Files.readAllLines(file(name).toPath());
    }

    Block block(int x, int y, int z, int typeId) {
        Block block = world.getBlockAt(x, y, z);
        block.setTypeId(typeId);
        return block;
    }

    Player player(int level, String... permissions) {
        Player player = new Player(new Location(world, 5.5, 64, 5.5), level);
        for (String node : permissions) {
            player.grantPermission(node);
        }
        return player;
    }

    void click(Player player, Action action, ItemStack item, Block block) {
        manager.callEvent(new PlayerInteractEvent(player, action, item, block));
    }

    /** The experience of each orb spawned in the main world, in the order spawned. */
    List<Integer> orbs() {
        List<Integer> orbs = new ArrayList<>();
        for (Entity entity : world.getEntities()) {
            orbs.add(((ExperienceOrb) entity).getExperience());
        }
        return orbs;
    }
}
