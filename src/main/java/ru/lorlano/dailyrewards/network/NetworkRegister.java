/*
 * Creates the mod's network channel and registers its two message types. getNetwork returns null
 * until init has run.
 */
package ru.lorlano.dailyrewards.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class NetworkRegister {

    private static SimpleNetworkWrapper network;

    public static void init() {
        network = NetworkRegistry.INSTANCE.newSimpleChannel("dailyrewards");
        // Discriminators 0 and 1 must match on both client and server. The Side argument names the
        // side that receives and handles the message.
        network.registerMessage(ApplyMessage.Handler.class, ApplyMessage.class, 0, Side.SERVER);
        network.registerMessage(RewardMessage.Handler.class, RewardMessage.class, 1, Side.CLIENT);
    }

    public static SimpleNetworkWrapper getNetwork() {
        return network;
    }
}
