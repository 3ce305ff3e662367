/** Stand-in for the game's Entity (stubs/). */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
    public int field_70173_aa, field_70176_ah, field_70164_aj;
    public UUID uuid = UUID.randomUUID();
    public final List<String> chat = new ArrayList<>();
    private final String name;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridden;

    public Entity(World world, String name) { this.field_70170_p = world; this.name = name; }

    public UUID func_110124_au() { return uuid; }
    public String func_70005_c_() { return name; }
    public String toString() { return name; }

    @Override
    public void func_145747_a(ITextComponent message) { System.out.println("[to " + name + "] " + message); chat.add(message.toString()); }

    public List<Entity> func_184188_bt() { return passengers; }
    public boolean func_184218_aH() { return ridden != null; }
    public Entity func_184187_bx() { return ridden; }

    /**
     * Always succeeds and posts no mount event, ignoring force; the game posts a cancellable
     * EntityMountEvent and refuses some mounts.
     */
    public boolean func_184205_a(Entity entity, boolean force) {
        func_184210_p();
        ridden = entity;
        entity.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (ridden != null && !MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, ridden, false))) { ridden.passengers.remove(this); ridden = null; }
    }

    public void func_184226_ay() { for (Entity passenger : new ArrayList<>(passengers)) passenger.func_184210_p(); }

    public double func_70032_d(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    // Passengers are carried along.
    public void func_70634_a(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70176_ah = (int) Math.floor(x / 16);
        field_70164_aj = (int) Math.floor(z / 16);
        for (Entity passenger : passengers) passenger.func_70634_a(x, y, z);
    }
}
