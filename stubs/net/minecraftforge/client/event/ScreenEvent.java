// Stand-in of Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    public static class KeyPressed {
        /**
         * Cannot be canceled, unlike Forge's event.
         */
        public record Pre(Screen getScreen, int getKeyCode, int getScanCode) {}
    }
}
