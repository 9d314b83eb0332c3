// Stand-in for Forge's ModLoadingContext (see README): keeps the configs that the mod being
// constructed registers, and loads the CLIENT ones as the client does when it starts.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public String activeModId;
    public final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return CONTEXT; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, activeModId));
    }

    public void loadClientConfigs(Path gameDir) throws IOException {
        for (ModConfig config : configs)
            if (config.type == ModConfig.Type.CLIENT)
                config.spec.load(gameDir.resolve("config").resolve(config.fileName));
    }
}
