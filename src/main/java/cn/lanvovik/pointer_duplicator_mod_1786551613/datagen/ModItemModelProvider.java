/*
 * Data generator for the duplicator's item model. registerModels writes one model, named by the
 * item's registry id path, that inherits minecraft:item/handheld and uses the mod's
 * item/pointer_duplicator texture as layer0.
 */
package cn.lanvovik.pointer_duplicator_mod_1786551613.datagen;

import cn.lanvovik.pointer_duplicator_mod_1786551613.PointerDuplicatorMod;
import cn.lanvovik.pointer_duplicator_mod_1786551613.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, PointerDuplicatorMod.MOD_ID, helper);
    }

    @Override
    protected void registerModels() {
        // The parent and the texture are both looked up through the ExistingFileHelper, so
        // generation fails if the texture is absent from the resources.
        withExistingParent(ModItems.POINTER_DUPLICATOR.getId().m_135815_(),
                ResourceLocation.fromNamespaceAndPath("minecraft", "item/handheld"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath(PointerDuplicatorMod.MOD_ID, "item/pointer_duplicator"));
    }
}
