/*
 * Drives the mod's drone item through the stub host, with a fresh world in every test. The player
 * holds two drones at (0.5, 64, 0.5), a chest may stand at (2, 64, 0), the item is used, and
 * Game.run ticks until no drone entity remains. Results are read from chest slots, leftover item
 * entities, the world's sound log and the main hand, and loot is checked as inclusive count
 * ranges. Two tests reload the world mid-flight.
 */
package elmemex;

import static org.junit.jupiter.api.Assertions.*;

import elmemex.entity.AutoStripMinerEntity;
import host.Game;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoStripMinerTest {
    /**
     * JUnit makes a new instance for each test method, so these fields start fresh in every test.
     */
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_1792 drone = AutoStripMiner.AUTO_STRIP_MINER_ITEM;
    private final class_2338 chestPos = new class_2338(2, 64, 0);

    @BeforeEach
    void holdTwoDrones() throws Exception {
        // Entrypoints run once per JVM, and later calls return at once.
        Game.load();
        player.method_5814(0.5, 64, 0.5);
        // Holding two lets a test tell a consumed use (1 left) from a kept one (2 left).
        player.method_6122(class_1268.field_5808, new class_1799(drone, 2));
    }

    private class_2595 chest() {
        world.method_8501(chestPos, new class_2281().method_9564());
        return (class_2595) world.method_8321(chestPos);
    }

    private class_1269 use(class_1937 in) {
        return drone.method_7836(in, player, class_1268.field_5808);
    }

    private int held() {
        return player.method_5998(class_1268.field_5808).method_7947();
    }

    private static List<class_1799> slots(class_2595 chest) {
        return IntStream.range(0, chest.method_5439()).mapToObj(chest::method_5438).toList();
    }

    private List<class_1799> ground() {
        // Casts every entity, so call it only after Game.run has removed all drones.
        return world.entities.stream().map(entity -> ((class_1542) entity).method_6983()).toList();
    }

    private static void assertCount(List<class_1799> stacks, class_1792 item, int min, int max) {
        int count = stacks.stream().filter(stack -> stack.method_7909() == item).mapToInt(class_1799::method_7947).sum();
        assertTrue(count >= min && count <= max, item + ": " + count);
    }

    private static void assertLoot(List<class_1799> stacks) {
        assertCount(stacks, class_1802.field_8713, 8, 31);
        assertCount(stacks, class_1802.field_20391, 32, 63);
    }

    private boolean played(class_3414 sound) {
        return world.sounds.stream().anyMatch(played -> played.sound() == sound);
    }

    @Test
    void entryPointsRegisterTheTabEntryAttributesAndRenderer() {
        assertEquals("auto-strip-miner:elmemex", class_7923.field_41178.method_10221(drone).toString());
        assertEquals("auto-strip-miner:elmemex", class_7923.field_41177.method_10221(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE).toString());
        assertEquals(List.of(drone), Game.functionalTab());
        assertInstanceOf(class_913.class, Game.renderer(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE));
        // The stub living-entity constructor throws unless default attributes were registered for
        // this type.
        new AutoStripMinerEntity(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE, world);
    }

    @Test
    void droneMinesComesBackAndFillsTheChest() {
        class_2595 chest = chest();
        assertEquals(class_1269.field_5812, use(world));
        assertEquals(1, Game.drones(world));
        // A reloadEvery of 0 never reloads.
        Game.run(world, 0);
        assertLoot(slots(chest));
        assertTrue(played(class_3417.field_14711) && played(class_3417.field_15026) && played(class_3417.field_14982));
        assertEquals(1, held());
    }

    @Test
    void withoutAChestTheLootLiesOnTheGround() {
        use(world);
        Game.run(world, 0);
        assertLoot(ground());
        assertFalse(played(class_3417.field_14982));
    }

    @Test
    void aFullChestTakesWhatMergesAndTheRestIsDropped() {
        class_2595 chest = chest();
        chest.method_5447(0, new class_1799(class_1802.field_8713, 60));
        for (int i = 1; i < chest.method_5439(); i++) {
            chest.method_5447(i, new class_1799(class_1802.field_8687, 64));
        }
        use(world);
        Game.run(world, 0);
        // Slot 0 held 60, so 4 merge to reach 64; mining 8 to 31 then leaves 4 to 27 on the
        // ground.
        assertEquals(64, chest.method_5438(0).method_7947());
        assertCount(ground(), class_1802.field_8713, 4, 27);
    }

    @Test
    void creativeKeepsTheItemAndAClientWorldSpawnsNothing() {
        class_638 client = new class_638();
        // A client world still returns field_5812 but spawns nothing and consumes nothing.
        assertEquals(class_1269.field_5812, use(client));
        assertEquals(0, Game.drones(client));
        assertEquals(2, held());

        // With field_7477 set, the drone spawns while the hand keeps 2.
        player.method_31549().field_7477 = true;
        use(world);
        assertEquals(1, Game.drones(world));
        assertEquals(2, held());
    }

    @Test
    void droneSavedOnItsWayBackDepositsAfterLoading() {
        class_2595 chest = chest();
        use(world);
        // Ticks until the first entity saves State as 2; orElseThrow fails the test if State is
        // absent.
        while (world.entities.get(0).method_5647(new class_2487()).method_10550("State").orElseThrow() != 2) {
            world.tick();
        }
        // The deposit must then come from the drone rebuilt from its saved data.
        world.reload();
        Game.run(world, 0);
        assertLoot(slots(chest));
    }

    @Test
    void droneSavedWhileMovingOutKeepsItsStartTick() {
        world.tick();
        use(world);
        while (world.method_8510() < 101) {
            world.tick();
            if (world.method_8510() == 50) {
                // Reloading at tick 50 saves and loads the drone while it is still outbound.
                world.reload();
            }
        }
        // started at tick 1: mining begins at 102, not at 101 (start 0) nor 151 (start at the load)
        assertFalse(played(class_3417.field_15026));
        world.tick();
        assertTrue(played(class_3417.field_15026));
    }
}
