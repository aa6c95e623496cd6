// Stand-in for Minecraft's client main: starts the mods and the server, then plays a short session.
package net.minecraft.client.main;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import drarerel.vcgadditions.ICopperGolemMixin;

public class Main {
    /**
     * Unlike the game's entry point, which reads options and opens the client, this runs mod
     * entrypoints and then a fixed session, printing one line per step.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Knot.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        class_3218 world = server.getOverworld();
        class_11573 golem = new class_11573(class_1299.COPPER_GOLEM, world);
        class_1657 player = new class_1657(world);
        System.out.println("empty bundle: " + use(player, golem, new class_1799(class_1802.field_27023)) + ", worn " + hasBundle(golem));

        class_1657 client = new class_1657(new class_1937(true));
        class_1799 bundle = new class_1799(class_1802.field_27023);
        bundle.method_57379(class_9334.field_49650, new class_9276(List.of(new class_1799(class_1802.field_27022))));
        use(client, new class_11573(class_1299.COPPER_GOLEM, client.method_73183()), bundle);
        System.out.println("full bundle: \"" + client.message.getString() + "\" on action bar " + client.onActionBar + " in " + client.message.getStyle());

        golem.addEffect(new class_1293(class_1294.field_5917, 0));
        class_11568 task = new class_11568(class_11574.method_72484(class_11577.GETTING_ITEM, class_3417.field_61188));
        class_1263 chest = new class_1263(new class_1799(class_1802.field_27022, 64));
        task.target = new class_11568.class_11572(new class_2338(1, 0, 0), chest, new class_2680(new class_238(0, 0, 0, 1, 1, 1)));
        // The game's server loop is replaced by calling the golem and the task by hand on each
        // pass.
        while (task.target != null) {
            golem.method_5773();
            task.method_72416(task.target, world, golem);
        }
        System.out.println("chest of 64, Haste I: " + golem.age + " ticks, carried " + golem.method_6047());

        class_630 model = class_11651.method_72836().createModel();
        class_11679 state = new class_11679();
        new class_11678().method_72965(golem, state, 0.0F);
        new class_11651(model).method_72839(state);
        System.out.println("render: bundle shown " + model.method_32086("body").method_32086("bundle").field_3665
                + ", animation speed " + state.idleAnimationState.played / state.age);

        class_11372 save = new class_11372();
        golem.method_5652(save);
        class_11573 loaded = new class_11573(class_1299.COPPER_GOLEM, world);
        loaded.method_5749(new class_11368(save.values));
        System.out.println("saved and loaded: bundle " + hasBundle(loaded));

        golem.setHealth(2.0F);
        use(player, golem, new class_1799(class_1802.field_27022));
        System.out.println("copper ingot at health 2: health " + golem.method_6032());

        use(player, golem, new class_1799(class_1802.field_8868));
        System.out.println("shears: dropped " + world.dropped + ", sounds " + world.sounds);

        golem.method_16078(world);
        System.out.println("dies without bundle: dropped " + world.dropped.subList(1, world.dropped.size()));
    }

    private static boolean hasBundle(class_11573 golem) {
        return ((ICopperGolemMixin) golem).hasBundle();
    }

    private static class_1269 use(class_1657 player, class_11573 golem, class_1799 stack) {
        player.method_5673(class_1304.field_6173, stack);
        return golem.method_5992(player, class_1268.MAIN_HAND);
    }
}
