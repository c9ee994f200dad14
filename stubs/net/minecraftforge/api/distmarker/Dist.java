// Stand-in for Forge's Dist (Forge is not served by any registry here): the side the game runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
