package com.zalvavia.medievalembroidery.util.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class MedievalEmbroideryCommonConfig {

    /**
     * The common config holds no values yet; MedievalEmbroideryMain registers it as
     * medievalembroidery-common.toml.
     */
    public static final ForgeConfigSpec SPEC = new ForgeConfigSpec.Builder().build();
}
