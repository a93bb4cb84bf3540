// Stand-in for the host: Fabric Loader / Fabric API, which no registry here serves. Only what the mod calls.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** Collects the packs an entry point creates; each pack lists its providers (none are offered here). */
public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public static class Pack {
        public final List<Object> providers = new ArrayList<>();
    }
}
