// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int damage;
    public int field_77994_a;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    /**
     * The stand-in has no item names of its own, so an item is shown by the name it was known by.
     */
    public String func_82833_r() {
        return item.func_77658_a();
    }
}
