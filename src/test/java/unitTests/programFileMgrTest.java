package unitTests;

import com.google.gson.Gson;

import java.util.Arrays;

import junit.framework.TestCase;

import program.ParametersLoader;
import program.Program;
import program.ProgramFileMgr;

public class programFileMgrTest extends TestCase{

    public void testProgramGson() {
        Gson gson = new Gson();
        Program program = new Program(1);
        String json = gson.toJson(program);
        System.out.println(json);
        Program programFromGson = gson.fromJson(json, Program.class);
        // Passes only if a Program serialized to JSON and parsed back is equal to the original
        // under Program.equals.
        assertTrue(program.equals(programFromGson));
    }

    public void testToFile() {
        // Create program
        Program program = new Program(1);
        // Init programFileManager
        ProgramFileMgr programFileManager = new ProgramFileMgr();
        // Create a file from the program
        assertTrue(programFileManager.toFile(program));
        // Create test program
        program = new Program(2);
        program.setProgramName("1");
        // Create a file from the program
        assertTrue(programFileManager.toFile(program));
        // Create test program 2
        Program program2 = new Program(12);
        // Create a file froma an array of programs
        assertTrue(programFileManager.toFile(new Program[] {program, program2}, "12.txt"));
    }

    public void testFromFile() {
        // Create program
        Program program = new Program(2);
        // Init programFileManager
        ProgramFileMgr programFileMgr = new ProgramFileMgr();
        // Save to file and load it back
        assertTrue(programFileMgr.toFile(program));
        // Reads the file that toFile(program) just wrote, which this test expects to be named
        // after program number 2.
        Program programFromFile = programFileMgr.programFromFile("2.txt");
        assertNotNull(programFromFile);
        assertEquals(program, programFromFile);
        // Testing programs from files
        Program[] testArray = new Program[]{
                program,
                programFromFile
        };
        // The result is not asserted here. A failed write shows up only as a mismatch in the
        // deepEquals below.
        programFileMgr.toFile(testArray, "123.txt");
        Program[] testArrayFromFile = programFileMgr.programsFromFile("123.txt");
        assertTrue(Arrays.deepEquals(testArray, testArrayFromFile));
    }

    public void testProgramsFromFileUSB() {
        // Generate default programs
        Program[] defaultPrograms = ParametersLoader.loadDefaultPrograms();
        // Init program manager
        ProgramFileMgr programFileMgr = new ProgramFileMgr();
        // Writes in the USB format, then reads back with the same programsFromFile used for .txt
        // files. Both formats must parse back to an equal array.
        assertTrue(programFileMgr.toFileForUSB(defaultPrograms, "test.kol"));
        assertTrue(Arrays.deepEquals(defaultPrograms, programFileMgr.programsFromFile("test.kol")));
    }

    public void testMissingFile() {
        // Reading a file that does not exist gives null
        ProgramFileMgr programFileMgr = new ProgramFileMgr();
        assertNull(programFileMgr.programFromFile("missing.txt"));
        assertNull(programFileMgr.programsFromFile("missing.kol"));
    }
}
