package puppy.hanii.bukkit.arcanebooks.MiscObjects;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import puppy.hanii.bukkit.arcanebooks.SM;

/**
 * One file in the plugin's data folder: subclasses say how its lines are read and written.
 */
public abstract class FileHandler {
    
    File file;
    
    public FileHandler(File file) {
        this.file = file;
    }
    
    protected abstract void BuildSaveFile(PrintWriter writer);
    
    /**
     * Returns false when the file is corrupt.
     */
    protected abstract boolean InterpretFile(List<String> Lines);
    
    protected abstract void onNoFileToInterpret();
    
    /**
     * Hands an existing file's lines to InterpretFile and reports a corrupt file by name; with no
     * file, calls onNoFileToInterpret.
     */
    public void Load() {
        if (!file.exists()) {
            onNoFileToInterpret();
            return;
        }
        try {
            if (!InterpretFile(new ArrayList<>(Files.readAllLines(file.toPath())))) {
                SM.Print(file.getName() + " is corrupt.");
            }
        } catch (IOException e) {
            SM.Print("Could not read " + file.getName() + ": " + e.getMessage());
        }
    }
    
    /**
     * Writes the file through BuildSaveFile, creating the data folder when needed.
     */
    public void Save() {
        file.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(file)) {
            BuildSaveFile(writer);
        } catch (IOException e) {
            SM.Print("Could not write " + file.getName() + ": " + e.getMessage());
        }
    }
}
