/*
 * Attaches a per-player survival status to server players as a Forge capability that is saved with
 * the entity. Player holds six ints behind IStatus: energy, excretion and dirty start at 20, and
 * the t counters start at 0. Provider creates one Player for each attached entity and exposes it
 * only for the injected Status_CAP. Its save and load go through Storage, which maps each field to
 * an int key in a compound tag. onAttachCapabilities adds a Provider only to ServerPlayerEntity
 * instances, so client-side entities get no status.
 */
package forge.event;

import forge.status.IStatus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor",bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Player implements IStatus {
    private int energy = 20;
    private int excretion = 20;
    private int dirty = 20;
    private int tenergy = 0;
    private int texcretion = 0;
    private int tdirty = 0;




    /**
     * Each setter stores the value as given, with no clamping, so negative values or values above
     * 20 are kept and saved.
     */
    @Override
    public void setEnergy(int value) {
        energy=value;

    }

    @Override
    public int getEnergy() {
        return energy;
    }


    @Override
    public void setExcretion(int value) {
        excretion=value;

    }

    @Override
    public int getExcretion() {
        return excretion;
    }


    @Override
    public void setDirty(int value) {
        dirty=value;

    }

    @Override
    public int getDirty() {
        return dirty;
    }

    @Override
    public void settEnergy(int value) {
        tenergy=value;
    }

    @Override
    public int gettEnergy() {
        return tenergy;
    }

    @Override
    public void settExcretion(int value) {
        texcretion=value;
    }

    @Override
    public int gettExcretion() {
        return texcretion;
    }

    @Override
    public void settDirty(int value) {
        tdirty=value;
    }

    @Override
    public int gettDirty() {
        return tdirty;
    }


    public static class Provider implements ICapabilitySerializable<INBT> {
        /**
         * Forge fills this field when the IStatus capability is registered; while it is null,
         * getCapability returns empty for every request.
         */
        @CapabilityInject(IStatus.class)
        public static Capability<IStatus> Status_CAP = null;

        /**
         * The supplier runs on first resolution, and later calls reuse that same Player, so each
         * attached entity has exactly one status object.
         */
        private LazyOptional<IStatus> instance = LazyOptional.of(Player::new);
        @Nonnull
        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            // Matches by identity against the injected capability and ignores side, so any other
            // capability gets an empty optional.
            return Status_CAP != null && cap == Status_CAP ? instance.cast() : LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            IStatus inst = instance.orElseThrow(() -> new IllegalArgumentException("Capability instance is missing!"));
            // Serialization goes through the registered Storage, so the tag layout is defined in
            // one place for both saving and loading.
            return Status_CAP.getStorage().writeNBT(Status_CAP, inst, null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            IStatus inst = instance.orElseThrow(() -> new IllegalArgumentException("Capability instance is missing!"));
            Status_CAP.getStorage().readNBT(Status_CAP, inst, null, nbt);
        }
    }

    public static class Storage implements Capability.IStorage<IStatus>{

        @Override
        public INBT writeNBT(Capability<IStatus> capability, IStatus instance, Direction side) {
            // A fresh player writes Energy 20, Excretion 20, Dirty 20, tEnergy 0, tExcretion 0 and
            // tDirty 0.
            CompoundNBT status = new CompoundNBT();
            status.func_74768_a("Energy",instance.getEnergy());
            status.func_74768_a("Excretion",instance.getExcretion());
            status.func_74768_a("Dirty",instance.getDirty());
            status.func_74768_a("tEnergy",instance.gettEnergy());
            status.func_74768_a("tExcretion",instance.gettExcretion());
            status.func_74768_a("tDirty",instance.gettDirty());
            return status;

        }

        @Override
        public void readNBT(Capability<IStatus> capability, IStatus instance, Direction side, INBT nbt) {
            // The cast expects the compound that writeNBT produces, and the keys must match that
            // method exactly; renaming a key in only one of the two methods breaks restoring saved
            // values.
            CompoundNBT status = (CompoundNBT) nbt;
            instance.setEnergy(status.func_74762_e("Energy"));
            instance.setExcretion(status.func_74762_e("Excretion"));
            instance.setDirty(status.func_74762_e("Dirty"));
            instance.settEnergy(status.func_74762_e("tEnergy"));
            instance.settExcretion(status.func_74762_e("tExcretion"));
            instance.settDirty(status.func_74762_e("tDirty"));

        }
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event){
        // The check keeps other entities and client-side players from receiving a status.
        if(event.getObject() instanceof ServerPlayerEntity) {
            // The realsurvivor:status key identifies this capability on the entity and names the
            // saved data under it.
            event.addCapability(new ResourceLocation("realsurvivor","status"),new Provider());
        }
    }
}
