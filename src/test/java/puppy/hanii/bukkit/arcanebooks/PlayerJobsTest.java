/*
 * Drives the plugin through Host.click and BlockBreakEvent the way a server would. Right-clicking
 * a store block with an empty hand stores one level from the player, and left-clicking draws one
 * level as an orb at the player. Breaking the block empties it as orbs at the block. Each test
 * starts from a cleared data folder, so type 47 holds 5.
 */
package puppy.hanii.bukkit.arcanebooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

/** Storing, drawing and breaking, as a player does them through the plugin's listeners. */
class PlayerJobsTest {

    @Test
    void rightClickWithAnEmptyHandStoresALevel() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);
        Player player = host.player(10, Host.STORE);

        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        // An ItemStack of type 0 counts as an empty hand, like null, so the two clicks take level
        // 10 to 8.
        host.click(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(0), bookshelf);

        assertEquals(8, player.getLevel());
        assertEquals(2, ExpStorage.getLocExp(bookshelf));
    }

    @Test
    void rightClickStoresNothingWhenNotAllowedOrNotPossible() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);
        Block stone = host.block(1, 64, 0, 1);
        Player unpermitted = host.player(10);
        Player empty = host.player(0, Host.STORE);
        Player player = host.player(10, Host.STORE);

        // Four refusals follow: no store permission, level 0, an item of type 1 in hand, and a
        // block type with no capacity. None of them changes a level or creates an entry.
        host.click(unpermitted, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        host.click(empty, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        host.click(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(1), bookshelf);
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, stone);
        assertEquals(10, unpermitted.getLevel());
        assertEquals(0, empty.getLevel());
        assertEquals(10, player.getLevel());
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(bookshelf));
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(stone));

        // Six clicks with room for 5: the block fills, and the sixth click leaves the player at
        // level 5.
        for (int i = 0; i < 6; i++) {
            host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        }
        assertEquals(5, player.getLevel());
        assertEquals(5, ExpStorage.getLocExp(bookshelf));
    }

    @Test
    void leftClickWithAnEmptyHandDrawsALevelAsAnOrbAtThePlayer() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);
        Player player = host.player(10, Host.STORE, Host.UNSTORE);
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);

        host.click(player, Action.LEFT_CLICK_BLOCK, null, bookshelf);

        assertEquals(1, ExpStorage.getLocExp(bookshelf));
        assertEquals(List.of(17), host.orbs());
        // Orbs from a player's draw spawn at the player, not at the block.
        assertEquals(player.getLocation(), host.world.getEntities().get(0).getLocation());
    }

    @Test
    void leftClickDrawsNothingFromAnEmptyBlockOrWithoutPermission() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);
        Player player = host.player(10, Host.STORE, Host.UNSTORE);
        Player storer = host.player(10, Host.STORE);

        host.click(player, Action.LEFT_CLICK_BLOCK, null, bookshelf);
        host.click(storer, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        // Without the unstore permission the left-click draws nothing, so the level this player
        // stored stays in the block.
        host.click(storer, Action.LEFT_CLICK_BLOCK, null, bookshelf);

        assertEquals(1, ExpStorage.getLocExp(bookshelf));
        assertEquals(List.of(), host.orbs());
    }

    @Test
    void breakingAStoreBlockDropsFiveOrbsForEachLevelAtTheBlock() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(3, 64, 4, 47);
        Player player = host.player(10, Host.STORE);
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);
        host.click(player, Action.RIGHT_CLICK_BLOCK, null, bookshelf);

        host.manager.callEvent(new BlockBreakEvent(bookshelf));

        // Two stored levels make two groups of 4,4,4,3,3 orbs.
        assertEquals(List.of(4, 4, 4, 3, 3, 4, 4, 4, 3, 3), host.orbs());
        Location at = host.world.getEntities().get(9).getLocation();
        // Only block coordinates are compared, so where the orb sits inside the block does not
        // matter.
        assertEquals(List.of(3, 64, 4), List.of(at.getBlockX(), at.getBlockY(), at.getBlockZ()));
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(bookshelf));
    }

    @Test
    void breakingABlockThatIsNoStoreBlockSpawnsNothing() throws Exception {
        Host host = Host.fresh().enable();
        // The stone gets an entry of 3 levels, yet breaking it spawns no orbs because its type has
        // no capacity.
        ExpStorage.setLocExp(host.block(0, 64, 0, 1), 3);

        host.manager.callEvent(new BlockBreakEvent(host.world.getBlockAt(0, 64, 0)));

        assertEquals(List.of(), host.orbs());
    }
}
