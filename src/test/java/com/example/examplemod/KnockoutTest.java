/*
 * Checks on the server when a player counts as in pain, what knocked-out and carrying players are
 * kept from doing, what a knockout sends and shows, and how the Pain Healer revives. Numbers
 * assume 20 max HP, the default threshold 0.1 (2 HP) and the default heal 0.25 (5 HP).
 */
package com.example.examplemod;

import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.init.MobEffects;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class KnockoutTest extends GameTest {
    @Test
    public void painNeedsSurvivalAndHealthAboveZeroUpToTheThreshold() {
        // Exactly at the threshold counts, so the check is inclusive; 2.1 is just above it, and 0
        // is not in pain either.
        bob.func_70606_j(2);
        assertTrue(CaptureHandler.isPlayerInPain(bob));
        bob.creative = true;
        assertFalse(CaptureHandler.isPlayerInPain(bob));
        bob.creative = false;
        bob.spectator = true;
        assertFalse(CaptureHandler.isPlayerInPain(bob));
        bob.spectator = false;
        bob.func_70606_j(2.1f);
        assertFalse(CaptureHandler.isPlayerInPain(bob));
        bob.func_70606_j(0);
        assertFalse(CaptureHandler.isPlayerInPain(bob));
    }

    @Test
    public void aKnockedOutPlayerIsAlertedOnceHeldAndMarkedUntilItRecovers() {
        // The slot change made while knocked out does not take, so slot 3 stays selected, and
        // Alice gets the alert only once in 21 ticks.
        run("slot Bob 3", "hurt Bob 18", "tick", "slot Bob 5", "tick 20");
        assertEquals(1, alice.chat.stream().filter((RED + "[Alert] " + WHITE + "Bob is knocked out!")::equals).count());
        assertEquals(3, bob.field_71071_by.field_70461_c);
        assertEquals(6, bob.effects.get(MobEffects.field_76421_d).amplifier);
        // The border and the heartbeat at ticks lived 0 and 20, the particles at 0, 5, 10, 15 and 20.
        assertEquals(4, bob.field_71135_a.sent.size());
        // The fourth packet, the heartbeat from tick 20, is the last one sent.
        assertEquals("SPacketCustomSound[knockoutsystem:pain_heartbeat, PLAYERS, 1.0, 64.0, 0.0, 1.0, 1.0]", bob.field_71135_a.sent.get(3).toString());
        assertEquals(5, game.server.world.particles.size());
        // Alice picks Bob up first, so the recovery at full health is also seen to drop him from
        // her.
        run("key 45");
        bob.func_70606_j(20);
        run("tick");
        assertTrue(bob.chat.contains(GREEN + "You regain consciousness!"));
        assertEquals("SPacketWorldBorder[INITIALIZE, 0.0, 0.0, 6.0E7, 5]", bob.field_71135_a.sent.get(bob.field_71135_a.sent.size() - 1).toString());
        assertFalse(bob.func_184218_aH());
    }

    @Test
    public void aKnockedOutPlayerCannotJumpActBeHealedOrMove() {
        run("hurt Bob 18", "tick", "jump Bob");
        assertEquals(0, bob.field_70181_x, 0);
        // After the tick, health is still 2 and x still 1, so both the heal and the move were held
        // back.
        run("heal Bob 5", "move Bob 9 64 9", "tick");
        assertEquals(2, bob.func_110143_aJ(), 0);
        assertEquals(1, bob.field_70165_t, 0);
        assertTrue(cancelled(new PlayerInteractEvent.RightClickItem(bob)));
        assertTrue(cancelled(new PlayerInteractEvent.RightClickBlock(bob)));
        assertTrue(cancelled(new AttackEntityEvent(bob, alice)));
    }

    @Test
    public void aCarrierIsSlowedAndCannotActAndOnlyItsReleaseSetsItsRiderDown() {
        // Bob's sneak right after the pickup must not dismount him.
        run("hurt Bob 18", "tick 2", "key 45", "sneak Bob");
        assertTrue(bob.func_184218_aH());
        run("tick");
        assertEquals(1, alice.effects.get(MobEffects.field_76421_d).amplifier);
        assertTrue(cancelled(new PlayerInteractEvent.RightClickItem(alice)));
        assertTrue(cancelled(new PlayerInteractEvent.RightClickBlock(alice)));
        assertTrue(cancelled(new AttackEntityEvent(alice, bob)));
        run("sneak Bob");
        assertTrue(bob.func_184218_aH());
        run("tick", "key 45");
        assertFalse(bob.func_184218_aH());
    }

    @Test
    public void thePainHealerRevivesAKnockedOutPlayer() {
        // Two healers minus one used leaves 1; Bob goes from 2 HP to 5, the 25% of 20 named in the
        // message.
        run("hurt Bob 18", "tick", "give Alice 2", "use Alice Bob");
        assertEquals(5, bob.func_110143_aJ(), 0);
        assertEquals("1 knockoutsystem:painhealer", alice.func_184586_b(EnumHand.MAIN_HAND).toString());
        assertEquals("10 HEART at 1.0 65.0 0.0", game.server.world.particles.get(1));
        assertTrue(alice.chat.contains(GREEN + "You have stabilized and revived Bob to 25% HP!"));
    }

    @Test
    public void thePainHealerDoesNothingOnAHealthyPlayerAndIsNotUsedUpInCreative() {
        // At 10 HP Bob is above 2 HP, so the healer does nothing; 8 more damage leaves 2, and a
        // creative user revives him without spending one.
        run("give Alice 2", "hurt Bob 10", "use Alice Bob");
        assertEquals(10, bob.func_110143_aJ(), 0);
        assertEquals("2 knockoutsystem:painhealer", alice.func_184586_b(EnumHand.MAIN_HAND).toString());
        alice.creative = true;
        run("hurt Bob 8", "use Alice Bob");
        assertEquals(5, bob.func_110143_aJ(), 0);
        assertEquals("2 knockoutsystem:painhealer", alice.func_184586_b(EnumHand.MAIN_HAND).toString());
    }
}
