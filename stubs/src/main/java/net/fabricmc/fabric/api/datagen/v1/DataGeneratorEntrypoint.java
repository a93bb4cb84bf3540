// Stand-in for the host: Fabric Loader / Fabric API, which no registry here serves. Only what the mod calls.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
