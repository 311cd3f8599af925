// Stand-in for Minecraft 1.12.2's GlStateManager: no OpenGL here.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * Sets nothing, unlike Minecraft's, which sets the OpenGL colour.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {}
}
