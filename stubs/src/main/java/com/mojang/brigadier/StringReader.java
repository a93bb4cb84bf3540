// Stand-in for the host: Brigadier, which no registry here serves. Only what the mod and the stand-in call.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one command line word by word. */
public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    /**
     * Ends only at a space; Brigadier also stops at characters other than letters, digits and _-.+
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    /** The game's error form: the message, then the text read so far with a marker where it failed. */
    public CommandSyntaxException error(String message, int at) {
        String before = string.substring(Math.max(0, at - 10), at);
        return new CommandSyntaxException(message + " at position " + at + ": " + (at > 10 ? "..." : "") + before + "<--[HERE]");
    }
}
