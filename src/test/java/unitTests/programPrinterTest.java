/*
 * Checks that ProgramPrinter returns one CRLF-terminated line per next() call, walking default
 * program 3 in entry order.
 */
package unitTests;

import junit.framework.TestCase;

import program.ParametersLoader;
import program.Program;
import program.ProgramPrinter;

public class programPrinterTest extends TestCase {

    public void testNext() {
        // Using default parameters
        Program[] defaultPrograms = ParametersLoader.loadDefaultPrograms();
        ProgramPrinter programPrinter = new ProgramPrinter(defaultPrograms[3]);

        assertEquals("270p3\r\n", programPrinter.next());
        assertEquals("272p6\r\n", programPrinter.next());
        // Default entry 74 is 10*i, so program 3 gives 30; the two negative checks reject a bare
        // LF or bare CR ending.
        String next = programPrinter.next();
        assertFalse(next.equals("274p30\n"));
        assertFalse(next.equals("274p30\r"));
        assertEquals("274p30\r\n", next);
    }
}
