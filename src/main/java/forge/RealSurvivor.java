/*
 * Exposes a static facade for other mods to read and change a server player's survival values,
 * stop the mod's status processing, and receive notice when a value runs out. Each per-player
 * getter and setter forwards unchanged to Data.Server.Player.Status. Each cancel method only
 * raises a boolean flag on Data.Server.World, and the out-of-status callback is kept in one static
 * field.
 */
package forge;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Server-side API; it is kept in every distribution, because a single-player world's server runs
 * inside the client.
 */
public class RealSurvivor {
    public static class ServerAPI {
        /**
         * A single listener slot that stays null until registerOutOfEvent is called; a later
         * registration replaces the earlier one, so only the last handler is held.
         */
        public static IOutStatusEvent handler = null;
        /**
         * The t-prefixed accessors address a second counter per status, separate from the value
         * itself; Player stores it in tenergy, texcretion and tdirty and saves it under the
         * tEnergy, tExcretion and tDirty keys.
         */
        public static void settEnergy(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.settEnergy(p,value);
        }

        public static void settExcretion(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.settExcretion(p,value);
        }

        public static void settDirty(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.settDirty(p,value);
        }



        public static void setEnergy(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.setEnergy(p,value);
        }

        public static void setExcretion(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.setExcretion(p,value);
        }

        public static void setDirty(ServerPlayerEntity p, int value){
            Data.Server.Player.Status.setDirty(p,value);
        }

        public static int gettEnergy(ServerPlayerEntity p){
            return Data.Server.Player.Status.gettEnergy(p);
        }

        public static int gettExcretion(ServerPlayerEntity p){
            return Data.Server.Player.Status.gettExcretion(p);
        }

        public static int gettDirty(ServerPlayerEntity p){
            return Data.Server.Player.Status.gettDirty(p);
        }


        public static int getEnergy(ServerPlayerEntity p){
            return Data.Server.Player.Status.getEnergy(p);
        }

        public static int getExcretion(ServerPlayerEntity p){
            return Data.Server.Player.Status.getExcretion(p);
        }

        public static int getDirty(ServerPlayerEntity p){
            return Data.Server.Player.Status.getDirty(p);
        }

        /**
         * Raises all six flags one after another; each call is an independent assignment, so their
         * order does not matter, and nothing in this class sets a flag back to false.
         */
        public static void cancelAllWorking(){
            cancelEnergy();
            cancelExcretion();
            cancelDirty();
            cancelEndEnergy();
            cancelEndExcretion();
            cancelEndDirty();
        }


        /**
         * Only sets the flag to true; no method here lowers it again.
         */
        public static void cancelEnergy(){
            Data.Server.World.cancelEnergy = true;
        }

        public static void cancelExcretion(){
            Data.Server.World.cancelExcretion = true;
        }

        public static void cancelDirty(){
            Data.Server.World.cancelDirty = true;
        }

        public static void cancelEndEnergy(){
            Data.Server.World.cancelEndEnergy = true;
        }

        public static void cancelEndExcretion(){
            Data.Server.World.cancelEndExcretion = true;
        }

        public static void cancelEndDirty(){
            Data.Server.World.cancelEndDirty = true;
        }


        /**
         * Overwrites the held handler, so passing null clears it.
         */
        public static void registerOutOfEvent(IOutStatusEvent outStatusEvent){
            handler = outStatusEvent;
        }

        /**
         * A callback with one method per status; the affected server player is passed to it.
         */
        public interface IOutStatusEvent{
            void outOfDirty(ServerPlayerEntity p);
            void outOfEnergy(ServerPlayerEntity p);
            void outOfExcretion(ServerPlayerEntity p);
        }

    }
}
