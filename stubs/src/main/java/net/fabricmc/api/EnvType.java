// Stand-in for the host: Fabric Loader / Fabric API, which no registry here serves. Only what the mod calls.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
