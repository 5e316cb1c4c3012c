// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    /**
     * Binds the texture, read from assets/<domain>/<path> on the classpath the first time; a
     * missing one is an error.
     */
    public void func_110577_a(ResourceLocation location) {
        Integer id = textures.get(location.toString());
        if (id == null) {
            id = load(location);
            textures.put(location.toString(), id);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }

    private static int load(ResourceLocation location) {
        BufferedImage image;
        try (InputStream in = TextureManager.class.getResourceAsStream(location.getClasspathName())) {
            // A missing or unreadable texture throws here, unlike the game's TextureManager, which
            // logs the failure and binds its missing-texture placeholder in its place.
            if (in == null)
                throw new IllegalStateException("Missing texture " + location);
            image = ImageIO.read(in);
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable texture " + location, e);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        for (int argb : image.getRGB(0, 0, width, height, null, 0, width))
            pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
        pixels.flip();
        int id = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return id;
    }
}
