/*
 * Spawns bursts of particles in a server world around a center point. Each method picks quantite
 * random points in a box 6 wide on X and Z and 4 tall on Y. It turns each point's offset from the
 * center into a unit direction scaled by dist and spawns one particle that moves along that
 * vector. explosionParticle starts every particle at the center, while implosionParticle starts
 * each one at its random point.
 */
package DANN.untitled.commands;

import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class QOL {
    public static void explosionParticle(class_3218 world, class_243 center, int quantite, class_2394 type, float dist, float velocidade){
        for (int i = 0; i < quantite; i++){
            // nextDouble minus 0.5 lies in [-0.5, 0.5), so multiplying by 6 gives an offset in
            // [-3, 3); Y uses 4, which gives [-2, 2).
            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5D) * 6;
            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5D) * 4;
            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5D) * 6;
            class_243 particlePos = new class_243(px, py, pz);

            // Normalizing sets the length to 1 before scaling, so dist alone sets the magnitude of
            // the motion vector, whatever the distance to the point.
            class_243 direction = particlePos.method_1020(center).method_1029();

            direction = direction.method_1021(dist);

            // With a count of 0, the world treats the three offset values as the particle's motion
            // direction multiplied by velocidade, not as a random spread.
            world.method_14199(
                    type,
                    center.field_1352, center.field_1351, center.field_1350,
                    0,
                    direction.field_1352, direction.field_1351, direction.field_1350,
                    velocidade
            );
        }
    }
    public static void implosionParticle(class_3218 world, class_243 center, int quantite, class_2394 type, float dist, float velocidade){
        for (int i = 0; i < quantite; i++){
            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5D) * 6;
            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5D) * 4;
            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5D) * 6;
            class_243 particlePos = new class_243(px, py, pz);
            class_243 direction = particlePos.method_1020(center).method_1029();
            direction = direction.method_1021(dist);

            // Each particle starts at its random point and uses the same center-to-point direction
            // that explosionParticle uses.
            world.method_14199(
                    type,
                    px, py, pz,
                    0,
                    direction.field_1352, direction.field_1351, direction.field_1350,
                    velocidade
            );
        }
    }
}
