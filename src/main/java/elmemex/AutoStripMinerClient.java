/*
 * On the client only, registers class_913 as the renderer for the entity type from AutoStripMiner,
 * then logs that it loaded.
 */
package elmemex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_913;

/**
 * Limits this initializer to the client environment, where renderers exist.
 */
@Environment(EnvType.CLIENT)
public class AutoStripMinerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register entity renderer
        EntityRendererRegistry.register(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE,
                context -> new class_913(context));

        // Logged after the renderer registration, so it marks that registration as finished.
        AutoStripMiner.LOGGER.info("Auto Strip Miner Mod Client Initializer loaded.");
    }
}
