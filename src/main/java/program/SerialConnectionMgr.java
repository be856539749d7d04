package program;

import jssc.SerialPort;
import jssc.SerialPortException;

/**
 * Serial line to the machine's controller.
 */
public class SerialConnectionMgr implements AutoCloseable {

    /** Byte that wakes the controller */
    public static final byte START_BYTE = 0x02;

    private final SerialPort serialPort;

    /**
     * Open the port at 9600 baud, 8 data bits, 1 stop bit, no parity
     * @param portName - port name, e.g. /dev/ttyUSB0
     * @throws SerialPortException when the port cannot be opened
     */
    public SerialConnectionMgr(String portName) throws SerialPortException {
        serialPort = new SerialPort(portName);
        serialPort.openPort();
        serialPort.setParams(SerialPort.BAUDRATE_9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
                SerialPort.PARITY_NONE);
    }

    /**
     * Send the start byte
     * @throws SerialPortException on a write failure
     */
    public void sendStart() throws SerialPortException {
        serialPort.writeByte(START_BYTE);
    }

    /**
     * Send "end", which leaves programmer's mode
     * @throws SerialPortException on a write failure
     */
    public void sendEnd() throws SerialPortException {
        writeString("end\r\n");
    }

    /**
     * @param string - text to send
     * @throws SerialPortException on a write failure
     */
    public void writeString(String string) throws SerialPortException {
        serialPort.writeString(string);
    }

    /**
     * @return Every byte waiting, empty when there is none
     * @throws SerialPortException on a read failure
     */
    public byte[] readAllBytes() throws SerialPortException {
        byte[] bytes = serialPort.readBytes();
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * @return The bytes waiting, as text
     * @throws SerialPortException on a read failure
     */
    public String readString() throws SerialPortException {
        return serialPort.readString();
    }

    /**
     * @return How many bytes are waiting
     * @throws SerialPortException on a failure
     */
    public int getBufferBytesCount() throws SerialPortException {
        return serialPort.getInputBufferBytesCount();
    }

    /**
     * Close the port
     * @throws SerialPortException on a failure
     */
    @Override
    public void close() throws SerialPortException {
        serialPort.closePort();
    }
}
