/*
 * Mutable pair of a block coordinate and its stored level count, changed in place by ExpStorage.
 */
package puppy.hanii.bukkit.arcanebooks.Registries;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;

class LocExpStored {
	public CoOrdinate CoOrd; 	public int LevelsStored;
	public LocExpStored(CoOrdinate coOrd, int Amount){CoOrd = coOrd; LevelsStored = Amount;}
}
