/*
 * Creates the heartbeat SoundEvent and registers it when Forge fires the SoundEvent registry
 * event; the class-level annotation subscribes it to the event bus. PAIN_HEARTBEAT stays null
 * until that event runs.
 */
package com.example.examplemod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class ModSounds {
    
    public static SoundEvent PAIN_HEARTBEAT;

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        ResourceLocation soundName = new ResourceLocation(ExampleMod.MODID, "pain_heartbeat");
        PAIN_HEARTBEAT = new SoundEvent(soundName).setRegistryName(soundName);
        event.getRegistry().register(PAIN_HEARTBEAT);
    }
}
