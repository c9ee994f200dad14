// Stand-in for Forge's FMLJavaModLoadingContext: the loading context of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {

    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

    /**
     * This returns one shared object for every mod, whereas Forge returns the context of the mod
     * being loaded.
     */
    public static FMLJavaModLoadingContext get() {
        return CONTEXT;
    }
}
