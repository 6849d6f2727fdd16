package pl.prinodex.flexigui.utils;

public class Calculations {

    /**
     * How many percent part is of whole, truncated and kept within 0..100. A whole of 0 or less
     * gives 0. Example: 30000 of 120000 gives 25.
     */
    public static int percentOfTwoNumbers(long part, long whole) {
        if (whole <= 0) {
            return 0;
        }
        long percent = part * 100 / whole;
        return (int) Math.max(0, Math.min(100, percent));
    }
}
