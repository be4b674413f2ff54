// Stand-in for Bukkit's MaterialData: the type of an item. Not Bukkit's own code.
package org.bukkit.material;

public class MaterialData {

    private final int typeId;

    public MaterialData(int typeId) {
        this.typeId = typeId;
    }

    public int getItemTypeId() {
        return typeId;
    }
}
