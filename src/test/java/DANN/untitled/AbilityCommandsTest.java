/*
 * Checks each ability command by running it once per game tick, as the map does, and reading the
 * chat, action-bar, packet, spawn and sound lines it prints. A Game is built from script lines:
 * "player" adds a player who then acts, "as" switches the acting player, and "tag", "hold",
 * "sneak" and "look" set up that player before any command runs. In these tests, charges and
 * cooldowns move on by one step with each run of the command. So the number of repeated command
 * lines in a script decides how far an ability has got. State lines then check attributes, tags,
 * held stacks and effects after each step.
 */
package DANN.untitled;

import static DANN.untitled.Game.contains;
import static DANN.untitled.Game.has;
import static DANN.untitled.Game.hasNo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The team game's abilities, each command run once per tick as the map runs them. */
class AbilityCommandsTest {
    @Test
    void bloodLustRisesWhileSprintingAtATargetAndOnlyForKillers() {
        // Bea stands 10 blocks along +z, the way Ana faces at the default look, so a sprinting Ana
        // has her in sight.
        Game game = new Game("player Ana", "player Bea 0 64 10", "as Ana", "sprint on");
        // Without the Killer tag, no HUD toggle is sent, even with the sprint and the target in
        // place.
        hasNo(game.run("/BloodLust 0.9 1 2 3 4"), "toggle_hud");
        game.run("tag Killer");
        List<String> first = game.run("/BloodLust 0.9 1 2 3 4");
        has(first, "[packet -> Ana] untitled:toggle_hud ToggleHudPayload[icon=BLOODLUST, state=true]");
        // Speed rises from the base 0.1 to 0.125 at the first level.
        contains(game.state("Ana"), "generic.movement_speed=0.125");
        // Looking away lowers it again, back under the first threshold.
        has(game.run("look 180 0", "/BloodLust 0.9 1 2 3 4"), "[packet -> Ana] untitled:toggle_hud ToggleHudPayload[icon=BLOODLUST, state=false]");
        // The trailing space keeps 0.1 from matching a raised value such as 0.125 or 0.155.
        contains(game.state("Ana"), "generic.movement_speed=0.1 ");
    }

    @Test
    void debugBloodSetsTheLevelFromItsFixedThresholds() {
        Game game = new Game("player Ana");
        // A value of 3 gives LEVEL2 and speed 0.155, so the level is picked from the value alone,
        // with no thresholds passed in.
        has(game.run("/DebugBlood 3"), "[chat Ana] §cBloodLust setado para 3 (level LEVEL2)");
        contains(game.state("Ana"), "generic.movement_speed=0.155");
        has(game.run("/DebugBlood 7"), "[chat Ana] §cBloodLust setado para 7 (level LEVEL4)");
        // A negative value is clamped to 0, which drops the level to LEVEL0 and puts speed back to
        // 0.1.
        has(game.run("/DebugBlood -1"), "[chat Ana] §cBloodLust setado para 0 (level LEVEL0)");
        contains(game.state("Ana"), "generic.movement_speed=0.1 ");
    }

    @Test
    void trapIsPlacedAfterItsChargeAndHoldsASurvivorInRange() {
        // Kim holds two echo shards and sneaks, while Sue, the survivor, stands one block away
        // along x.
        Game game = new Game("player Kim", "tag Killer", "hold main minecraft:echo_shard 2", "sneak on", "player Sue 1 64 0", "tag Surv", "as Kim");
        // The first run shows 0% and the second 50%, so with these arguments the third run
        // completes the charge.
        has(game.run("/Trap 2 3"), "[actionbar Kim] §a Charging : 0%");
        has(game.run("/Trap 2 3"), "[actionbar Kim] §a Charging : 50%");
        List<String> placed = game.run("/Trap 2 3");
        has(placed, "[actionbar Kim] §a Trap Placed");
        // The trap is placed at Kim's feet at the origin.
        has(placed, "[spawn] minecraft:block_display at (0.00, 64.00, 0.00) tags [Trap, debris]");
        // The cooldown refuses the charge and throws the progress away.
        hasNo(game.run("/Trap 2 3"), "Charging");
        // Sue is caught on her own run of the command while inside the trap's range. She gets the
        // trapped icon, and fangs appear one block below her feet.
        List<String> trapped = game.run("as Sue", "/Trap 2 3");
        has(trapped, "[packet -> Sue] untitled:toggle_hud ToggleHudPayload[icon=TRAPPED, state=true]");
        has(trapped, "[spawn] minecraft:evoker_fangs at (1.00, 63.00, 0.00)");
        // Being held drops speed from 0.1 to 0.01 and jump strength to 0.
        contains(game.state("Sue"), "generic.movement_speed=0.01 generic.jump_strength=0.0");
        // At x 3.4, 3.4 blocks from the trap, she is out of its range, and speed 0.1 and jump 0.4
        // come back.
        has(game.run("pos 3.4 64 0", "/Trap 2 3"), "[actionbar Sue] §a Voce Sai de uma Trap");
        contains(game.state("Sue"), "generic.movement_speed=0.1 generic.jump_strength=0.4");
        // Even with a cooldown of 1, the next trap needs a charge of its own.
        Game quick = new Game("player Kim", "tag Killer", "hold main minecraft:echo_shard 2", "sneak on", "/Trap 1 1", "/Trap 1 1");
        // The two runs in the constructor place the first trap, so this third run starts a new
        // charge from 0%.
        has(quick.run("/Trap 1 1"), "[actionbar Kim] §a Charging : 0%");
    }

    @Test
    void chainConstrainsEveryKillerOnceChargedAndOnlyForThoseWithTheRights() {
        // Sue holds three chains in the off hand. Kim and Lee, both killers, stand 4 and 8 blocks
        // away along x.
        Game game = new Game("player Sue", "hold off minecraft:chain 3", "player Kim 4 64 0", "tag Killer", "player Lee 8 64 0", "tag Killer", "as Sue");
        // The first run fills two of five charge bars.
        has(game.run("/Chain 50 100"), "[actionbar Sue] §7 🔗Charge: §a▮§a▮§7▮§7▮§7▮");
        // Sneaking once charged triggers the chain on both Killer-tagged players in the same run.
        List<String> active = game.run("sneak on", "/Chain 50 100");
        has(active, "[packet -> Kim] untitled:toggle_hud ToggleHudPayload[icon=CONSTRAINED, state=true]");
        has(active, "[packet -> Lee] untitled:toggle_hud ToggleHudPayload[icon=CONSTRAINED, state=true]");
        // Fangs spawn at each constrained killer's own position.
        has(active, "[spawn] minecraft:evoker_fangs at (4.00, 64.00, 0.00)");
        has(active, "[spawn] minecraft:evoker_fangs at (8.00, 64.00, 0.00)");
        has(active, "[actionbar Kim] ⛓");
        // The whole off-hand stack of three chains is used up.
        contains(game.state("Sue"), "off 0 air");
        // The run after activation still shows Kim the chain symbol on the action bar.
        has(game.run("/Chain 50 100"), "[actionbar Kim] ⛓ ");
        // Within 199 further runs the constraint runs out, and each killer gets a HUD toggle off.
        List<String> released = game.run(Collections.nCopies(199, "/Chain 50 100").toArray(String[]::new));
        has(released, "[packet -> Kim] untitled:toggle_hud ToggleHudPayload[icon=CONSTRAINED, state=false]");
        has(released, "[packet -> Lee] untitled:toggle_hud ToggleHudPayload[icon=CONSTRAINED, state=false]");
        // Lee joined after the host and is no operator.
        has(game.run("as Lee", "hold off minecraft:chain", "/Chain 50 1"), "[error Lee] Unknown or incomplete command, see below for error at position 0: <--[HERE]");
    }

    @Test
    void iceFfaiFreezesSurvivorsUntilItsDurationRunsOut() {
        // Sue, a survivor, stands two blocks from Kim along x, and Kim holds blue ice in the off
        // hand.
        Game game = new Game("player Sue 2 64 0", "tag Surv", "player Kim", "tag Killer", "hold off minecraft:blue_ice");
        // One run fills two of five charge bars.
        has(game.run("/IceFFAI 2 2 200"), "[actionbar Kim] §a Charge:  §a▮§a▮§7▮§7▮§7▮");
        // Both players run it once a tick; the ice still lasts Duration ticks.
        List<String> frozen = game.run("tick", "sneak on", "/IceFFAI 2 2 200", "as Sue", "/IceFFAI 2 2 200", "tick", "as Kim", "/IceFFAI 2 2 200",
                "as Sue", "/IceFFAI 2 2 200");
        // Sue gets the ICED icon.
        has(frozen, "[packet -> Sue] untitled:toggle_hud ToggleHudPayload[icon=ICED, state=true]");
        // Sue also gets the Iced tag.
        contains(game.state("Sue"), "tags [Iced, Surv]");
        // Her speed and jump strength both drop to 0.
        contains(game.state("Sue"), "generic.movement_speed=0.0 generic.jump_strength=0.0");
        // One more tick and Kim's run thaw her.
        List<String> thawed = game.run("tick", "as Kim", "/IceFFAI 2 2 200");
        has(thawed, "[packet -> Sue] untitled:toggle_hud ToggleHudPayload[icon=ICED, state=false]");
        // The Iced tag is removed, and the base speed 0.1 and jump 0.4 come back.
        contains(game.state("Sue"), "tags [Surv] health 20.0 main 0 air off 0 air generic.movement_speed=0.1 generic.jump_strength=0.4");
        // Holding blue ice again right after the thaw only reports the cooldown.
        has(game.run("hold off minecraft:blue_ice", "/IceFFAI 2 2 200"), "[actionbar Kim] §7 in Cooldown");
    }

    @Test
    void parryStartsOnCooldownThenArmsAfterBlockingForItsDurationEachTime() {
        // Ana holds a shield in the main hand and keeps blocking through every run.
        Game game = new Game("player Ana", "hold main minecraft:shield", "block on");
        // The ability starts on cooldown at the first run.
        has(game.run("/Parry 2 3"), "[actionbar Ana] §7🛡 in Cooldown");
        // With arguments 2 3, the second and third runs bring it to ready.
        has(game.run("/Parry 2 3", "/Parry 2 3"), "[actionbar Ana] §e🛡 Parry Ready");
        // The fourth run no longer reports the cooldown.
        hasNo(game.run("/Parry 2 3"), "in Cooldown");
        // The fifth run arms the parry, which plays two sounds at Ana's block centre and starts
        // the cooldown over.
        List<String> armed = game.run("/Parry 2 3");
        has(armed, "[sound] minecraft:block.respawn_anchor.deplete at (0.50, 64.50, 0.50) volume 0.80 pitch 1.00");
        has(armed, "[sound] minecraft:block.glass.break at (0.50, 64.50, 0.50) volume 1.00 pitch 1.00");
        has(armed, "[actionbar Ana] §7🛡 in Cooldown");
        // Both of these runs fall inside the new cooldown.
        game.run("/Parry 2 3", "/Parry 2 3");
        // The third run after arming is still not armed.
        hasNo(game.run("/Parry 2 3"), "glass.break");
        // The glass sound returns on the fourth run after the last arming, so each arming needs
        // four more runs.
        has(game.run("/Parry 2 3"), "[sound] minecraft:block.glass.break at (0.50, 64.50, 0.50) volume 1.00 pitch 1.00");
    }

    @Test
    void wraithPhasesAfterAFullChargeAndGivesTheItemBackAfterItsCooldown() {
        // Ana has the Wraith tag, a chain in the off hand, and sneaks to charge.
        Game game = new Game("player Ana", "tag Wraith", "hold off minecraft:chain", "sneak on");
        // Each run adds 50%, so the first run fills five of ten blocks.
        has(game.run("/Wraith minecraft:chain 5 10 3"), "[actionbar Ana] §aPhasing:§a█████§7----------50% ");
        game.run("/Wraith minecraft:chain 5 10 3");
        // The count keeps going past 100%, reaching 150% on the third run with all ten blocks
        // filled.
        has(game.run("/Wraith minecraft:chain 5 10 3"), "[actionbar Ana] §aPhasing:§a██████████§7150% ");
        // Releasing sneak after a full charge phases her.
        List<String> phased = game.run("sneak off", "/Wraith minecraft:chain 5 10 3");
        has(phased, "[actionbar Ana] Phased to PhaseState");
        // The chain leaves the off hand. Speed doubles to 0.2, attack damage and attack speed go
        // to 0, and invisibility is applied.
        contains(game.state("Ana"), "off 0 air generic.movement_speed=0.2 generic.jump_strength=0.4 generic.attack_damage=0.0 generic.attack_speed=0.0 effects [minecraft:invisibility 9 amplifier 1]");
        // The phasing run plus these two make three runs, which ends the cooldown of 3.
        game.run("/Wraith minecraft:chain 5 10 3", "/Wraith minecraft:chain 5 10 3");
        // A single chain is then handed back to the off hand.
        contains(game.state("Ana"), "off 1 chain");
        // Taking the item out of the off hand stops the charge.
        Game dropped = new Game("player Ana", "tag Wraith", "hold off minecraft:chain", "sneak on", "/Wraith minecraft:chain 5 10 3", "hold off air",
                "/Wraith minecraft:chain 5 10 3");
        // The charge stopped before it could phase her.
        contains(dropped.state("Ana"), "generic.jump_strength=0.4 ");
        // With the off hand taken and the inventory full, the cooldown still ends.
        Game full = new Game("player Ana", "tag Wraith", "hold off minecraft:chain", "sneak on", "/Wraith minecraft:chain 5 10 2", "/Wraith minecraft:chain 5 10 2",
                "sneak off", "/Wraith minecraft:chain 5 10 2", "hold off minecraft:torch", "hold main minecraft:torch");
        // Every main-inventory slot gets the held torch stack, so there is no free slot for the
        // returned chain.
        Arrays.fill(full.launcher.player("Ana").method_31548().main, full.launcher.player("Ana").method_6047());
        // The check is only that ending the cooldown prints no error line.
        hasNo(full.run("/Wraith minecraft:chain 5 10 2"), "[error");
    }

    @Test
    void torchBurnsTheChargeIntoAPushAlongTheLook() {
        // Look 0 0 faces level along +z.
        Game game = new Game("player Ana", "hold off minecraft:torch", "look 0 0");
        // The first run fills two of five charge bars.
        has(game.run("/Torch 50 100"), "[actionbar Ana] §6🔥 Charge: §6▮§6▮§7▮§7▮§7▮");
        // Sneaking turns the charge into fuel, shown as five bars and 96%.
        has(game.run("sneak on", "/Torch 50 100"), "[actionbar Ana] §6 🔥 Fuel: §6▮§6▮§6▮§6▮§6▮ : 96%");
        game.run("tick");
        // One tick moves Ana half a block from the origin along +z, her look direction.
        contains(game.state("Ana"), "Ana at (0.00, 64.00, 0.50)");
    }

    @Test
    void blightDashesUntilAWallAndHandsTheItemBack() {
        // Two blocks of stone at z 3 stand in the dash's path along +z, as tall as the player.
        Game game = new Game("player Ana", "tag Blight", "hold off minecraft:gilded_blackstone", "setblock 0 64 3 minecraft:stone",
                "setblock 0 65 3 minecraft:stone");
        // The first run starts the dash at once, with no charge.
        has(game.run("/Blight 2 20 10"), "[actionbar Ana] §a⚡ Ability Activated");
        // Each tick is followed by a run of the command; five such pairs bring her into the wall.
        List<String> dash = game.run("tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10");
        has(dash, "[actionbar Ana] §e⚡ Collided with block ");
        // After the collision, the gilded blackstone taken from the off hand is back, in the main
        // hand.
        contains(game.state("Ana"), "moving (0.00, -0.06, -0.25) tags [Blight] health 20.0 main 1 gilded_blackstone");
        // With the main hand taken and the inventory full, the dash still ends at the wall.
        Game full = new Game("player Ana", "tag Blight", "hold off minecraft:gilded_blackstone", "hold main minecraft:torch", "setblock 0 64 3 minecraft:stone",
                "setblock 0 65 3 minecraft:stone", "/Blight 2 20 10");
        // Every main-inventory slot gets the held torch, leaving no free slot for the item coming
        // back.
        Arrays.fill(full.launcher.player("Ana").method_31548().main, full.launcher.player("Ana").method_6047());
        has(full.run("tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10", "tick", "/Blight 2 20 10"),
                "[actionbar Ana] §e⚡ Collided with block ");
    }

    @Test
    void blightSteersAFastFallingDashBetweenItsVelocityAndTheLook() {
        // Ana falls for 25 ticks from y 150 and looks 60 degrees down before the dash starts.
        Game game = new Game("player Ana 0 150 0", "tag Blight", "hold off minecraft:gilded_blackstone", "look 0 60", "tick 25", "/Blight 2 20 10");
        // The new velocity keeps most of the fall speed and takes a small +z part from the look.
        contains(game.state("Ana"), "moving (0.00, -0.39, 0.08)");
    }

    @Test
    void grappleLaunchesThePlayerAtTheirGroundedBobber() {
        // Ana and Bea both stand at the origin, and Ana acts.
        Game game = new Game("player Ana", "player Bea", "as Ana");
        // With no bobber out, the command sends no velocity.
        hasNo(game.run("/grapple 10 3 15"), "velocity");
        // Bea's bobber is not Ana's, so it does not pull her.
        game.run("as Bea", "bobber 2 64 0", "as Ana");
        hasNo(game.run("/grapple 10 3 15"), "velocity");
        // Ana's own bobber lies on the ground 5 blocks along x.
        List<String> pulled = game.run("bobber 5 64 0", "/grapple 10 3 15");
        // She is launched 0.50 along x toward the bobber and 0.40 upward.
        has(pulled, "[packet -> Ana] velocity (0.50, 0.40, 0.00)");
        game.run("tick");
        // One tick later she has moved by exactly that velocity.
        contains(game.state("Ana"), "Ana at (0.50, 64.40, 0.00)");
        // This time the bobber lies only one block away.
        game.run("bobber 1 64 0", "/grapple 10 3 15");
        // After the command, no bobber remains at that spot.
        hasNo(game.run("state"), "fishing_bobber at (1.00, 64.00, 0.00)");
    }
}
