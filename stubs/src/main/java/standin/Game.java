/** Stand-in for the game and Forge's loader (stubs/): loads the mod, runs its world and plays the actions read one a line. */
package standin;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MovementInput;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Game {
    public static final String ACTIONS = "tick [N] | hurt P N | heal P N | move P X Y Z | slot P N | give P N | use P T | useitem P"
            + " | useblock P | attack P T | jump P | sneak P | key N | click | screen | render | look P | /command args";
    public static String modId;
    public static final List<Item> items = new ArrayList<>();
    public static final List<SoundEvent> sounds = new ArrayList<>();
    private static Object mod;

    public final MinecraftServer server = new MinecraftServer();
    public final Minecraft mc = Minecraft.func_71410_x();
    // Each server player's copy in the client's world.
    private final Map<EntityPlayerMP, EntityPlayer> copies = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Game game = new Game(new File("config"), args.length > 0 ? args : new String[] {"Alice", "Bob"});
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) game.run(line);
    }

    // The mod is loaded once a run; each Game is a new server whose first player is the client's.
    public Game(File configDir, String... names) throws Exception {
        if (mod == null) load(configDir);
        mc.field_71441_e = new World(null, true);
        mc.field_71462_r = null;
        for (String name : names) {
            EntityPlayerMP player = new EntityPlayerMP(server.world, name);
            player.func_70634_a(server.world.players.size(), 64, 0);
            server.world.players.add(player);
            EntityPlayer copy = copies.isEmpty() ? (mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, name)) : new EntityPlayer(mc.field_71441_e, name);
            if (copies.isEmpty()) mc.connection = player.field_71135_a;
            copy.uuid = player.uuid;
            copies.put(player, copy);
            mc.field_71441_e.players.add(copy);
        }
        sync();
        fire(new FMLServerStartingEvent(server));
    }

    // As Forge does: find the @Mod and @Mod.EventBusSubscriber classes among the class folders, then start the mod.
    private static void load(File configDir) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> subscribers = new ArrayList<>();
        Class<?> modClass = null;
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file")) continue;
            Path dir = Paths.get(root.toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Object file : files.filter(f -> f.toString().endsWith(".class")).sorted().toArray()) {
                    String name = dir.relativize((Path) file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, loader);
                    if (type.isAnnotationPresent(Mod.class)) modClass = type;
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
                }
            }
        }
        modId = modClass.getAnnotation(Mod.class).modid();
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> subscriber : subscribers) EVENT_BUS.register(subscriber);
        fire(new FMLPreInitializationEvent(configDir, modId));
        register(Item.class, items);
        register(SoundEvent.class, sounds);
        EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent(Side.CLIENT));
    }

    private static <T extends IForgeRegistryEntry<T>> void register(Class<T> type, List<T> registry) {
        EVENT_BUS.post(new RegistryEvent.Register<>(type, entry -> {
            System.out.println(type.getSimpleName() + " " + entry.getRegistryName());
            registry.add(entry);
        }));
    }

    // Calls the mod's @Mod.EventHandler method that takes this event.
    private static void fire(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    public EntityPlayerMP player(String name) {
        for (EntityPlayer player : server.world.players) if (player.func_70005_c_().equals(name)) return (EntityPlayerMP) player;
        throw new IllegalArgumentException("no player " + name);
    }

    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "tick": for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); break;
                case "hurt": player(a[1]).func_70097_a(new DamageSource(), Float.parseFloat(a[2])); break;
                // Heals at any health, even zero, and no listener can change the amount, unlike
                // the game's heal, which skips dead entities.
                case "heal": if (!post(line, new LivingHealEvent(player(a[1])))) player(a[1]).func_70606_j(player(a[1]).func_110143_aJ() + Float.parseFloat(a[2])); break;
                case "move": player(a[1]).func_70634_a(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])); break;
                case "slot": player(a[1]).field_71071_by.field_70461_c = Integer.parseInt(a[2]); break;
                case "give":
                    InventoryPlayer inventory = player(a[1]).field_71071_by;
                    inventory.hotbar[inventory.field_70461_c] = new ItemStack(items.get(0), Integer.parseInt(a[2]));
                    break;
                case "use": post(line, new PlayerInteractEvent.EntityInteract(player(a[1]), EnumHand.MAIN_HAND, player(a[2]))); break;
                case "useitem": post(line, new PlayerInteractEvent.RightClickItem(player(a[1]))); break;
                case "useblock": post(line, new PlayerInteractEvent.RightClickBlock(player(a[1]))); break;
                case "attack": post(line, new AttackEntityEvent(player(a[1]), player(a[2]))); break;
                case "jump": jump(player(a[1])); break;
                case "sneak": sneak(player(a[1])); break;
                case "key":
                    for (KeyBinding key : mc.bindings) if (key.keyCode == Integer.parseInt(a[1])) key.presses++;
                    EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    break;
                case "click": mc.field_71462_r.click(mc.field_71462_r.field_146294_l / 2, mc.field_71462_r.field_146295_m / 2); break;
                case "screen": mc.field_71462_r.func_73863_a(0, 0, 0); break;
                case "render":
                    for (EntityPlayer copy : copies.values()) post("render " + copy, new RenderPlayerEvent.Pre(copy));
                    post("render hand", new RenderHandEvent());
                    break;
                case "look": look(player(a[1])); break;
                default:
                    command(a);
            }
        } catch (Exception e) {
            System.out.println(e + "\nactions: " + ACTIONS);
        }
    }

    private void tick() {
        for (EntityPlayer player : server.world.players) {
            // Only the START phase is posted for players; the game also posts END after each
            // player's update.
            EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            // A cancelled update is ignored here and the player still ticks; the game skips the
            // entity's update instead.
            EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
            player.tick();
        }
        sync();
        // Only END is posted for the client tick; the game posts a START phase before it too.
        EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
    }

    // The client's copies take their server player's health, position and riding.
    private void sync() {
        copies.forEach((player, copy) -> {
            copy.func_70606_j(player.func_110143_aJ());
            copy.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            EntityPlayer ridden = copies.get(player.func_184187_bx());
            if (copy.func_184187_bx() != ridden) {
                copy.func_184210_p();
                if (ridden != null) copy.func_184205_a(ridden, true);
            }
        });
    }

    private static boolean post(String label, Event event) {
        boolean cancelled = EVENT_BUS.post(event);
        System.out.println(label + (cancelled ? ": cancelled" : ": done"));
        return cancelled;
    }

    private void jump(EntityPlayerMP player) {
        if (!keyHeld(player, true)) return;
        // A fixed 0.42, with none of the jump boost effect or sprint push the game adds.
        player.field_70181_x = 0.42;
        EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
        System.out.println(player + " upward motion " + player.field_70181_x);
    }

    private void sneak(EntityPlayerMP player) {
        if (!keyHeld(player, false)) return;
        player.func_184210_p();
        System.out.println(player + (player.func_184218_aH() ? " still rides " + player.func_184187_bx() : " rides nothing"));
    }

    // The client's own player's key goes through InputUpdateEvent first; false when it was let go there.
    private boolean keyHeld(EntityPlayerMP player, boolean jump) {
        if (copies.get(player) != mc.field_71439_g) return true;
        MovementInput input = new MovementInput();
        input.field_78901_c = jump;
        input.field_78899_d = !jump;
        EVENT_BUS.post(new InputUpdateEvent(mc.field_71439_g, input));
        boolean held = jump ? input.field_78901_c : input.field_78899_d;
        if (!held) System.out.println(player + (jump ? ": jump" : ": sneak") + " key let go");
        return held;
    }

    private void command(String[] a) throws CommandException {
        CommandBase command = a[0].startsWith("/") ? server.commands.get(a[0].substring(1)) : null;
        if (command == null) throw new IllegalArgumentException("no action or command " + a[0]);
        if (command.func_82362_a() > 4) server.func_145747_a(new TextComponentString("You do not have permission to use this command."));
        else command.func_184881_a(server, server, Arrays.copyOfRange(a, 1, a.length));
    }

    private void look(EntityPlayerMP p) {
        System.out.printf("%s: health %s/%s at %s %s %s, motion %s %s %s, slot %d holding %s, effects %s, riding %s, passengers %s%n",
                p, p.func_110143_aJ(), p.func_110138_aP(), p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70159_w, p.field_70181_x,
                p.field_70179_y, p.field_71071_by.field_70461_c, p.func_184586_b(EnumHand.MAIN_HAND), p.effects.values(), p.func_184187_bx(), p.func_184188_bt());
    }
}
