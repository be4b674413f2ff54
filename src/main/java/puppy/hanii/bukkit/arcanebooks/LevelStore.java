/*
 * Pairs a block's IdData with how much it can hold; any negative amount means infinite, and the
 * one-argument constructor creates an infinite store.
 */
package puppy.hanii.bukkit.arcanebooks;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.IdData;

class LevelStore {
    
    public IdData StoringBlock;
    public int HowMuch;
    
    public LevelStore(IdData ID, int HowMuch) {
        StoringBlock = ID;
        this.HowMuch = HowMuch;
    }
    
    public LevelStore(IdData ID) {
        StoringBlock = ID;
        HowMuch = -1;
    }
    
    public void setInfinite() {
        HowMuch = -1;
    }
    
    public boolean isInfinite() {
        return (HowMuch < 0);
    }
}
