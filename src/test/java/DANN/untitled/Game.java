package DANN.untitled;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import standin.Launcher;
import standin.Out;

/** Drives the mod through the stand-in launcher, as lines typed by a user, and keeps what they print. */
final class Game {
    final Launcher launcher = new Launcher();
    private final List<String> printed = new ArrayList<>();

    Game(String... lines) {
        // The sink is shared, so only the latest Game built receives output.
        Out.setSink(printed::add);
        run(lines);
    }

    /** Runs the lines and returns what they printed. */
    List<String> run(String... lines) {
        // Only what this call prints is returned.
        printed.clear();
        for (String line : lines) {
            launcher.run(line);
        }
        // A copy, so later runs cannot change a list a test holds.
        return new ArrayList<>(printed);
    }

    /** The state line of one player or entity, as the state line prints it. */
    String state(String name) {
        // The added space lets a name match at the end of a line and stops it matching a longer
        // name.
        return run("state").stream().filter(line -> (line + " ").startsWith("[state] " + name + " ")).findFirst().orElse("");
    }

    static void has(List<String> printed, String line) {
        assertTrue(printed.contains(line), () -> "expected " + line + " in\n" + String.join("\n", printed));
    }

    static void hasNo(List<String> printed, String part) {
        assertTrue(printed.stream().noneMatch(line -> line.contains(part)), () -> "did not expect " + part + " in\n" + String.join("\n", printed));
    }

    static void contains(String text, String part) {
        assertTrue(text.contains(part), () -> "expected " + part + " in " + text);
    }
}
