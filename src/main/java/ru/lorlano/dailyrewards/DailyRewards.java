/*
 * Registers the mod's client handlers and then sets up networking and key bindings during Forge
 * mod loading. preInit puts the tick and key handlers on the FML bus and a second
 * JoinToServerEvent on the Forge bus, where GuiOpenEvent is posted. init then runs
 * NetworkRegister.init and KeyBindings.init.
 */
package ru.lorlano.dailyrewards;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import ru.lorlano.dailyrewards.client.event.JoinToServerEvent;
import ru.lorlano.dailyrewards.client.key.KeyBindings;
import ru.lorlano.dailyrewards.network.NetworkRegister;

@Mod(modid = "dailyrewards", name = "Daily Rewards", version = "1.26b")
public class DailyRewards {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        FMLCommonHandler.instance().bus().register(new JoinToServerEvent());
        // A separate JoinToServerEvent object goes on the Forge bus; both objects share its static
        // state, so only the handler methods differ per bus.
        MinecraftForge.EVENT_BUS.register(new JoinToServerEvent());
        FMLCommonHandler.instance().bus().register(new KeyBindings());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        NetworkRegister.init();
        KeyBindings.init();
    }
}
