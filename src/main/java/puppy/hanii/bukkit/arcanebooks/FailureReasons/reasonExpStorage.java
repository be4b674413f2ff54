package puppy.hanii.bukkit.arcanebooks.FailureReasons;

/**
 * Reasons a store or unstore request can fail, so a caller can report why.
 */
public enum reasonExpStorage {

    /**
     * Player's level is 0 and there's nothing on them to Store.
     */
    PlayerNotEnoughExp,

    /**
     * Block's level is 0, and there's no level to Unstore.
     */
    BlockNotEnoughExp,

    /**
     * Block can't store that much (Mana), it would exceed it's capacity.
     */
    BlockCantHoldThatMuch,

    /**
     * Method was called with a null CoOrdinate object.
     * This shouldn't really be possible.
     */
    CoOrdinateObjectNull;
}
