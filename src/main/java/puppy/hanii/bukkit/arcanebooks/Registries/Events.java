/*
 * Static hooks for experience levels being stored in, drawn from or drained from the block at a
 * CoOrdinate. Matching failure hooks also take the attempted amount and a reasonExpStorage.
 */
package puppy.hanii.bukkit.arcanebooks.Registries;

import org.bukkit.entity.Player;

import puppy.hanii.bukkit.arcanebooks.FailureReasons.reasonExpStorage;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;

public class Events
{

    public static void onLevelsStoredInBlock(CoOrdinate CoOrd, Player player, int Amount){
        
    }
    public static void onLevelsDrawnFromBlock(CoOrdinate CoOrd, Player player, int Amount){
        
    }
    /**
     * The drain hooks take no Player, only the position and the amount.
     */
    public static void onLevelsDrainedFromBlock(CoOrdinate CoOrd, int Amount){
        
    }
    
    public static void onLevelsStoredInBlockFailed(CoOrdinate CoOrd, Player player, int AmountAttempted, reasonExpStorage FailureReason){
        
    }
    public static void onLevelsDrawnFromBlockFailed(CoOrdinate CoOrd, Player player, int AmountAttempted, reasonExpStorage FailureReason){
        
    }
    public static void onLevelsDrainedFromBlockFailed(CoOrdinate CoOrd, int AmountAttempted, reasonExpStorage FailureReason){
        
    }
    
    
}
