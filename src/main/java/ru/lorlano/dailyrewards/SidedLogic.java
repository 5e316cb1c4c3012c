/*
 * Startup wiring: constructing it creates the network registration first and then the client
 * logic, passing along the directory it was given.
 */
package ru.lorlano.dailyrewards;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;

import ru.lorlano.dailyrewards.client.logic.ClientLogic;
import ru.lorlano.dailyrewards.network.NetworkRegister;

public class SidedLogic {
    public SidedLogic(File directory) {
        FMLCommonHandler.instance().getEffectiveSide();
        new NetworkRegister();
        new ClientLogic(directory);
    }
}
