// Stand-in for the host (see README): it does Forge's and Minecraft's part and no more. It
// constructs the @Mod class, loads its client config from run/config, makes the client with a
// 427x240 window and a player set from the key=value arguments, posts RenderGameOverlayEvent.Pre
// for ElementType.ALL to the overlay's handler and prints each recorded blit and text.
package net.minecraftforge.host;

import com.beltanix.simplebars.SimpleBarsMod;
import com.beltanix.simplebars.client.gui.SimpleBarsHUDOverlay;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import java.nio.file.Path;
import java.util.List;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        start(Path.of("run"));
        render(player(args), RenderGameOverlayEvent.ElementType.ALL).forEach(System.out::println);
    }

    /** Constructs the mod as the host does when it loads it, then loads its client config. */
    public static void start(Path gameDir) throws Exception {
        ModLoadingContext.get().configs.clear();
        ModLoadingContext.get().activeModId = SimpleBarsMod.class.getAnnotation(Mod.class).value();
        SimpleBarsMod.class.getConstructor().newInstance();
        ModLoadingContext.get().loadClientConfigs(gameDir);
    }

    /** A fresh player, then each key=value setting. */
    public static Player player(String... settings) {
        Player player = new Player();
        for (String setting : settings) {
            String value = setting.substring(setting.indexOf('=') + 1);
            switch (setting.substring(0, setting.indexOf('=') + 1)) {
                case "health=" -> player.health = Float.parseFloat(value);
                case "maxHealth=" -> player.maxHealth = Float.parseFloat(value);
                case "absorption=" -> player.absorption = Float.parseFloat(value);
                case "food=" -> player.food.foodLevel = Integer.parseInt(value);
                case "saturation=" -> player.food.saturation = Float.parseFloat(value);
                case "exhaustion=" -> player.food.exhaustion = Float.parseFloat(value);
                case "armor=" -> player.armor = Integer.parseInt(value);
                case "toughness=" -> player.toughness.value = Double.parseDouble(value);
                case "air=" -> player.air = Integer.parseInt(value);
                case "frozen=" -> player.frozen = Boolean.parseBoolean(value);
                case "mainhand=" -> player.mainHand = stack(value);
                case "offhand=" -> player.offHand = stack(value);
                case "effect=" -> player.effects.add(switch (value) {
                    case "poison" -> MobEffects.f_19614_;
                    case "wither" -> MobEffects.f_19615_;
                    case "hunger" -> MobEffects.f_19612_;
                    default -> throw new IllegalArgumentException("no such effect: " + value);
                });
                case "horse=" -> {
                    Horse horse = new Horse();
                    horse.health = Float.parseFloat(value.split(":")[0]);
                    horse.maxHealth = Float.parseFloat(value.split(":")[1]);
                    player.vehicle = horse;
                }
                default -> throw new IllegalArgumentException("no such setting: " + setting);
            }
        }
        return player;
    }

    /** N:S is a food of nutrition N and saturation modifier S; any other word an item that is not food. */
    private static ItemStack stack(String item) {
        String[] food = item.split(":");
        return new ItemStack(new Item(food.length == 2 ? new FoodProperties(Integer.parseInt(food[0]), Float.parseFloat(food[1])) : null));
    }

    /** Makes the client with this player and posts the overlay event for one element; returns what it drew. */
    public static List<Gui.Drawn> render(Player player, RenderGameOverlayEvent.ElementType type) {
        new Minecraft(player);
        Gui.DRAWN.clear();
        SimpleBarsHUDOverlay.eventHandler(new RenderGameOverlayEvent.Pre(new PoseStack(), new Window(427, 240), type));
        return Gui.DRAWN;
    }
}
