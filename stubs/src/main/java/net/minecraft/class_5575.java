// Stand-in for the host: Minecraft 1.20.6's TypeFilter, which no registry here serves. Only what the mod calls.
package net.minecraft;

public interface class_5575<B, T extends B> {
    T downcast(B object);
}
