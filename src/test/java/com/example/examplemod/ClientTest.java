/*
 * Drives Alice's client through carrying, knocked-out input, the knocked-out screen and
 * first-person rendering. Tests feed command lines to Game through run and post Forge events
 * through cancelled, which reports whether a handler cancelled them. Alice is the client's player,
 * so key presses act for her.
 */
package com.example.examplemod;

import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class ClientTest extends GameTest {
    @Test
    public void theCarryKeyPicksUpAndReleases() {
        // Losing 18 of 20 HP leaves Bob at 2, the default threshold of 0.1 times 20, so one tick
        // later Alice's key press can pick him up.
        run("hurt Bob 18", "tick", "key 45");
        assertSame(alice, bob.func_184187_bx());
        assertEquals("SPacketSetPassengers[Alice, [Bob]]", alice.field_71135_a.sent.get(0).toString());
        assertTrue(alice.chat.contains(GREEN + "You are now carrying Bob!"));
        assertTrue(bob.chat.contains(RED + "You have been captured by Alice!"));
        run("move Alice 5 64 5", "key 45");
        assertFalse(bob.func_184218_aH());
        // The teleport carried Bob with Alice, so x 5 shows he is set down where she stands.
        assertEquals(5, bob.field_70165_t, 0);
        assertTrue(bob.chat.contains(YELLOW + "You have been released."));
        assertTrue(alice.chat.contains(YELLOW + "You have released your prisoner."));
    }

    @Test
    public void theCarryKeyDoesNotReachAKnockedOutPlayerFourBlocksAway() {
        // Bob stands at x 1, so Alice at x -3 is 4 blocks off, out of the key's reach.
        run("hurt Bob 18", "tick", "move Alice -3 64 0", "key 45");
        assertFalse(bob.func_184218_aH());
    }

    @Test
    public void aKnockedOutClientCannotJumpOrSneakOffItsCarrier() {
        run("hurt Alice 18", "tick");
        CaptureHandler.handleCapturePress(bob);
        run("tick");
        MovementInput input = new MovementInput();
        input.field_78901_c = input.field_78899_d = true;
        cancelled(new InputUpdateEvent(game.mc.field_71439_g, input));
        assertFalse(input.field_78901_c || input.field_78899_d);
    }

    @Test
    public void theKnockedOutScreenCountsDownThenGivesUp() {
        run("hurt Alice 18", "tick");
        assertTrue(game.mc.field_71462_r instanceof GuiPainOverlay);
        // 1 + 98 = 99 ticks, one short of the default 5 seconds (100 ticks), so the label shows 1s
        // and the click leaves Alice at 2 HP.
        run("tick 98", "click");
        assertEquals("Give Up (1s)", game.mc.field_71462_r.field_146292_n.get(0).field_146126_j);
        assertEquals(2, alice.func_110143_aJ(), 0);
        run("tick", "click");
        assertEquals(0, alice.func_110143_aJ(), 0);
        assertTrue(bob.chat.contains(RED + "Alice succumbed to their injuries."));
        assertNull(game.mc.field_71462_r);
    }

    @Test
    public void theScreenClosesOnRecoveryAndALateGiveUpDoesNothing() {
        run("hurt Alice 18", "tick", "give Bob 1", "use Bob Alice", "tick");
        assertNull(game.mc.field_71462_r);
        // Bob's Pain Healer already lifted Alice to 5 HP and closed her screen, so a give-up
        // request sent now changes nothing.
        ExampleMod.network.sendToServer(new PacketSuicide());
        assertEquals(5, alice.func_110143_aJ(), 0);
    }

    @Test
    public void firstPersonHidesTheCarriedPlayerAndAKnockedOutRidersHand() {
        EntityPlayer seenAlice = game.mc.field_71441_e.players.get(0), seenBob = game.mc.field_71441_e.players.get(1);
        run("hurt Bob 18", "tick", "key 45", "tick");
        assertTrue(cancelled(new RenderPlayerEvent.Pre(seenBob)));
        assertFalse(cancelled(new RenderPlayerEvent.Pre(seenAlice)));
        // With the view setting at 1 instead of 0, Bob is drawn again.
        game.mc.field_71474_y.field_74320_O = 1;
        assertFalse(cancelled(new RenderPlayerEvent.Pre(seenBob)));
        game.mc.field_71474_y.field_74320_O = 0;
        run("key 45", "hurt Alice 18", "tick");
        CaptureHandler.handleCapturePress(bob);
        run("tick");
        assertTrue(cancelled(new RenderPlayerEvent.Pre(seenAlice)));
        assertTrue(cancelled(new RenderHandEvent()));
    }
}
