// Stand-in for Minecraft with Fabric Loader: starts the mod, then a player uses its drone beside a chest.
package host;

import com.google.gson.*;
import elmemex.AutoStripMiner;
import elmemex.entity.AutoStripMinerEntity;
import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Game {
    private static JsonObject entrypoints;

    public static void load() throws Exception {
        if (entrypoints != null) {
            return;
        }
        entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Fabric Loader runs client entrypoints only on a client and also accepts object entries.
        // This stub runs every main entrypoint, then every client entrypoint, each given as a
        // plain class name and built through its no-argument constructor.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    public static List<class_1792> functionalTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(entries));
        return entries.items;
    }

    public static class_897<?> renderer(class_1299<?> type) {
        return EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618());
    }

    public static long drones(class_1937 world) {
        return world.entities.stream().filter(AutoStripMinerEntity.class::isInstance).count();
    }

    public static int run(class_3218 world, int reloadEvery) {
        int reloads = 0;
        while (drones(world) > 0) {
            world.tick();
            if (reloadEvery > 0 && world.method_8510() % reloadEvery == 0) {
                world.reload();
                reloads++;
            }
        }
        return reloads;
    }

    public static void main(String[] args) throws Exception {
        load();
        class_1792 item = AutoStripMiner.AUTO_STRIP_MINER_ITEM;
        System.out.println("item: " + class_7923.field_41178.method_10221(item) + ", entity type: "
                + class_7923.field_41177.method_10221(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE));
        for (class_1792 entry : functionalTab()) {
            System.out.println("FUNCTIONAL tab: " + entry.method_7854() + ", glint " + entry.method_7886(entry.method_7854()));
        }
        System.out.println("renderer: " + renderer(AutoStripMiner.AUTO_STRIP_MINER_ENTITY_TYPE).getClass().getName());

        List<String> options = List.of(args);
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(item, 2));
        class_2338 chestPos = new class_2338(2, 64, 0);
        if (!options.contains("--no-chest")) {
            world.method_8501(chestPos, new class_2281().method_9564());
        }
        item.method_7836(world, player, class_1268.field_5808);
        System.out.println("drones launched: " + drones(world));
        int at = options.indexOf("--reload-every");
        System.out.println("saved and loaded " + run(world, at < 0 ? 0 : Integer.parseInt(args[at + 1])) + " times");
        System.out.println("sounds: " + world.sounds.stream().collect(
                Collectors.groupingBy(sound -> sound.sound().id().toString(), TreeMap::new, Collectors.counting())));
        if (world.method_8321(chestPos) instanceof class_2595 chest) {
            for (int i = 0; i < chest.method_5439(); i++) {
                if (!chest.method_5438(i).method_7960()) {
                    System.out.println("chest: " + chest.method_5438(i));
                }
            }
        }
        world.entities.forEach(ground -> System.out.println("on the ground: " + ((class_1542) ground).method_6983()));
        System.out.println("player holds: " + player.method_5998(class_1268.field_5808));
    }
}
