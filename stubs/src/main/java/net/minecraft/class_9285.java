// Stand-in for the host: Minecraft 1.20.6's AttributeModifiersComponent, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_9285 {
}
