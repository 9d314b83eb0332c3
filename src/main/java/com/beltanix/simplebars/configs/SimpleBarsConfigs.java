/*
 * Declares the mod's color settings as a Forge config spec. The static block creates a builder,
 * lets setupConfig define each entry and store its handle in the matching static field, and then
 * builds GENERAL_SPEC from that builder. Paired push and pop calls group the entries into named
 * sections. Each entry is a free-form string whose default is a hex color written with a leading
 * '#'. Other code reads the colors through the static ConfigValue fields, which hold values only
 * after this class has been initialized.
 */
package com.beltanix.simplebars.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public class SimpleBarsConfigs {
    /**
     * Built once in the static block, and final, so every handle field below refers to an entry of
     * this one spec.
     */
    public static final ForgeConfigSpec GENERAL_SPEC;

    /* Builder */
    static {
        final ForgeConfigSpec.Builder configBuilder = new ForgeConfigSpec.Builder();
        // setupConfig must run before build(), because entries defined on the builder after
        // build() would not become part of GENERAL_SPEC.
        setupConfig(configBuilder);
        GENERAL_SPEC = configBuilder.build();
    }

    /* Health Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorHealth;
    /**
     * Like the other handle fields, this is declared after the static block and has no
     * initializer, so the value setupConfig assigns survives. Adding '= null' would reset it after
     * the block has run, because static initializers run in source order.
     */
    public static ForgeConfigSpec.ConfigValue<String> colorAbsorption;

    /* Horse Health Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorHorseHealth;

    /* Armor Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorArmor;
    public static ForgeConfigSpec.ConfigValue<String> colorArmorToughness;

    /* Air Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorAir;

    /* Hunger Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorHunger;
    public static ForgeConfigSpec.ConfigValue<String> colorHungerEffect;

    /* Saturation Bar */
    public static ForgeConfigSpec.ConfigValue<String> colorSaturation;
    public static ForgeConfigSpec.ConfigValue<String> colorSaturationEffect;

    /* Hunger Restoration in Hand */
    public static ForgeConfigSpec.ConfigValue<String> colorHungerInHand;
    public static ForgeConfigSpec.ConfigValue<String> colorSaturationInHand;

    /* Custom Health Effects */
    public static ForgeConfigSpec.ConfigValue<String> colorHealthPoisonEffect;
    public static ForgeConfigSpec.ConfigValue<String> colorHealthWitherEffect;
    public static ForgeConfigSpec.ConfigValue<String> colorHealthFrozenEffect;

    private static void setupConfig(ForgeConfigSpec.Builder builder) {
        // Health Bar
        builder.push("Health Bar");
        // The define key is the name stored in the config file. Renaming it means an existing user
        // value is no longer found, and the default is used instead.
        colorHealth = builder
                .comment("\nDetermines the color to use for the Health Bar.\n")
                .translation("simple_bars.config.colorHealth")
                .define("colorHealth", "#FF0000");

        // Each entry sits under the section name pushed most recently, so this one belongs to the
        // Health Bar table next to colorHealth.
        colorHealthPoisonEffect = builder
                .comment("\nDetermines the color to use for the Health Bar when the player has the poison effect.\n " +
                        "You must use # in order to use hexadecimal colors, otherwise it defaults to decimal color values.\n")
                .translation("simple_bars.config.colorHealthPoisonEffect")
                .define("colorHealthPoisonEffect", "#8B8712");

        colorHealthWitherEffect = builder
                .comment("\nDetermines the color to use for the Health Bar when the player has the wither effect.\n")
                .translation("simple_bars.config.colorHealthWitherEffect")
                .define("colorHealthWitherEffect", "#404040");

        colorHealthFrozenEffect = builder
                .comment("\nDetermines the color to use for the Health Bar when the player is frozen.\n")
                .translation("simple_bars.config.colorHealthFrozenEffect")
                .define("colorHealthFrozenEffect", "#A8F7FF");
        // Every push is closed by a pop before the next section starts; a missing pop would nest
        // all following sections inside this one.
        builder.pop();

        // Absorption Bar
        builder.push("Absorption Bar");
        // Its field is declared among the health bar fields, but this entry still gets its own
        // Absorption Bar section.
        colorAbsorption = builder
                .comment("\nDetermines the color to use for the Absorption Bar.\n")
                .translation("simple_bars.config.colorAbsorption")
                .define("colorAbsorption", "#D4AF37");
        builder.pop();

        // Horse Health Bar
        builder.push("Horse Health Bar");
        colorHorseHealth = builder
                .comment("\nDetermines the color to use for the Horse Health Bar.\n")
                .translation("simple_bars.config.colorHorseHealth")
                .define("colorHorseHealth", "#DA662C");
        builder.pop();

        // Armor Bar
        builder.push("Armor Bar");
        colorArmor = builder
                .comment("\nDetermines the color to use for the Armor Bar.\n")
                .translation("simple_bars.config.colorArmor")
                .define("colorArmor", "#B8B9C4");
        builder.pop();

        // Armor Toughness Bar
        builder.push("Armor Toughness Bar");
        colorArmorToughness = builder
                .comment("\nDetermines the color to use for the Armor Toughness Bar.\n")
                .translation("simple_bars.config.colorArmorToughness")
                .define("colorArmorToughness", "#749EF4");
        builder.pop();

        // Air Bar
        builder.push("Air Bar");
        colorAir = builder
                .comment("\nDetermines the color to use for the Air Bar.\n")
                .translation("simple_bars.config.colorAir")
                .define("colorAir", "#0094FF");
        builder.pop();

        // Hunger Bar
        builder.push("Hunger Bar");
        colorHunger = builder
                .comment("\nDetermines the color to use for the Hunger Bar.\n")
                .translation("simple_bars.config.colorHunger")
                .define("colorHunger", "#FF9900");

        // The default equals colorHunger's, so the two entries give the same color until a user
        // changes one of them.
        colorHungerInHand = builder
                .comment("\nDetermines the color to use for the Hunger Bar when a food item is in hand.\n")
                .translation("simple_bars.config.colorHungerInHand")
                .define("colorHungerInHand", "#FF9900");

        colorHungerEffect = builder
                .comment("\nDetermines the color to use for the Hunger Bar when the player has the hunger effect.\n")
                .translation("simple_bars.config.colorHungerEffect")
                .define("colorHungerEffect", "#8B8712");
        builder.pop();

        // Saturation Bar
        builder.push("Saturation Bar");
        colorSaturation = builder
                .comment("\nDetermines the color to use for the Saturation Bar.\n")
                .translation("simple_bars.config.colorSaturation")
                .define("colorSaturation", "#FFDD27");

        // The default equals colorSaturation's, so the in-hand color matches the plain one unless
        // it is configured.
        colorSaturationInHand = builder
                .comment("\nDetermines the color to use for the Saturation Bar when a food item is in hand.\n")
                .translation("simple_bars.config.colorSaturationInHand")
                .define("colorSaturationInHand", "#FFDD27");

        colorSaturationEffect = builder
                .comment("\nDetermines the color to use for the Saturation Bar when the player has the hunger effect.\n")
                .translation("simple_bars.config.colorSaturationEffect")
                .define("colorSaturationEffect", "#FF0000");
        // Closes the last section, which returns the builder to the top level before the static
        // block calls build().
        builder.pop();

    }
}
