/*
 * Declares one item tag key, PULL, under the "untitled" namespace with the path "pull", so code
 * can test items for membership.
 */
package DANN.untitled.Tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static final class_6862<class_1792> PULL = class_6862.method_40092(
            class_7924.field_41197,
            new class_2960("untitled", "pull")
    );

}
