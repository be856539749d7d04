package program;

/**
 * Reads the controller's text lines back into programs.
 */
public class ProgramReader {

    private final String text;

    /**
     * @param text - lines "address p value", as the controller sends them
     */
    public ProgramReader(String text) {
        this.text = text;
    }

    /**
     * Build the nine programs from the text
     * @return Array of Program, index 0 for the shared entries, 1 to 8 the numbered programs
     */
    public Program[] readToProgram() {
        Program[] programs = new Program[9];
        for (int i = 0; i <= 8; i++) {
            programs[i] = new Program(i);
            if (i > 0) {
                programs[i].setProgramName(Integer.toString(i));
            }
        }
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int p = line.indexOf('p');
            int address = Integer.parseInt(line.substring(0, p));
            int value = Integer.parseInt(line.substring(p + 1));
            // Addresses below 70 are program 0's keys; then a window of 100 for each program
            int number = address < 70 ? 0 : (address - 70) / 100 + 1;
            programs[number].setEntry(address - ProgramPrinter.address(number, 0), value);
        }
        return programs;
    }
}
