/*
 * Turns clicks on blocks with an empty hand into storage actions: right-click stores into the
 * clicked block's coordinate for the player, left-click takes back out. Clicks in the air and
 * physical interactions fall through both branches.
 */
package puppy.hanii.bukkit.arcanebooks.EventListeners;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;
import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

public class PlayerInteractionListener implements Listener {
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();
        Block block;
        
        if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
            block = event.getClickedBlock();
            // A hand counts as empty when there is no item or its type id is 0; holding anything
            // else leaves the click alone.
            if (event.getItem() == null || event.getItem().getData().getItemTypeId() == 0) {
                ExpStorage.Store(new CoOrdinate(block), player);
            }
        } else if (action.equals(Action.LEFT_CLICK_BLOCK)) {
            block = event.getClickedBlock();
            if (event.getItem() == null || event.getItem().getData().getItemTypeId() == 0) {
                ExpStorage.Unstore(new CoOrdinate(block), player);
            }
        } 
    }
}
