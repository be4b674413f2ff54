/*
 * Keeps a static list of block types with the mana each can hold, plus the general config set, and
 * answers capacity lookups for blocks. The list is read from and written to a CSV file by an
 * anonymous FileHandler whose callbacks all use LevelStores, so Initialise must run before that
 * handler or getConfigFileHandler is used. A lookup prefers an entry equal to the block's IdData
 * and falls back to one that covers it.
 */
package puppy.hanii.bukkit.arcanebooks;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.FileHandler;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.IdData;

public class Config {
    
    //fields
    static ConfigSet Values;
    static List<LevelStore> LevelStores;
    
    //file handlers
    static FileHandler ManaStoresFile = new FileHandler(new File(SM.getPlugin().getDataFolder(), "ConfigManaStores.csv")) {

        @Override
        protected void BuildSaveFile(PrintWriter writer) {
            writer.println("BlockID,DataValue,ManaCapacity");
            for (int i = 0; i < LevelStores.size(); i++) {
                LevelStore current = LevelStores.get(i);
                writer.println(current.StoringBlock.getID() + "," + current.StoringBlock.getDataValue() + "," + current.HowMuch);
            }
        }

        @Override
        protected boolean InterpretFile(List<String> Lines) {
            boolean Corrupt = false;
            List<String> Fields = new ArrayList<>();
            SM.StripEmptyLines(Lines);

            // A missing or wrong header marks the whole file corrupt, but the remaining lines are
            // still parsed and loaded.
            if (Lines.isEmpty() || !Lines.get(0).equalsIgnoreCase("BlockID,DataValue,ManaCapacity")) {
                Corrupt = true;
            }

            // Starts at 1 to skip the header; valid rows are appended to LevelStores, which is not
            // cleared here, and bad rows are dropped. "12,3,20" adds block 12, data 3, capacity
            // 20; "0,3,20" and "12,x,20" are rejected.
            for (int i = 1; i < Lines.size(); i++) {
                Fields = SM.SplitCSVLine(Lines.get(i));
                boolean LineIsCorrupt = false;
                //checks, in order, that there are the correct amount of fields, all the fields are integers, and the block id and mana capacity are more than 0
                if (Fields.size() != 3) {
                    LineIsCorrupt = true;
                } else if (!SM.isInteger(Fields.get(0)) || !SM.isInteger(Fields.get(1)) || !SM.isInteger(Fields.get(2))) {
                    LineIsCorrupt = true;
                } else if (!(Integer.parseInt(Fields.get(0)) > 0) || !(Integer.parseInt(Fields.get(2)) > 0)) {
                    LineIsCorrupt = true;
                }

                if (LineIsCorrupt) {
                    Corrupt = true;
                }

                if (!LineIsCorrupt) {
                    LevelStores.add(new LevelStore(new IdData(Integer.parseInt(Fields.get(0)), Integer.parseInt(Fields.get(1))), Integer.parseInt(Fields.get(2))));
                }
            }

            return !Corrupt;
        }

        @Override
        protected void onNoFileToInterpret() {
            // Runs when the CSV file is absent, leaving one default entry with capacity 5.
            LevelStores.add(new LevelStore(new IdData(47), 5));
        }
        
    };
    
    static public void Initialise() {
        LevelStores = new ArrayList<>();
        Values = new ConfigSet();
    }
    
    static public FileHandler getConfigFileHandler() {
        return Values.getFileHandler();
    }
    
    static public FileHandler getManaStoresFileHandler() {
        return ManaStoresFile;
    }
    
    static public int getAmountBlockCanStore(Block block) {
        return getAmountBlockCanStore(new IdData(block));
    }
    
    /**
     * Unmatched blocks get 0; an infinite entry would return its negative amount, though rows
     * loaded from the CSV are always positive.
     */
    static public int getAmountBlockCanStore(IdData ID) {
        LevelStore lstore = getLevelStore(ID);
        
        if (lstore == null) {
            return 0;
        }
        
        return lstore.HowMuch;
    }
    
    static LevelStore getLevelStore(IdData ID) {
        LevelStore RoughMatch = null;
        LevelStore ExactMatch = null;
        
        // The loop stops at the first exact match; before that each covering entry overwrites
        // RoughMatch, so the last one seen wins. Entries [A covers, B equals] give B; only
        // covering entries give the last of them.
        for (int i = 0; i < LevelStores.size() && ExactMatch == null; i++) {
            if (LevelStores.get(i).StoringBlock.equals(ID)) {
                ExactMatch = LevelStores.get(i);
            } else if (LevelStores.get(i).StoringBlock.covers(ID)) {
                RoughMatch = LevelStores.get(i);
            }
        }
        
        if (RoughMatch == null) {
            return ExactMatch;
        }
        
        if (ExactMatch != null) {
            return ExactMatch;
        }
        
        return RoughMatch;
        
    }
}
