/*
 * Drives the plugin's reading and writing of ManaStores.csv, ConfigManaStores.csv and Config.txt
 * through Host. A test writes a file into the shared data folder and enables a host so the plugin
 * reads it. It then checks ExpStorage, Config and the log lines Host captured, and disables the
 * host to make the plugin write its files back. Host.fresh deletes the data folder first, so a
 * test that writes no file sees the plugin's defaults.
 */
package puppy.hanii.bukkit.arcanebooks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import puppy.hanii.bukkit.arcanebooks.MiscObjects.CoOrdinate;
import puppy.hanii.bukkit.arcanebooks.MiscObjects.IdData;
import puppy.hanii.bukkit.arcanebooks.Registries.ExpStorage;

/** The plugin's files, read on enable and written on disable in its data folder. */
class DataFilesTest {

    /**
     * Each saved row quotes its world name, which lets SplitCSVLine keep the comma in "New World,
     * 2" inside one field.
     */
    static final String STORES_HEADER = "WorldName,XCoOrdinate,YCoOrdinate,ZCoOrdinate,LevelsStored";

    @Test
    void storesPersistAcrossARestartInEveryWorld() throws Exception {
        Host.fresh();
        // This host loads both worlds, because a store row whose world is not loaded is dropped on
        // the next enable.
        Host host = new Host("world", "New World, 2").enable();
        host.block(1, 2, 3, 47);
        host.server.getWorld("New World, 2").getBlockAt(-4, 5, 6).setTypeId(47);
        assertTrue(ExpStorage.Store(new CoOrdinate("world", 1, 2, 3), 2));
        assertTrue(ExpStorage.Store(new CoOrdinate("New World, 2", -4, 5, 6), 3));
        host.disable();
        List<String> saved = host.read("ManaStores.csv");
        assertEquals(List.of(STORES_HEADER, "\"world\",1,2,3,2", "\"New World, 2\",-4,5,6,3"), saved);
        // Adds a line of one space and an empty line after the saved rows; StripEmptyLines removes
        // both, so the reload must neither fail nor report corruption.
        host.write("ManaStores.csv", String.join("\n", saved), " ", ""); // blank lines are skipped

        new Host("world", "New World, 2").enable();

        assertEquals(2, ExpStorage.getLocExp(new CoOrdinate("world", 1, 2, 3)));
        assertEquals(3, ExpStorage.getLocExp(new CoOrdinate("New World, 2", -4, 5, 6)));
        assertFalse(Host.PRINTED.contains("ManaStores.csv is corrupt."));
    }

    @Test
    void badStoreRowsAreDroppedAndTheFileReportedCorrupt() throws Exception {
        Host host = Host.fresh();
        // Only the 1,2,3 row is valid. The blank line is stripped, nether is not a loaded world, x
        // is not an integer, the 7,2,3 row has 0 levels, and the last row lacks its level field.
        host.write("ManaStores.csv", "", STORES_HEADER, "\"world\",1,2,3,4", "", "\"nether\",1,2,3,4",
                "\"world\",x,2,3,4", "\"world\",7,2,3,0", "\"world\",8,2,3");
        host.enable();

        assertEquals(4, ExpStorage.getLocExp(new CoOrdinate("world", 1, 2, 3)));
        for (int x : new int[] {7, 8}) {
            assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(new CoOrdinate("world", x, 2, 3)));
        }
        assertThrows(NullPointerException.class, () -> ExpStorage.getLocExp(new CoOrdinate("nether", 1, 2, 3)));
        // One bad row is enough for InterpretFile to return false, so FileHandler.Load logs the
        // corrupt line even though the good row was kept.
        assertTrue(Host.PRINTED.contains("ManaStores.csv is corrupt."));
    }

    @Test
    void withNoStoreBlocksFileOnlyABookshelfHoldsFiveAndThatIsSaved() throws Exception {
        Host host = Host.fresh().enable();

        // The default row has data value -1, which matches any data value, so type 47 with data 3
        // gets 5.
        assertEquals(5, Config.getAmountBlockCanStore(new IdData(47, 3)));
        assertEquals(0, Config.getAmountBlockCanStore(new IdData(1, 0)));
        host.disable();
        assertEquals(List.of("BlockID,DataValue,ManaCapacity", "47,-1,5"), host.read("ConfigManaStores.csv"));
    }

    @Test
    void storeBlockRowsMatchExactDataValuesFirstAndSkipBadRows() throws Exception {
        Host host = Host.fresh();
        // None of the last four rows gives a capacity: one is short, one is not numeric, one is
        // for block 0 and one has capacity 0. Any one of them marks the file corrupt.
        host.write("ConfigManaStores.csv", "BlockID,DataValue,ManaCapacity", "5,-1,10", "5,2,3",
                "6,0", "6,x,1", "0,0,1", "6,0,0");
        host.enable();

        // Data 7 has no exact row, so the -1 row for block 5 answers 10; data 2 has its own row,
        // which wins with 3.
        assertEquals(10, Config.getAmountBlockCanStore(new IdData(5, 7)));
        assertEquals(3, Config.getAmountBlockCanStore(new IdData(5, 2)));
        assertEquals(0, Config.getAmountBlockCanStore(new IdData(6, 0)));
        assertEquals(0, Config.getAmountBlockCanStore(new IdData(0, 0)));
        // Once the file exists, the default 47 row is not added, so type 47 holds nothing.
        assertEquals(0, Config.getAmountBlockCanStore(new IdData(47, 0)));
        assertTrue(Host.PRINTED.contains("ConfigManaStores.csv is corrupt."));
    }

    @Test
    void equalStoreBlocksAreFoundInAHashSet() {
        Set<IdData> blocks = new HashSet<>(List.of(new IdData(5, 2), new IdData(47)));

        assertTrue(blocks.contains(new IdData(5, 2)));
        // The one-argument IdData(47) is expected to equal IdData(47, -2) and share its hash code,
        // or the set would miss it.
        assertTrue(blocks.contains(new IdData(47, -2)));
    }

    @Test
    void emptyDataFilesAreReportedCorrupt() throws Exception {
        Host host = Host.fresh();
        host.write("ConfigManaStores.csv");
        // An empty file and a file of only blank lines both leave nothing to read, and both count
        // as corrupt.
        host.write("ManaStores.csv", "", " ");
        host.enable();

        assertTrue(Host.PRINTED.contains("ConfigManaStores.csv is corrupt."));
        assertTrue(Host.PRINTED.contains("ManaStores.csv is corrupt."));
    }

    @Test
    void configEntriesAreReadByLabelInAnyCaseAndTheFileIsSaved() throws Exception {
        Host host = Host.fresh();
        // The indented #Speed:5 line is read as a setting, while the line without # is neither
        // read nor treated as corrupt.
        host.write("Config.txt", "Config File", "  #Speed:5", "not a setting");
        host.enable();

        assertEquals("5", Config.Values.getEntry("SPEED"));
        assertNull(Config.Values.getEntry("not a setting"));
        assertFalse(Host.PRINTED.contains("Config.txt is corrupt."));
        host.disable();
        assertEquals("Config File", host.read("Config.txt").get(0));
    }

    @Test
    void aFlaggedLineThatIsNoLabelAndValueMarksTheConfigCorrupt() throws Exception {
        // No colon, two colons and an empty label each mark the file corrupt, while the valid
        // #Good:1 line before them still loads.
        for (String line : new String[] {"#Speed", "#a:b:c", "#:5"}) {
            Host host = Host.fresh();
            host.write("Config.txt", "#Good:1", line);
            host.enable();
            assertTrue(Host.PRINTED.contains("Config.txt is corrupt."), line);
            assertEquals("1", Config.Values.getEntry("good"));
            host.disable();
        }
    }

    @Test
    void withNoConfigFileThePluginSaysItLoadsDefaults() throws Exception {
        Host.fresh().enable();

        assertTrue(Host.PRINTED.contains("Config file not found. Loading defaults."));
    }
}
