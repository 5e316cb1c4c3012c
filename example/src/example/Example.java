/*
 * Runs a game session from text commands. The constructor starts the client with the DailyRewards
 * mod loaded and creates a RewardServer whose callback prints each packet it is given. run parses
 * one command and hands it on: offers go to the server, frames to the client loop, key and mouse
 * input to the client, and status prints a summary. main feeds standard-input lines to run until
 * end of input. The tests construct Example and call run and status the same way.
 */
package example;

import gameserver.RewardServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import ru.lorlano.dailyrewards.DailyRewards;
import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.GuiIngameNotification;
import ru.lorlano.dailyrewards.client.gui.GuiReward;
import ru.lorlano.dailyrewards.client.gui.RenderType;

/**
 * A session of the stand-in game with the mod loaded as FML loads it, the server stand-in playing
 * the server's part, and the player's commands read one a line (README).
 */
public class Example {
    public final Minecraft mc = new Minecraft();
    public final RewardServer server;
    private final PrintStream out;

    public Example(PrintStream out) throws Exception {
        this.out = out;
        mc.start(DailyRewards.class);
        server = new RewardServer(packet -> out.println("server received: " + packet));
    }

    public void run(String line) {
        // Splitting a line that is blank after trimming gives a single empty token, which falls to
        // the default branch.
        String[] args = line.trim().split("\\s+");
        switch (args[0]) {
            case "offer":
                List<String> items = new ArrayList<String>();
                List<String> days = new ArrayList<String>();
                // Tokens from index 3 on are split by their first character: a digit marks a day
                // entry such as "1:apple:3", and anything else is an item such as
                // "diamond:2:RARE". Each list keeps its tokens in the order given.
                for (int i = 3; i < args.length; i++)
                    (Character.isDigit(args[i].charAt(0)) ? days : items).add(args[i]);
                // An unknown RenderType name throws IllegalArgumentException and a non-numeric
                // count throws NumberFormatException, and both reach the caller. The enum's
                // ordinal is sent, so the value depends on the declaration order of RenderType.
                server.offer(RenderType.valueOf(args[1]).ordinal(), Integer.parseInt(args[2]), items, days);
                break;
            case "frames":
                // Calls func_71411_J once per requested frame on the calling thread, and a count
                // of zero or less runs none.
                for (int i = Integer.parseInt(args[1]); i > 0; i--)
                    mc.func_71411_J();
                break;
            case "key":
                // Keyboard.getKeyIndex turns a name such as N or ESCAPE into its LWJGL key code.
                mc.pressKey(Keyboard.getKeyIndex(args[1]));
                break;
            case "click":
                mc.click(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                break;
            case "status":
                out.println(status());
                break;
            default:
                out.println("unknown command: " + line);
        }
    }

    /**
     * The part about the reward comes last and reads like "reward: diamond x2". ClaimRewardTest
     * matches it with endsWith, so anything appended after it breaks that check.
     */
    public String status() {
        GuiIngameNotification notification = GuiIngameNotification.getInstance();
        String status = "screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName())
                + " | reward available: " + JoinToServerEvent.isRewardAvailable()
                + " | notification: " + notification.getNotificationType().name() + " \"" + notification.getNotificationType()
                + "\" shown: " + notification.isRenderNotification();
        if (mc.field_71462_r instanceof GuiReward) {
            GuiReward screen = (GuiReward) mc.field_71462_r;
            status += " | reward: " + screen.getReward().func_82833_r() + " x" + screen.getReward().field_77994_a;
        }
        return status;
    }

    public static void main(String[] args) throws Exception {
        Example example = new Example(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Blank lines are skipped here; every other line goes to run, and an exception thrown
        // there ends main.
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty())
                example.run(line);
        }
        Display.destroy();
        // System.exit ends the process even if other threads are still running.
        System.exit(0);
    }
}
