package program;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Saves programs to files and loads them back: JSON in .txt files, the controller's lines in .kol
 * files for USB.
 */
public class ProgramFileMgr {

    private final Gson gson = new Gson();

    /**
     * Save a program as JSON in "program number".txt
     * @param program - program to save
     * @return True when written
     */
    public boolean toFile(Program program) {
        return write(gson.toJson(program), program.getProgramNumber() + ".txt");
    }

    /**
     * Save programs as JSON
     * @param programs - programs to save
     * @param fileName - file name
     * @return True when written
     */
    public boolean toFile(Program[] programs, String fileName) {
        return write(gson.toJson(programs), fileName);
    }

    /**
     * Save programs in the USB format: the controller's lines of each program, in array order
     * @param programs - programs to save
     * @param fileName - file name
     * @return True when written
     */
    public boolean toFileForUSB(Program[] programs, String fileName) {
        StringBuilder text = new StringBuilder();
        for (Program program : programs) {
            ProgramPrinter programPrinter = new ProgramPrinter(program);
            for (String line = programPrinter.next(); line != null; line = programPrinter.next()) {
                text.append(line);
            }
        }
        return write(text.toString(), fileName);
    }

    /**
     * Load a program saved by toFile
     * @param fileName - file name
     * @return The program, or null when the file cannot be read
     */
    public Program programFromFile(String fileName) {
        String text = read(fileName);
        return text == null ? null : gson.fromJson(text, Program.class);
    }

    /**
     * Load programs: a .kol file in the USB format, any other as JSON
     * @param fileName - file name
     * @return The programs, or null when the file cannot be read
     */
    public Program[] programsFromFile(String fileName) {
        String text = read(fileName);
        if (text == null) {
            return null;
        }
        if (fileName.endsWith(".kol")) {
            return new ProgramReader(text).readToProgram();
        }
        return gson.fromJson(text, Program[].class);
    }

    private boolean write(String text, String fileName) {
        try {
            Files.write(Paths.get(fileName), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            System.out.println("Cannot write " + fileName + ": " + e.getMessage());
            return false;
        }
    }

    private String read(String fileName) {
        try {
            return new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Cannot read " + fileName + ": " + e.getMessage());
            return null;
        }
    }
}
