/*
 * Registers one item and one entity type as static fields, so both exist as soon as the class
 * loads. Both use the identifier path "elmemex" under MOD_ID, each in its own registry. The item
 * is built with the value 16 passed to method_7889. The entity type is 1×1 in size, with a
 * 32-block tracking range and an update rate of 10. At initialization the entity type gets its
 * default attributes and the item is added to a creative group.
 */
package elmemex;

import elmemex.entity.AutoStripMinerEntity;
import elmemex.item.AutoStripMinerItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoStripMiner implements ModInitializer {
    /**
     * Namespace for both registry identifiers and the name of the shared logger.
     */
    public static final String MOD_ID = "auto-strip-miner";
    /**
     * Also used by the client initializer, so both sides log under the same name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Define item registration key
    public static final class_5321<class_1792> AUTO_STRIP_MINER_ITEM_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "elmemex")
    );

    // Register the automatic mining drone item
    public static final class_1792 AUTO_STRIP_MINER_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            AUTO_STRIP_MINER_ITEM_KEY,
            new AutoStripMinerItem(new class_1792.class_1793()
                    .method_63686(AUTO_STRIP_MINER_ITEM_KEY)
                    .method_7889(16))
    );

    // Define entity registration key
    public static final class_5321<class_1299<?>> AUTO_STRIP_MINER_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "elmemex")
    );

    // Register the automatic mining drone entity
    public static final class_1299<AutoStripMinerEntity> AUTO_STRIP_MINER_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            AUTO_STRIP_MINER_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<AutoStripMinerEntity>create(class_1311.field_17715, AutoStripMinerEntity::new)
                    .dimensions(class_4048.method_18385(1.0F, 1.0F))
                    .trackRangeBlocks(32)
                    .trackedUpdateRate(10)
                    .build(AUTO_STRIP_MINER_ENTITY_TYPE_KEY)
    );

    /**
     * Fabric calls this on an instance of this class, so the static registrations above have
     * already run and AUTO_STRIP_MINER_ENTITY_TYPE is not null here.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Auto Strip Miner Mod!");

        // Register entity attributes
        FabricDefaultAttributeRegistry.register(AUTO_STRIP_MINER_ENTITY_TYPE, AutoStripMinerEntity.createAutoStripMinerAttributes());

        // Add item to a creative item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            // Runs each time the entries of that group are built; it adds the item after whatever
            // entries are already there.
            entries.method_45421(AUTO_STRIP_MINER_ITEM);
        });
    }
}
