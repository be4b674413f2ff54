/*
 * Holds case-insensitive label/value settings in a hash set and loads them from Config.txt, where
 * a setting is a line of the form #label:value. Saving writes only fixed text, not the entries.
 * Lookups and updates scan the set by label; setEntry edits an existing entry in place, which
 * keeps the set consistent because only the label feeds the hash.
 */
package puppy.hanii.bukkit.arcanebooks;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.FileHandler;

public class ConfigSet {

    HashSet<ConfigEntry> Entries;

    public ConfigSet() {
        Entries = new HashSet<>();
    }
    
    String VariableFlag = "#";
    FileHandler file = new FileHandler(new File(SM.getPlugin().getDataFolder(), "Config.txt")) {

        @Override
        protected void BuildSaveFile(PrintWriter writer) {
            writer.println("Config File");
            writer.println();
            writer.println("I don't actually have any configurable variables to put in here at the minute.");
            writer.println("But if I did, they'd be here.");
        }

        @Override
        protected boolean InterpretFile(List<String> Lines) {
            boolean Corrupt = false;
            String[] Parts;
            for (String i : Lines) {
                i = i.trim();
                if (i.startsWith(VariableFlag)) {
                    // Only lines starting with the flag are read; other lines are ignored.
                    // "#speed:3" gives label "speed" and value "3", while "#a:b:c", "#:3" and
                    // "#a:" (split drops the trailing empty part) mark the file corrupt. The value
                    // is not trimmed.
                    Parts = i.replaceFirst(Matcher.quoteReplacement(VariableFlag), "").split(":");
                    if (Parts.length == 2 && !Parts[0].equalsIgnoreCase("")) {
                        // HashSet.add keeps an existing entry with the same label, so for
                        // duplicate labels the first one read wins.
                        Entries.add(new ConfigEntry(Parts[0], Parts[1]));
                    } else {
                        Corrupt = true;
                    }
                }
            }

            return !Corrupt;
        }

        @Override
        protected void onNoFileToInterpret() {
            SM.Print("Config file not found. Loading defaults.");
        }
    };

    public String getEntry(String Label) {
        ConfigEntry temp = getEntryRecord(Label);
        if  (temp == null) {
            return null;
        } else {
            return  temp.Entry;
        }
    }
    
    ConfigEntry getEntryRecord(String Label) {
        for (ConfigEntry i : Entries) {
            if (i.Label.equalsIgnoreCase(Label)) {
                return i;
            }
        }
        return null;
    }
    
    public FileHandler getFileHandler() {
        return file;
    }
    
    public void setEntry(String Label, String Entry) {
        ConfigEntry EntryToSet = getEntryRecord(Label);
        
        if (EntryToSet == null) {
            EntryToSet = new ConfigEntry(Label, Entry);
            Entries.add(EntryToSet);
        } else {
            EntryToSet.Entry = Entry;
        }
    }
}
