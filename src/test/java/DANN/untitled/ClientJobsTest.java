/*
 * Checks the client side: the R key that releases thrown knives, the HUD icons that toggle_hud
 * packets switch on, the payload's wire form, the entity renderers and data generation. The "hud"
 * and "render" lines print what this client draws in one frame. That lets the tests assert the
 * count and content of the drawn lines exactly, with each HUD line giving a texture and its x and
 * y position.
 */
package DANN.untitled;

import static DANN.untitled.Game.contains;
import static DANN.untitled.Game.has;
import static DANN.untitled.Game.hasNo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import DANN.untitled.entitys.ModEntitys;
import DANN.untitled.entitys.TridentTPentity;
import DANN.untitled.network.ToggleHudPayload;
import DANN.untitled.shared.HudIcon;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

/** The client's side: the R key, the HUD, the entity renderers and data generation. */
class ClientJobsTest {
    @Test
    void theRKeyReleasesOnlyThePressingPlayersFrozenKnives() {
        // The first knife comes from /spawnknife while Bob was acting, so it is Bob's. Ana then
        // throws her own knife and presses R.
        Game game = new Game("player Ana", "player Bob 5 64 0", "/spawnknife", "as Ana", "hold main untitled:item_knife", "use", "key R");
        // The release message does not come on the first tick.
        hasNo(game.run("tick"), "Facas liberadas!");
        // It comes on the second tick.
        has(game.run("tick"), "[actionbar Ana] Facas liberadas!");
        // Ana's knife is now moving, two blocks on from where it was thrown at z 1.5.
        contains(game.state("untitled:knife at (0.00, 65.62, 3.50)"), "moving");
        // Bob's knife stays at its spawn point.
        contains(game.state("untitled:knife at (5.00, 65.00, 0.00)"), "untitled:knife");
        // One key press releases only once.
        hasNo(game.run("tick"), "Facas liberadas!");
    }

    @Test
    void hudDrawsTheIconsTheServerSwitchesOnForTheClientsOwnPlayer() {
        Game game = new Game("player Ana", "player Bob 2 64 0", "as Ana", "tag Surv", "player Kim 0 64 1", "tag Killer",
                "hold off minecraft:blue_ice", "sneak on", "/IceFFAI 1 50 200", "/IceFFAI 1 50 200", "hold main minecraft:echo_shard",
                "/Trap 1 5", "/Trap 1 5", "as Ana", "/Trap 1 5");
        // Ana is both iced and trapped, so two icons are drawn.
        List<String> drawn = game.run("hud");
        assertEquals(2, drawn.size());
        hasNo(drawn, "bloodlust");
        // The icons sit at y 102 and 138, a second slot 36 pixels below the first; the test
        // accepts either order.
        assertEquals(List.of(102, 138), drawn.stream().map(line -> Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1))).sorted().toList());
        has(drawn, "[hud] untitled:textures/gui/trapped_icon.png 229 " + (drawn.get(0).contains("trapped") ? 102 : 138));
        // Leaving the trap drops the trapped icon, and the iced icon moves up into the first slot
        // at 102.
        game.run("pos 9 64 9", "/Trap 1 5");
        assertEquals(List.of("[hud] untitled:textures/gui/iced_icon.png 229 102"), game.run("hud"));
        // Bob's own icons go to Bob's client, which is not this one.
        has(game.run("as Bob", "/DebugBlood 5"), "[packet -> Bob] untitled:toggle_hud ToggleHudPayload[icon=BLOODLUST, state=true]");
        hasNo(game.run("hud"), "bloodlust");
    }

    @Test
    void theParryIconIsDrawnFourHundredFramesThenDropped() {
        Game game = new Game("player Bob", "player Ana 0 64 2", "look 180 0", "hold main minecraft:shield", "block on",
                "/Parry 1 3", "/Parry 1 3", "/Parry 1 3", "as Bob", "attack Ana");
        // Bob, the attacker whose HUD is drawn here, sees the parried icon in the first slot for
        // 400 frames.
        for (int frame = 0; frame < 400; frame++) {
            assertEquals(List.of("[hud] untitled:textures/gui/parryed_icon.png 229 102"), game.run("hud"));
        }
        // On the 401st draw it is gone.
        assertEquals(List.of(), game.run("hud"));
    }

    @Test
    void theBloodlustIconAdvancesAFrameEverySixteenDrawsAndCycles() {
        Game game = new Game("player Ana", "/DebugBlood 1");
        for (int draw = 0; draw < 81; draw++) {
            // The frame is draw / 16 % 5: draw 40 gives 2 and bloodlust_2, and draw 80 gives 5 % 5
            // = 0, so five frames take 80 draws before the loop restarts.
            assertEquals(List.of("[hud] untitled:textures/gui/bloodlust_" + (draw / 16 % 5) + ".png 385 26"), game.run("hud"));
        }
        // Level 0 stops the drawing.
        game.run("/DebugBlood 0");
        assertEquals(List.of(), game.run("hud"));
    }

    @Test
    void everyIconSurvivesTheWireAndAnUnknownNameDecodesToNone() {
        for (HudIcon icon : HudIcon.values()) {
            // Each icon is encoded and decoded back to an equal payload.
            assertEquals(new ToggleHudPayload(icon, true), PayloadTypeRegistry.playS2C().transfer(new ToggleHudPayload(icon, true)));
        }
        class_9129 buf = new class_9129();
        // The icon travels as its name. "Parryed" differs in case from the constant PARRYED, so it
        // matches no icon.
        buf.writeString("Parryed");
        buf.writeBoolean(true);
        ToggleHudPayload decoded = ToggleHudPayload.CODEC.decode(buf.flip());
        assertNull(decoded.icon());
        // The boolean after the unknown name still decodes.
        assertEquals(true, decoded.state());
    }

    @Test
    void renderDrawsEachModEntityThroughItsRegisteredRenderer() {
        Game game = new Game("player Ana", "/spawnknife", "hold main untitled:item_fireball", "look 0 90", "use");
        // This trident is built from the entity type alone, with no owner or stack.
        TridentTPentity trident = new TridentTPentity(ModEntitys.TRIDENT_TP, game.launcher.world);
        trident.method_23327(3, 64, 3);
        game.launcher.world.method_8649(trident);
        List<String> drawn = game.run("render");
        // The knife from /spawnknife is drawn as an iron sword on the ground.
        has(drawn, "[render] item minecraft:iron_sword (ground, model of minecraft:iron_sword) translate (0.00, 0.25, 0.00) rotation (0.92, -0.38, 0.00, 0.00)");
        // The fireball thrown straight down is drawn as a fire charge.
        has(drawn, "[render] item minecraft:fire_charge (fixed) translate (0.00, 0.25, 0.00) rotation (0.00, 0.00, 0.00, 1.00)");
        has(drawn, "[render] model minecraft:trident#main entity_solid[minecraft:textures/entity/trident.png] translate (0.00, 0.00, 0.00) rotation (-0.50, -0.50, 0.50, 0.50)");
        // These renderers draw no player.
        hasNo(drawn, "render] minecraft:player");
    }

    @Test
    void datagenCreatesOneEmptyPack() {
        // Data generation sets up one pack with no providers, so no files are written.
        assertEquals(List.of("[datagen] 1 pack(s), 0 provider(s): no files written"), new Game().run("datagen"));
    }
}
