/*
 * Defines the pain healer item, named painhealer, with 64 passed to func_77625_d.
 */
package com.example.examplemod;

import net.minecraft.item.Item;

public class ItemPainHealer extends Item {
    public ItemPainHealer() {
        this.setRegistryName("painhealer");
        this.func_77655_b("painhealer");
        this.func_77625_d(64);
    }
}
