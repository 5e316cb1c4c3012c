/*
 * Client-side setup: the constructor loads the client config, creates the render helper, then
 * registers the GUI and key-binding event handlers.
 */
package ru.lorlano.dailyrewards.client.logic;

import java.io.File;

import ru.lorlano.dailyrewards.Logic;
import ru.lorlano.dailyrewards.client.event.GuiEvent;
import ru.lorlano.dailyrewards.client.key.KeyBindings;
import ru.lorlano.dailyrewards.client.util.RenderUtils;

public class ClientLogic extends Logic {

    @Override
    public void registerSideEvent() {
        registerForgeAndFMLEvent(new GuiEvent());
        registerForgeAndFMLEvent(new KeyBindings());
    }

    public ClientLogic(File file) {
        // The given File serves as the parent directory, so the config is read from
        // client_config.cfg inside it.
        File configFile = new File(file, "client_config.cfg");
        new ClientConfig(configFile);
        new RenderUtils();
        registerSideEvent();

    }
}
