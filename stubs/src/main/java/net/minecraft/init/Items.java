// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Only the three items the mod uses as icons; the stand-in does not know the last two by name.
 */
public class Items {
    public static final Item field_151045_i = Item.named("diamond");
    public static final Item field_151132_bS = Item.named("field_151132_bS");
    public static final Item field_151065_br = Item.named("field_151065_br");
}
