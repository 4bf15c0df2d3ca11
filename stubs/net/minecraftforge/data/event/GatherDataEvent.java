// Stand-in of Forge.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public record GatherDataEvent(DataGenerator getGenerator, ExistingFileHelper getExistingFileHelper, boolean includeClient) {}
