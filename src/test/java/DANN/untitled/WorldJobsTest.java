/*
 * Checks items, projectiles and hits as the world ticks: knives that hang in the air until
 * released, fireballs, the teleport and pull tridents, trap fangs, parries and iced players.
 * Scripts move time with "tick n". Direct calls on launcher objects reach cases a script line
 * cannot, such as releasing a knife, ticking a stack on the client's world or throwing from the
 * off hand. An entity's state line includes a "moving" part while it has velocity, so a line
 * without it shows the entity has stopped.
 */
package DANN.untitled;

import static DANN.untitled.Game.contains;
import static DANN.untitled.Game.has;
import static DANN.untitled.Game.hasNo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import DANN.untitled.commands.Abilitys.BloodLust;
import DANN.untitled.entitys.safeFangs;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import standin.Out;

import org.junit.jupiter.api.Test;

/** Items, entities and hits as the game ticks them. */
class WorldJobsTest {
    @Test
    void knifeIsThrownFrozenAheadOfTheEyesAndRefusedWhenNearlyBroken() {
        Game game = new Game("player Ana", "hold main untitled:item_knife");
        // The knife appears at eye height 65.62, 1.5 blocks ahead along +z.
        has(game.run("use"), "[spawn] untitled:knife at (0.00, 65.62, 1.50)");
        // A throw costs 1 durability.
        contains(game.state("Ana"), "main 1 item_knife (damage 1/20)");
        game.run("tick 20");
        // Twenty ticks later it has not moved.
        contains(game.state("untitled:knife"), "untitled:knife at (0.00, 65.62, 1.50)");
        // At 19 damage the throw is refused, and nothing spawns.
        hasNo(game.run("hold main untitled:item_knife 1 19", "use"), "[spawn]");
    }

    @Test
    void heldKnivesMendOneDamageEverySixtyOneTicks() {
        Game game = new Game("player Ana", "hold main untitled:item_knife 1 5");
        // The client's own ticks of the stack do not count.
        class_1799 knife = game.launcher.player("Ana").method_6047();
        for (int i = 0; i < 61; i++) {
            // These 61 calls use the client's world and leave the damage at 5.
            knife.method_7909().method_7888(knife, game.launcher.client.field_1687, game.launcher.player("Ana"), 0, true);
        }
        game.run("tick 60");
        // 60 server ticks are not yet enough to mend.
        contains(game.state("Ana"), "(damage 5/20)");
        game.run("tick");
        // The 61st server tick mends one point, from 5 to 4.
        contains(game.state("Ana"), "(damage 4/20)");
    }

    @Test
    void releasedKnifeFliesSticksInTheWallAndIsRemovedAfterward() {
        Game game = new Game("player Ana", "setblock 0 65 7 minecraft:stone", "hold main untitled:item_knife", "use");
        // Every knife is released directly, with no key press.
        game.launcher.world.getEntities().stream().filter(e -> e instanceof DANN.untitled.entitys.KnifeEntity)
                .forEach(knife -> ((DANN.untitled.entitys.KnifeEntity) knife).release());
        game.run("tick");
        // After one tick the knife is moving, two blocks on from z 1.5.
        contains(game.state("untitled:knife"), "at (0.00, 65.62, 3.50) moving");
        game.run("tick 3");
        // Three ticks later it rests at z 7.00, the face of the stone, and no longer moves.
        assertEquals("[state] untitled:knife at (0.00, 65.62, 7.00)", game.state("untitled:knife"));
        game.run("tick 103");
        // It stays stuck for 103 more ticks.
        contains(game.state("untitled:knife"), "untitled:knife");
        game.run("tick");
        // It is gone on the next tick.
        assertEquals("", game.state("untitled:knife"));
    }

    @Test
    void aKnifeFlyingAlongXAlsoStopsBeforeTheBlockAhead() {
        // Yaw 90 sends the knife along -x; the stone at x -9 fills -9 to -8.
        Game game = new Game("player Ana", "setblock -9 65 0 minecraft:stone", "hold main untitled:item_knife", "look 90 0", "use", "key R", "tick 7");
        // It stops at -7.5, short of the block ahead.
        assertEquals("[state] untitled:knife at (-7.50, 65.62, 0.00)", game.state("untitled:knife"));
        game.run("tick 102");
        // It is removed 102 ticks later.
        assertEquals("", game.state("untitled:knife"));
    }

    @Test
    void frozenKnivesLiveFourHundredTicks() {
        Game game = new Game("player Ana", "/spawnknife", "tick 400");
        // After 400 ticks it is still there.
        contains(game.state("untitled:knife"), "untitled:knife");
        game.run("tick");
        // It is gone on tick 401.
        assertEquals("", game.state("untitled:knife"));
    }

    @Test
    void knifeHurtsWhatItFliesThroughButNeverItsOwner() {
        // After throwing, Ana steps to z 3, into the knife's path, with Bob at z 6.
        Game game = new Game("player Ana", "player Bob 0 64 6", "as Ana", "hold main untitled:item_knife", "use", "pos 0 64 3");
        game.launcher.world.getEntities().stream().filter(e -> e instanceof DANN.untitled.entitys.KnifeEntity)
                .forEach(knife -> ((DANN.untitled.entitys.KnifeEntity) knife).release());
        List<String> hits = game.run("tick 3");
        // The hit counts as an arrow credited to Ana.
        has(hits, "[damage] Bob took 2.0 (arrow by Ana), health 18.0");
        // Bob is hit only once, not twice.
        hasNo(hits, "health 16.0");
        // Ana is in the path, but the owner is never hurt.
        hasNo(hits, "Ana took");
        game.run("tick");
        // The knife is removed after the hit.
        assertEquals("", game.state("untitled:knife"));
    }

    @Test
    void fireballFliesAlongTheLookHurtsThenExplodes() {
        Game game = new Game("player Ana", "player Bob 0 64 6", "as Ana", "hold main untitled:item_fireball 3");
        // The fireball starts at Ana's eyes and moves 2.0 blocks per tick along +z.
        has(game.run("use"), "[spawn] untitled:fireball at (0.00, 65.62, 1.50) moving (-0.00, -0.00, 2.00)");
        // One is taken from the stack of 3.
        contains(game.state("Ana"), "main 2 item_fireball");
        List<String> hit = game.run("tick 2");
        // 25 damage takes Bob from 20 health to 0.
        has(hit, "[damage] Bob took 25.0 (fireball by Ana), health 0.0");
        // The explosion has power 0 and sets fire.
        has(hit, "[explosion] at (0.00, 65.62, 3.50) power 0.0 fire true");
        // The fireball itself is gone after the explosion.
        assertEquals("", game.state("untitled:fireball"));
        // Turning mobGriefing off turns off the fire.
        game.launcher.world.method_8450().set("mobGriefing", false);
        // Thrown straight down, it explodes just above the ground.
        has(game.run("look 0 90", "use", "tick"), "[explosion] at (0.00, 64.12, 0.00) power 0.0 fire false");
        // Thrown from the off hand, it is the off-hand stack that shrinks.
        game.run("hold main minecraft:torch", "hold off untitled:item_fireball 2");
        class_3222 ana = game.launcher.player("Ana");
        // The item's use is called directly with the off hand.
        ana.method_6079().method_7909().method_7836(game.launcher.world, ana, class_1268.field_5810);
        // The main-hand torch is left alone.
        contains(game.state("Ana"), "main 1 torch off 1 item_fireball");
    }

    @Test
    void teleportTridentMovesItsOwnerOntoTheTargetAndComesBack() {
        // Releasing after 9 ticks of use throws nothing.
        Game game = new Game("player Ana", "player Bob 0 64 10", "as Ana", "hold main untitled:item_trident_tp", "use", "tick 9", "release");
        // The trident stays in hand.
        contains(game.state("Ana"), "main 1 item_trident_tp");
        // Releasing after 10 ticks throws it from y 65.52 at 2.5 blocks per tick along +z.
        has(game.run("use", "tick 10", "release"), "[spawn] minecraft:trident at (0.00, 65.52, 0.00) moving (-0.00, -0.00, 2.50)");
        // 16 ticks later it hits Bob.
        has(game.run("tick 16"), "[damage] Bob took 2.0 (arrow by Ana), health 18.0");
        // The owner is moved to Bob's spot.
        contains(game.state("Ana"), "Ana at (0.00, 64.00, 10.00)");
        // The return sound plays 10 ticks later.
        has(game.run("tick 10"), "[sound] minecraft:item.trident.return at (0.00, 64.04, 7.29) volume 10.00 pitch 1.00");
        // The stack comes back with 1 damage of 250.
        contains(game.state("Ana"), "main 1 item_trident_tp (damage 1/250)");
        // No trident entity is left.
        assertEquals("", game.state("minecraft:trident"));
        Game aside = new Game("player Ana 2 64 0", "player Bob 2 64 10", "as Ana", "hold main untitled:item_trident_tp", "use", "tick 10", "release", "tick 16");
        // Thrown from x 2, she lands at x 2, z 10.
        contains(aside.state("Ana"), "Ana at (2.00, 64.00, 10.00)");
    }

    @Test
    void pullTridentDragsTheTargetBackOverTheGroundWhileItsOwnerStays() {
        Game game = new Game("player Ana", "player Bob 0 64 10", "as Ana", "hold main untitled:item_trident_pull", "use", "tick 10", "release", "tick 23");
        // The owner of the pulling trident stays where she threw from.
        contains(game.state("Ana"), "Ana at (0.00, 64.00, 0.00)");
        // Bob is dragged from z 10 to z 4.54 at ground level.
        contains(game.state("Bob"), "Bob at (0.00, 64.00, 4.54)");
    }

    @Test
    void aTridentStuckInAWallComesBackOnItsSideOfIt() {
        // Two blocks of stone at z 18 are in the trident's flight path.
        Game game = new Game("player Ana", "setblock 0 64 18 minecraft:stone", "setblock 0 65 18 minecraft:stone", "hold main untitled:item_trident_tp",
                "use", "tick 10", "release", "tick 16");
        // After 16 ticks the trident is at z 18.20.
        contains(game.state("minecraft:trident"), "at (0.00, 64.24, 18.20)");
    }

    @Test
    void aFallingPlayerLandsOnTheGround() {
        Game game = new Game("player Ana 0 100 0", "tick 40");
        // The player falls 36 blocks and stops at ground level.
        contains(game.state("Ana"), "Ana at (0.00, 64.00, 0.00)");
    }

    @Test
    void trapFangsAttackOnceAndLeaveAfterTheirCount() {
        // Kim places a trap with 1 5, and Sue is caught on her own run.
        Game game = new Game("player Kim", "tag Killer", "hold main minecraft:echo_shard", "sneak on", "/Trap 1 5", "/Trap 1 5",
                "player Sue 1 64 0", "tag Surv", "/Trap 1 5");
        List<String> first = game.run("tick");
        // On the first tick the fangs send status 4.
        has(first, "[status] minecraft:evoker_fangs 4");
        // Their attack sound plays one block below Sue's feet.
        has(first, "[sound] minecraft:entity.evoker_fangs.attack at (1.00, 63.00, 0.00) volume 1.00 pitch 1.00");
        // For the next 199 ticks there is no further attack.
        hasNo(game.run("tick 199"), "evoker_fangs");
        // The fangs are still present after those ticks.
        contains(game.state("minecraft:evoker_fangs"), "evoker_fangs");
        game.run("tick");
        // They are removed on the 201st tick.
        assertEquals("", game.state("minecraft:evoker_fangs"));
        // On the client the attack status byte starts the fangs' animation, with its burst of particles.
        safeFangs fangs = new safeFangs(class_1299.field_6060, game.launcher.client.field_1687, 20);
        List<String> burst = new ArrayList<>();
        // From here on, output goes to burst.
        Out.setSink(burst::add);
        // Status 4 starts the fangs' animation.
        fangs.method_5711((byte) 4);
        for (int i = 0; i < 6; i++) {
            fangs.method_5773();
        }
        // Within six ticks the animation gives off crit particles.
        contains(String.join("\n", burst), "[particle] minecraft:crit 1 at");
    }

    @Test
    void aParryNeedsTheDefenderToFaceTheAttacker() {
        // The first look turns Bob toward Ana. The second, after Ana blocks, turns her away from
        // Bob.
        Game game = new Game("player Ana", "player Bob 0 64 2", "look 180 0", "as Ana", "hold main minecraft:shield", "block on",
                "/Parry 1 3", "/Parry 1 3", "/Parry 1 3", "look 180 0", "as Bob");
        // Ana is facing away from Bob.
        List<String> unfaced = game.run("attack Ana");
        hasNo(unfaced, "Parry successful");
        // The hit lands in full, 1.0 damage.
        has(unfaced, "[damage] Ana took 1.0 (player by Bob), health 19.0");
        // Ana now faces +z, toward Bob.
        List<String> parried = game.run("as Ana", "look 0 0", "as Bob", "attack Ana");
        has(parried, "[actionbar Ana] §e🛡 Parry successful!");
        has(parried, "[packet -> Bob] untitled:toggle_hud ToggleHudPayload[icon=PARRYED, state=true]");
        has(parried, "[shield] Ana's shield is disabled");
        // Bob gets slowness, weakness and blindness at amplifier 5 for 200 ticks.
        contains(game.state("Bob"), "effects [minecraft:slowness 200 amplifier 5, minecraft:weakness 200 amplifier 5, minecraft:blindness 200 amplifier 5]");
        game.run("tick 200");
        // After 200 ticks the effects are gone.
        contains(game.state("Bob"), "effects []");
        // Blocking through the whole window spends it: no parry until the cooldown is over.
        Game spent = new Game("player Ana", "player Bob 0 64 2", "look 180 0", "as Ana", "hold main minecraft:shield", "block on",
                "/Parry 1 3", "/Parry 1 3", "/Parry 1 3", "/Parry 1 3", "as Bob");
        // The attack is not parried.
        hasNo(spent.run("attack Ana"), "Parry successful");
    }

    @Test
    void hittingAnIcedPlayerThawsThemAndResetsTheAttackersBloodlust() {
        // Kim ices Sue with 1 50 200, then sets bloodlust to 5.
        Game game = new Game("player Sue 2 64 0", "tag Surv", "player Kim", "tag Killer", "hold off minecraft:blue_ice", "sneak on",
                "/IceFFAI 1 50 200", "/IceFFAI 1 50 200", "/DebugBlood 5");
        // Sue is iced before the hit.
        contains(game.state("Sue"), "tags [Iced, Surv]");
        // Kim's attack thaws Sue.
        has(game.run("attack Sue"), "[packet -> Sue] untitled:toggle_hud ToggleHudPayload[icon=ICED, state=false]");
        // The 1.0 hit leaves Sue at 19 health, with base speed and jump back.
        contains(game.state("Sue"), "tags [Surv] health 19.0 main 0 air off 0 air generic.movement_speed=0.1 generic.jump_strength=0.4");
        // Kim's stored bloodlust, read by UUID, is back to 0.
        assertEquals(0, BloodLust.BloodLustValue.get(game.launcher.player("Kim").method_5667()));
    }
}
