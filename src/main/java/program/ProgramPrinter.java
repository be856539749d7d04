package program;

import java.util.Iterator;
import java.util.Map;

/**
 * Prints a program as the controller's text lines, one entry a line.
 */
public class ProgramPrinter {

    private final int programNumber;
    private final Iterator<Map.Entry<Integer, Integer>> entries;

    /**
     * @param program - program to print
     */
    public ProgramPrinter(Program program) {
        programNumber = program.getProgramNumber();
        entries = program.getEntries().entrySet().iterator();
    }

    /**
     * Next entry in key order, as "address p value" with CRLF
     * @return The line, or null once every entry is printed
     */
    public String next() {
        if (!entries.hasNext()) {
            return null;
        }
        Map.Entry<Integer, Integer> entry = entries.next();
        return address(programNumber, entry.getKey()) + "p" + entry.getValue() + "\r\n";
    }

    /**
     * Controller address of an entry: program 0 uses the key, programs 1 to 8 a window of 100 each
     * @param programNumber - program number
     * @param key - entry key
     * @return Address
     */
    public static int address(int programNumber, int key) {
        return programNumber == 0 ? key : key + 100 * (programNumber - 1);
    }
}
