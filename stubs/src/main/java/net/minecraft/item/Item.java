// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are known by name and get the next id when first named.
 */
public class Item {
    private static final List<Item> items = new ArrayList<Item>();
    private final String name;

    private Item(String name) {
        this.name = name;
    }

    public static synchronized Item named(String name) {
        for (Item item : items) {
            if (item.name.equals(name))
                return item;
        }
        Item item = new Item(name);
        items.add(item);
        return item;
    }

    public static synchronized Item func_150899_d(int id) {
        return items.get(id);
    }

    public static synchronized int func_150891_b(Item item) {
        return items.indexOf(item);
    }

    public String func_77658_a() {
        return name;
    }
}
