// Stand-in for the host: where the stand-in game prints its events, one line each. Not part of the mod.
package standin;

import java.util.function.Consumer;

/** Prints event lines; a run of one identical line is folded into one with (xN). */
public final class Out {
    private static Consumer<String> sink = System.out::println;
    private static String pending;
    private static int repeats;

    public static synchronized void setSink(Consumer<String> newSink) {
        flush();
        sink = newSink;
    }

    public static synchronized void line(String line) {
        if (line.equals(pending)) {
            repeats++;
            return;
        }
        flush();
        pending = line;
        repeats = 1;
    }

    public static synchronized void flush() {
        if (pending != null) {
            sink.accept(repeats > 1 ? pending + " (x" + repeats + ")" : pending);
        }
        pending = null;
        repeats = 0;
    }

    public static String num(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }
}
