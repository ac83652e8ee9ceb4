/*
 * Runs a four-state cycle on the server, timed by world time: drift away from where the owner
 * stood, wait a random mining time, generate random item stacks, fly back, deposit them and remove
 * itself. method_5773 makes every state change, while AutoMiningGoal only moves the entity during
 * the first state. The tick loop, the goal and the NBT methods share the state, the start time,
 * the return position and the item list. All four are saved and loaded, so the cycle resumes after
 * a reload.
 */
package elmemex.entity;

import elmemex.AutoStripMiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;

public class AutoStripMinerEntity extends class_1439 {
    /**
     * MINING_TIME_KEY holds startTime, not a duration.
     */
    private static final String OWNER_UUID_KEY = "OwnerUUID";
    private static final String RETURN_POS_KEY = "ReturnPos";
    private static final String MINING_TIME_KEY = "MiningTime";
    private static final String STATE_KEY = "State";
    private static final String INVENTORY_KEY = "Inventory";

    // Status definition
    private static final int STATE_MOVING_OUT = 0;
    private static final int STATE_MINING = 1;
    private static final int STATE_RETURNING = 2;
    /**
     * Lasts one tick: items are deposited on the tick that enters this state, and the entity is
     * removed on the next tick.
     */
    private static final int STATE_DEPOSITING = 3;

    /**
     * Set by the owner constructor or by loading; nothing else in this class reads it.
     */
    private UUID ownerUUID;
    /**
     * Home point for both movement steps and for the chest search; when it is null, neither
     * movement nor depositing happens.
     */
    private class_2338 returnPos;
    /**
     * Never reset between states, so every threshold counts from spawn or from the saved start.
     */
    private long startTime;
    private int state = STATE_MOVING_OUT;
    /**
     * Filled once when mining ends; insertItemIntoInventory may shrink these stacks in place.
     */
    private final List<class_1799> minedItems = new ArrayList<>();
    private final Random random = new Random();

    // Mining duration in ticks
    private final int miningDuration;

    /**
     * Used by the entity type factory; owner and returnPos stay null unless method_5749 fills
     * them.
     */
    public AutoStripMinerEntity(class_1299<? extends class_1439> entityType, class_1937 world) {
        super(entityType, world);
        // Ranges from 30000 to 71999 ticks; for example, nextInt returning 12000 gives 42000
        // ticks, which is 35 minutes at 20 ticks per second.
        this.miningDuration = 30000 + random.nextInt(42000);
        this.startTime = world.method_8510();
    }

    /**
     * Captures the owner's UUID and block position as the point to leave from and return to.
     */
    public AutoStripMinerEntity(class_1937 world, class_1657 owner) {
        super(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE, world);
        this.miningDuration = 30000 + random.nextInt(42000);
        this.ownerUUID = owner.method_5667();
        this.returnPos = owner.method_24515();
        this.startTime = world.method_8510();
    }

    @Override
    protected void method_5959() {
        // Drop all inherited goals and use custom AI instead
        this.field_6201.method_35113(goal -> true);
        // Both goal selectors are cleared with an always-true predicate, so AutoMiningGoal is the
        // only goal left.
        this.field_6185.method_35113(goal -> true);

        this.field_6201.method_6277(1, new AutoMiningGoal());
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Every state change below runs only when the world's field_9236 flag is false.
        if (!this.method_37908().field_9236) {
            long currentTime = this.method_37908().method_8510();
            long elapsedTime = currentTime - startTime;

            switch (state) {
                case STATE_MOVING_OUT:
                    // Run out of the player for a while and start mining after 5 seconds
                    if (elapsedTime > 100) { // It takes 5 seconds (20 ticks/second) to completely leave the player
                        // First true at elapsedTime 101, so mining covers roughly ticks 101 to
                        // miningDuration rather than the full miningDuration.
                        state = STATE_MINING;
                        // Play mining start sound
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                                class_3417.field_15026, class_3419.field_15245, 0.3F, 1.0F);
                    }
                    break;

                case STATE_MINING:
                    // Items are generated on the same tick the state leaves MINING, so this runs
                    // once per mining cycle.
                    if (elapsedTime > miningDuration) {
                        state = STATE_RETURNING;
                        // Generate excavated items
                        generateMinedItems();
                    } else {
                        // Automatic mining sound effects
                        if (elapsedTime % 200 == 0) { // Every 10 seconds
                            // Plays only on ticks where elapsedTime is an exact multiple of 200,
                            // such as 200 and 400.
                            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                                    class_3417.field_15026, class_3419.field_15245, 0.1F, 0.8F);
                        }
                    }
                    break;

                case STATE_RETURNING:
                    if (returnPos != null) {
                        // The result of method_19770 is square-rooted before it is compared with
                        // 3.0.
                        double distanceToReturn = Math.sqrt(returnPos.method_19770(this.method_19538()));
                        if (distanceToReturn < 3.0) {
                            state = STATE_DEPOSITING;
                            // Runs once, on the transition tick; the DEPOSITING case removes the
                            // entity on the following tick.
                            depositItems();
                        } else {
                            // Return to a location
                            class_243 direction = class_243.method_24954(returnPos).method_1020(this.method_19538()).method_1029();
                            // Replaces the velocity every tick with a unit vector toward returnPos
                            // scaled to 0.2, which is twice the outward speed.
                            this.method_18799(direction.method_1021(0.2));
                            this.field_6007 = true;
                        }
                    }
                    break;

                case STATE_DEPOSITING:
                    // Items have been deposited; remove the entity
                    this.method_31472();
                    break;
            }
        }
    }

    /**
     * Counts: coal 8–31, iron 4–15, gold 1–6, diamond 0–2 (skipped at 0), stone 32–63. There is a
     * 1-in-10 chance of 1–2 of field_8687 and a 1-in-20 chance of one field_22019.
     */
    private void generateMinedItems() {
        // Produce putative excavated items
        int coalAmount = 8 + random.nextInt(24);
        int ironAmount = 4 + random.nextInt(12);
        int goldAmount = 1 + random.nextInt(6);
        int diamondAmount = random.nextInt(3);
        int stoneAmount = 32 + random.nextInt(32);

        // Add a variety of minerals
        minedItems.add(new class_1799(class_1802.field_8713, coalAmount));
        minedItems.add(new class_1799(class_1802.field_8599, ironAmount));
        minedItems.add(new class_1799(class_1802.field_8775, goldAmount));
        if (diamondAmount > 0) {
            minedItems.add(new class_1799(class_1802.field_8477, diamondAmount));
        }
        minedItems.add(new class_1799(class_1802.field_20391, stoneAmount));

        // Random additional excavated items
        if (random.nextInt(10) == 0) {
            minedItems.add(new class_1799(class_1802.field_8687, 1 + random.nextInt(2)));
        }
        if (random.nextInt(20) == 0) {
            minedItems.add(new class_1799(class_1802.field_22019, 1));
        }
    }

    private void depositItems() {
        // Check if there are nearby chests to deposit items into
        if (returnPos == null) {
            return;
        }

        // A radius of 5 searches the 11×11×11 cube around returnPos, not around the entity's
        // current position.
        class_2338 chestPos = findNearbyChest(returnPos, 5);
        if (chestPos != null) {
            class_2586 blockEntity = this.method_37908().method_8321(chestPos);
            // Stacks are inserted only when the block entity is a class_2595.
            if (blockEntity instanceof class_2595 chest) {
                // Put the item into the chest
                for (class_1799 stack : minedItems) {
                    // Whatever does not fit is dropped by insertItemIntoInventory at the entity's
                    // position.
                    insertItemIntoInventory(chest, stack);
                }

                // Play sound effect
                this.method_37908().method_43128(null, chestPos.method_10263(), chestPos.method_10264(), chestPos.method_10260(),
                        class_3417.field_14982, class_3419.field_15245, 1.0F, 1.0F);
            }
        } else {
            // If there are no chests nearby, the item is dropped on the ground.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Drops happen only when the world is a class_3218.
                for (class_1799 stack : minedItems) {
                    this.method_5775(serverWorld, stack);
                }
            }
        }

        // Plays after either branch, and also after a chest search whose block entity was not a
        // class_2595.
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14709, class_3419.field_15248, 1.0F, 1.5F);
    }

    /**
     * Scans x, then y, then z, each from -radius to radius, and returns the first match, so the
     * lowest x offset wins. For example, matches at x+2 and x−1 give x−1. The instanceof check
     * also accepts subclasses of class_2281.
     */
    private class_2338 findNearbyChest(class_2338 center, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 state = this.method_37908().method_8320(pos);
                    if (state.method_26204() instanceof class_2281) {
                        return pos;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks the slots in order, topping up matching stacks until the first empty slot takes the
     * rest. Example: slot 0 holds 60 of the same item with room for 4, and the stack has 10; slot
     * 0 reaches 64, the stack drops to 6, and an empty slot 1 receives the 6.
     */
    private void insertItemIntoInventory(class_1263 inventory, class_1799 stack) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 slotStack = inventory.method_5438(i);

            if (slotStack.method_7960()) {
                // Returns at the first empty slot, so later matching slots are never topped up.
                inventory.method_5447(i, stack.method_7972());
                return;
            } else if (class_1799.method_31577(slotStack, stack)) {
                int canFit = slotStack.method_7914() - slotStack.method_7947();
                if (canFit > 0) {
                    int toAdd = Math.min(canFit, stack.method_7947());
                    slotStack.method_7933(toAdd);
                    // Shrinks the stack held in minedItems itself, which is why it can end up
                    // empty there.
                    stack.method_7934(toAdd);
                    if (stack.method_7960()) {
                        return;
                    }
                }
            }
        }

        // Drop to ground if not all items can fit in the inventory
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Reached only when the slots run out before the stack is used up.
            this.method_5775(serverWorld, stack);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes the parent's data first, then adds this entity's own keys.
        super.method_5652(nbt);

        if (ownerUUID != null) {
            nbt.method_10582(OWNER_UUID_KEY, ownerUUID.toString());
        }
        if (returnPos != null) {
            // returnPos is stored as the packed long from method_10063 and restored with
            // method_10092.
            nbt.method_10544(RETURN_POS_KEY, returnPos.method_10063());
        }
        nbt.method_10544(MINING_TIME_KEY, startTime);

        nbt.method_10569(STATE_KEY, state);

        // An empty stack can't be encoded; one is left after a stack merged whole into the chest.
        class_2499 inventory = new class_2499();
        for (class_1799 stack : minedItems) {
            if (!stack.method_7960()) {
                inventory.add(stack.method_57358(this.method_56673()));
            }
        }
        nbt.method_10566(INVENTORY_KEY, inventory);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // A missing MiningTime loads as 0. Elapsed time then equals the world time, so at world
        // time 500000 the entity passes both the move-out and mining thresholds within two ticks.
        super.method_5749(nbt);

        if (nbt.method_10545(OWNER_UUID_KEY)) {
            ownerUUID = UUID.fromString(nbt.method_10558(OWNER_UUID_KEY).orElse(""));
        }
        if (nbt.method_10545(RETURN_POS_KEY)) {
            returnPos = class_2338.method_10092(nbt.method_10537(RETURN_POS_KEY).orElse(0L));
        }
        startTime = nbt.method_10537(MINING_TIME_KEY).orElse(0L);
        state = nbt.method_10550(STATE_KEY).orElse(STATE_MOVING_OUT);
        // Appends each element that decodes; elements for which method_57360 gives an empty result
        // are skipped.
        nbt.method_10554(INVENTORY_KEY).ifPresent(inventory -> inventory.forEach(element ->
                class_1799.method_57360(this.method_56673(), element).ifPresent(minedItems::add)));
    }

    /**
     * Returns class_1439's attribute builder unchanged; AutoStripMiner registers it for the entity
     * type.
     */
    public static class_5132.class_5133 createAutoStripMinerAttributes() {
        return class_1439.method_26886();
    }

    // Custom AI target: Auto mine
    private class AutoMiningGoal extends class_1352 {
        @Override
        public boolean method_6264() {
            // The goal can start only during MOVING_OUT.
            return state == STATE_MOVING_OUT;
        }

        @Override
        public void method_6268() {
            // Sets the velocity every call to a unit vector pointing away from returnPos, scaled
            // to 0.1.
            if (state == STATE_MOVING_OUT && returnPos != null) {
                // Move away from returnPos
                class_243 direction = AutoStripMinerEntity.this.method_19538()
                        .method_1020(class_243.method_24954(returnPos))
                        .method_1029();
                AutoStripMinerEntity.this.method_18799(direction.method_1021(0.1));
                AutoStripMinerEntity.this.field_6007 = true;
            }
        }
    }
}
