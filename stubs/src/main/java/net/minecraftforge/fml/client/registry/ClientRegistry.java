/** Stand-in for Forge's ClientRegistry (stubs/). */
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        // The game appends to gameSettings' key array.
        Minecraft.func_71410_x().bindings.add(key);
        System.out.println("key binding \"" + key.description + "\" on key " + key.keyCode + " in \"" + key.category + "\"");
    }
}
