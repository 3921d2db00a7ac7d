/*
 * Client-only menu hook tied to the client check flag. Opening the main menu clears the flag.
 * While the flag is set, opening the pause menu is replaced by an openGui constructed with true.
 */
package forge.event;

import forge.Data;
import forge.Display;

import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor",bus = Mod.EventBusSubscriber.Bus.FORGE,value = Dist.CLIENT)
public class Config {
    @SubscribeEvent
    public static void onGuiOpen(GuiOpenEvent event){
        if(event.getGui() instanceof MainMenuScreen){
            Data.Client.World.setisCheck(false);
        }
        if(event.getGui() instanceof IngameMenuScreen){
            // The openGui test prevents a screen this handler has already put in place from being
            // replaced again.
            if(Data.Client.World.getisCheck() && !(event.getGui() instanceof Display.UI.Screen.openGui)){
                event.setGui(new Display.UI.Screen.openGui(true));
            }

        }
    }
}
