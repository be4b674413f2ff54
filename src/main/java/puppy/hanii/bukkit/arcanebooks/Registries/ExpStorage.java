/*
 * Keeps an in-memory list of block coordinates and the experience levels stored at each, and saves
 * it to ManaStores.csv through an anonymous FileHandler: its save callback writes the list and its
 * load callback rebuilds it. Store and StoreAll add levels up to the per-block capacity from
 * Config, optionally taking them from a player. Unstore and UnstoreAll remove levels and spawn
 * experience orbs, while Drain and DrainAll remove levels without orbs. Block and Location
 * overloads wrap their argument in a CoOrdinate and delegate, and every lookup goes through the
 * linear scan in getLocExpStored. Results go to Events, player overloads check Permissions first,
 * and Initialise must run before anything else because the list starts null.
 */
package puppy.hanii.bukkit.arcanebooks.Registries;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;

import puppy.hanii.bukkit.arcanebooks.Config;
import puppy.hanii.bukkit.arcanebooks.FailureReasons.reasonExpStorage;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.FileHandler;
import puppy.hanii.bukkit.arcanebooks.SM;

public class ExpStorage {
				
		/**
		 * Store, StoreAll and setLocExp look up an existing entry before adding, so changes made
		 * through them keep one entry per coordinate. An entry whose level would drop to zero or
		 * below is removed rather than kept.
		 */
		static List<LocExpStored> LocExpStoreList;
		/**
		 * Replaces the list with an empty one, discarding every store; it must run before loading
		 * or any other call.
		 */
		public static void Initialise() {LocExpStoreList = new ArrayList<LocExpStored>();}
	
	/**
	 * Built in the static initializer, so loading this class needs SM.getPlugin() to already
	 * return the plugin. The file sits in the plugin's data folder.
	 */
	static FileHandler File = new FileHandler(new File(SM.getPlugin().getDataFolder(), "ManaStores.csv")){
		// Writes the header row and then one row per entry, quoting only the world name. For
		// example, five levels at 10,64,-3 in world give "world",10,64,-3,5. The header must match
		// the text InterpretFile compares against.
		protected void BuildSaveFile(PrintWriter writer){
			writer.println("WorldName,XCoOrdinate,YCoOrdinate,ZCoOrdinate,LevelsStored");
			for(int i = 0; i < LocExpStoreList.size(); i++){
				LocExpStored current = LocExpStoreList.get(i);
				writer.println("\"" + current.CoOrd.WorldName + "\"," + current.CoOrd.X + "," + current.CoOrd.Y + "," + current.CoOrd.Z + "," + current.LevelsStored);
			}
		}
		// Parses each row after the first into a coordinate and a level, appending valid rows
		// straight to the shared list. Any bad row, or a missing or different header, makes it
		// return false, but valid rows are still loaded.
		protected boolean InterpretFile(List<String> Lines){
			boolean Corrupt = false;
			List<LocExpStored> TempList = new ArrayList<LocExpStored>();

			SM.StripEmptyLines(Lines);
			
			// An empty file or a wrong header marks the load corrupt, yet rows from the second
			// line on are still read.
			if(Lines.isEmpty() || !(Lines.get(0).equalsIgnoreCase("WorldName,XCoOrdinate,YCoOrdinate,ZCoOrdinate,LevelsStored"))){Corrupt = true;}
			
			for(int i = 1; i < Lines.size(); i++){
				List<String> Fields = SM.SplitCSVLine(Lines.get(i));
				boolean LineIsCorrupt = false;
				// A row is rejected unless it has exactly five fields, names a world the server
				// has loaded, has integer coordinates and stores at least 1 level. For example, a
				// row ending in 0 is dropped and marks the load corrupt.
				if(Fields.size() != 5){LineIsCorrupt = true;} else {
						if(	!( (SM.getServer().getWorld(Fields.get(0)) != null) && 
								(SM.isInteger(Fields.get(1))) && 
								(SM.isInteger(Fields.get(2))) &&
								(SM.isInteger(Fields.get(3))) && 
								(SM.isInteger(Fields.get(4))) )){
							LineIsCorrupt = true;} else {
									if((Integer.parseInt(Fields.get(4)) < 1)){LineIsCorrupt = true;}
								}
						}
				if(LineIsCorrupt){Corrupt = true;}
				if(!LineIsCorrupt){
					CoOrdinate LineCoOrd = new CoOrdinate(Fields.get(0), Integer.parseInt(Fields.get(1)), Integer.parseInt(Fields.get(2)), Integer.parseInt(Fields.get(3)));
					LocExpStoreList.add(new LocExpStored(LineCoOrd, Integer.parseInt(Fields.get(4))));
				}
			
			}
			return !Corrupt;
		}
		// A missing save file is not an error; the store list simply stays as Initialise left it.
		protected void onNoFileToInterpret(){SM.Print("No saved mana stores found. Start from scratch.");}
	};
	public static FileHandler getFileHandler(){return File;}
	
	/**
	 * Null blocks and locations are ignored silently; the CoOrdinate overload does the work.
	 */
	public static void setLocExp(Block block, int Levels){	if(block != null){	setLocExp(new CoOrdinate(block), Levels);} }
	public static void setLocExp(Location location, int Levels){ if(location != null){ setLocExp(new CoOrdinate(location), Levels);} }
	/**
	 * Sets the stored level directly, with no capacity check and no event. Zero or a negative
	 * level removes any entry; a positive level updates the existing entry or adds a new one.
	 */
	public static void setLocExp(CoOrdinate CoOrd, int Levels){
		LocExpStored locexp = getLocExpStored(CoOrd);
		if(Levels <= 0){
			if(locexp != null){
				LocExpStoreList.remove(locexp);
						}} else {
		if(locexp == null){
			LocExpStoreList.add(new LocExpStored(CoOrd, Levels));
				} else {
			locexp.LevelsStored = Levels;
								}
						}}
	/**
	 * Internal variant for an entry already in the list. A level of zero or below removes it, so
	 * any caller that subtracts down to exactly zero empties the block.
	 */
	static void setLocExp(LocExpStored locexp, int Levels){
		if(Levels <= 0){
			LocExpStoreList.remove(locexp);
				} else {
			locexp.LevelsStored = Levels;		}}
	
	/**
	 * Throws NullPointerException when nothing is stored at that place, because getLocExpStored
	 * returns null there; callers must know an entry exists.
	 */
	public static int getLocExp(Block block){return getLocExpStored(block).LevelsStored;}
	public static int getLocExp(Location location){return getLocExpStored(location).LevelsStored;}
	public static int getLocExp(CoOrdinate CoOrd){return getLocExpStored(CoOrd).LevelsStored;}
	
	// Store, Try to store, return false if it fails.
	public static boolean Store(Block block){return Store(new CoOrdinate(block));}
	public static boolean Store(Block block, int Amount){return Store(new CoOrdinate(block), Amount);}
	public static boolean Store(Block block, Player player){return Store(new CoOrdinate(block), player);}
	public static boolean Store(Block block, Player player, int Amount){return Store(new CoOrdinate(block), player, Amount);}
	public static boolean Store(Block block, int Amount, Player player){return Store(new CoOrdinate(block), player, Amount);}
	public static boolean Store(Location location){return Store(new CoOrdinate(location));}
	public static boolean Store(Location location, int Amount){return Store(new CoOrdinate(location), Amount);}
	public static boolean Store(Location location, Player player){return Store(new CoOrdinate(location), player);}
	public static boolean Store(Location location, Player player, int Amount){return Store(new CoOrdinate(location), player, Amount);}
	public static boolean Store(Location location, int Amount, Player player){return Store(new CoOrdinate(location), player, Amount);}
	/**
	 * Single-level shorthand; without a player, no experience is taken from anyone.
	 */
	public static boolean Store(CoOrdinate CoOrd){return Store(CoOrd, 1);}
	/**
	 * Adds Amount only if the total stays within the Config capacity of the block at that
	 * coordinate. For example, with capacity 10 and 7 stored, 3 is accepted but 4 is rejected with
	 * BlockCantHoldThatMuch and the store is left unchanged.
	 */
	public static boolean Store(CoOrdinate CoOrd, int Amount){
		LocExpStored locexp = getLocExpStored(CoOrd);
		int AmountBlockCanStore = Config.getAmountBlockCanStore(CoOrd.ToBlock());
		if(locexp == null){
			if(Amount <= AmountBlockCanStore){
				LocExpStoreList.add(new LocExpStored(CoOrd, Amount));
				Events.onLevelsStoredInBlock(CoOrd, null, Amount);
				return true;
					} else {
				Events.onLevelsStoredInBlockFailed(CoOrd, null, Amount, reasonExpStorage.BlockCantHoldThatMuch);
								return false;	}
			} else {
		if(locexp.LevelsStored + Amount <= AmountBlockCanStore){
			setLocExp(locexp, locexp.LevelsStored + Amount);
			Events.onLevelsStoredInBlock(CoOrd, null, Amount);
			return true;
				} else {
			Events.onLevelsStoredInBlockFailed(CoOrd, null, Amount, reasonExpStorage.BlockCantHoldThatMuch);
						return false;
					}
				}	}
	public static boolean Store(CoOrdinate CoOrd, Player player){return Store(CoOrd, player, 1);}
	/**
	 * Without the store permission it returns false and fires no event. The player's level is
	 * checked before capacity, so a player at level 2 asking for 3 fails with PlayerNotEnoughExp
	 * even if the block has room. On success the block is credited first, and then the levels are
	 * taken from the player.
	 */
	public static boolean Store(CoOrdinate CoOrd, Player player, int Amount){
		if(Permissions.CanStoreMana(player)){
			if(Amount > player.getLevel()){Events.onLevelsStoredInBlockFailed(CoOrd, player, Amount, reasonExpStorage.PlayerNotEnoughExp); return false;}
			LocExpStored locexp = getLocExpStored(CoOrd); int AmountBlockCanStore = Config.getAmountBlockCanStore(CoOrd.ToBlock());
			if(locexp == null){
				if(Amount <= AmountBlockCanStore){
					LocExpStoreList.add(new LocExpStored(CoOrd, Amount));
					player.setLevel(player.getLevel() - Amount);
					Events.onLevelsStoredInBlock(CoOrd, player, Amount);
					return true;
						} else {
					Events.onLevelsStoredInBlockFailed(CoOrd, player, Amount, reasonExpStorage.BlockCantHoldThatMuch);
								return false;	}
					} else {
			if(locexp.LevelsStored + Amount <= AmountBlockCanStore){
				setLocExp(locexp, locexp.LevelsStored + Amount);
				player.setLevel(player.getLevel() - Amount);
				Events.onLevelsStoredInBlock(CoOrd, player, Amount);
				return true;
						} else {
				Events.onLevelsStoredInBlockFailed(CoOrd, player, Amount, reasonExpStorage.BlockCantHoldThatMuch);
							return false;
							}
						} } else {
				return false;
				} }
	public static boolean Store(CoOrdinate CoOrd, int Amount, Player player){return Store(CoOrd, player, Amount);}
		
	// StoreAll, store as much as possible and return that Amount.
	public static int StoreAll(CoOrdinate CoOrd){
		// Fills the block up to capacity from nothing but the coordinate and returns the levels
		// added, for example 3 for capacity 10 with 7 stored. A null coordinate fails with
		// CoOrdinateObjectNull before any lookup.
		if(CoOrd == null){Events.onLevelsStoredInBlockFailed(CoOrd, null, 0, reasonExpStorage.CoOrdinateObjectNull); return 0;}
		LocExpStored locexp = getLocExpStored(CoOrd); int AmountBlockCanStore = Config.getAmountBlockCanStore(CoOrd.ToBlock());
			if(locexp == null){
				if(AmountBlockCanStore > 0){
					LocExpStoreList.add(new LocExpStored(CoOrd, AmountBlockCanStore));
					Events.onLevelsStoredInBlock(CoOrd, null, AmountBlockCanStore);
					return AmountBlockCanStore;
						} else {
					// A zero-capacity block reports a success event carrying 0, not a failure.
					Events.onLevelsStoredInBlock(CoOrd, null, 0);
								return 0; }
			} else { if(AmountBlockCanStore > locexp.LevelsStored){
				int temp = AmountBlockCanStore - locexp.LevelsStored; 
				setLocExp(locexp, AmountBlockCanStore);
				Events.onLevelsStoredInBlock(CoOrd, null, temp);
				return temp;
					} else{
				// A block already full reports a success event carrying 0 as well.
				Events.onLevelsStoredInBlock(CoOrd, null, 0);
								return 0;	} } }
	/**
	 * Needs the store permission; without it the method returns 0 and fires no event. The amount
	 * moved is limited by both the player's level and the block's remaining room, and the player
	 * loses exactly what the block gains.
	 */
	public static int StoreAll(CoOrdinate CoOrd, Player player){
		if(Permissions.CanStoreMana(player)){
			if(CoOrd == null){Events.onLevelsStoredInBlockFailed(CoOrd, player, 0, reasonExpStorage.CoOrdinateObjectNull); return 0;}
			LocExpStored locexp = getLocExpStored(CoOrd); int AmountBlockCanStore = Config.getAmountBlockCanStore(CoOrd.ToBlock());
				if(locexp == null){
					// A player at level 0 or a block with no capacity stores nothing and reports a
					// success event carrying 0.
					if(AmountBlockCanStore > 0 && player.getLevel() > 0){
						int AmountToStore = SM.WhicheverIsLess(AmountBlockCanStore, player.getLevel());
						LocExpStoreList.add(new LocExpStored(CoOrd, AmountToStore));
						player.setLevel(player.getLevel() - AmountToStore);
						Events.onLevelsStoredInBlock(CoOrd, player, AmountToStore);
						return AmountToStore;
							} else {
						Events.onLevelsStoredInBlock(CoOrd, player, 0);
								return 0;	} 
								} else {
					int AmountToStore = SM.WhicheverIsLess(player.getLevel(), SM.WhicheverIsMore(AmountBlockCanStore - locexp.LevelsStored, 0));
					if(AmountToStore > 0){
						setLocExp(locexp, (locexp.LevelsStored + AmountToStore));
						player.setLevel(player.getLevel() - AmountToStore);
						Events.onLevelsStoredInBlock(CoOrd, player, AmountToStore);
						return AmountToStore;
								} else {
						// Nothing to move also reports a success event carrying 0 rather than a
						// failure.
						Events.onLevelsStoredInBlock(CoOrd, player, 0);
										return 0;	} } } else {
			return 0;
			} }
	
	// Unstore, Try to unstore, return false if it fails. Drops the levels as experience orbs.
	public static boolean Unstore(Block block){return Unstore(new CoOrdinate(block));}
	public static boolean Unstore(Block block, int Amount){return Unstore(new CoOrdinate(block), Amount);}
	public static boolean Unstore(Block block, Player player){return Unstore(new CoOrdinate(block), player);}
	public static boolean Unstore(Block block, Player player, int Amount){return Unstore(new CoOrdinate(block), player, Amount);}
	public static boolean Unstore(Block block, int Amount, Player player){return Unstore(new CoOrdinate(block), player, Amount);}
	public static boolean Unstore(Location location){return Unstore(new CoOrdinate(location));}
	public static boolean Unstore(Location location, int Amount){return Unstore(new CoOrdinate(location), Amount);}
	public static boolean Unstore(Location location, Player player){return Unstore(new CoOrdinate(location), player);}
	public static boolean Unstore(Location location, Player player, int Amount){return Unstore(new CoOrdinate(location), player, Amount);}
	public static boolean Unstore(Location location, int Amount, Player player){return Unstore(new CoOrdinate(location), player, Amount);}
	public static boolean Unstore(CoOrdinate CoOrd){return Unstore(CoOrd, 1);}
	/**
	 * Removes Amount levels only if at least that many are stored, then spawns Amount orbs of 17
	 * experience each at the block centre, 0.5 in from the corner on each axis. For example,
	 * taking 2 from 5 stored leaves 3 and drops 34 experience. The level is cut before the orbs
	 * spawn, so the entry is already gone when Amount equals everything stored.
	 */
	public static boolean Unstore(CoOrdinate CoOrd, int Amount){
		LocExpStored locexp = getLocExpStored(CoOrd);
		if(locexp != null){
		if(locexp.LevelsStored >= Amount){
		    setLocExp(locexp, (locexp.LevelsStored - Amount));
		    for(int i = 0; i < Amount; i++){
		    	SM.getServer().getWorld(CoOrd.WorldName).spawn(new Location(SM.getServer().getWorld(CoOrd.WorldName), CoOrd.X+0.5, CoOrd.Y+0.5, CoOrd.Z+0.5), ExperienceOrb.class).setExperience(17);		
		    }
		    Events.onLevelsDrawnFromBlock(CoOrd, null, Amount);
                    return true;
                }
            }
            // Reached both when nothing is stored and when too little is stored; both cases report
            // BlockNotEnoughExp.
            Events.onLevelsDrawnFromBlockFailed(CoOrd, null, Amount, reasonExpStorage.BlockNotEnoughExp);
            return false;
	}
	public static boolean Unstore(CoOrdinate CoOrd, Player player){return Unstore(CoOrd, player, 1);}
	/**
	 * Works like the block-only version, but needs the unstore permission (false and no event
	 * without it) and spawns the 17-experience orbs at the player's location instead of at the
	 * block.
	 */
	public static boolean Unstore(CoOrdinate CoOrd, Player player, int Amount){
		if(Permissions.CanUnstoreMana(player)){
			LocExpStored locexp = getLocExpStored(CoOrd);
				if(locexp == null){
					Events.onLevelsDrawnFromBlockFailed(CoOrd, player, Amount, reasonExpStorage.BlockNotEnoughExp);
							return false;
					} else { if(locexp.LevelsStored < Amount){
						Events.onLevelsDrawnFromBlockFailed(CoOrd, player, Amount, reasonExpStorage.BlockNotEnoughExp);
								return false;
						}
						}
			setLocExp(locexp, (locexp.LevelsStored - Amount));
			for(int i = 0; i < Amount; i++){player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(17);}
			Events.onLevelsDrawnFromBlock(CoOrd, player, Amount);
					return true;
					} else {
			return false;
			}		}
	public static boolean Unstore(CoOrdinate CoOrd, int Amount, Player player){ return Unstore(CoOrd, player, Amount); }
	
	// UnstoreAll, spawn all stored levels as experience orbs and return that amount.
	public static int UnstoreAll(CoOrdinate CoOrd){
		// A null coordinate fires the failure event with CoOrdinateObjectNull and returns 0 before
		// any lookup.
		if(CoOrd == null){
			Events.onLevelsDrawnFromBlockFailed(CoOrd, null, 0, reasonExpStorage.CoOrdinateObjectNull);
			SM.Print("CoOrd is null");
				return 0;
			}
			// Empties the block and spawns five orbs per stored level at CoOrd.ToLocation(), worth
			// 4+4+4+3+3 = 18 experience per level. For example, 3 stored levels give 15 orbs and
			// 54 experience. A missing entry reports success with 0.
			LocExpStored locexp = getLocExpStored(CoOrd);
				if(locexp != null){
					SM.Print("Successfully attempting");
								// The count is copied before setLocExp(…, 0) removes the entry,
								// because the orb loop and the event still need it.
								int temp = locexp.LevelsStored;
								setLocExp(locexp, 0);
								for(int i = 0; i < temp; i++){
                                                SM.getServer().getWorld(CoOrd.WorldName).spawn(CoOrd.ToLocation(), ExperienceOrb.class).setExperience(4);
                                                SM.getServer().getWorld(CoOrd.WorldName).spawn(CoOrd.ToLocation(), ExperienceOrb.class).setExperience(4);
                                                SM.getServer().getWorld(CoOrd.WorldName).spawn(CoOrd.ToLocation(), ExperienceOrb.class).setExperience(4);
                                                SM.getServer().getWorld(CoOrd.WorldName).spawn(CoOrd.ToLocation(), ExperienceOrb.class).setExperience(3);
                                                SM.getServer().getWorld(CoOrd.WorldName).spawn(CoOrd.ToLocation(), ExperienceOrb.class).setExperience(3);
                                            }
                                    Events.onLevelsDrawnFromBlock(CoOrd, null, temp);
                			return temp;
                                } else {
                            Events.onLevelsDrawnFromBlock(CoOrd, null, 0);
                        SM.Print("Plugin thinks there isn't any exp in that block.");
                            return 0;	}	}
	/**
	 * Player variant: needs the unstore permission (0 and no event without it), and spawns the
	 * same five orbs per level at the player instead of at the block.
	 */
	public static int UnstoreAll(CoOrdinate CoOrd, Player player){
		if(Permissions.CanUnstoreMana(player)){
			if(CoOrd == null){Events.onLevelsDrawnFromBlockFailed(CoOrd, player, 0, reasonExpStorage.CoOrdinateObjectNull); return 0;}
			LocExpStored locexp = getLocExpStored(CoOrd);
				if(locexp == null){Events.onLevelsDrawnFromBlock(CoOrd, player, 0); return 0;}
					int temp = locexp.LevelsStored;
					setLocExp(locexp, 0);
					for(int i = 0; i < temp; i++){  // spawn 5 experience orbs at the player per level.
						player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(4);
						player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(4);
						player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(4);
						player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(3);
						player.getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(3);
					}	Events.onLevelsDrawnFromBlock(CoOrd, player, temp);
					return temp;
				} else { return 0; } }
	
	// Drain, like Unstore but without spawning experience orbs.
	public static boolean Drain(Block block){return Drain(new CoOrdinate(block), 1);}
	public static boolean Drain(Block block, int Amount){return Drain(new CoOrdinate(block), Amount);}
	public static boolean Drain(Location location){return Drain(new CoOrdinate(location), 1);}
	public static boolean Drain(Location location, int Amount){return Drain(new CoOrdinate(location), Amount);}
	public static boolean Drain(CoOrdinate CoOrd){return Drain(CoOrd, 1);}
	/**
	 * Subtracts Amount without spawning anything and reports through the drain events, which carry
	 * no player. For example, draining 4 from 4 stored removes the entry, while draining 5 fails
	 * with BlockNotEnoughExp.
	 */
	public static boolean Drain(CoOrdinate CoOrd, int Amount){
		if(CoOrd == null){Events.onLevelsDrainedFromBlockFailed(CoOrd, Amount, reasonExpStorage.CoOrdinateObjectNull); return false;}
			LocExpStored locexp = getLocExpStored(CoOrd);
				if(locexp == null){Events.onLevelsDrainedFromBlockFailed(CoOrd, Amount, reasonExpStorage.BlockNotEnoughExp); return false;}
					if(locexp.LevelsStored >= Amount){
						setLocExp(locexp, (locexp.LevelsStored - Amount));		Events.onLevelsDrainedFromBlock(CoOrd, Amount); return true;
							} else {
						Events.onLevelsDrainedFromBlockFailed(CoOrd, Amount, reasonExpStorage.BlockNotEnoughExp);	return false;
								} }	
	
	// DrainAll, like UnstoreAll but without spawning experience orbs.
	public static int DrainAll(CoOrdinate CoOrd){
		// A null coordinate reports CoOrdinateObjectNull and a missing entry reports a drain of 0.
		// Otherwise the whole stored count is removed and returned.
		if(CoOrd == null){Events.onLevelsDrainedFromBlockFailed(CoOrd, 0, reasonExpStorage.CoOrdinateObjectNull); return 0;}
		LocExpStored locexp = getLocExpStored(CoOrd);
			if(locexp == null){Events.onLevelsDrainedFromBlock(CoOrd, 0); return 0;}
				int temp = locexp.LevelsStored;
				setLocExp(locexp, 0);
				Events.onLevelsDrainedFromBlock(CoOrd, temp); return temp;	}
	
	static LocExpStored getLocExpStored(Block block){return getLocExpStored(new CoOrdinate(block));}
	static LocExpStored getLocExpStored(Location location){return getLocExpStored(new CoOrdinate(location));}
	/**
	 * Scans linearly with CoOrdinate.equals and returns the first match, or null if none is found.
	 * Each lookup costs time in proportion to the number of stores.
	 */
	static LocExpStored getLocExpStored(CoOrdinate CoOrd){
		for(int i = 0; i < LocExpStoreList.size(); i++){if(LocExpStoreList.get(i).CoOrd.equals(CoOrd)){return (LocExpStoreList.get(i));}}
			return null;}
}
