// Stand-in for Bukkit's Block: one place in a world, with a type ID and a data value. Not Bukkit's
// own code.
package org.bukkit.block;

import org.bukkit.World;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private int typeId;
    private byte data;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getTypeId() {
        return typeId;
    }

    /** Setup: sets the block's type, such as 47 for a bookshelf. */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public byte getData() {
        return data;
    }

    /** Setup: sets the block's data value. */
    public void setData(byte data) {
        this.data = data;
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
