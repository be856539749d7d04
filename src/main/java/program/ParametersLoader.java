package program;

/**
 * Class to create program parameters for machines.
 */
public class ParametersLoader {

    /**
     * Return programs with default parameters
     * @return Array of Program - default parameters
     */
    public static Program[] loadDefaultPrograms() {
        // Nine programs: index 0 holds the shared entries and indices 1 to 8 are the numbered
        // programs. The array size, both loop bounds and the index-0 block must change together.
        Program[] programs = new Program[9];

        // Creating programs
        for (int i = 0; i <= 8; i++) {
            // Each program is built with its array index. Entries not set below are left as
            // constructed.
            programs[i] = new Program(i);
        }

        // Program 0 - default encoder
        programs[0].setEntry(0, 1); // Wrap
        // Program 0 uses even keys up to 54 (4, 42 and 44 are not set). Programs 1 to 8 start at
        // 70, so the two sets never share a key.
        programs[0].setEntry(2, 1); // Spacing
        programs[0].setEntry(6, 0); // Blow on the foil
        programs[0].setEntry(8, 2); // Index pulse - left side
        programs[0].setEntry(10, 0); // One side length
        programs[0].setEntry(12, 0); // Block Xb
        programs[0].setEntry(14, 0); // Port
        programs[0].setEntry(16, 0); // Resistance
        programs[0].setEntry(18, 0); // Length
        programs[0].setEntry(20, 1); // In equal amounts
        programs[0].setEntry(22, 2); // Window K4
        programs[0].setEntry(24, 0); // Cutting - alternately
        programs[0].setEntry(26, 0); // Needles S1
        programs[0].setEntry(28, 0); // Needles S2
        programs[0].setEntry(30, 0); // Dimensional weaving
        programs[0].setEntry(32, 0); // Tearing
        programs[0].setEntry(34, 0); // Needle Igla
        programs[0].setEntry(36, 3); // Gammagraf - one beat in 3 pulses
        programs[0].setEntry(38, 0); // Toad 1
        programs[0].setEntry(40, 0); // Toad 2
        programs[0].setEntry(46, 0); // Right side air
        programs[0].setEntry(48, 0); // Air on a pause
        programs[0].setEntry(50, 0); // Vibrograph
        programs[0].setEntry(52, 0); // Unwinder
        programs[0].setEntry(54, 0); // Winder FR

        // Programs 1-8
        for (int i = 1; i < 9; i++) {
            // Only entries 70 and 74 vary per program: 70 is i and 74 is 10*i, so program 3 gets 3
            // and 30. Every other entry is the same for all eight.
            programs[i].setProgramNumber(i);
            // The name is the decimal program number, e.g. program 3 is named "3".
            programs[i].setProgramName(Integer.toString(i));

            // Encoder program number
            programs[i].setEntry(70, i);
            // Max difference between encoder and exit encoder
            programs[i].setEntry(72, 6);
            // Diameter of main encoder
            programs[i].setEntry(74, 10*i);
            // Diameter of auxiliary encoder
            programs[i].setEntry(76, 0);
            // Diameter of reel (more from encoder than from ad)
            programs[i].setEntry(78, 0);
            // Drive - W4/W5
            programs[i].setEntry(80, 2);
            // Incremental speed
            programs[i].setEntry(82, 60);
            // Incremental s
            programs[i].setEntry(84, 0);
            // Incremental t
            programs[i].setEntry(86, 0);
            // Stop s
            programs[i].setEntry(88, 200);
            // Stop delta_speed
            programs[i].setEntry(90, 60);
            // Stop t
            programs[i].setEntry(92, 0);
            // Stop count
            programs[i].setEntry(94, 0);
            // Autostop time
            programs[i].setEntry(96, 1);
            // Length units
            programs[i].setEntry(98, 100);
            // Proxomity - often wind
            programs[i].setEntry(100, 0);
            // Brak device
            programs[i].setEntry(102, 0);
            // Re-wrap winder
            programs[i].setEntry(104, 0);
            // Fero brake
            programs[i].setEntry(106, 0);
            // Locker
            programs[i].setEntry(108, 0);
            // Locker mode
            programs[i].setEntry(110, 1);
            // GD_3
            programs[i].setEntry(112, 0);
            // GD_3 -> Xb
            programs[i].setEntry(114, 2000);
            // Precut (Xn-Xb)
            programs[i].setEntry(116, 50);
            // AV_AA (Xb-Xk)
            programs[i].setEntry(118, 50);
            // Stopper (Tornado)
            programs[i].setEntry(120, 800);
            // Xkv (Tornado)
            programs[i].setEntry(122, 900);
            // Xkh (Tornado)
            programs[i].setEntry(124, 5500);
            // Mark winder 1
            programs[i].setEntry(126, 1);
            // Mark winder 2
            programs[i].setEntry(128, 1);
            // Accuracy
            programs[i].setEntry(140, 0);
            // Mark length
            programs[i].setEntry(142, 0);
            // Fixate to left
            programs[i].setEntry(144, 0);
            // Error - reject
            programs[i].setEntry(146, 0);
            // Slow down the start
            programs[i].setEntry(148, 0);
            // Rotate right
            programs[i].setEntry(150, 0);
            // INP11
            programs[i].setEntry(152, 101);
            // INP12
            programs[i].setEntry(154, 61111);
            // INP13
            programs[i].setEntry(156, 61111);
        }
        // A new array is built on every call. The tests compare against it with deepEquals, so any
        // change to a default here also changes what they expect.
        return programs;
    }

    /**
     * Minimal speed for specific machine model
     * @param model - machine model
     * @return Speed value
     */
    public static Integer getSpeedMin(Integer model) {
        // Valid models are 2 to 13. Any other value, including 0, 1 and anything above 13, throws
        // IllegalArgumentException. A null model throws NullPointerException when the switch
        // unboxes it.
        switch(model) {
            case 2: return 370;
            case 3: return 200;
            case 4: return 110;
            case 5: return 60;
            case 6: return 40;
            case 7: return 40;
            case 8: return 110;
            case 9: return 100;
            case 10: return 60;
            case 11: return 800;
            case 12: return 600;
            case 13: return 350;
            default: throw new IllegalArgumentException("Invalid model");
        }
    }

    /**
     * Maximal speed for specific machine model
     * @param model - machine model
     * @return Speed value
     */
    public static Integer getSpeedMax(Integer model) {
        // Must list the same models as getSpeedMin. For each model the maximum is above the
        // minimum, e.g. model 7 runs from 40 to 140.
        switch(model) {
            case 2: return 1200;
            case 3: return 920;
            case 4: return 600;
            case 5: return 320;
            case 6: return 210;
            case 7: return 140;
            case 8: return 600;
            case 9: return 320;
            case 10: return 210;
            case 11: return 1300;
            case 12: return 1000;
            case 13: return 600;
            default: throw new IllegalArgumentException("Invalid model");
        }
    }
}
