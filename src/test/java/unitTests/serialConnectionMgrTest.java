package unitTests;

import java.nio.charset.StandardCharsets;

import jssc.SerialPortList;

import junit.framework.TestCase;

import program.SerialConnectionMgr;

/**
 * Testing class
 */
public class serialConnectionMgrTest extends TestCase{

    /**
     * Only prints the ports. There is no assertion, so this passes even with no ports at all.
     */
    public void testPortList() {
        String[] portNames = SerialPortList.getPortNames();
        for (String portName : portNames) {
            System.out.println(portName);
        }
    }

    /**
     * Like the other port tests here, this has no assertion and catches every exception per port,
     * so it passes with no controller attached.
     */
    public void testStartAndResponse() {
        for(String portName : SerialPortList.getPortNames()) {
            // try-with-resources closes the connection after each port, even when an exception is
            // thrown.
            try (SerialConnectionMgr serialConnectionHandler = new SerialConnectionMgr(portName)) {
                System.out.println("Trying port " + portName );
                // Wait for controller to receive byte
                Thread.sleep(50);
                // Send the start byte to controller
                serialConnectionHandler.sendStart();
                // Wait 50 ms for controller to respond
                Thread.sleep(50);
                // Read response
                String readString = new String(serialConnectionHandler.readAllBytes(), StandardCharsets.US_ASCII);
                // Print the read string
                System.out.println(readString);
            } catch (Exception e) {
                System.out.println("Exception with port " + portName + e.getMessage());
            }
        }
    }

    /**
     * Sends "end" without first sending the start byte or "progr".
     */
    public void testSendEnd() {
        for(String portName : SerialPortList.getPortNames()) {
            try (SerialConnectionMgr serialConnectionHandler = new SerialConnectionMgr(portName)) {
                System.out.println("Sending end to port " + portName);
                // Send end
                serialConnectionHandler.sendEnd();
            } catch (Exception e) {
                System.out.println("Exception with port " + portName + e.getMessage());
            }
        }
    }

    /**
     * Sends "progr" with no "end" after it, unlike testDetect.
     */
    public void testSendProgr() {
        for(String portName : SerialPortList.getPortNames()) {
            try (SerialConnectionMgr serialConnectionHandler = new SerialConnectionMgr(portName)) {
                System.out.println("Sending progr to port " + portName);
                // Send programmers mode
                serialConnectionHandler.writeString("progr\r\n");
            } catch (Exception e) {
                System.out.println("Exception with port " + portName + e.getMessage());
            }
        }
    }

    /**
     * Trying to detect the controller
     * Start -> progr -> end
     */
    public void testDetect() {
        // Waits are shorter here (50 and 100 ms) than in programReaderTest (150 and 350 ms).
        for(String portName : SerialPortList.getPortNames()) {
            try (SerialConnectionMgr serialConnectionHandler = new SerialConnectionMgr(portName)) {
                System.out.println("Trying port " + portName );
                // Wait for controller to receive byte
                Thread.sleep(50);
                // Send the start byte to controller
                serialConnectionHandler.sendStart();
                // Wait 100 ms for controller to respond
                Thread.sleep(100);
                // Read response
                String readString = new String(serialConnectionHandler.readAllBytes(), StandardCharsets.US_ASCII);
                // Print the read string
                System.out.println(readString);
                // Send programmers mode
                serialConnectionHandler.writeString("progr\r\n");
                // Check if not hanged
                Thread.sleep(100);
                // Closes the start, "progr", "end" sequence. Each command is followed by a 100 ms
                // pause before the next step.
                serialConnectionHandler.writeString("end\r\n");
                Thread.sleep(100);
            } catch (Exception e) {
                System.out.println("Exception with port " + portName + e.getMessage());
            }
        }
    }
}
