/*
 * Payload record carrying one int key id. ID wraps the identifier untitled:key_payload and is what
 * method_56479 returns, and CODEC reads and writes keyId through class_9135.field_49675.
 */
package DANN.untitled.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record KeyPayload(int keyId) implements class_8710 {
    public static final class_2960 KEY_PAYLOAD = class_2960.method_43902("untitled", "key_payload");
    public static final class_8710.class_9154<KeyPayload> ID = new class_8710.class_9154<>(KEY_PAYLOAD);
    public static final class_9139<class_9129, KeyPayload> CODEC = class_9139.method_56434(class_9135.field_49675, KeyPayload::keyId, KeyPayload::new);
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
