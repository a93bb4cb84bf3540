/*
 * Checks the commands that read or wear the held stack, spawn or raycast from the player, and
 * charge abilities tracked on the scoreboard. Each test reads the feedback, action-bar or error
 * line printed, then the player's state line. There a stack shows as count, item and damage over
 * maximum. Argument bounds are checked by the command parser, so a value out of range prints only
 * an error and changes nothing.
 */
package DANN.untitled;

import static DANN.untitled.Game.contains;
import static DANN.untitled.Game.has;
import static DANN.untitled.Game.hasNo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The commands that read or change held items and the scoreboard. */
class ItemCommandsTest {
    @Test
    void checkduraReportsWhatIsLeftAndWarnsOnTheLastUse() {
        Game game = new Game("player Ana");
        // An empty hand gets its own message.
        has(game.run("/checkdura"), "[feedback Ana] Você não está segurando nada.");
        // A stack with no durability gets a separate message.
        has(game.run("hold main minecraft:torch", "/checkdura"), "[feedback Ana] Este item não possui durabilidade.");
        // A knife with 5 damage of 20 has 15 left.
        has(game.run("hold main untitled:item_knife 1 5", "/checkdura"), "[feedback Ana] Durabilidade: 15/20");
        // At 19 damage only one use is left, so the warning replaces the count.
        has(game.run("hold main untitled:item_knife 1 19", "/checkdura"), "[feedback Ana] ⚠ O item está na última durabilidade!");
    }

    @Test
    void retiraduraWearsTheHeldItemAndBreaksItAtItsMaximum() {
        Game game = new Game("player Ana", "hold main untitled:item_knife 1 5");
        // 5 damage plus 5 makes 10, reported as 10/20.
        has(game.run("/retiradura 5"), "[feedback Ana] Durabilidade reduzida: 10/20");
        contains(game.state("Ana"), "main 1 item_knife (damage 10/20)");
        // 10 plus 10 reaches the maximum of 20, so the item breaks.
        List<String> broken = game.run("/retiradura 10");
        has(broken, "[feedback Ana] 💥 O item quebrou!");
        // The break sound plays at Ana's block centre.
        has(broken, "[sound] minecraft:entity.item.break at (0.50, 64.50, 0.50) volume 1.00 pitch 1.00");
        // The main hand is left empty.
        contains(game.state("Ana"), "main 0 air off");
    }

    @Test
    void outOfBoundArgumentsAreRefusedBeforeAnythingRuns() {
        Game game = new Game("player Ana", "hold main untitled:item_knife 1 5");
        // Comparing the whole output shows the error is the only line printed.
        assertEquals(List.of("[error Ana] Integer must not be less than 1, found 0 at position 12: ...tiradura 0<--[HERE]"), game.run("/retiradura 0"));
        has(game.run("/BloodLust 2 1 2 3 4"), "[error Ana] Float must not be more than 1.0, found 2.0 at position 11: ...loodLust 2<--[HERE]");
        // A duration below 200 is refused.
        has(game.run("/IceFFAI 1 1 199"), "[error Ana] Integer must not be less than 200, found 199 at position 15: ...AI 1 1 199<--[HERE]");
        has(game.run("/grapple 10 3 0"), "[error Ana] Integer must not be less than 1, found 0 at position 14: ...ple 10 3 0<--[HERE]");
        // An unknown item id is refused as well.
        has(game.run("/ability 3 minecraft:nothing 1"), "[error Ana] Unknown item 'minecraft:nothing' at position 10: ability 3 <--[HERE]");
        // The knife still has its 5 damage, so none of the refused commands touched it.
        contains(game.state("Ana"), "main 1 item_knife (damage 5/20)");
    }

    @Test
    void spawnknifeSpawnsAFrozenKnifeAboveThePlayer() {
        // Ana stands at (2, 64, 3) and looks sideways.
        Game game = new Game("player Ana 2 64 3", "look 90 10");
        List<String> printed = game.run("/spawnknife");
        // The knife appears one block above her feet, whatever the look.
        has(printed, "[spawn] untitled:knife at (2.00, 65.00, 3.00)");
        has(printed, "[feedback Ana] Faca spawnada!");
        game.run("tick 5");
        // Five ticks later it has not moved.
        contains(game.state("untitled:knife"), "at (2.00, 65.00, 3.00)");
    }

    @Test
    void raycastTReportsTheBlockHitWhileTheItemIsInTheOffHand() {
        Game game = new Game("player Ana", "look 0 90");
        // Without the torch in the off hand, nothing is reported.
        hasNo(game.run("/raycastT 5 minecraft:torch"), "acertou");
        // Looking straight down hits the block under her feet at y 63.
        has(game.run("hold off minecraft:torch", "/raycastT 5 minecraft:torch"), "[actionbar Ana] acertou o BLOCK em BlockPos{x=0, y=63, z=0}");
        // Looking level finds nothing within 5 blocks.
        has(game.run("look 0 0", "/raycastT 5 minecraft:torch"), "[actionbar Ana] nao acertou nada");
    }

    @Test
    void templateAnswersForEachHandThatHoldsTheItem() {
        Game game = new Game("player Ana", "hold main minecraft:torch");
        // With the torch only in the main hand, this one line is all that prints.
        assertEquals(List.of("[actionbar Ana] §a⚡ Press F to Active"), game.run("/Template tag minecraft:torch 3 4"));
        // With the torch in the off hand, the message echoes the arguments.
        has(game.run("hold off minecraft:torch", "/Template tag minecraft:torch 3 4"), "[actionbar Ana] §a⚡ test: tag : 1 torch : 3 : 4");
    }

    @Test
    void abilityChargesOneBarStepPerRunAndActivatesOnSneak() {
        // Two torches go in the off hand, and the ScoreFlag7 objective exists before the command
        // runs.
        Game game = new Game("player Ana", "/scoreboard objectives add ScoreFlag7", "hold off minecraft:torch 2");
        // The first run fills one of five bars.
        has(game.run("/ability 3 minecraft:torch 7"), "[actionbar Ana] §a⚡ in Charge: §a▮§7▮§7▮§7▮§7▮");
        // The second run fills three.
        has(game.run("/ability 3 minecraft:torch 7"), "[actionbar Ana] §a⚡ in Charge: §a▮§a▮§a▮§7▮§7▮");
        // The third run completes the charge and prompts for sneaking.
        has(game.run("/ability 3 minecraft:torch 7"), "[actionbar Ana] §a⚡ Sneak para ativar!");
        List<String> active = game.run("sneak on", "/ability 3 minecraft:torch 7");
        has(active, "[actionbar Ana] §e⚡ Habilidade ativada!");
        // The last argument, 7, is the one whose objective ScoreFlag7 is set to 1.
        has(active, "[feedback Ana] Set [ScoreFlag7] for Ana to 1");
        // Activation leaves the off hand empty.
        contains(game.state("Ana"), "off 0 air");
        // Without the item the charge is gone, so the next stack starts from one bar again.
        game.run("hold off minecraft:air", "/ability 3 minecraft:torch 7");
        has(game.run("hold off minecraft:torch", "/ability 3 minecraft:torch 7"), "[actionbar Ana] §a⚡ in Charge: §a▮§7▮§7▮§7▮§7▮");
    }

    @Test
    void abilityViewerCountsThePicksLeftForTaggedPlayers() {
        // The maximum MaxPowerK is 3, and Ana has used 1.
        Game game = new Game("player Ana", "/scoreboard objectives add Powers", "/scoreboard players set MaxPowerK Powers 3",
                "/scoreboard players set Ana Powers 1");
        // Without the Killer tag, nothing is shown.
        hasNo(game.run("/AbilityViewer"), "habilidades");
        // 3 minus 1 leaves 2 picks.
        has(game.run("tag Killer", "/AbilityViewer"), "[actionbar Ana] §a§l Você ainda tem 2 habilidades para escolher");
        // With all 3 used, no message is shown.
        hasNo(game.run("/scoreboard players set Ana Powers 3", "/AbilityViewer"), "habilidades");
    }
}
