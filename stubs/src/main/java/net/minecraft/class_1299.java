// Stand-in for the host: Minecraft 1.20.6's EntityType, which no registry here serves. Only what the mod calls.
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1297> PLAYER = register("player", new class_1299<>(null, 0.6f, 1.8f));
    public static final class_1299<class_1669> field_6060 = register("evoker_fangs", new class_1299<>(class_1669::new, 0.5f, 0.8f));
    public static final class_1299<class_3855> field_6066 = register("fireball", new class_1299<>(class_3855::new, 1.0f, 1.0f));
    public static final class_1299<class_8113.class_8115> field_42460 = register("block_display", new class_1299<>(class_8113.class_8115::new, 0.0f, 0.0f));
    public static final class_1299<class_1685> field_6127 = register("trident", new class_1299<>(class_1685::new, 0.5f, 0.5f));
    public static final class_1299<class_1536> field_6103 = register("fishing_bobber", new class_1299<>(null, 0.25f, 0.25f));
    public static final class_1299<class_1542> field_6052 = register("item", new class_1299<>(null, 0.25f, 0.25f));
    public final class_4049<T> factory;
    public final float width;
    public final float height;

    class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String path, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", path), type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T downcast(class_1297 entity) {
        return entity.getType() == this ? (T) entity : null;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.getId(this);
        return id == null ? "unregistered" : id.toString();
    }

    /** The type is raw so that a constructor taking any bounded entity type fits, as the mod's do. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            // The spawn group is dropped here, while Minecraft's builder keeps it on the type it
            // builds.
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, width, height);
        }
    }
}
