/*
 * Acts as the mod's Forge entry point and wires the knockout system together in load order.
 * preInit loads ModConfig and opens the knockout_channel network channel, init registers the event
 * listeners, and server start registers the knockouthp command. The pain healer is a single static
 * instance made at class load; the nested subscriber registers it as an item and, on the client,
 * gives it its inventory model.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

@Mod(modid = ExampleMod.MODID, name = ExampleMod.NAME, version = ExampleMod.VERSION)
public class ExampleMod {
    public static final String MODID = "knockoutsystem";
    public static final String NAME = "Knockout & Carry System";
    public static final String VERSION = "1.0";

    private static Logger logger;

    public static SimpleNetworkWrapper network;

    public static Item painHealer = new ItemPainHealer();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // ModConfig is set up before the channel opens and before init registers the listeners
        // that read its values.
        ModConfig.init(event.getSuggestedConfigurationFile());
        logger = event.getModLog();

        network = NetworkRegistry.INSTANCE.newSimpleChannel("knockout_channel");
        // Both messages are handled on Side.SERVER under discriminators 1 and 2, which must stay
        // distinct on this channel.
        network.registerMessage(PacketCapture.Handler.class, PacketCapture.class, 1, Side.SERVER);
        network.registerMessage(PacketSuicide.Handler.class, PacketSuicide.class, 2, Side.SERVER);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new CaptureHandler());

        // Key handling is registered only on the client, so a dedicated server registers
        // CaptureHandler alone.
        if (event.getSide() == Side.CLIENT) {
            KeyInputHandler.initKeys();
            MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
        }
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandPainHP());
    }

    @Mod.EventBusSubscriber
    public static class RegistrationHandler {
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            event.getRegistry().register(painHealer);
        }
        @SubscribeEvent
        @SideOnly(Side.CLIENT)
        public static void registerModels(ModelRegistryEvent event) {
            // Binds metadata 0 of the item to its registry name with the inventory variant.
            ModelResourceLocation location = new ModelResourceLocation(painHealer.getRegistryName(), "inventory");
            ModelLoader.setCustomModelResourceLocation(painHealer, 0, location);
        }
    }
}
