/*
 * Runs the mod through ExampleHost and checks the lines that one HUD frame records. Each test gets
 * a fresh temporary game folder, so the client config starts from its defaults, and each builds
 * its player from key=value settings. Expected widths come from 80-pixel bars scaled to each
 * maximum, such as 10 armour of 20 filling 40.
 */
package com.beltanix.simplebars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltanix.simplebars.configs.SimpleBarsConfigs;
import com.beltanix.simplebars.procedures.ItemInHandIsFoodProcedure;
import com.beltanix.simplebars.procedures.ItemInHandReturnFoodValueProcedure;
import com.beltanix.simplebars.procedures.ItemInHandReturnSaturationProcedure;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.host.ExampleHost;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Goes through the mod as the example host joins it; the window is 427x240, so posX is 213 and posY 240. */
class SimpleBarsTest {
    @TempDir
    Path gameDir;

    @BeforeEach
    void start() throws Exception {
        // Re-registers the config and creates or loads config/simple_bars-client.toml in this
        // folder; setColour needs that file to exist.
        ExampleHost.start(gameDir);
    }

    /** What one frame draws, a line each, texture names without their folder and ending. */
    private static String draw(ElementType type, String... settings) {
        return ExampleHost.render(ExampleHost.player(settings), type).stream().map(Object::toString)
                .map(line -> line.replace("simple_bars:textures/screens/", "").replace(".png", ""))
                .collect(Collectors.joining("\n"));
    }

    private static String draw(String... settings) {
        return draw(ElementType.ALL, settings);
    }

    private static void assertDrawn(String frame, String... lines) {
        // A substring check, so draw order and extra lines don't matter.
        for (String line : lines)
            assertTrue(frame.contains(line), "no '" + line + "' in\n" + frame);
    }

    private Path setColour(String key, String value) throws Exception {
        Path file = gameDir.resolve("config/simple_bars-client.toml");
        // Matches the key followed directly by ' = "', so colorHealth leaves
        // colorHealthFrozenEffect alone; the new value is read only after ExampleHost.start loads
        // the file again.
        Files.writeString(file, Files.readString(file).replaceAll(key + " = \"[^\"]*\"", key + " = \"" + value + "\""));
        return file;
    }

    @Test
    void startRegistersTheClientConfigAndUsesTheEditedFile() throws Exception {
        // The mod's only config, since start empties the list before constructing the mod.
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.CLIENT, config.type);
        assertEquals(SimpleBarsConfigs.GENERAL_SPEC, config.spec);
        String file = Files.readString(setColour("colorHealth", "#00FF00"));
        // Exactly 15 colour keys, each a quoted uppercase six-digit hex value.
        assertEquals(15, file.lines().filter(line -> line.matches("\\s*color\\w+ = \"#[0-9A-F]{6}\"")).count(), file);
        assertDrawn(file, "[\"Health Bar\"]", "colorHealthFrozenEffect = \"#A8F7FF\"", "[\"Saturation Bar\"]",
                "colorSaturationEffect = \"#FF0000\"");

        ExampleHost.start(gameDir);
        // Full default health of 20 fills the whole 80-pixel bar, now in the edited colour.
        assertDrawn(draw(), "blit bar1 at 122,198 size 80x9 #00FF00");
    }

    @Test
    void healthBarRoundsUpAndPoisonGoesBeforeWitherBeforeFrozen() {
        // 7.5 rounds up to 8, and 8 of 20 fills 32 pixels; 122 is posX minus 91 and 198 is posY
        // minus 42.
        assertDrawn(draw("health=7.5"), "blit barframe1 at 121,197 size 82x11 #FFFFFF", "blit bar1 at 122,198 size 32x9 #FF0000",
                "text 8 at 104,199", "blit hearticon at 111,198 size 9x9 #FFFFFF");
        // 9.5 shows as 10, whose two digits start 6 pixels further left.
        assertDrawn(draw("health=9.5"), "text 10 at 98,199");
        assertDrawn(draw("effect=poison", "effect=wither", "frozen=true"), "bar1 at 122,198 size 80x9 #8B8712", "poisonicon");
        assertDrawn(draw("effect=wither", "frozen=true"), "bar1 at 122,198 size 80x9 #404040", "withericon");
        assertDrawn(draw("frozen=true"), "bar1 at 122,198 size 80x9 #A8F7FF", "freezeicon");
    }

    @Test
    void absorptionOnlyWhileAboveZero() {
        // 4 of 20 gives a 16x3 strip on the health bar, labelled at 76.
        assertDrawn(draw("absorption=4"), "text 4 at 76,199", "blit bar1 at 122,198 size 16x3 #D4AF37", "blit absorptionicon at 84,198");
        assertFalse(draw().contains("absorptionicon"));
    }

    @Test
    void hungerFillsFromTheRightWithSaturationAndExhaustion() {
        // Bars end at 304: 15 food fills 60 from 244, 5 saturation 20 from 284, and 2 exhaustion
        // 40 from 264, so the full bar stands for 4 exhaustion.
        assertDrawn(draw("food=15", "saturation=5", "exhaustion=2"), "blit barframe1 at 223,197 size 82x11",
                "blit bar1 at 244,198 size 60x9 #FF9900", "blit bar1 at 284,198 size 20x3 #FFDD27",
                "blit barexhaustion at 264,198 size 40x9 #000000", "blit foodicon at 306,198", "text 15 at 317,199");
        // The hunger effect tints food like poison and tints saturation with
        // colorSaturationEffect.
        assertDrawn(draw("effect=hunger"), "bar1 at 224,198 size 80x9 #8B8712", "bar1 at 284,198 size 20x3 #FF0000", "hungericon");
    }

    @Test
    void foodInHandPreviewsTheGainMainHandFirst() {
        String frame = draw("food=10", "mainhand=6:0.5", "offhand=2:0.1", "armor=2");
        // Nutrition 6 from the main hand previews 24 pixels left of the 40 that 10 food fills; 2
        // armour adds a frame at 121,184, above health's at 121,197.
        assertDrawn(frame, "blit bar1 at 240,198 size 24x9 #FF9900", "blit bar1 at 264,198 size 20x3 #FFDD27",
                "blit barframe1 at 121,184 size 82x11 #FFFFFF");
        // With no food in the main hand, the offhand's nutrition 2 previews 8 pixels.
        assertDrawn(draw("food=10", "mainhand=stick", "offhand=2:0.1"), "blit bar1 at 256,198 size 8x9 #FF9900");
        // Just health, hunger and saturation: no food in hand, no armour and no absorption.
        assertEquals(3, draw("food=10", "mainhand=stick").split("bar1").length - 1);
        assertFalse(ItemInHandIsFoodProcedure.execute(null));
        assertEquals(0.0, ItemInHandReturnFoodValueProcedure.execute(null));
        assertEquals(0.0, ItemInHandReturnSaturationProcedure.execute(null));
    }

    @Test
    void armourOnlyWhileAboveZeroAndToughnessOnlyWhileAboveZero() {
        assertFalse(draw().contains("armoricon"));
        String frame = draw("armor=10");
        // 10 of 20 fills 40, 13 rows above health; toughness 0 still shows its text and icon but
        // no bar.
        assertDrawn(frame, "text 10 at 97,186", "text 0 at 76,186", "blit bar1 at 122,185 size 40x9 #B8B9C4",
                "blit armoricon at 111,185", "blit armortoughnessicon at 84,185");
        assertFalse(frame.contains("#749EF4"));
        assertDrawn(draw("armor=10", "toughness=4"), "blit bar1 at 122,185 size 16x3 #749EF4");
    }

    @Test
    void airOnlyBelowFullAndNeverNegative() {
        assertFalse(draw().contains("bubbleicon"));
        assertDrawn(draw("air=150"), "text 150 at 142,138", "blit bar1 at 174,140 size 40x9 #0094FF", "blit bubbleicon at 161,139");
        // Negative air shows as a single 0 and an empty bar; one digit starts 12 pixels right of
        // where three start.
        assertDrawn(draw("air=-20"), "text 0 at 154,138", "blit bar1 at 174,140 size 0x9");
    }

    @Test
    void horseOnlyWhileRiddenCappedAtItsMax() {
        assertFalse(draw().contains("horsehearticon"));
        // 30 health over a max of 20 shows as 20 and a full bar.
        assertDrawn(draw("horse=30:20"), "blit bar1 at 224,185 size 80x9 #DA662C", "text 20 at 217,186", "blit horsehearticon at 306,185");
    }

    @Test
    void hexAndDecimalColoursTintTheirBarsAndNotANumberIsBlack() throws Exception {
        // 16711680 is 0xFF0000 and 1193046 is 0x123456; 'blue' is not a number and gives black.
        setColour("colorHealth", "16711680");
        setColour("colorHunger", "1193046");
        setColour("colorAir", "blue");
        ExampleHost.start(gameDir);
        assertDrawn(draw("air=150", "food=10"), "bar1 at 122,198 size 80x9 #FF0000", "bar1 at 264,198 size 40x9 #123456",
                "bar1 at 174,140 size 40x9 #000000");
    }

    @Test
    void onlyTheWholeOverlayDraws() {
        assertEquals("", draw(ElementType.HEALTH));
    }
}
