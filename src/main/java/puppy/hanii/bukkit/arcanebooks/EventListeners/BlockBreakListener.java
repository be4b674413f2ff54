/*
 * When a block whose type has a positive mana capacity is broken, releases everything stored at
 * its coordinate; blocks with no matching entry are skipped.
 */
package puppy.hanii.bukkit.arcanebooks.EventListeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import puppy.hanii.bukkit.arcanebooks.Config;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;
import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

public class BlockBreakListener implements Listener {
    
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (Config.getAmountBlockCanStore(event.getBlock()) > 0) {
            ExpStorage.UnstoreAll(new CoOrdinate(event.getBlock()));
        }
    }
}
