// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the code names, registered as minecraft:<name> when this class loads. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR).m_60910_()));
    public static final Block f_50276_ = register("flower_pot",
            new FlowerPotBlock(null, () -> f_50016_, Properties.m_60939_(Material.f_76320_).m_60955_()));
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.m_60939_(Material.f_76320_)));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.m_60939_(Material.f_76300_).m_60910_()));
    /**
     * These register under their field names, not the game's ids, so a lookup or tag by the real
     * id does not find them.
     */
    public static final Block f_50133_ = register("f_50133_", new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50186_ = register("f_50186_", new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50191_ = register("f_50191_", new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50256_ = register("f_50256_", new Block(Properties.m_60939_(Material.f_76278_)));
    public static final Block f_50335_ = register("f_50335_", new Block(Properties.m_60939_(Material.f_76278_)));

    private static Block register(String name, Block block) {
        block.setRegistryName("minecraft:" + name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
