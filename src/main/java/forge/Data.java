/*
 * Holds the mod's status values and world settings on both sides. On the server, Player.Status
 * reads and writes each player's energy, excretion and dirty values through a player capability.
 * It clamps levels to 0..20 and sends the new level to that player, but only when the world's
 * master switch and the matching status switch are both on. World keeps tick intervals and
 * switches in one compound tag inside the world's saved data, marks the tag for saving after each
 * write and sends the full configuration to every player in that world. The Client classes hold
 * plain static copies for the client side to read.
 */
package forge;

import forge.status.IStatus;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Data {
    public static class Server {
        public static abstract class Player implements IStatus {
            public static class Status {
                /**
                 * The clamp runs twice, once for the capability and once for the packet, so both
                 * always carry the same value; for example, 25 is stored and sent as 20 and -3 as
                 * 0.
                 */
                public static void setEnergy(ServerPlayerEntity player, int energy) {
                    // If either switch is false the call does nothing: no value is stored, no
                    // packet is sent and the caller gets no signal.
                    if (World.getxCheck(player.func_71121_q()) && World.getsEnergy(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .setEnergy(MathHelper.func_76125_a(energy, 0, 20));
                        Network.sendToClient(
                            new Network.Client.setStatus("Energy", MathHelper.func_76125_a(energy, 0, 20)), player);
                    }
                }
                /**
                 * Reads straight from the capability with no switch check, so it returns the last
                 * stored level even while the status is disabled.
                 */
                public static int getEnergy(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                        .getEnergy();
                }
                public static void setExcretion(ServerPlayerEntity player, int excretion) {
                    if (World.getxCheck(player.func_71121_q()) && World.getsExcretion(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .setExcretion(MathHelper.func_76125_a(excretion, 0, 20));
                        Network.sendToClient(
                            new Network.Client.setStatus("Excretion", MathHelper.func_76125_a(excretion, 0, 20)), player);
                    }
                }
                public static int getExcretion(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                        .getExcretion();
                }
                public static void setDirty(ServerPlayerEntity player, int dirty) {
                    if (World.getxCheck(player.func_71121_q()) && World.getsDirty(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .setDirty(MathHelper.func_76125_a(dirty, 0, 20));
                        Network.sendToClient(
                            new Network.Client.setStatus("Dirty", MathHelper.func_76125_a(dirty, 0, 20)), player);
                    }
                }
                public static int getDirty(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).getDirty();
                }
                /**
                 * Tick setters use the same switch check as the level setters, but they store the
                 * value unclamped and send nothing to the client.
                 */
                public static void settEnergy(ServerPlayerEntity player, int energyTick) {
                    if (World.getxCheck(player.func_71121_q()) && World.getsEnergy(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .settEnergy(energyTick);
                    }
                }
                public static int gettEnergy(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .gettEnergy();
                }
                public static void settExcretion(ServerPlayerEntity player, int excretionTick) {
                    if (World.getxCheck(player.func_71121_q()) && World.getsExcretion(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .settExcretion(excretionTick);
                    }
                }
                public static int gettExcretion(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .gettExcretion();
                }
                public static void settDirty(ServerPlayerEntity player, int dirtyTick) {
                    if (World.getxCheck(player.func_71121_q()) && World.getsDirty(player.func_71121_q())) {
                        player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .settDirty(dirtyTick);
                    }
                }
                public static int gettDirty(ServerPlayerEntity player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null)
                            .gettDirty();
                }
            }
        }
        /**
         * There is one instance in each world's saved-data storage, under the name realsurvivor.
         * All settings live in the data tag rather than in Java fields, so they are saved with
         * that world.
         */
        public static class World extends WorldSavedData {
            public static boolean cancelEnergy = false;
            public static boolean cancelExcretion = false;
            public static boolean cancelDirty = false;
            public static boolean cancelEndEnergy = false;
            public static boolean cancelEndExcretion = false;
            public static boolean cancelEndDirty = false;
            /**
             * Starts empty, so until load or a setter runs every getter finds no key: int reads
             * give 0 and boolean reads give false.
             */
            private CompoundNBT data = new CompoundNBT();
            public World(String tagName) { super(tagName); }
            /**
             * Gets the cached instance from this world's storage or creates one with the supplier.
             * The static helpers below call this again on every access instead of keeping a
             * reference.
             */
            public static World forWorld(ServerWorld world) {
                DimensionSavedDataManager storage = world.func_217481_x();
                return storage.func_215752_a(() -> new World("realsurvivor"), "realsurvivor");
            }
            @Override
            public void func_76184_a(CompoundNBT nbt) {
                // Loading replaces the whole tag with the nested realsurvivor compound; if that
                // compound is missing, an empty one is used and the defaults described for data
                // apply.
                data = nbt.func_74775_l("realsurvivor");
            }
            @Override
            public CompoundNBT func_189551_b(CompoundNBT compound) {
                // Saving nests data under the same key that loading reads, so the two keys must
                // change together.
                compound.func_218657_a("realsurvivor", data);
                return compound;
            }
            public CompoundNBT getData() {
                return data;
            }
            public void setData(CompoundNBT data) {
                this.data = data;
            }
            /**
             * Clamps to 60..5000, so 10 becomes 60 and 9000 becomes 5000. It then stores the
             * value, marks the data for saving and sends each player in this world the full
             * configuration, using the clamped value directly.
             */
            public static void setxEnergy(ServerWorld world, int xEnergy) {
                forWorld(world).getData().func_74768_a("xEnergy", Math.max(60, Math.min(5000, xEnergy)));
                // Without this mark the change stays in memory only and is not written out when
                // the world saves.
                forWorld(world).func_76185_a();
                // Only players in this ServerWorld are sent the update, because the settings
                // belong to this world's own saved-data storage.
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), Math.max(60, Math.min(5000, xEnergy)),
                        getxExcretion(world), getxDirty(world), getsEnergy(world), getsExcretion(world),
                        getsDirty(world)), player);
                }
            }
            /**
             * Same steps as setxEnergy for the excretion interval. The other two intervals and all
             * switches are read again, so the packet carries the whole current configuration.
             */
            public static void setxExcretion(ServerWorld world, int xExcretion) {
                forWorld(world).getData().func_74768_a("xExcretion", Math.max(60, Math.min(5000, xExcretion)));
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world),
                        Math.max(60, Math.min(5000, xExcretion)), getxDirty(world), getsEnergy(world),
                        getsExcretion(world), getsDirty(world)), player);
                }
            }
            /**
             * Same steps for the dirty interval, with the same clamp.
             */
            public static void setxDirty(ServerWorld world, int xDirty) {
                forWorld(world).getData().func_74768_a("xDirty", Math.max(60, Math.min(5000, xDirty)));
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(
                        new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world),
                            Math.max(60, Math.min(5000, xDirty)), getsEnergy(world), getsExcretion(world),
                            getsDirty(world)), player);
                }
            }
            /**
             * Stores the switch and sends the full configuration. callConfig takes the master
             * switch, then the three intervals, then the three status switches, and every sender
             * here uses that order.
             */
            public static void setsEnergy(ServerWorld world, boolean sEnergy) {
                forWorld(world).getData().func_74757_a("sEnergy", sEnergy);
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(
                        new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world),
                            getxDirty(world), sEnergy, getsExcretion(world), getsDirty(world)), player);
                }
            }
            public static void setsExcretion(ServerWorld world, boolean sExcretion) {
                forWorld(world).getData().func_74757_a("sExcretion", sExcretion);
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(
                        new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world),
                            getxDirty(world), getsEnergy(world), sExcretion, getsDirty(world)), player);
                }
            }
            public static void setsDirty(ServerWorld world, boolean sDirty) {
                forWorld(world).getData().func_74757_a("sDirty", sDirty);
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(
                        new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world),
                            getxDirty(world), getsEnergy(world), getsExcretion(world), sDirty), player);
                }
            }
            /**
             * The Player.Status setters check this master switch together with their own status
             * switch before they write anything.
             */
            public static void setxCheck(ServerWorld world, boolean xCheck) {
                forWorld(world).getData().func_74757_a("xCheck", xCheck);
                forWorld(world).func_76185_a();
                for (ServerPlayerEntity player : world.func_217369_A()) {
                    Network.sendToClient(new Network.Client.callConfig(xCheck, getxEnergy(world), getxExcretion(world),
                        getxDirty(world), getsEnergy(world), getsExcretion(world), getsDirty(world)), player);
                }
            }
            /**
             * Stores the isFirst flag and marks the data for saving, but sends nothing to clients.
             */
            public static void setFirst(ServerWorld world, boolean first) {
                forWorld(world).getData().func_74757_a("isFirst", first);
                forWorld(world).func_76185_a();
            }
            public static boolean getFirst(ServerWorld world) {
                // Returns true only when the flag was stored and set to true; a world that never
                // called setFirst reads false.
                return forWorld(world).getData().func_74764_b("isFirst") &&
                        forWorld(world).getData().func_74767_n("isFirst");
            }
            public static int getxEnergy(ServerWorld world) {
                // Returns 0 for a world where no interval was ever stored, because the 60..5000
                // clamp is applied only on writes.
                return forWorld(world).getData().func_74762_e("xEnergy");
            }
            public static int getxExcretion(ServerWorld world) {
                return forWorld(world).getData().func_74762_e("xExcretion");
            }
            public static int getxDirty(ServerWorld world) {
                return forWorld(world).getData().func_74762_e("xDirty");
            }
            public static boolean getsEnergy(ServerWorld world) {
                // A missing switch reads false, so until config enable runs every status is off
                // for the Player.Status setters.
                return forWorld(world).getData().func_74767_n("sEnergy");
            }
            public static boolean getsExcretion(ServerWorld world) {
                return forWorld(world).getData().func_74767_n("sExcretion");
            }
            public static boolean getsDirty(ServerWorld world) {
                return forWorld(world).getData().func_74767_n("sDirty");
            }
            public static boolean getxCheck(ServerWorld world) {
                // Reading false here blocks every Player.Status setter, whatever the three status
                // switches hold.
                return forWorld(world).getData().func_74767_n("xCheck");
            }
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static class Client {
        public static class Player {
            /**
             * Each level stays 0 until its setter is called.
             */
            private static int energy, excretion, dirty;
            public static void setEnergy(int energy) {
                Player.energy = energy;
            }
            public static int getEnergy() {
                return energy;
            }
            public static void setExcretion(int excretion) {
                Player.excretion = excretion;
            }
            public static int getExcretion() {
                return excretion;
            }
            public static void setDirty(int dirty) {
                Player.dirty = dirty;
            }
            public static int getDirty() {
                return dirty;
            }
        }
        public static class World {
            private static int xEnergy, xExcretion, xDirty;
            /**
             * isCheck is separate from xCheck; only setisCheck changes it, and it starts false.
             */
            private static boolean xCheck, isCheck = false, sEnergy, sExcretion, sDirty;
            public static void setxEnergy(int xEnergy) {
                World.xEnergy = xEnergy;
            }
            public static void setxExcretion(int xExcretion) {
                World.xExcretion = xExcretion;
            }
            public static void setxDirty(int xDirty) {
                World.xDirty = xDirty;
            }
            public static void setsEnergy(boolean sEnergy) {
                World.sEnergy = sEnergy;
            }
            public static void setsExcretion(boolean sExcretion) {
                World.sExcretion = sExcretion;
            }
            public static void setsDirty(boolean sDirty) {
                World.sDirty = sDirty;
            }
            public static void setxCheck(boolean xCheck) {
                World.xCheck = xCheck;
            }
            public static void setisCheck(boolean isCheck) {
                World.isCheck = isCheck;
            }
            public static int getxEnergy() {
                return xEnergy;
            }
            public static int getxExcretion() {
                return xExcretion;
            }
            public static int getxDirty() {
                return xDirty;
            }
            public static boolean getsEnergy() {
                return sEnergy;
            }
            public static boolean getsExcretion() {
                return sExcretion;
            }
            public static boolean getsDirty() {
                return sDirty;
            }
            public static boolean getxCheck() {
                return xCheck;
            }
            public static boolean getisCheck() {
                return isCheck;
            }
        }
    }
}
