// Stand-in for the machine's controller, which is a device: it plays the controller's side of the
// serial line on a pseudo-terminal made by socat. Run: java -cp target/classes stubs/Controller.java PORT

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import program.ParametersLoader;
import program.Program;
import program.ProgramPrinter;
import program.SerialConnectionMgr;

/**
 * Controller stand-in: holds lines by address, takes them in programmer's mode, sends them on "read".
 */
public class Controller {

    // Memory: address to line
    private static final TreeMap<Integer, String> memory = new TreeMap<>();

    /**
     * @param args - PORT, the link that socat makes to the pseudo-terminal
     */
    public static void main(String[] args) throws Exception {
        // Powers on holding the default programs
        for (Program program : ParametersLoader.loadDefaultPrograms()) {
            ProgramPrinter printer = new ProgramPrinter(program);
            for (String line = printer.next(); line != null; line = printer.next()) {
                store(line.trim());
            }
        }
        Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + args[0], "STDIO")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        InputStream in = socat.getInputStream();
        OutputStream out = socat.getOutputStream();
        boolean programming = false;
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b >= 0; b = in.read()) {
            if (b == SerialConnectionMgr.START_BYTE) {
                programming = false;
                send(out, "Controller ready\r\n");
            } else if (b != '\n') {
                line.append((char) b);
            } else {
                String command = line.toString().trim();
                line.setLength(0);
                if (command.equals("progr")) {
                    programming = true;
                } else if (command.equals("end")) {
                    programming = false;
                } else if (command.equals("read")) {
                    send(out, String.join("", memory.values()));
                } else if (programming && command.matches("\\d+p\\d+")) {
                    store(command);
                }
            }
        }
    }

    private static void store(String line) {
        memory.put(Integer.parseInt(line.substring(0, line.indexOf('p'))), line + "\r\n");
    }

    private static void send(OutputStream out, String text) throws Exception {
        out.write(text.getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }
}
