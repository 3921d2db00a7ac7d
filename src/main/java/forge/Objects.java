/*
 * Registers one item, realsurvivor:poo_bucket, built from ItemPeeBucket through a Forge
 * DeferredRegister.
 */
package forge;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Objects {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "realsurvivor");
    /**
     * The supplier runs only when the item registry fires, so pooBucket.get() is usable only after
     * item registration; Process.restExcretion depends on it.
     */
    public static final RegistryObject<Item> pooBucket = ITEMS.register("poo_bucket", ItemPeeBucket::new);


    public static class ItemPeeBucket extends Item {

        public ItemPeeBucket() {
            super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
        }
    }
}
