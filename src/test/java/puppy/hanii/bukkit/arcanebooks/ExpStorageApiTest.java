/*
 * Checks each ExpStorage call, by block, location, CoOrdinate and player, against a type 47 block
 * on a cleared and enabled host. Results are read back through getLocExp and through the orbs the
 * main world holds. Levels go in with Store and StoreAll; Unstore and UnstoreAll take them out as
 * orbs, and Drain and DrainAll take them out with nothing spawned. A block left with no levels has
 * no entry, and getLocExp then throws NullPointerException.
 */
package puppy.hanii.bukkit.arcanebooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;
import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

/** ExpStorage as other plugins call it, with the plugin enabled. A bookshelf holds 5. */
class ExpStorageApiTest {

    @Test
    void storeByBlockLocationOrCoOrdinateFailsPastTheCapacity() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);

        // Store with no count adds one level, and the location inside the block lands on the same
        // 0,64,0 block, making 3. Adding 3 more would reach 6 and is refused, while adding 2 fills
        // the block to 5.
        assertTrue(ExpStorage.Store(bookshelf));
        assertTrue(ExpStorage.Store(new Location(host.world, 0.5, 64.9, 0.2), 2));
        assertFalse(ExpStorage.Store(new CoOrdinate(0, 64, 0), 3));
        assertTrue(ExpStorage.Store(new CoOrdinate(0, 64, 0), 2));
        assertEquals(5, ExpStorage.getLocExp(bookshelf));
        // Even an empty block refuses a single store above its capacity.
        assertFalse(ExpStorage.Store(host.block(1, 64, 0, 47), 6));
    }

    @Test
    void storeAllFillsTheBlockAndReturnsWhatItAdded() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate empty = new CoOrdinate(host.block(0, 0, 0, 47));
        CoOrdinate partial = new CoOrdinate(host.block(1, 0, 0, 47));
        ExpStorage.Store(partial, 2);

        assertEquals(5, ExpStorage.StoreAll(empty));
        // The partial block held 2, so StoreAll adds only the 3 left to reach 5; on a full block
        // it returns 0.
        assertEquals(3, ExpStorage.StoreAll(partial));
        assertEquals(0, ExpStorage.StoreAll(partial));
        assertEquals(5, ExpStorage.getLocExp(partial));
    }

    @Test
    void unstoreSpawnsOrbsOf17AtTheBlocksCentre() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(2, 64, -3, 47));
        ExpStorage.Store(at, 3);

        assertTrue(ExpStorage.Unstore(at, 2));

        assertEquals(1, ExpStorage.getLocExp(at));
        assertEquals(List.of(17, 17), host.orbs());
        Location orb = host.world.getEntities().get(0).getLocation();
        // Orbs drawn from a block appear at its centre: block 2,64,-3 plus 0.5 on each axis gives
        // 2.5,64.5,-2.5.
        assertEquals(List.of(2.5, 64.5, -2.5), List.of(orb.getX(), orb.getY(), orb.getZ()));
    }

    @Test
    void unstoreAllDropsFiveOrbsALevelAtTheBlockAndReturnsTheCount() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(2, 64, -3, 47));
        ExpStorage.Store(at, 3);

        assertEquals(3, ExpStorage.UnstoreAll(at));

        assertEquals(15, host.orbs().size());
        // UnstoreAll drops each level as five orbs of 4,4,4,3,3, so 3 levels give 15 orbs, and the
        // last five belong to the third level.
        assertEquals(List.of(4, 4, 4, 3, 3), host.orbs().subList(10, 15));
        assertEquals(0, ExpStorage.UnstoreAll(at));
    }

    @Test
    void drainAndDrainAllRemoveLevelsWithoutOrbs() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(0, 64, 0, 47));
        ExpStorage.Store(at, 4);

        assertTrue(ExpStorage.Drain(at, 3));
        // Draining 3 of 4 leaves 1, so draining 2 fails and changes nothing.
        assertFalse(ExpStorage.Drain(at, 2));
        assertEquals(1, ExpStorage.getLocExp(at));
        assertEquals(1, ExpStorage.DrainAll(at));
        assertFalse(ExpStorage.Drain(at));
        assertEquals(0, ExpStorage.DrainAll(at));
        assertEquals(List.of(), host.orbs());
    }

    @Test
    void setLocExpSetsAnAbsoluteCountAndZeroRemovesTheEntry() throws Exception {
        Host host = Host.fresh().enable();
        Block bookshelf = host.block(0, 64, 0, 47);

        ExpStorage.setLocExp(bookshelf, 3);
        // setLocExp overwrites rather than adds, and the block holds 9 afterwards even though
        // Store stops at 5.
        ExpStorage.setLocExp(new CoOrdinate(bookshelf), 9);
        assertEquals(9, ExpStorage.getLocExp(bookshelf));
        ExpStorage.setLocExp(bookshelf, 0);
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(bookshelf));
    }

    @Test
    void aNullCoOrdinateAnEmptyBlockOrTooFewLevelsFail() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(0, 64, 0, 47));

        // A null CoOrdinate yields 0 or false instead of throwing.
        assertEquals(0, ExpStorage.StoreAll((CoOrdinate) null));
        assertEquals(0, ExpStorage.UnstoreAll((CoOrdinate) null));
        assertFalse(ExpStorage.Drain((CoOrdinate) null));
        assertEquals(0, ExpStorage.DrainAll(null));
        assertFalse(ExpStorage.Unstore(at));
        ExpStorage.Store(at, 1);
        assertFalse(ExpStorage.Unstore(at, 2));
        assertEquals(1, ExpStorage.getLocExp(at));
        assertEquals(List.of(), host.orbs());
    }

    @Test
    void aPlayerStoresAndDrawsLevelsWithOrbsAtThePlayer() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(0, 64, 0, 47));
        Player player = host.player(3, Host.STORE, Host.UNSTORE);

        // The player starts at level 3, and storing 2 leaves level 1, so StoreAll can add only 1,
        // giving 3 in the block. Unstore then draws one 17-point orb, and UnstoreAll draws the
        // other 2 levels as 10 orbs at the player.
        assertTrue(ExpStorage.Store(at, player, 2));
        assertEquals(1, ExpStorage.StoreAll(at, player));
        assertEquals(0, player.getLevel());
        assertTrue(ExpStorage.Unstore(at, player));
        assertEquals(2, ExpStorage.UnstoreAll(at, player));

        assertEquals(List.of(17, 4, 4, 4, 3, 3, 4, 4, 4, 3, 3), host.orbs());
        assertEquals(player.getLocation(), host.world.getEntities().get(10).getLocation());
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(at));
    }

    @Test
    void aPlayersStoreAllIsLimitedByItsLevelAndTheRoomLeft() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(0, 64, 0, 47));

        assertEquals(0, ExpStorage.StoreAll(new CoOrdinate(host.block(1, 64, 0, 47)), host.player(0, Host.STORE)));
        // StoreAll takes the lesser of the player's level and the room left: level 0 gives 0,
        // level 2 gives 2, and level 10 with 3 left gives 3 and leaves level 7.
        assertEquals(2, ExpStorage.StoreAll(at, host.player(2, Host.STORE)));
        Player player = host.player(10, Host.STORE);
        assertEquals(3, ExpStorage.StoreAll(at, player));
        assertEquals(7, player.getLevel());
        assertFalse(ExpStorage.Store(at, player));
        // A player at level 1 is also refused 2 levels, here on a block that is already full.
        assertFalse(ExpStorage.Store(at, host.player(1, Host.STORE), 2));

        host.disable();
        assertEquals(List.of(DataFilesTest.STORES_HEADER, "\"world\",0,64,0,5"), host.read("ManaStores.csv"));
    }

    @Test
    void aPlayerWithoutThePermissionIsRefused() throws Exception {
        Host host = Host.fresh().enable();
        CoOrdinate at = new CoOrdinate(host.block(0, 64, 0, 47));
        ExpStorage.Store(at, 2);
        Player storer = host.player(5, Host.STORE);
        Player unstorer = host.player(5, Host.UNSTORE);

        // Storing needs the store permission and drawing needs the unstore one; each refused call
        // leaves the block, the player's level and the world unchanged.
        assertFalse(ExpStorage.Store(at, unstorer));
        assertEquals(0, ExpStorage.StoreAll(at, unstorer));
        assertFalse(ExpStorage.Unstore(at, storer));
        assertEquals(0, ExpStorage.UnstoreAll(at, storer));

        assertEquals(2, ExpStorage.getLocExp(at));
        assertEquals(5, unstorer.getLevel());
        assertEquals(List.of(), host.orbs());
    }
}
