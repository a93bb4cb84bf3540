// Stand-in for the host: Minecraft 1.20.6's RegistryByteBuf, which no registry here serves. Only what the mod calls.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Bytes written, then read back in the same order after flip(). */
public class class_9129 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    /**
     * Unlike the game's Netty buffer, reads see only bytes written before this call, until flip
     * runs again.
     */
    public class_9129 flip() {
        in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return this;
    }

    public void writeInt(int value) {
        io(() -> out.writeInt(value));
    }

    public void writeBoolean(boolean value) {
        io(() -> out.writeBoolean(value));
    }

    public void writeString(String value) {
        // writeUTF prefixes a two-byte length, not the game's VarInt.
        io(() -> out.writeUTF(value));
    }

    public int readInt() {
        return read(() -> in.readInt());
    }

    public boolean readBoolean() {
        return read(() -> in.readBoolean());
    }

    public String readString() {
        return read(() -> in.readUTF());
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    private static <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
