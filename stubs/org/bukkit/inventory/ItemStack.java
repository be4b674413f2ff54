// Stand-in for Bukkit's ItemStack: an item of one type held in hand. Not Bukkit's own code.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

public class ItemStack {

    private final int typeId;

    public ItemStack(int typeId) {
        this.typeId = typeId;
    }

    public MaterialData getData() {
        return new MaterialData(typeId);
    }
}
