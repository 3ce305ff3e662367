/*
 * Implements the knockouthp server command, which writes three settings through ModConfig's save
 * methods: the knockout threshold and the heal amount as fractions of maximum health, and the
 * give-up cooldown in seconds. func_184881_a picks a branch on the first argument, ignoring case,
 * and reads only the second. Each branch parses within bounds and turns a NumberInvalidException
 * into a red chat reply instead of passing it on.
 */
package com.example.examplemod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandPainHP extends CommandBase {

    @Override
    public String func_71517_b() {
        return "knockouthp";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/knockouthp set [1-100] | /knockouthp cooldown [seconds] | /knockouthp heal [1-100]";
    }

    @Override
    public int func_82362_a() { return 2; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        // Fewer than two arguments prints the usage, and any arguments after the second are
        // ignored.
        if (args.length < 2) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Usage: " + func_71518_a(sender)));
            return;
        }

        if (args[0].equalsIgnoreCase("set")) {
            try {
                int percent = func_175764_a(args[1], 1, 100);
                // The percent becomes a fraction before saving, so 25 gives 0.25F, and the 1 to
                // 100 bounds keep the result within 0.01 to 1.0.
                float calculatedThreshold = percent / 100.0F;

                ModConfig.savePainThreshold(calculatedThreshold);

                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Knockout threshold has been saved to " + percent + "% HP!"));
            } catch (NumberInvalidException e) {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Please enter a valid number between 1 and 100."));
            }
        } else if (args[0].equalsIgnoreCase("cooldown")) {
            try {
                // Seconds are saved as given, from 0 to 300; GuiPainOverlay multiplies
                // ModConfig.suicideCooldown by 20 to count ticks.
                int seconds = func_175764_a(args[1], 0, 300);

                ModConfig.saveSuicideCooldown(seconds);

                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Give up cooldown has been saved to " + seconds + " seconds!"));
            } catch (NumberInvalidException e) {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Please enter a valid amount of seconds."));
            }
        }
        else if (args[0].equalsIgnoreCase("heal")) {
            try {
                int percent = func_175764_a(args[1], 1, 100);
                // Uses the same 1 to 100 percent-to-fraction conversion as set, so 50 gives 0.5F,
                // the factor the pain healer applies to maximum health.
                float calculatedHeal = percent / 100.0F;

                ModConfig.saveHealPercentage(calculatedHeal);

                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Pain Healer will now restore " + percent + "% of Max HP!"));
            } catch (NumberInvalidException e) {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Please enter a valid number between 1 and 100."));
            }
        }
        else {
            // Any other first argument, such as a typo, gets the usage line rather than an error.
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Usage: " + func_71518_a(sender)));
        }
    }
}
