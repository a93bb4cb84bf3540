// Stand-in for the host: Minecraft 1.20.6's StatusEffect, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1291 {
}
