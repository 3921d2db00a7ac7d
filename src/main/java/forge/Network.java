/*
 * Defines one Forge SimpleChannel and six message types that carry world survival settings and
 * player stats between server and client. Server-bound messages let a client change one world
 * setting after a permission check, ask for the whole setting set, or trigger the excretion reset.
 * Client-bound messages push the setting set, single stat values and a ready flag into
 * Data.Client. Every message with a payload wraps it in one CompoundNBT, and each handler queues
 * its work with enqueueWork before marking the packet handled. Message IDs come from the call
 * order in register, so client and server must register in the same sequence.
 */
package forge;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Network {


    /**
     * The version string is "1"; both accept predicates compare against it exactly, so a peer
     * reporting any other string is refused by the channel.
     */
    private final static String PROTOCOL_VERSION = Integer.toString(1);
    /**
     * Channel realsurvivor:main_channel; all six message classes share it and are told apart only
     * by the discriminator byte handed out in register.
     */
    private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("realsurvivor","main_channel"))
            .clientAcceptedVersions(PROTOCOL_VERSION::equals)
            .serverAcceptedVersions(PROTOCOL_VERSION::equals)
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .simpleChannel();
    /**
     * Discriminator counter, post-incremented in register so the six messages get IDs 0 to 5 in
     * registration order; nothing here resets it, so a second register call would continue from 6.
     */
    private static byte PACKET_ID = 0;



    public static class Server {
        /**
         * The first letter of type picks the payload kind: keys starting with "x" carry an int and
         * keys starting with "s" carry a boolean, so callers must pair each key with a value of
         * the matching Java type.
         */
        public static class setConfig{ // change config when change gui

            String type;
            /**
             * Boxed Integer or Boolean; encode writes no realValue for any other type, and decode
             * leaves it as an empty String for keys starting with neither letter.
             */
            Object value;
            /**
             * Leaves type and value null; only the two-argument constructor produces a message
             * that encode can write.
             */
            public setConfig(){

            }
            public setConfig(String type,Object value) {
                this.type = type;
                this.value = value;
            }
            /**
             * Worked case: a tag with realType "xDirty" and an int realValue of 60 decodes to
             * ("xDirty", 60) with an Integer value; with realType "sDirty", realValue is read as a
             * boolean instead.
             */
            public static setConfig decode(PacketBuffer buf) {
                CompoundNBT tag = buf.func_150793_b();
                String type = tag.func_74779_i("realType");
                Object value = "";
                if (type.startsWith("x")) {
                    value = tag.func_74762_e("realValue");
                } else if (type.startsWith("s")) {
                    value = tag.func_74767_n("realValue");
                }
                return new setConfig(type, value);
            }
            public void encode(PacketBuffer buf) {
                CompoundNBT tag = new CompoundNBT();
                tag.func_74778_a("realType", type);
                // Here the value's runtime class decides how it is written, while decode goes by
                // the key prefix, so the two must agree for the value to survive the round trip.
                if (value instanceof Integer) {
                    tag.func_74768_a("realValue", (int)value);
                } else if (value instanceof Boolean) {
                    tag.func_74757_a("realValue", (boolean)value);
                }
                buf.func_150786_a(tag);
            }
            /**
             * The permission check runs inside the queued task on the main thread, and a sender
             * that fails it gets no reply. The type is compared with seven keys in turn;
             * "sRealSur" maps to setxCheck, and an unknown key changes nothing.
             */
            public static void handle(setConfig message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    // Compares the sender against the level from
                    // Commands.Command.getRequiredPermissionLevel(); a failing sender's message is
                    // dropped without any change.
                    if (!ctx.get().getSender().func_211513_k(Commands.Command.getRequiredPermissionLevel())) return;
                    if (message.type.equals("sRealSur")) Data.Server.World.setxCheck(ctx.get().getSender().func_71121_q(),(boolean)message.value);
                    if (message.type.equals("xEnergy")) Data.Server.World.setxEnergy(ctx.get().getSender().func_71121_q(),(int)message.value);
                    if (message.type.equals("xExcretion")) Data.Server.World.setxExcretion(ctx.get().getSender().func_71121_q(),(int)message.value);
                    if (message.type.equals("xDirty")) Data.Server.World.setxDirty(ctx.get().getSender().func_71121_q(),(int)message.value);
                    if (message.type.equals("sEnergy")) Data.Server.World.setsEnergy(ctx.get().getSender().func_71121_q(),(boolean)message.value);
                    if (message.type.equals("sExcretion")) Data.Server.World.setsExcretion(ctx.get().getSender().func_71121_q(),(boolean)message.value);
                    if (message.type.equals("sDirty")) Data.Server.World.setsDirty(ctx.get().getSender().func_71121_q(),(boolean)message.value);
                });
                // Marked handled at once, outside the queued task, so it does not wait for the
                // setting to be stored.
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Carries no data; receiving it makes the server reply with a Client.callConfig sent back
         * to the same sender.
         */
        public static  class callConfig{ // tell client the config

            public static callConfig decode(PacketBuffer buf){
                return new callConfig();
            }

            public void encode(PacketBuffer buf){
            }

            public static void handle(callConfig msg , Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    // Arguments follow the Client.callConfig constructor order: xCheck, the three
                    // int thresholds, then the three boolean switches; swapping two of the same
                    // type would still compile but misroute values.
                    Network.sendToClient(new Client.callConfig(Data.Server.World.getxCheck(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getxEnergy(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getxExcretion(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getxDirty(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getsEnergy(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getsExcretion(ctx.get().getSender().func_71121_q()),
                            Data.Server.World.getsDirty(ctx.get().getSender().func_71121_q())), ctx.get().getSender());
                });
                ctx.get().setPacketHandled(true);
            }
        }
        /**
         * Carries no data; it asks the server to run Process.restExcretion for the sending player.
         */
        public static class restExcretion {

            public static restExcretion decode(PacketBuffer buf) {
                return new restExcretion();
            }

            public void encode(PacketBuffer buf) {
            }

            public static void handle(restExcretion msg, Supplier<NetworkEvent.Context> ctx) {
                // A fresh Process is made per message; restExcretion only touches the player and
                // static Data state, so no instance state is lost.
                ctx.get().enqueueWork(() -> new Process().restExcretion(ctx.get().getSender()));
                ctx.get().setPacketHandled(true);
            }
        }
    }


    public static class Client {

        /**
         * Server-to-client update of one player stat: type names the stat and value is its new
         * int.
         */
        public static class setStatus {
            String type;
            int value;

            public setStatus () {
            }

            public setStatus(String type, int value) {
                this.type = type;
                this.value = value;
            }

            public static setStatus decode(PacketBuffer buf) {
                CompoundNBT tag = buf.func_150793_b();
                String type = tag.func_74779_i("realType");
                int value = tag.func_74762_e("realValue");
                return new setStatus(type, value);
            }

            public void encode(PacketBuffer buf) {
                CompoundNBT tag = new CompoundNBT();
                tag.func_74778_a("realType", type);
                tag.func_74768_a("realValue",value);
                buf.func_150786_a(tag);
            }

            /**
             * Only "Energy", "Excretion" and "Dirty" are acted on; any other type is decoded and
             * then ignored.
             */
            public static void handle(setStatus message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    if (message.type.equals("Energy")) Data.Client.Player.setEnergy(message.value);
                    if (message.type.equals("Excretion")) Data.Client.Player.setExcretion(message.value);
                    if (message.type.equals("Dirty")) Data.Client.Player.setDirty(message.value);
                });
                ctx.get().setPacketHandled(true);
            }
        }



        /**
         * Server-to-client copy of the seven world settings, sent on join by Process.joinWorld and
         * in answer to Server.callConfig.
         */
        public static class callConfig{
           boolean xCheck;
           boolean sEnergy;
           boolean sExcretion;
           boolean sDirty;
           int xEnergy;
           int xExcretion;
           int xDirty;

            public callConfig(){

            }

            public callConfig(boolean xCheck, int xEnergy, int xExcretion, int xDirty, boolean sEnergy, boolean sExcretion, boolean sDirty){
                this.xCheck = xCheck;
                this.xEnergy = xEnergy;
                this.xExcretion = xExcretion;
                this.xDirty = xDirty;
                this.sEnergy = sEnergy;
                this.sExcretion = sExcretion;
                this.sDirty = sDirty;
            }

            /**
             * Each field has its own tag key equal to its name, so the read order here need not
             * match encode.
             */
            public static callConfig decode(PacketBuffer buf){
                CompoundNBT tag = buf.func_150793_b();
                boolean xCheck = tag.func_74767_n("xCheck");
                int xEnergy = tag.func_74762_e("xEnergy");
                int xExcretion = tag.func_74762_e("xExcretion");
                int xDirty = tag.func_74762_e("xDirty");
                boolean sEnergy = tag.func_74767_n("sEnergy");
                boolean sExcretion = tag.func_74767_n("sExcretion");
                boolean sDirty = tag.func_74767_n("sDirty");
                return new callConfig(xCheck,xEnergy,xExcretion,xDirty,sEnergy,sExcretion,sDirty);
            }

            public void encode(PacketBuffer buf){
                CompoundNBT tag = new CompoundNBT();
                tag.func_74757_a("xCheck", xCheck);
                tag.func_74768_a("xEnergy",xEnergy);
                tag.func_74768_a("xExcretion",xExcretion);
                tag.func_74768_a("xDirty",xDirty);
                tag.func_74757_a("sEnergy", sEnergy);
                tag.func_74757_a("sExcretion", sExcretion);
                tag.func_74757_a("sDirty", sDirty);
                buf.func_150786_a(tag);
            }

            /**
             * Copies all seven values into Data.Client.World on the main thread, overwriting every
             * one of them.
             */
            public static void handle(callConfig message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    Data.Client.World.setxCheck(message.xCheck);
                    Data.Client.World.setxEnergy(message.xEnergy);
                    Data.Client.World.setxExcretion(message.xExcretion);
                    Data.Client.World.setxDirty(message.xDirty);
                    Data.Client.World.setsEnergy(message.sEnergy);
                    Data.Client.World.setsExcretion(message.sExcretion);
                    Data.Client.World.setsDirty(message.sDirty);
                });
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Server-to-client flag stored under the key "dCheck"; Process.loginServer sends it with
         * true just before the three stat updates.
         */
        public static class sendCheck{ // tell client the server is checked
            boolean check;

            public sendCheck(){

            }

            public sendCheck(boolean check){
                this.check = check;
            }

            public static sendCheck decode(PacketBuffer buf){
                CompoundNBT tag = buf.func_150793_b();
                boolean check = tag.func_74767_n("dCheck");
                return new sendCheck(check);
            }

            public void encode(PacketBuffer buf){
                CompoundNBT tag = new CompoundNBT();
                tag.func_74757_a("dCheck", check);
                buf.func_150786_a(tag);
            }

            public static void handle(sendCheck message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    // Stores the received flag through Data.Client.World.setisCheck.
                    Data.Client.World.setisCheck(message.check);
                });
                ctx.get().setPacketHandled(true);
            }
        }

    }


    /**
     * The position in this list is each message's ID: Server.setConfig 0, Server.callConfig 1,
     * restExcretion 2, Client.callConfig 3, setStatus 4, sendCheck 5.
     */
    public static void register() {
        DISPATCHER.registerMessage(PACKET_ID++, Server.setConfig.class, Server.setConfig::encode, Server.setConfig::decode, Server.setConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Server.callConfig.class, Server.callConfig::encode, Server.callConfig::decode, Server.callConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Server.restExcretion.class,Server.restExcretion::encode, Server.restExcretion::decode, Server.restExcretion::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Client.callConfig.class, Client.callConfig::encode, Client.callConfig::decode, Client.callConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Client.setStatus.class, Client.setStatus::encode, Client.setStatus::decode, Client.setStatus::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Client.sendCheck.class, Client.sendCheck::encode, Client.sendCheck::decode, Client.sendCheck::handle);
    }

    /**
     * Sends one message to a single player in the PLAY_TO_CLIENT direction; the channel picks the
     * encoder from the message's class, so only registered classes can be sent.
     */
    public static <MSG> void sendToClient(MSG message, ServerPlayerEntity player) {
        DISPATCHER.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
    }

    /**
     * Sends from the client to the server on the same channel; the message's class decides which
     * registered handler runs on the server.
     */
    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.sendToServer(message);
    }


}
