/*
 * Identifies a block position by world name plus integer X, Y and Z. Instances are built from raw
 * numbers, a World, a Location or a Block, and are turned back into a Block or Location through
 * the server held by SM. Equality and hashing cover all four fields, so instances work as map or
 * set keys.
 */
package puppy.hanii.bukkit.arcanebooks.MiscObjects;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

import puppy.hanii.bukkit.arcanebooks.SM;

public class CoOrdinate
{
    /**
     * These fields are public and mutable, so changing any of them after an instance is used as a
     * hash key leaves it in the wrong bucket.
     */
    public String WorldName;
    public int X;
    public int Y;
    public int Z;
    /**
     * With no world argument, the overworld returned by SM is assumed.
     */
    public CoOrdinate(int X, int Y, int Z){
        this.WorldName = SM.getWorldOverworld().getName();
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
    public CoOrdinate(String WorldName, int X, int Y, int Z){
        this.WorldName = WorldName;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
    public CoOrdinate(World world, int X, int Y, int Z){
        this.WorldName = world.getName();
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
    public CoOrdinate(int X, int Y, int Z, String WorldName){
        this.WorldName = WorldName;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
    public CoOrdinate(int X, int Y, int Z, World world){
        this.WorldName = world.getName();
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }
    /**
     * Coordinates are floored to the containing block, so an X of -0.5 becomes -1, not 0.
     */
    public CoOrdinate(Location location){
        this.WorldName = location.getWorld().getName();
        this.X = location.getBlockX();
        this.Y = location.getBlockY();
        this.Z = location.getBlockZ();
    }
    public CoOrdinate(Block block){
        this.WorldName = block.getWorld().getName();
        this.X = block.getX();
        this.Y = block.getY();
        this.Z = block.getZ();
    }

    /**
     * This overload is picked at compile time when the argument's static type is CoOrdinate. World
     * names compare case-sensitively.
     */
    public boolean equals(CoOrdinate CoOrd){
        if(CoOrd!=null){
            return CoOrd.WorldName.equals(WorldName) && CoOrd.X==X && CoOrd.Y==Y && CoOrd.Z==Z;
        }
        return false;
    }
    @Override
    public boolean equals(Object CoOrd){
        if(CoOrd!=null && CoOrd instanceof CoOrdinate){
            return ((CoOrdinate)CoOrd).WorldName.equals(WorldName) && ((CoOrdinate)CoOrd).X==X && ((CoOrdinate)CoOrd).Y==Y && ((CoOrdinate)CoOrd).Z==Z;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 47 * hash + (this.WorldName != null ? this.WorldName.hashCode() : 0);
        hash = 47 * hash + this.X;
        hash = 47 * hash + this.Y;
        hash = 47 * hash + this.Z;
        return hash;
    }
    
    /**
     * The world is looked up by name on each call and must be loaded, since Bukkit's getWorld
     * returns null for an unknown name.
     */
    public Block ToBlock(){
        return SM.getServer().getWorld(WorldName).getBlockAt(X,Y,Z);
    }
    public Location ToLocation(){
        return new Location(SM.getServer().getWorld(WorldName),X,Y,Z);
    }
}
