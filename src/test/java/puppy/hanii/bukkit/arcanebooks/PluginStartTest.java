/*
 * Starts the plugin with no files, right-clicks a bookshelf with an empty hand, expects one level
 * to move from the player into the block's stored experience, then disables the plugin and expects
 * its three data files on disk.
 */
package puppy.hanii.bukkit.arcanebooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.jupiter.api.Test;

import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

class PluginStartTest {

    @Test
    void enablesWithNoFilesListensAndSavesItsFilesOnDisable() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);
        Player player = host.player(3, Host.STORE);

        // A null item is an empty hand.
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        assertEquals(2, player.getLevel());
        assertEquals(1, ExpStorage.getLocExp(bookshelf));

        // The files are expected only once the plugin is disabled.
        host.disable();
        assertTrue(host.file("Config.txt").isFile());
        assertTrue(host.file("ConfigManaStores.csv").isFile());
        assertTrue(host.file("ManaStores.csv").isFile());
    }
}
