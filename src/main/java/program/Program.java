package program;

import java.util.Objects;
import java.util.TreeMap;

/**
 * One program of the machine: its number, its name and its entries.
 */
public class Program {

    private int programNumber;
    private String programName;
    // Entries by key, kept in key order
    private TreeMap<Integer, Integer> entries = new TreeMap<>();

    /**
     * Create an empty program
     * @param programNumber - program number
     */
    public Program(int programNumber) {
        this.programNumber = programNumber;
    }

    /**
     * Set one entry
     * @param key - entry key
     * @param value - entry value
     */
    public void setEntry(int key, int value) {
        entries.put(key, value);
    }

    /**
     * @return Entries by key, in key order
     */
    public TreeMap<Integer, Integer> getEntries() {
        return entries;
    }

    /**
     * @param programNumber - program number
     */
    public void setProgramNumber(int programNumber) {
        this.programNumber = programNumber;
    }

    /**
     * @return Program number
     */
    public int getProgramNumber() {
        return programNumber;
    }

    /**
     * @param programName - program name
     */
    public void setProgramName(String programName) {
        this.programName = programName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Program)) {
            return false;
        }
        Program other = (Program) o;
        return programNumber == other.programNumber && Objects.equals(programName, other.programName)
                && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(programNumber, programName, entries);
    }
}
