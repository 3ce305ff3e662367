/** Stand-in for Forge's ModelLoader (stubs/): binds an item's model and says whether its file is on the class path. */
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        models.put(item, location);
        String file = "assets/" + location.namespace + "/models/item/" + location.path + ".json";
        boolean found = ModelLoader.class.getClassLoader().getResource(file) != null;
        System.out.println("model " + location + (found ? ": found " + file : ": MISSING " + file + " !!!"));
    }
}
