// Stand-in of Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public record KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category) {
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this(name, context, new InputConstants.Key(type, keyCode), category);
    }

    /**
     * Only the key is compared here; Forge also requires the conflict context to be active.
     */
    public boolean isActiveAndMatches(InputConstants.Key key) { return this.key.equals(key); }
}
