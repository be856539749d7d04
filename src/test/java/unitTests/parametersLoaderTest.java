package unitTests;

import junit.framework.TestCase;

import program.ParametersLoader;

public class parametersLoaderTest extends TestCase {

    public void testSpeedRange() {
        // Every valid model runs from a minimum below its maximum
        for (int model = 2; model <= 13; model++) {
            assertTrue(ParametersLoader.getSpeedMin(model) < ParametersLoader.getSpeedMax(model));
        }
        // Models out of range throw
        for (int model : new int[]{1, 14}) {
            try {
                ParametersLoader.getSpeedMin(model);
                fail();
            } catch (IllegalArgumentException e) {
                // expected
            }
            try {
                ParametersLoader.getSpeedMax(model);
                fail();
            } catch (IllegalArgumentException e) {
                // expected
            }
        }
    }
}
