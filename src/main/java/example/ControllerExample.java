package example;

import java.nio.charset.StandardCharsets;

import program.Program;
import program.ProgramFileMgr;
import program.ProgramPrinter;
import program.ProgramReader;
import program.SerialConnectionMgr;

/**
 * Example: sends programs from a file to the controller, reads its programs back and saves them.
 */
public class ControllerExample {

    /**
     * @param args - PORT [FILE]: the controller's serial port and a file of programs to send
     * @throws Exception on a serial or file failure
     */
    public static void main(String[] args) throws Exception {
        ProgramFileMgr programFileMgr = new ProgramFileMgr();
        try (SerialConnectionMgr serialConnectionMgr = new SerialConnectionMgr(args[0])) {
            // Wake the controller and print its answer
            serialConnectionMgr.sendStart();
            Thread.sleep(350);
            System.out.println(new String(serialConnectionMgr.readAllBytes(), StandardCharsets.US_ASCII));
            if (args.length > 1) {
                // Programmer's mode: every line of every program, then end
                serialConnectionMgr.writeString("progr\r\n");
                for (Program program : programFileMgr.programsFromFile(args[1])) {
                    ProgramPrinter programPrinter = new ProgramPrinter(program);
                    for (String line = programPrinter.next(); line != null; line = programPrinter.next()) {
                        serialConnectionMgr.writeString(line);
                    }
                }
                serialConnectionMgr.sendEnd();
            }
            // Read the programs back
            serialConnectionMgr.writeString("read\r\n");
            Thread.sleep(500);
            String text = "";
            while (serialConnectionMgr.getBufferBytesCount() > 0) {
                text = text + serialConnectionMgr.readString();
                Thread.sleep(500);
            }
            Program[] programs = new ProgramReader(text).readToProgram();
            programFileMgr.toFile(programs, "controller.txt");
            programFileMgr.toFileForUSB(programs, "controller.kol");
            System.out.println("Read " + programs.length + " programs");
        }
    }
}
