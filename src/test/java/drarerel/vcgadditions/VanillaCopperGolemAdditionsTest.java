/*
 * Checks copper golem behaviour in two ways: one test runs the scripted session in Main and
 * compares every printed line, and the others drive the item-moving task, a player and the golem
 * by hand. JUnit Jupiter makes a new instance for each test, so the world, the golem and the chest
 * (whose second slot holds 64 copper ingots) start fresh every time. Results are read back from
 * the world's lists, the chest's users and the golem's fields.
 */
package drarerel.vcgadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class VanillaCopperGolemAdditionsTest {
    private final class_3218 world = new class_3218();
    private final class_11573 golem = new class_11573(class_1299.COPPER_GOLEM, world);
    private final class_1263 chest = new class_1263(class_1799.field_8037, new class_1799(class_1802.field_27022, 64));

    /**
     * The task's reach check grows this 0.875-high box by 0.5 up and down and by the range
     * sideways, then moves it to (x, y, 0) before testing overlap with the golem.
     */
    private class_11568.class_11572 chestAt(int x, int y) {
        return new class_11568.class_11572(new class_2338(x, y, 0), chest, new class_2680(new class_238(0, 0, 0, 1, 0.875, 1)));
    }

    @Test
    void theStartPlaysEachJobWithEveryMixinApplied() throws ReflectiveOperationException {
        // Main reports only through printing, so stdout is swapped for a buffer during the run and
        // the saved stream is put back afterwards.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(new String[0]);
        System.setOut(out);
        MixinEnvironment.getCurrentEnvironment().audit();
        // The whole captured text must match, one line per step of Main in order, so any extra,
        // missing or reordered print fails the test.
        assertEquals("""
                empty bundle: field_5812, worn true
                full bundle: "The bundle must be empty" on action bar true in class_2583[color=field_1061, bold=false, italic=true, underlined=false]
                chest of 64, Haste I: 46 ticks, carried 64 copper_ingot
                render: bundle shown true, animation speed 1.4
                saved and loaded: bundle true
                copper ingot at health 2: health 12.0
                shears: dropped [1 bundle [holding [64 copper_ingot]]], sounds [field_14598, field_61188, field_21077, field_61981]
                dies without bundle: dropped []
                """, printed.toString());
    }

    @Test
    void withoutABundleTheGolemTakes16AndDiesDroppingTheBundleItWears() {
        class_1657 player = new class_1657(world);
        // method_72437 never calls the callback, so null is enough. It takes min(count, 16) from
        // the first non-empty slot, so the golem holds 16 of the 64 ingots before the bundle is
        // used.
        new class_11568(null).method_72437(golem, chest);
        player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_27023));
        // The player uses the bundle on the golem and the golem then dies. The expected result is
        // that it no longer counts as wearing a bundle and that one bundle holding the 16 ingots
        // lies in the world's drops.
        golem.method_5992(player, class_1268.MAIN_HAND);
        golem.method_16078(world);
        assertEquals(List.of(false, "[1 bundle [holding [16 copper_ingot]]]"), List.of(((ICopperGolemMixin) golem).hasBundle(), world.dropped.toString()));
    }

    /** Haste amplifier (-1: none) → tick of the sound (0: none), ticks taken, what is left. */
    private List<Object> workTheChest(int haste, class_3414 sound) {
        if (haste >= 0) {
            golem.addEffect(new class_1293(class_1294.field_5917, haste));
        }
        class_11568 task = new class_11568(class_11574.method_72484(class_11577.GETTING_ITEM, sound));
        task.target = chestAt(1, 0);
        int soundTick = 0;
        int ticks = 0;
        // Each pass is one tick. The task clears target only after its interaction count passes
        // 60, so without Haste the loop runs 61 times.
        for (world.sounds.clear(); task.target != null; ticks++) {
            task.method_72416(task.target, world, golem);
            // Keeps only the first tick with a sound. ticks is still zero-based here, hence ticks
            // + 1, so a sound on the 9th call gives 9.
            soundTick = soundTick == 0 && !world.sounds.isEmpty() ? ticks + 1 : soundTick;
        }
        // What is left is the chest's users, the golem's opened chest position, its state and how
        // many items it holds.
        return Arrays.asList(soundTick, ticks, chest.method_72379(), golem.openedChestPos, golem.state, golem.method_6047().method_7947());
    }

    @Test
    void hasteShortensTheWorkAtAContainer() {
        // Without Haste the callback opens the chest on tick 1, plays the sound on tick 9, and
        // closes the chest and clears its position on tick 60; the 61st tick ends the work.
        assertEquals(Arrays.asList(9, 61, List.of(), null, class_11577.GETTING_ITEM, 16), workTheChest(-1, class_3417.field_61188));
        // The task only picks up items when the golem's hand is empty, so the hand is cleared
        // first; the second run takes 16 more of the 48 left.
        golem.method_5673(class_1304.field_6173, class_1799.field_8037);
        // With amplifier 1 the expected work ends after 26 ticks and no sound is recorded at all.
        assertEquals(Arrays.asList(0, 26, List.of(), null, class_11577.GETTING_ITEM, 16), workTheChest(1, class_3417.field_61188));
    }

    @Test
    void jumpBoostReachesContainersFurtherUpAndDown() {
        // A null sound makes the callback skip tick 9, so only opening and closing remain.
        class_11568 task = new class_11568(class_11574.method_72484(class_11577.GETTING_ITEM, null));
        List<Boolean> reached = new ArrayList<>();
        // Rounds with amplifier -1 (no effect), 0 and 1; each effect is added to the same golem,
        // one after another.
        for (int amplifier = -1; amplifier < 2; amplifier++) {
            if (amplifier >= 0) {
                golem.addEffect(new class_1293(class_1294.field_5913, amplifier));
            }
            // Chests three blocks up, three down, four up, and three up but four to the side.
            for (int[] at : new int[][] {{0, 3}, {0, -3}, {0, 4}, {4, 3}}) {
                reached.add(task.method_72398(2.0, chestAt(at[0], at[1]), world, golem, golem.method_5829().center()));
            }
            // One task tick at (0, 4) opens the chest only if the reach check passes; the callback
            // then adds the golem to the chest's users on tick 1.
            task.method_72416(chestAt(0, 4), world, golem);
            reached.add(chest.method_72379().contains(golem));
        }
        // Expected: nothing is reached without the effect, amplifier 0 reaches three up and three
        // down, amplifier 1 also reaches four up, and four to the side is never reached.
        assertEquals(List.of(false, false, false, false, false, true, true, false, false, false, true, true, true, false, true), reached);
    }
}
