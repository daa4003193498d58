/*
 * Formats byte counts as text, with Locale.US so the decimal mark is always a dot. The second
 * method divides by the unit until the value fits, and the number of divisions picks the prefix.
 */
package b.d.a.a.a.a.a;

import java.util.Locale;

/**
 * Byte counts as text.
 */
public class a_2 {

    /**
     * The count in megabytes (1024 * 1024 bytes), with two decimals; the caller appends the unit.
     */
    public static String a(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / (1024.0 * 1024.0));
    }

    /**
     * A readable size with its unit: 1000-based (kB, MB...) when si, else 1024-based (KiB, MiB...).
     */
    public static String a(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exp = 0;
        while (value >= unit && exp < 6) {
            value /= unit;
            exp++;
        }
        // Example: 1536 bytes with si false divides once to 1.5, so exp is 1 and the text is 1.5
        // KiB. The cap of 6 on exp keeps charAt inside the six-letter prefix string.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }
}
