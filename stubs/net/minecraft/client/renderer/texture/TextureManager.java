// Stand-in for Minecraft 1.12.2's TextureManager: binding loads the PNG from assets/<domain>/<path> on the class path.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * In this stub a missing or unreadable PNG throws, unlike Minecraft, which logs it and uses
     * the missing-texture image.
     */
    public void func_110577_a(ResourceLocation texture) {
        String path = "/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            if (in == null || ImageIO.read(in) == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
