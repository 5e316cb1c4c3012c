/*
 * Shows a daily-reward roulette screen: a strip of items scrolls, slows and lands on a reward
 * picked when the screen is first set up, then fades into a reward message and a per-day history
 * strip. Static lists of items and matching rarities, plus the day history map, are filled from
 * outside and shared across screen instances. Setup starts a GuiRewardController thread that steps
 * a state machine each tick while a GuiReward stays the current screen. That thread writes the
 * scroll step, the landing shift and the four AlphaChannel fade levels that the drawing methods
 * read. Pressing the start button lets the roll begin; when the screen goes away after that, the
 * thread empties the shared lists and sends an ApplyMessage to the server.
 */
package ru.lorlano.dailyrewards.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.util.Color;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.gui.button.GuiDailyButton;
import ru.lorlano.dailyrewards.client.gui.effect.TriangleEffect;
import ru.lorlano.dailyrewards.client.util.OperationController;
import ru.lorlano.dailyrewards.client.util.RenderUtils;
import ru.lorlano.dailyrewards.client.util.RewardUtilsClient;
import ru.lorlano.dailyrewards.network.ApplyMessage;
import ru.lorlano.dailyrewards.network.NetworkRegister;

public class GuiReward extends GuiScreen {

    private static boolean showed = false;
    /**
     * Both flags are static, so they outlive a single screen; isRenderReward turns true when the
     * start button is pressed and back to false once the controller thread ends after that press.
     */
    private static boolean isRenderReward = false;

    /**
     * Parallel lists: the rarity at index i belongs to the item at index i, and randomizeItems,
     * loadReward and calculateRewardPosition move both lists together to keep that pairing.
     */
    private static List<ItemStack> items = new ArrayList<>();
    private static List<RewardUtilsClient.Rarity> rarities = new ArrayList<>();

    /**
     * totalDays sets how many day slots the history strip gets; stats maps a day number, counted
     * from 1, to the item recorded for that day, and days with no entry become empty slots.
     */
    private static int totalDays = 0;
    private static Map<Integer, ItemStack> stats = new HashMap<>();

    /**
     * The won item and its rarity, taken from index 0 of the shared lists the first time this
     * screen is set up and kept for the screen's whole life.
     */
    private ItemStack reward;
    private RewardUtilsClient.Rarity rewardRarity;

    private GuiDailyButton startButton;
    private Thread controller;
    private boolean started;
    /**
     * Scroll offset in pixels, written by the controller thread and subtracted from every slot's x
     * position; finalStep is the offset at which the controller plans the strip to stop.
     */
    private int step;
    private int finalStep;

    /**
     * distance is the pixel gap between slots and itemPadding the slot index that sits at the
     * center when step is 0; distanceItemCenter is an extra shift the controller nudges by one
     * pixel per tick to center the landing slot exactly.
     */
    private int distance = 60;
    private int itemPadding = 12;
    private int distanceItemCenter = 0;
    private int rewardXPos = 0;
    private List<TriangleEffect> triangles = new ArrayList<>();
    private List<DayHistoryElement> statList = new ArrayList<>();

    public static void setShowed(boolean value) {
        showed = value;
    }

    public static boolean isShowed() {
        return showed;
    }

    public static int getTotalDays() {
        return totalDays;
    }

    public static void setTotalDays(int value) {
        totalDays = value;
    }

    public static Map<Integer, ItemStack> getStats() {
        return stats;
    }

    public static ItemStack getItemStackByStatDay(int day) {
        return stats.get(day);
    }

    public static boolean containsDayStat(int day) {
        return stats.containsKey(day);
    }

    public static void setStats(Map<Integer, ItemStack> value) {
        stats = value;
    }

    public static void clearStats() {
        stats.clear();
    }

    public static void setRenderReward(boolean flag) {
        isRenderReward = flag;
    }

    public static boolean isRenderReward() {
        return isRenderReward;
    }

    public static List<ItemStack> getItems() {
        return items;
    }

    public static void setItems(List<ItemStack> values) {
        items = values;
    }

    public static void clearItems() {
        items.clear();
    }

    public static List<RewardUtilsClient.Rarity> getRarities() {
        return rarities;
    }

    public static void setRarities(List<RewardUtilsClient.Rarity> values) {
        rarities = values;
    }

    public static void clearRarities() {
        rarities.clear();
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean value) {
        started = value;
    }

    public List<TriangleEffect> getTriangles() {
        return triangles;
    }

    public int getRewardXPos() {
        return rewardXPos;
    }

    public void setRewardXPos(int value) {
        rewardXPos = value;
    }

    public int getDistanceItemCenter() {
        return distanceItemCenter;
    }

    /**
     * Only calculateDistanceItemCenter calls these two, one pixel per controller tick.
     */
    public void increaseDistanceItemCenter() {
        distanceItemCenter++;
    }

    public void decreaseDistanceItemCenter() {
        distanceItemCenter--;
    }

    public int getDistanceBetweenItems() {
        return distance;
    }

    public void setDistanceBetweenItems(int value) {
        distance = value;
    }

    public RewardUtilsClient.Rarity getRewardRarity() {
        return rewardRarity;
    }

    public void setRewardRarity(RewardUtilsClient.Rarity value) {
        rewardRarity = value;
    }

    public ItemStack getReward() {
        return reward;
    }

    public void setReward(ItemStack value) {
        reward = value;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int value) {
        step = value;
    }

    public int getFinalStep() {
        return finalStep;
    }

    public void setFinalStep(int value) {
        finalStep = value;
    }

    /**
     * Runs each time the screen is set up, which can happen more than once, so the steps guard
     * against repeats: the thread starts only when none is alive, triangles and history fill only
     * when empty, and the reward is picked only once, though the shuffle runs again each time.
     */
    @Override
    public void func_73866_w_() {
        initController();
        RenderUtils.setDrawingOverlay(false);
        initTriangleEffects();
        initStatisticList();
        randomizeItems();

        // The start button exists only before the roll; its base alpha of 128 matches the highest
        // alpha drawStartScreen passes it.
        Color color = new Color(0, 0, 0, 128);
        if (!isRenderReward()) {
            String text = StatCollector.func_74838_a("dailyrewards.button.get_reward.desc");

            // Centered 100 by 20 button with id 0, the id the button handler reacts to, placed 30
            // pixels below the screen middle.
            this.field_146292_n.add(startButton = new GuiDailyButton(0,
                    this.field_146294_l / 2 - 50, this.field_146295_m / 2 + 30,
                    100, 20, text, color));
        }
    }

    /**
     * Builds one element per day from 1 through totalDays, carrying the recorded item when stats
     * has that day; with totalDays 0 the strip stays empty.
     */
    private void initStatisticList() {
        if (statList.isEmpty()) {
            for (int i = 1; i <= getTotalDays(); i++) {
                DayHistoryElement day;
                if (containsDayStat(i)) {
                    ItemStack item = getItemStackByStatDay(i);
                    day = new DayHistoryElement(i, item);
                }
                else {
                    day = new DayHistoryElement(i);
                }
                statList.add(day);
            }
        }
    }

    /**
     * Starting values run from 0 below 720 with random gaps of 25 to 64, so between 12 and 29
     * triangles are made, all in one color.
     */
    private void initTriangleEffects() {
        Random random = new Random();

        if (triangles.isEmpty()) {
            for (int value = 0; value < 720; value += random.nextInt(40) + 25) {
                Color triangleColor = new Color(197, 32, 152,  130);
                TriangleEffect triangle = new TriangleEffect(triangleColor, 0.0F, value);
                getTriangles().add(triangle);
            }
        }
    }

    /**
     * The reward is fixed before shuffling, so the shuffle only changes where the other entries
     * sit. Both lists get Randoms built from one seed; for lists of equal size that yields the
     * same permutation, keeping each item beside its rarity.
     */
    private void randomizeItems() {
        saveReward();

        long seed = System.nanoTime();
        Collections.shuffle(items, new Random(seed));
        Collections.shuffle(rarities, new Random(seed));
    }

    /**
     * Takes index 0 of each list; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private void saveReward() {
        if (getReward() == null) setReward(items.get(0));
        if (getRewardRarity() == null) setRewardRarity(rarities.get(0));
    }

    /**
     * Moves the reward back to index 0 of both lists, so a later screen built from the same lists
     * picks it again as its reward.
     */
    private void loadReward() {
        // The reward must still be in its list: indexOf returns -1 otherwise, and set(-1) throws.
        // Its rarity is swapped at the same index, so each item keeps its rarity.
        ItemStack bufferReward = items.get(0);
        int index = items.indexOf(reward);
        items.set(0, reward);
        items.set(index, bufferReward);

        RewardUtilsClient.Rarity bufferRarity = rarities.get(0);
        rarities.set(0, rewardRarity);
        rarities.set(index, bufferRarity);
    }

    /**
     * On closing, every fade level goes back to its starting value, which matters because
     * AlphaChannel values are shared by all screens.
     */
    @Override
    public void func_146281_b() {
        loadReward();
        AlphaChannel.resetAlphaChannels();
        RenderUtils.setDrawingOverlay(true);
    }

    /**
     * Only id 0 exists. Pressing it clears JoinToServerEvent's reward-available flag, marks the
     * reward as shown so the start screen stops drawing, and sets started, which the controller
     * waits for before leaving PREVIEW; the notification is switched to STOP and started if it
     * isn't already running.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
        int id = button.field_146127_k;
        if (id == 0) {
            JoinToServerEvent.setRewardAvailable(false);
            setRenderReward(true);
            setStarted(true);
            GuiIngameNotification.getInstance().setNotificationType(GuiIngameNotification.NotificationType.STOP);

            if (!GuiIngameNotification.getInstance().isRenderNotification())
                GuiIngameNotification.getInstance().setRenderNotification(true);

            if (!GuiIngameNotification.getInstance().hasController())
                GuiIngameNotification.getInstance().initController();

            startButton.field_146125_m = false;
            startButton.field_146124_l = false;
        }
    }

    /**
     * The background gray level is 255 minus the INFO alpha, so it darkens from white to black as
     * the reward message fades in, while its opacity follows REWARD. Example: INFO 90 and REWARD
     * 255 give an opaque gray of 165.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float ticks) {
        int alpha = AlphaChannel.REWARD.getAlpha();

        int red = 255 - AlphaChannel.INFO.getAlpha();
        int green = 255 - AlphaChannel.INFO.getAlpha();
        int blue = 255 - AlphaChannel.INFO.getAlpha();

        Color color = new Color(red, green, blue, alpha);

        // The rectangle spans the full width and a height equal to the width, centered on the
        // screen middle.
        RenderUtils.drawRound(0, this.field_146295_m / 2 - this.field_146294_l / 2,
                field_146294_l, field_146295_m / 2 + this.field_146294_l / 2,
                color);

        if (AlphaChannel.ROULETTE.isVisible() || AlphaChannel.REWARD.isVisible())
            drawRoulette();

        if (AlphaChannel.STATISTIC.isVisible())
            drawStatistic();

        if (!isRenderReward()) {
            drawStartScreen(mouseX, mouseY, ticks);
        }
    }

    private void drawStartScreen(int mouseX, int mouseY, float ticks) {
        Color color = new Color(255, 255, 255, AlphaChannel.ROULETTE.getAlpha());
        // Draws a fixed item at four times scale in the middle; drawRoulette skips the center slot
        // under it while the start screen is shown.
        RenderUtils.drawItemStackWithRarityAndScale(new ItemStack(Items.field_151065_br), RewardUtilsClient.Rarity.COMMON, color, 4.0F,
                this.field_146294_l / 2, this.field_146295_m / 2 - 10);

        // Scales ROULETTE's 0 to 255 range down to 0 to 128: ROULETTE 255 gives 128, the starting
        // 16 gives 8.
        int alpha = (int) (AlphaChannel.ROULETTE.getAlpha() * (128 / 255F));
        startButton.setAlpha(alpha);
        startButton.func_146112_a(this.field_146297_k, mouseX, mouseY);
    }

    /**
     * Starts a new controller only when there is none or the last one has ended, so repeated setup
     * doesn't run two controllers for one screen.
     */
    public void initController() {
        if (controller == null || !controller.isAlive()) {
            this.controller = new Thread(new GuiRewardController(this), "Reward Controller");
            this.controller.start();
        }
    }

    /**
     * Centers the row by half its total width, then shifts every element 20 pixels right. Example:
     * 10 days of size 30 on a width of 400 start at 200 - 150 = 50, so day one is drawn at x 70.
     */
    public void drawStatistic() {
        int alpha = AlphaChannel.STATISTIC.getAlpha();
        int totalSize = DayHistoryElement.getElementSize() * statList.size();
        int startXPos = this.field_146294_l / 2 - totalSize / 2;

        for (int i = 0; i < statList.size(); i++) {
            statList.get(i).draw(startXPos + i * DayHistoryElement.getElementSize() + 20, this.field_146295_m / 2 + 80, alpha);
        }
    }

    /**
     * Formats the localized message with the reward's display name and stack size; the text width
     * is multiplied by the 1.5 scale so centering uses the drawn width.
     */
    public void drawInfo() {
        Color color = new Color(255, 255, 255, AlphaChannel.INFO.getAlpha());
        String text = StatCollector.func_74837_a("dailyrewards.gui.message.reward", getReward().func_82833_r(), getReward().field_77994_a);
        float scale = 1.5F;
        int size = (int) (field_146289_q.func_78256_a(text) * scale);
        RenderUtils.drawString(text, this.field_146294_l / 2 - size / 2, this.field_146295_m / 2 + 30, scale, color);
    }

    public static <T> T getElementById(List<T> list, int i) {
        // Indexes at or past size wrap to i % size, e.g. size 10, i 15 gives 5. An empty list
        // always takes the wrap branch and throws ArithmeticException on % 0.
        return list.get(i >= list.size() ? (i % list.size()) : i);
    }

    /**
     * Same wrap as getElementById, applied to set; returns the element that was replaced.
     */
    public static <T> T setElementById(List<T> list, int i, T element) {
        return list.set(i >= list.size() ? (i % list.size()) : i, element);
    }

    /**
     * Draws the arrow marker above the center, then three rounds of the lists so the strip is long
     * enough to scroll, wrapping indexes via getElementById. Each slot sits at width/2 + (i -
     * itemPadding) * distance - step - distanceItemCenter.
     */
    public void drawRoulette() {
        ResourceLocation resource = new ResourceLocation("dailyrewards", "textures/gui/arrow.png");
        int alphaReward = AlphaChannel.REWARD.getAlpha();
        int alphaRoulette = AlphaChannel.ROULETTE.getAlpha();

        Color colorReward = new Color(255, 255, 255, alphaReward);
        Color colorRoulette = new Color(255, 255, 255, alphaRoulette);

        RenderUtils.drawTextureRectWithColor(resource, this.field_146294_l / 2 - 10, this.field_146295_m / 2 - 45, this.field_146294_l / 2 + 10, this.field_146295_m / 2 - 35, colorReward);
        for (int i = 0; i < items.size() * 3 && i < rarities.size() * 3; i++) {
            if (i == itemPadding && !isRenderReward()) continue;
            int itemPosX = field_146294_l / 2 + ((i - itemPadding) * getDistanceBetweenItems() - getStep());
            if (getDistanceItemCenter() != 0) itemPosX -= getDistanceItemCenter();

            // to is the slot that lands at the center, finalStep / distance slots past
            // itemPadding, rounded. Example: finalStep 2655 with distance 60 gives 44.25 + 12,
            // rounded to 56. Until finalStep is set it is 0, so slot 12 is the one drawn as the
            // reward.
            float value = (float) getFinalStep() / getDistanceBetweenItems() + itemPadding;
            int to = Math.round(value);

            // The landing slot draws with REWARD alpha and every other slot with ROULETTE alpha,
            // so fading ROULETTE out in END leaves only the reward in view.
            if (i != to) {
                if (AlphaChannel.ROULETTE.isVisible()) {
                    RenderUtils.drawItemStackWithRarityAndScale(getElementById(items, i), getElementById(rarities, i), colorRoulette, 2.0F,
                            itemPosX, this.field_146295_m / 2 - 10);
                }
            } else if (AlphaChannel.REWARD.isVisible()) {
                drawReward(getElementById(items, i), getElementById(rarities, i), colorReward, itemPosX);
            }
        }
    }

    /**
     * Triangles move and draw only while INFO is visible; the slot's x is stored in rewardXPos on
     * every frame.
     */
    public void drawReward(ItemStack item, RewardUtilsClient.Rarity rarity, Color colorReward, int itemPosX) {
        if (AlphaChannel.INFO.isVisible()) {
            for (TriangleEffect triangle: getTriangles()) {
                triangle.randomlyMoveSpeed();
                triangle.draw(AlphaChannel.INFO.getAlpha());
            }
        }

        setRewardXPos(itemPosX);

        RenderUtils.drawItemStackWithRarityAndScale(item, rarity, colorReward, 2.0F, itemPosX, this.field_146295_m / 2 - 10);
        if (AlphaChannel.INFO.isVisible())
            drawInfo();
    }

    /**
     * Four fade levels from 0 to 255, static as enum constants, so the controller thread writes
     * them and the drawing methods of any open screen read them; a level counts as visible
     * whenever it is above 0.
     */
    private enum AlphaChannel {
        ROULETTE(16), REWARD(16), STATISTIC(0), INFO(0);

        private int alpha;

        AlphaChannel(int alpha) {
            this.alpha = alpha;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int value) {
            alpha = value;
        }

        /**
         * Steps by 3 and clamps at 255; from the starting 16 it reaches 255 after 80 steps (16 + 3
         * * 79 = 253, then clamped).
         */
        public void increaseAlpha() {
            int value = 3;
            if (alpha + value < 255)
                alpha += value;
            else
                alpha = 255;
        }

        /**
         * Steps by 3 and clamps at 0, at which point isVisible turns false.
         */
        public void decreaseAlpha() {
            int value = 3;
            if (alpha - value > 0)
                alpha -= value;
            else
                alpha = 0;
        }

        public boolean isVisible() {
            return alpha != 0;
        }

        public static void resetAlphaChannels() {
            AlphaChannel.REWARD.setAlpha(16);
            AlphaChannel.ROULETTE.setAlpha(16);
            AlphaChannel.STATISTIC.setAlpha(0);
            AlphaChannel.INFO.setAlpha(0);
        }
    }

    /**
     * Controller states, entered in the listed order.
     */
    private enum RewardState {
        PREVIEW, START, MIDDLE, END, SHOW, CLOSE
    }

    /**
     * Drives the screen one tick at a time on its own thread: it accelerates the scroll, holds top
     * speed for a random while, slows to a stop, then shifts the lists so the landing slot holds
     * the reward and runs the fades. Speed rises and falls by 1 per tick and step grows by speed /
     * 4, so at speeds 1 to 3 the strip doesn't move.
     */
    private class GuiRewardController implements Runnable {
        private GuiReward gui;
        private Minecraft mc;
        private RewardState state;
        private OperationController controller;

        /**
         * speed runs from 0 up to border; step is this thread's own scroll total, copied to the
         * screen by calculateStep; counter counts ticks spent in MIDDLE.
         */
        private int speed = 0;
        private final int border = 60;
        private int step = 0;
        private long firstMiddleTime = 0;
        /**
         * The top-speed phase lasts 2000 or 3000 ms, picked once; the reward stays on screen
         * showDelay ms before fading out.
         */
        private int middleDelay = 1000 * (new Random().nextInt(2) + 2);
        private long firstShowTime = 0;
        private int showDelay = 3000;
        private boolean finalStepCalculated = false;
        private int counter = 0;

        public GuiRewardController(GuiReward gui) {
            this.controller = new OperationController(60);
            this.state = RewardState.PREVIEW;
            this.gui = gui;
            this.mc = Minecraft.func_71410_x();
        }

        public int getSpeed() {
            return speed;
        }

        /**
         * Adds up the scroll of a full run: speeds 0 to 59 rising, counter ticks at border / 4 =
         * 15, then speeds 60 down to 1 falling, each tick adding speed / 4 rounded down. The two
         * ramps give 420 and 435, so counter 120 yields 855 + 1800 = 2655.
         */
        public void calculateAndSetFinalStep() {
            int sum = 0;
            int i;

            for (i = 0; i < border; i++) {
                sum += i / 4;
            }
            for (int j = 0; j < counter; j++) sum += border / 4;
            for (; i > 0; i--) {
                sum += i / 4;
            }
            gui.setFinalStep(sum);
        }

        public int getStep() {
            return step;
        }

        private void increaseStep(int value) {
            step += value;
        }

        public void setState(RewardState state) {
            this.state = state;
        }

        public RewardState getState() {
            return state;
        }

        private void increaseSpeed() {
            speed += 1;
        }

        private void decreaseSpeed() {
            speed -= 1;
        }

        @Override
        public void run() {
            // Ticks until mc.field_71462_r no longer holds a GuiReward; the CLOSE state asks for
            // the close every tick until then.
            while(mc.field_71462_r instanceof GuiReward) {
                controller.updateLastTickTime();
                controlSpeedAndAlpha();

                try {
                    // A negative wait skips the sleep so the next tick starts at once.
                    long sleepTime = controller.calculateSleepTime();
                    if (sleepTime < 0)
                        continue;

                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Runs only after the start button was pressed: shared lists and history are emptied,
            // the flags cleared, an ApplyMessage is sent and JoinToServerEvent's ticks and close
            // are set. Closing before the press skips all of this, so the lists stay for the next
            // screen.
            if (isRenderReward()) {
                clearItems();
                clearRarities();
                clearStats();
                setShowed(false);
                setRenderReward(false);
                NetworkRegister.getNetwork().sendToServer(new ApplyMessage());
                JoinToServerEvent.ticks = 5;
                JoinToServerEvent.close = true;
            }
        }

        /**
         * Does the current state's work first, then checks transitions in order, so a change takes
         * effect in the next tick's work. PREVIEW waits for started and ROULETTE at 255, START
         * ends at speed border, MIDDLE after middleDelay, END once the stopped strip's ROULETTE
         * fade reaches 0, and SHOW fades out after showDelay before CLOSE.
         */
        private void controlSpeedAndAlpha() {
            switch (getState()) {
                case END:
                    if (getSpeed() > 0) decreaseSpeed();

                    // finalStep is fixed on the first END tick, once counter has stopped growing,
                    // and before calculateRewardPosition reads it.
                    if (!finalStepCalculated) {
                        calculateAndSetFinalStep();
                        finalStepCalculated = true;
                    }

                    calculateRewardPosition();
                    calculateStep();
                    break;
                case MIDDLE:
                    if (firstMiddleTime == 0) initMiddleTime();
                    AlphaChannel.STATISTIC.increaseAlpha();
                    calculateStep();
                    break;
                case START:
                    if (getSpeed() < border)
                        increaseSpeed();

                    calculateStep();
                    break;
                case SHOW:
                    calculateRewardPosition();

                    if (firstShowTime == 0) initShowTime();
                    break;
                case CLOSE:
                    // The screen is closed on the game's thread: JoinToServerEvent gives the game
                    // its focus back on a coming client tick.
                    JoinToServerEvent.close = true;
                    break;
                case PREVIEW:
                    AlphaChannel.ROULETTE.increaseAlpha();
                    AlphaChannel.REWARD.increaseAlpha();
                    break;
            }

            if (gui.isStarted() && getState() == RewardState.PREVIEW && AlphaChannel.ROULETTE.getAlpha() == 255) {
                setState(RewardState.START);
            }

            if (getSpeed() == border && getState() == RewardState.START) {
                setState(RewardState.MIDDLE);
            }

            if (firstMiddleTime != 0 && System.currentTimeMillis() - firstMiddleTime > middleDelay && getState() == RewardState.MIDDLE) {
                setState(RewardState.END);
            }

            if (firstShowTime != 0 && System.currentTimeMillis() - firstShowTime > showDelay && getState() == RewardState.SHOW) {

                // Two decreases per tick fade REWARD, STATISTIC and INFO by 6 per tick; CLOSE
                // follows once REWARD reaches 0.
                if (AlphaChannel.REWARD.isVisible()) {
                    for (int i = 0; i < 2; i++) {
                        AlphaChannel.REWARD.decreaseAlpha();
                        AlphaChannel.STATISTIC.decreaseAlpha();
                        AlphaChannel.INFO.decreaseAlpha();
                    }
                } else {
                    setState(RewardState.CLOSE);
                }

            }
            // Counted after the transitions, so the tick that switches from START to MIDDLE is
            // included.
            if (getState() == RewardState.MIDDLE) counter++;
            if (getSpeed() == 0 && getState() == RewardState.END) {
                if (AlphaChannel.ROULETTE.isVisible()) {
                    AlphaChannel.ROULETTE.decreaseAlpha();
                    AlphaChannel.INFO.increaseAlpha();
                } else {
                    setState(RewardState.SHOW);
                }
            }
        }

        /**
         * Moves distanceItemCenter one pixel per call toward the shift that centers the landing
         * slot. If finalStep / border equals the offset i, the target is minus the remainder;
         * otherwise rounding went up and it is border minus the remainder. Example: finalStep 2680
         * gives remainder 40 and i 45, target 20, so with step 2680 slot 57 sits at width/2 + 2700
         * - 2680 - 20 = width/2.
         */
        private void calculateDistanceItemCenter(int i) {
            int distance = gui.getFinalStep() % border;

            if (gui.getFinalStep() / border != i) {
                int finalPosition = border - distance;
                if (gui.getDistanceItemCenter() != finalPosition)
                    gui.increaseDistanceItemCenter();
            }
            else {
                int finalPosition = -distance;
                if (gui.getDistanceItemCenter() != finalPosition)
                    gui.decreaseDistanceItemCenter();
            }
        }

        private void initShowTime() {
            firstShowTime = System.currentTimeMillis();
        }

        /**
         * Step advances by speed / 4 rounded down and is published to the screen even when speed
         * is 0.
         */
        private void calculateStep() {
            if (getSpeed() != 0) {
                increaseStep(getSpeed() / 4);
            }

            gui.setStep(getStep());
        }

        private void playSound() {
            EntityClientPlayerMP player = mc.field_71439_g;
            World world = mc.field_71441_e;
            Random random = world.field_73012_v;

            float pitch = random.nextFloat() * 0.0F + 1.0F;

            world.func_72980_b(player.field_70165_t + 0.5, player.field_70163_u + 0.5, player.field_70161_v + 0.5,
                    "gui.button.press", 3.0F, pitch, false);
        }

        /**
         * Runs on every END and SHOW tick, nudging the centering shift toward its target; the
         * landing slot index may pass the list size and is wrapped by getElementById and
         * setElementById.
         */
        private void calculateRewardPosition() {
            ItemStack reward   =  gui.getReward();
            RewardUtilsClient.Rarity rewardRarity = gui.getRewardRarity();

            float value = (float) gui.getFinalStep() / gui.getDistanceBetweenItems() + gui.itemPadding;
            int to = Math.round(value);

            calculateDistanceItemCenter(to - gui.itemPadding);

            ItemStack otherReward = getElementById(getItems(), to);
            RewardUtilsClient.Rarity otherRarity = getElementById(getRarities(), to);

            // Makes the landing slot show the stored reward, compared by reference; the item and
            // rarity it held swap places with the reward's.
            int index = getItems().indexOf(reward);
            if (otherReward != reward) {
                getItems().set(index, otherReward);
                setElementById(getItems(), to, reward);
            }

            if (otherRarity != rewardRarity) {
                getRarities().set(index, otherRarity);
                setElementById(getRarities(), to, rewardRarity);
            }
        }

        private void initMiddleTime() {
            firstMiddleTime = System.currentTimeMillis();
        }
    }
}
