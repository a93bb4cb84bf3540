// Stand-in for the host: Minecraft 1.20.6's EntityRendererFactory, which no registry here serves. Only what the mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_918 itemRenderer = new class_918();

        public class_918 method_32168() {
            return itemRenderer;
        }

        public class_630 method_32167(class_5601 layer) {
            return new class_630(layer.toString());
        }
    }
}
