/*
 * Needs a live serial controller. Each listed port is opened, sent the start byte and then the
 * read command, and its buffer is drained in half-second polls. The collected text is parsed by
 * ProgramReader and must equal the default programs.
 */
package unitTests;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import jssc.SerialPortList;

import junit.framework.TestCase;

import program.ParametersLoader;
import program.Program;
import program.ProgramReader;
import program.SerialConnectionMgr;

public class programReaderTest extends TestCase {

    public void testRead() {
        // Text read from the controller over all ports
        String str ="";

        for(String portName : SerialPortList.getPortNames()) {
            try (SerialConnectionMgr serialConnectionHandler = new SerialConnectionMgr(portName)) {
                System.out.println("Trying port " + portName );
                // Wait for controller to receive byte
                Thread.sleep(150);
                // Send the start byte to controller
                serialConnectionHandler.sendStart();
                // Wait 350 ms for controller to respond
                Thread.sleep(350);
                // Print the read bytes
                String readString = new String(serialConnectionHandler.readAllBytes(), StandardCharsets.US_ASCII);
                System.out.println(readString);
                System.out.println("Now sending READ...");
                serialConnectionHandler.writeString("read\r\n");
                Thread.sleep(500);
                int counter = 0;
                // Reading stops at the first poll that finds the buffer empty, so a pause longer
                // than 500 ms ends the read early.
                while (serialConnectionHandler.getBufferBytesCount() > 0) {
                    String readPortion = serialConnectionHandler.readString();
                    str = str + readPortion;
                    counter += 1;
                    System.out.println("Cycle nr " + counter);
                    Thread.sleep(500);
                }
                System.out.println(str);
            } catch (Exception e) {
                System.out.println("Exception with port " + portName + e.getMessage());
            }
        }

        // Check if the read was successful
        ProgramReader programReader = new ProgramReader(str);
        Program[] programs = programReader.readToProgram();
        Program[] defaultPrograms = ParametersLoader.loadDefaultPrograms();
        assertTrue(Arrays.deepEquals(defaultPrograms, programs));
    }

    public void testParseInt() {
        // Integer.parseInt accepts leading zeros, so this parses to 12400.
        String stringInt = "00012400";
        try {
            Integer.parseInt(stringInt);
        } catch (NumberFormatException e) {
            fail();
        }
    }

}
