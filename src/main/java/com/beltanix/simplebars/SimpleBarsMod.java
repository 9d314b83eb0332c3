/*
 * Entry point whose constructor registers the general spec as a CLIENT config, kept in
 * config/simple_bars-client.toml; MODID also names that file.
 */
package com.beltanix.simplebars;

import com.beltanix.simplebars.configs.SimpleBarsConfigs;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(SimpleBarsMod.MODID)
public class SimpleBarsMod {
    public static final String MODID = "simple_bars";

    public SimpleBarsMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, SimpleBarsConfigs.GENERAL_SPEC);
    }
}
