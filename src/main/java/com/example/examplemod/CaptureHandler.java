/*
 * Enforces a knocked-out state for players whose health is above zero but at or below
 * ModConfig.painThreshold of their maximum, and lets another player carry, drop and revive them.
 * isPlayerInPain is the shared test that every listener calls, and isCarrier flags players with
 * passengers, who lose item, block and attack actions just as knocked-out players do. Server-side
 * listeners keep two UUID-keyed maps, one holding a locked field value and one a frozen position;
 * each is filled on the first knocked-out update and cleared on recovery. handleCapturePress picks
 * up or drops a passenger and sets the releasing flag that onEntityMount checks. Client-only
 * listeners strip jump and sneak input and hide models and the hand when field_74320_O is 0.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketSetPassengers;
import net.minecraft.network.play.server.SPacketWorldBorder;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraft.world.border.WorldBorder;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CaptureHandler {

    public static float painThreshold;

    /**
     * Maps each knocked-out player's UUID to the field_70461_c value captured on its first
     * knocked-out update. The key's presence also marks that the knockout alert has already been
     * broadcast, so the alert goes out once per knockout.
     */
    private static final HashMap<UUID, Integer> painPlayersSlots = new HashMap<>();
    /**
     * Holds the position each knocked-out player is kept at, as a three-element array ordered
     * field_70165_t, field_70163_u, field_70161_v; only onPlayerTick fills and clears it.
     */
    private static final HashMap<UUID, double[]> frozenPositions = new HashMap<>();
    /** True while handleCapturePress drops the passenger, the one dismount onEntityMount allows. */
    private static boolean releasing;

    /**
     * Returns false for null, and also when func_184812_l_ or func_175149_v is true. Otherwise it
     * is true when health is above zero and currentHealth / maxHealth is at most the threshold.
     * With max 20 and threshold 0.25, health 5 gives 0.25 and counts, 5.5 gives 0.275 and does
     * not, and 0 never counts.
     */
    public static boolean isPlayerInPain(EntityPlayer player) {
        if (player == null) return false;
        if (player.func_184812_l_() || player.func_175149_v()) return false;

        float maxHealth = player.func_110138_aP();
        float currentHealth = player.func_110143_aJ();
        return currentHealth > 0 && (currentHealth / maxHealth <= ModConfig.painThreshold );
    }

    /**
     * True as soon as anything is in the func_184188_bt list, which handleCapturePress fills with
     * the captured player; any other entity in that list counts as well.
     */
    public static boolean isCarrier(EntityPlayer player) {
        return player != null && !player.func_184188_bt().isEmpty();
    }

    /**
     * Clears the jump flag for a knocked-out player on every input update. The sneak flag is
     * cleared only while func_184218_aH is true.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onInputUpdate(InputUpdateEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        if (isPlayerInPain(player)) {
            event.getMovementInput().field_78901_c = false; // No Jump
            if (player.func_184218_aH()) {
                event.getMovementInput().field_78899_d = false; // No Sneak
            }
        }
    }

    /**
     * The event is canceled on both sides so that no other interaction runs. Health, item use,
     * particles and the chat message all happen only where field_72995_K is false.
     */
    @SubscribeEvent
    public void onInteractWithPainPlayer(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof EntityPlayer)) return;

        EntityPlayer target = (EntityPlayer) event.getTarget();
        EntityPlayer healer = event.getEntityPlayer();

        if (isPlayerInPain(target)) {
            ItemStack heldItem = healer.func_184586_b(event.getHand());

            if (heldItem.func_77973_b() == ExampleMod.painHealer) {
                event.setCanceled(true);

                if (!healer.field_70170_p.field_72995_K) {
                    // Health is set directly to maxHealth times ModConfig.healPercentage, so 20 ×
                    // 0.5 gives 10. If healPercentage is at or below the threshold, the target
                    // stays knocked out: 0.2 against 0.25 gives 4 of 20.
                    target.func_70606_j(target.func_110138_aP() * ModConfig.healPercentage);

                    // One item is used up unless func_184812_l_ is true for the healer.
                    if (!healer.func_184812_l_()) {
                        heldItem.func_190918_g(1);
                    }

                    if (target.field_70170_p instanceof WorldServer) {
                        ((WorldServer) target.field_70170_p).func_175739_a(
                                EnumParticleTypes.HEART,
                                target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v,
                                10, 0.3D, 0.3D, 0.3D, 0.1D
                        );
                    }

                    // The int cast drops the fraction, so 0.5 shows as 50 and a fractional product
                    // is rounded down.
                    int displayPercent = (int)(ModConfig.healPercentage * 100);
                    healer.func_145747_a(new TextComponentString(
                            TextFormatting.GREEN + "You have stabilized and revived " + target.func_70005_c_() + " to " + displayPercent + "% HP!"
                    ));
                }
            }
        }
    }

    /**
     * Item clicks, block clicks and attacks are canceled alike for knocked-out players and
     * carriers, so a carrier can act again only after dropping its passenger.
     */
    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
        if (isPlayerInPain(event.getEntityPlayer()) || isCarrier(event.getEntityPlayer())) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public void onPlayerInteractBlock(PlayerInteractEvent.RightClickBlock event) {
        if (isPlayerInPain(event.getEntityPlayer()) || isCarrier(event.getEntityPlayer())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        if (isPlayerInPain(event.getEntityPlayer()) || isCarrier(event.getEntityPlayer())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // Everything below runs on the server only, which is what makes the EntityPlayerMP cast
        // and the packet sends possible.
        if (player.field_70170_p.field_72995_K) return;

        UUID uuid = player.func_110124_au();
        EntityPlayerMP playerMP = (EntityPlayerMP) player;

        if (isPlayerInPain(player)) {
            if (!painPlayersSlots.containsKey(uuid)) {
                // On the first knocked-out update the slot is stored and the alert goes out
                // through the server's player list. Later updates find the key and skip this step.
                painPlayersSlots.put(uuid, player.field_71071_by.field_70461_c);
                player.field_70170_p.func_73046_m().func_184103_al().func_148539_a(
                        new TextComponentString(TextFormatting.RED + "[Alert] " + TextFormatting.WHITE + player.func_70005_c_() + " is knocked out!")
                );
            }
            // Writing the stored value back on every update keeps field_70461_c fixed at what it
            // was when the knockout began.
            player.field_71071_by.field_70461_c = painPlayersSlots.get(uuid);
            // A 40-tick effect at amplifier 6 is reapplied on every update, so it cannot run out
            // while the knockout lasts; it lapses within 40 ticks after the knockout ends.
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 6, false, false));

            // On every 20th value of field_70173_aa, the border and the heartbeat sound are sent
            // through this player's own connection only. Particles follow on every 5th value, for
            // everyone who sees that world.
            if (player.field_70173_aa % 20 == 0) {
                sendFakeBloodBorder(playerMP, true);
                playerMP.field_71135_a.func_147359_a(new SPacketCustomSound(
                        ModSounds.PAIN_HEARTBEAT.getRegistryName().toString(),
                        SoundCategory.PLAYERS,
                        player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        1.0F, 1.0F
                ));
            }

            if (player.field_70173_aa % 5 == 0 && player.field_70170_p instanceof WorldServer) {
                ((WorldServer) player.field_70170_p).func_175739_a(EnumParticleTypes.REDSTONE, player.field_70165_t, player.field_70163_u + 0.2D, player.field_70161_v, 15, 0.2D, 0.1D, 0.2D, 0.0D);
            }

        } else {
            // Recovery is detected by the key still being present, so these steps run once. The
            // key is removed, the world's real border is resent, and func_184210_p is called if
            // func_184218_aH is true. That dismount passes onEntityMount because the player is no
            // longer knocked out.
            if (painPlayersSlots.containsKey(uuid)) {
                painPlayersSlots.remove(uuid);
                player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "You regain consciousness!"));
                sendFakeBloodBorder(playerMP, false);
                if(player.func_184218_aH()){
                    player.func_184210_p();
                }
            }
        }

        // Carriers get a shorter, weaker effect (20 ticks, amplifier 1) refreshed on every update,
        // so it ends soon after the passenger is dropped.
        if (isCarrier(player)) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 20, 1, false, false));
        }
    }
    /**
     * With enable set, a fresh WorldBorder is built from two of the player's coordinates each
     * shifted by 10000, with 0.1 size arguments and Integer.MAX_VALUE. Otherwise the world's own
     * border is taken. The INITIALIZE action replaces the client's whole border state either way,
     * so the disable call fully undoes the fake one.
     */
    private void sendFakeBloodBorder(EntityPlayerMP player, boolean enable) {
        WorldBorder fakeBorder = new WorldBorder();
        if (enable) {
            fakeBorder.func_177739_c(player.field_70165_t + 10000, player.field_70161_v + 10000);
            fakeBorder.func_177738_a(0.1D, 0.1D, 0L);
            fakeBorder.func_177747_c(Integer.MAX_VALUE);
        } else {
            fakeBorder = player.field_70170_p.func_175723_af();
        }
        player.field_71135_a.func_147359_a(new SPacketWorldBorder(fakeBorder, SPacketWorldBorder.Action.INITIALIZE));
    }

    /**
     * Runs at LOWEST priority, after the other listeners, and zeroes field_70181_x for a
     * knocked-out jumper on whichever side fires the event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (isPlayerInPain(player)) player.field_70181_x = 0.0D;
        }
    }

    /**
     * Runs in the START phase on the server only. It holds a knocked-out player at the spot
     * recorded on its first knocked-out tick, except while func_184218_aH is true.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        EntityPlayer player = event.player;

        if (player.field_70170_p.field_72995_K) return;

        UUID uuid = player.func_110124_au();

        if (isPlayerInPain(player)) {
            if (player.func_184218_aH()) {
                // While func_184218_aH is true the stored spot is discarded. After release,
                // freezing therefore restarts where handleCapturePress placed the player instead
                // of snapping back to the old spot.
                if (frozenPositions.containsKey(uuid)) frozenPositions.remove(uuid);
                return;
            }

            if (!frozenPositions.containsKey(uuid)) {
                frozenPositions.put(uuid, new double[]{player.field_70165_t, player.field_70163_u, player.field_70161_v});
            }

            double[] pos = frozenPositions.get(uuid);

            // Drift on any of the three fields zeroes the three motion fields and moves the player
            // back with func_70634_a. An exact match does nothing.
            if (player.field_70165_t != pos[0] || player.field_70163_u != pos[1] || player.field_70161_v != pos[2]) {
                player.field_70159_w = 0.0D;
                player.field_70181_x = 0.0D;
                player.field_70179_y = 0.0D;

                if (player instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) player).func_70634_a(pos[0], pos[1], pos[2]);
                }
            }
        } else {
            if (frozenPositions.containsKey(uuid)) {
                frozenPositions.remove(uuid);
            }
        }
    }

    /**
     * Every heal event for a knocked-out player is canceled, so regeneration through these events
     * cannot end the knockout; the pain healer sets health with func_70606_j instead.
     */
    @SubscribeEvent
    public void onPlayerHeal(LivingHealEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (isPlayerInPain(player)) event.setCanceled(true);
        }
    }

    /**
     * On the server, this cancels a knocked-out player's dismount from a player it is on, unless
     * the releasing flag is set. Client-side events and passengers who are not knocked out pass
     * through.
     */
    @SubscribeEvent
    public void onEntityMount(EntityMountEvent event) {
        if (event.isDismounting() && event.getEntityBeingMounted() instanceof EntityPlayer) {
            EntityPlayer carrier = (EntityPlayer) event.getEntityBeingMounted();

            if (event.getEntityMounting() instanceof EntityPlayer) {
                EntityPlayer passenger = (EntityPlayer) event.getEntityMounting();

                if (isPlayerInPain(passenger)) {
                    if (!carrier.field_70170_p.field_72995_K && !releasing) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    /**
     * Toggles carrying for this carrier. With a passenger, it drops the passenger and moves it;
     * otherwise it picks up a knocked-out player within range.
     */
    public static void handleCapturePress(EntityPlayerMP carrier) {

        if (!carrier.func_184188_bt().isEmpty()) {
            Entity passenger = carrier.func_184188_bt().get(0);
            // The flag brackets the drop so that onEntityMount lets this one dismount through. It
            // is cleared straight after, so later dismounts are blocked again.
            releasing = true;
            carrier.func_184226_ay(); // Drop
            releasing = false;

            updateClientPassengers(carrier);

            if (passenger instanceof EntityPlayerMP) {
                EntityPlayerMP target = (EntityPlayerMP) passenger;
                // The released player is placed at the carrier's coordinates, and onPlayerTick
                // then freezes it there.
                target.func_70634_a(carrier.field_70165_t, carrier.field_70163_u, carrier.field_70161_v);
                target.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "You have been released."));
            }
            carrier.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "You have released your prisoner."));
            return;
        }

        EntityPlayer targetPlayer = null;
        double range = 3.0D;

        // Takes the first knocked-out player, in the order func_175661_b returns them, whose
        // func_70032_d to the carrier is at most 3.0; this is not necessarily the nearest one. The
        // carrier itself is excluded.
        for (EntityPlayer target : carrier.field_70170_p.func_175661_b(
                EntityPlayer.class,
                p -> p != carrier && p.func_70032_d(carrier) <= range)) {

            if (isPlayerInPain(target)) {
                targetPlayer = target;
                break;
            }
        }

        if (targetPlayer != null) {
            // The target is moved onto the carrier before func_184205_a(carrier, true), and the
            // passenger list is then pushed to clients. With no match, nothing happens and no
            // message is sent.
            targetPlayer.func_70634_a(carrier.field_70165_t, carrier.field_70163_u, carrier.field_70161_v);
            targetPlayer.func_184205_a(carrier, true);
            updateClientPassengers(carrier);

            carrier.func_145747_a(new TextComponentString(TextFormatting.GREEN + "You are now carrying " + targetPlayer.func_70005_c_() + "!"));
            targetPlayer.func_145747_a(new TextComponentString(TextFormatting.RED + "You have been captured by " + carrier.func_70005_c_() + "!"));
        }
    }

    /**
     * Sends an SPacketSetPassengers for the carrier through the WorldServer lookup keyed on
     * field_70176_ah and field_70164_aj, so clients learn of the pickup or drop at once. Worlds
     * that are not a WorldServer get no packet.
     */
    private static void updateClientPassengers(EntityPlayerMP carrier) {
        if (carrier.field_70170_p instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) carrier.field_70170_p;
            SPacketSetPassengers packet = new SPacketSetPassengers(carrier);
            worldServer.func_184164_w().func_187301_b(
                    carrier.field_70176_ah, carrier.field_70164_aj
            ).func_187267_a(packet);
        }
    }

    /**
     * Acts only when field_74320_O is 0. The local player's own model is hidden while it is
     * knocked out with func_184218_aH true. Any player whose func_184187_bx is the local player is
     * hidden too, so a carrier does not see its passenger in that mode.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Pre event) {
        EntityPlayer renderTarget = event.getEntityPlayer();
        EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;

        if (localPlayer == null) return;

        if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
            if (renderTarget == localPlayer && isPlayerInPain(renderTarget)) {
                if (renderTarget.func_184218_aH()) {
                    event.setCanceled(true);
                    return;
                }
            }

            if (renderTarget.func_184218_aH()) {
                if (renderTarget.func_184187_bx() == localPlayer) {
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Hides the hand for a knocked-out local player with func_184218_aH true, under the same
     * field_74320_O == 0 condition as onRenderPlayer.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderHand(RenderHandEvent event) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && isPlayerInPain(player) && player.func_184218_aH()) {
            if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                event.setCanceled(true);
            }
        }
    }
}
