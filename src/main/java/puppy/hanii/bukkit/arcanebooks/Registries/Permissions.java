/*
 * Holds the two permission checks that ExpStorage runs before a player may store or unstore mana.
 */
package puppy.hanii.bukkit.arcanebooks.Registries;

import org.bukkit.entity.Player;

public class Permissions {

	public static boolean CanStoreMana(Player player){return player.hasPermission("arcanebooks.manastores.store");}
	public static boolean CanUnstoreMana(Player player){return player.hasPermission("arcanebooks.manastores.unstore");}
}
