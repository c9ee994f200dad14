// Stand-in for Forge's FMLEnvironment: the host (the example or a test) sets the side before it loads the mod.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {

    /**
     * This starts null and any host may change it; in Forge it is final and set by the loader.
     */
    public static Dist dist;
}
