// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * The game client: a real LWJGL window with no world in it (a plain sky is drawn where the world
 * would be, and the player and world stay null), the open screen, input and the frame loop.
 */
public class Minecraft {
    private static Minecraft instance;
    private final TextureManager textureManager = new TextureManager();
    private int mouseX;
    private int mouseY;

    public volatile GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public volatile boolean field_71415_G;
    public EntityClientPlayerMP field_71439_g;
    public World field_71441_e;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /**
     * Opens the window, loads the mods as FML does and enters the world, which closes the
     * loading screen as the game does.
     */
    public void start(Class<?>... mods) throws Exception {
        try {
            Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
            Display.create();
        } catch (LWJGLException e) {
            throw new IllegalStateException("No display: run under Xvfb (README)", e);
        }
        // GUI drawing reuses one depth, so a depth test must let equal depths pass.
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        for (Class<?> mod : mods)
            Loader.load(mod);
        func_147108_a(null);
    }

    /**
     * Sets the new screen before setting it up, so that a screen's own threads see it open.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        screen = event.gui;
        GuiScreen old = field_71462_r;
        if (old != null && old != screen)
            old.func_146281_b();
        field_71462_r = screen;
        if (screen == null) {
            func_71381_h();
        } else {
            func_71364_i();
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    public void func_71364_i() {
        field_71415_G = false;
    }

    /**
     * Gives the game its focus back, which closes the open screen.
     */
    public void func_71381_h() {
        if (!field_71415_G) {
            field_71415_G = true;
            func_147108_a(null);
        }
    }

    /**
     * The stand-in has no way to hide the GUI.
     */
    public static boolean func_71382_s() {
        return true;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * One frame: the client tick, then the render tick around the open screen, drawn in the GUI
     * projection, then the display updated at about 60 frames a second.
     */
    public void func_71411_J() {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        GL11.glViewport(0, 0, field_71443_c, field_71440_d);
        GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        GuiScreen screen = field_71462_r;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, resolution.func_78326_a(), resolution.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
            screen.func_73863_a(mouseX, mouseY, 0.0F);
        }
        bus.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        Display.update();
        Display.sync(60);
    }

    /**
     * A key press goes to the open screen or, with none open, to the key bindings.
     */
    public void pressKey(int keyCode) {
        GuiScreen screen = field_71462_r;
        if (screen != null) {
            screen.func_73869_a((char) 0, keyCode);
        } else {
            KeyBinding.func_74507_a(keyCode);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        }
    }

    /**
     * A left click at that point, in GUI pixels.
     */
    public void click(int x, int y) {
        mouseX = x;
        mouseY = y;
        GuiScreen screen = field_71462_r;
        if (screen != null)
            screen.func_73864_a(x, y, 0);
    }
}
