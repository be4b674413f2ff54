/*
 * A label/value pair whose identity is its label alone, compared without case, so a HashSet holds
 * at most one entry per label.
 */
package puppy.hanii.bukkit.arcanebooks;

import java.util.Locale;

class ConfigEntry {

    String Label;
    String Entry;

    public ConfigEntry(String Label, String Entry) {
        this.Label = Label;
        this.Entry = Entry;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Lower-casing with Locale.ROOT keeps the hash in step with the case-insensitive equals,
        // so matching labels hash alike.
        hash = 41 * hash + (this.Label != null ? this.Label.toLowerCase(Locale.ROOT).hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && (o instanceof ConfigEntry)) {
            if (((ConfigEntry) o).Label.equalsIgnoreCase(Label)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    
}
