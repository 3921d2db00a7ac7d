/*
 * Drives three per-player survival stats, Energy, Excretion and Dirty, on the server from Forge
 * events and sends settings and stats to clients. Each stat has a hidden counter in
 * Data.Server.Player.Status that climbs to a per-world threshold, then resets and moves the stat
 * by one point; in the rest states the counter runs to half the threshold and raises the stat
 * instead. Once a stat reaches zero, tickEnds applies its penalty and informs
 * RealSurvivor.ServerAPI.handler if one is set. World defaults are written once at server start,
 * and each joining player gets the settings and current stats.
 */
package forge;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;

public class Process {

    /**
     * Seeds settings only for the world returned by func_71218_a(World.field_234918_g_); no other
     * world is seeded here.
     */
    @SubscribeEvent
    public void onServerStarted(FMLServerStartedEvent event) {
        serverStart(event.getServer().func_71218_a(World.field_234918_g_));
    }

    /**
     * Only server players pass; they get the world settings from joinWorld before the ready flag
     * and stats from loginServer.
     */
    @SubscribeEvent
    public void eventJoinWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            joinWorld((ServerPlayerEntity) event.getEntity());
            loginServer((ServerPlayerEntity) event.getEntity());
        }
    }

    /**
     * Fires on each living-entity update, so the stat counters below advance once per server
     * player per update.
     */
    @SubscribeEvent
    public void entityTick(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            entityTick((ServerPlayerEntity) event.getEntity());
        }
    }

    @SubscribeEvent
    public void playerWakeUp(PlayerWakeUpEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            playerWakeUp((ServerPlayerEntity) event.getEntity());
        }
    }

    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            onPlayerAttack((ServerPlayerEntity) event.getEntity());
        }
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            onBlockBreak((ServerPlayerEntity) event.getPlayer());
        }
    }


    /**
     * Guarded by getFirst, so defaults are written only while that flag is false: thresholds 800,
     * 500 and 80, and every switch on. Values later changed through Network.Server.setConfig are
     * kept on the next start.
     */
    private void serverStart(ServerWorld world) {
        if (!Data.Server.World.getFirst(world)) {
            Data.Server.World.setFirst(world, true);
            Data.Server.World.setxCheck(world, true);
            Data.Server.World.setxEnergy(world, 800);
            Data.Server.World.setxExcretion(world, 500);
            Data.Server.World.setxDirty(world, 80);
            Data.Server.World.setsEnergy(world, true);
            Data.Server.World.setsExcretion(world, true);
            Data.Server.World.setsDirty(world, true);
        }

    }


    /**
     * Sends four separate messages: the ready flag, then Energy, Excretion and Dirty each as its
     * own setStatus.
     */
    public void loginServer(ServerPlayerEntity player) { // server trigger when player join the world.
        // tell client server loaded
        Network.sendToClient(new Network.Client.sendCheck( true), player);
        // tell client the status
        Network.sendToClient(new Network.Client.setStatus("Energy",
                Data.Server.Player.Status.getEnergy(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Excretion",
                Data.Server.Player.Status.getExcretion(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Dirty",
                Data.Server.Player.Status.getDirty(player)), player);
    }

    /**
     * Reads all seven settings from the player's current world at the moment of joining.
     */
    public void joinWorld(ServerPlayerEntity player) {
        // tell client current world config
        Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(player.func_71121_q()),
                Data.Server.World.getxEnergy(player.func_71121_q()),
                Data.Server.World.getxExcretion(player.func_71121_q()),
                Data.Server.World.getxDirty(player.func_71121_q()),
                Data.Server.World.getsEnergy(player.func_71121_q()),
                Data.Server.World.getsExcretion(player.func_71121_q()),
                Data.Server.World.getsDirty(player.func_71121_q())), player);
    }


    public void entityTick(ServerPlayerEntity player) {
        // 【掉落】
        dropTick(player);
    }

    /**
     * The counters run whenever func_184812_l_ is false and func_70089_S is true, whatever xCheck
     * says; only the zero-stat penalties in tickEnds are gated by xCheck. Each cancel flag skips
     * one stat's counter entirely.
     */
    void dropTick(ServerPlayerEntity player){
        if (!player.func_184812_l_() && player.func_70089_S()) {
            // 能量
            if (!Data.Server.World.cancelEnergy) {
                // Energy drains while func_70608_bn is false and recovers while it is true, both
                // through the one shared tEnergy counter.
                if (!player.func_70608_bn()) {
                    workingEnergy(player);
                } else {
                    restEnergy(player);
                }
            }
            // 尿
            if (!Data.Server.World.cancelExcretion) {
                // Excretion counts only while func_71024_bL().func_75116_a() is at least 20; below
                // that its counter holds its value.
                if (player.func_71024_bL().func_75116_a() >= 20){
                    workingExcretion(player);
                }
            }
            // 干净度
          if (!Data.Server.World.cancelDirty){
              // Dirty only recovers here; it drains through dropDirty on attacks and block breaks,
              // not per tick.
              if(player.func_70090_H()) {  // 在水中的时候奖励
                  restDirty(player);
              }
            }
        }

        if (Data.Server.World.getxCheck(player.func_71121_q())){
            if (!player.func_184812_l_() && player.func_70089_S()){
                tickEnds(player);
            }
        }

    }

    /**
     * Waking sets energy straight to 20, whatever its value, when xCheck is on and cancelEnergy is
     * off.
     */
    public void playerWakeUp(ServerPlayerEntity player) {
        if (Data.Server.World.getxCheck(player.func_71121_q())) {
            if (!player.func_184812_l_() && player.func_70089_S()) {
                if (!Data.Server.World.cancelEnergy) {
                    maxEnergy(player);
                }
            }
        }
    }

    public void onPlayerAttack(ServerPlayerEntity player) {
        dropDirty(player);
    }

    public void onBlockBreak(ServerPlayerEntity player){
        dropDirty(player);
    }

    /**
     * Each attack or block break counts one event; with xDirty 80 the 81st event resets the
     * counter and takes one Dirty point.
     */
    void dropDirty(ServerPlayerEntity player){
        if (!Data.Server.World.cancelDirty){
            if (!player.func_184812_l_() && player.func_70089_S()){
                    workingDirty(player);
                }
            }
        }

    /**
     * Worked case with xEnergy 800: the counter climbs from 0 to 800 over 800 ticks, the next tick
     * sees 800 >= 800, resets it and takes one point, so one point per 801 ticks. A threshold of 0
     * takes a point every tick.
     */
    private void workingEnergy(ServerPlayerEntity player) {
        if (Data.Server.Player.Status.gettEnergy(player) >= Data.Server.World.getxEnergy(player.func_71121_q())) {
            Data.Server.Player.Status.settEnergy(player, 0);
            discountEnergy(player);
        } else {
            Data.Server.Player.Status.settEnergy(player, Data.Server.Player.Status.gettEnergy(player) + 1);
        }
    }

    /**
     * Shares tEnergy with workingEnergy at half the threshold by integer division: 800/2 = 400
     * gives one point back per 401 ticks, and switching state keeps the partial count.
     */
    private void restEnergy(ServerPlayerEntity player) {
        if (Data.Server.Player.Status.gettEnergy(player) >= Data.Server.World.getxEnergy(player.func_71121_q())/ 2) {
            Data.Server.Player.Status.settEnergy(player, 0);
            countEnergy(player);
        } else {
            Data.Server.Player.Status.settEnergy(player, Data.Server.Player.Status.gettEnergy(player) + 1);
        }
    }

    /**
     * With the default 500, one point is lost per 501 counted ticks; excretion has no per-tick
     * recovery and rises only through restExcretion or outOfExcretion.
     */
    private void workingExcretion(ServerPlayerEntity player) {
        if (Data.Server.Player.Status.gettExcretion(player) >= Data.Server.World.getxExcretion(player.func_71121_q())) {
            Data.Server.Player.Status.settExcretion(player, 0);
            discountExcretion(player);
        } else {
            Data.Server.Player.Status.settExcretion(player, Data.Server.Player.Status.gettExcretion(player) + 1);
        }
    }

    /**
     * Calls func_190918_g(1) on the source stack, then offers itemStack2 to the inventory through
     * func_70441_a; only when that returns false is func_71019_a used for it.
     */
    public static void excreting(ItemStack itemStack, PlayerEntity playerEntity, ItemStack itemStack2) {
        itemStack.func_190918_g(1);

        if (!playerEntity.field_71071_by.func_70441_a(itemStack2)) {
            playerEntity.func_71019_a(itemStack2, false);
        }
    }
    /**
     * Acts only below 20 excretion, so at 20 nothing happens. It converts the first stack whose
     * item is Items.field_151133_ar, then refills excretion to 20 whether or not such a stack was
     * found, unless cancelExcretion is set.
     */
    public void restExcretion(ServerPlayerEntity player){
        if (Data.Server.Player.Status.getExcretion(player) < 20) {
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                if (itemstack.func_77973_b() == Items.field_151133_ar && itemstack != null) {
                    excreting(itemstack, player, new ItemStack(Objects.pooBucket.get()));
                    // Stops at the first match, so one request converts one item.
                    break;
                }
            }
            if (!Data.Server.World.cancelExcretion){
                maxExcretion(player);
            }
        }
    }


    /**
     * Same counter pattern as workingEnergy, but advanced once per attack or block break instead
     * of per tick.
     */
    private void workingDirty(ServerPlayerEntity player) {
        if (Data.Server.Player.Status.gettDirty(player) >= Data.Server.World.getxDirty(player.func_71121_q())){
            Data.Server.Player.Status.settDirty(player, 0);
            discountDirty(player);
        } else {
             Data.Server.Player.Status.settDirty(player, Data.Server.Player.Status.gettDirty(player) + 1);
        }
    }

    /**
     * Half threshold by integer division: xDirty 80 gives 40, and 81 also gives 40, so one Dirty
     * point back per 41 qualifying ticks.
     */
    private void restDirty(ServerPlayerEntity player) {
        if (Data.Server.Player.Status.gettDirty(player) >= Data.Server.World.getxDirty(player.func_71121_q()) / 2) {
            Data.Server.Player.Status.settDirty(player, 0);
            countDirty(player);
        } else {
            Data.Server.Player.Status.settDirty(player, Data.Server.Player.Status.gettDirty(player) + 1);
        }
    }


    /**
     * Takes exactly one point per call; the tickEnds tests use <= 0, so they also catch stats
     * pushed below zero.
     */
    private void discountEnergy(ServerPlayerEntity player) {
        setEnergy(player, Data.Server.Player.Status.getEnergy(player) - 1);
    }

    private void discountExcretion(ServerPlayerEntity player) {
        setExcretion(player, Data.Server.Player.Status.getExcretion(player) - 1);
    }

    private void discountDirty(ServerPlayerEntity player) {
        setDirty(player, Data.Server.Player.Status.getDirty(player) - 1);
    }

    /**
     * countEnergy and countDirty add one with no cap in this class, unlike maxEnergy and
     * maxExcretion, which set exactly 20.
     */
    private void countEnergy(ServerPlayerEntity player) {
        setEnergy(player, Data.Server.Player.Status.getEnergy(player) + 1);
    }

    private void countDirty(ServerPlayerEntity player) {
        setDirty(player, Data.Server.Player.Status.getDirty(player) + 1);
    }

    private void maxEnergy(ServerPlayerEntity player) {
        setEnergy(player, 20);
    }

    private void maxExcretion(ServerPlayerEntity player) {
        setExcretion(player, 20);
    }

    /**
     * A penalty needs its cancelEnd flag off, the stat at or below zero and its world switch on;
     * it repeats on every tick while that holds.
     */
    private void tickEnds(ServerPlayerEntity player) {
        // Read before the effects, since outOfExcretion refills excretion before the API handler is told.
        int excretion = Data.Server.Player.Status.getExcretion(player);

        // REALSURVIROR tick ends effect
        if (!Data.Server.World.cancelEndEnergy) {if (Data.Server.Player.Status.getEnergy(player) <= 0) {if (Data.Server.World.getsEnergy(
                player.func_71121_q())){ outOfEnergy(player);}}}
        // Order matters: outOfExcretion sets Dirty to 0, so the Dirty test on the next line fires
        // in the same tick when sDirty is on. Example: excretion 0 and dirty 5 become excretion 20
        // and dirty 0, then outOfDirty runs.
        if (!Data.Server.World.cancelEndExcretion) {if (Data.Server.Player.Status.getExcretion(player) <= 0) { if(Data.Server.World.getsExcretion(
                player.func_71121_q())){outOfExcretion(player);}}}
        if (!Data.Server.World.cancelEndDirty) {if (Data.Server.Player.Status.getDirty(player) <= 0) {if (Data.Server.World.getsDirty(
                player.func_71121_q())){outOfDirty(player);}}}

        //API HANDLER
        if (RealSurvivor.ServerAPI.handler != null){
            // The handler calls ignore the cancelEnd flags; energy and dirty are read again after
            // the penalties, so a Dirty reset by outOfExcretion also reaches handler.outOfDirty.
            if(Data.Server.Player.Status.getEnergy(player) <= 0){
                if (Data.Server.World .getsEnergy(player.func_71121_q())){
                        RealSurvivor.ServerAPI.handler.outOfEnergy(player);
                    }
                }
                if(excretion <= 0){
                    if (Data.Server.World.getsExcretion(player.func_71121_q())){
                        RealSurvivor.ServerAPI.handler.outOfExcretion(player);
                    }
            }
                if(Data.Server.Player.Status.getDirty(player) <= 0){
                    if (Data.Server.World.getsDirty(player.func_71121_q())){
                        RealSurvivor.ServerAPI.handler.outOfDirty(player);
                    }
            }
        }
    }


    private void setEnergy(ServerPlayerEntity player, int value) {
        Data.Server.Player.Status.setEnergy(player, value);
    }

    private void setExcretion(ServerPlayerEntity player, int value) {
       Data.Server.Player.Status.setExcretion(player, value);
    }

    private void setDirty(ServerPlayerEntity player, int value) {
        Data.Server.Player.Status.setDirty(player, value);
    }

    /**
     * Adds Effects.field_76440_q for 300 ticks; tickEnds calls this every tick while energy stays
     * at or below zero, so the effect keeps being renewed.
     */
    private void outOfEnergy(ServerPlayerEntity player) {     // effects
        player.func_195064_c(new EffectInstance(Effects.field_76440_q, 300));
    }

    /**
     * Refills excretion to 20 and zeroes Dirty instead of applying an effect.
     */
    private void outOfExcretion(ServerPlayerEntity player) {  // effects
        maxExcretion(player);
        setDirty(player,0);
    }

    /**
     * Adds Effects.field_76436_u for 300 ticks, renewed on every tick while Dirty stays at or
     * below zero.
     */
    private void outOfDirty(ServerPlayerEntity player) { // effects
        player.func_195064_c(new EffectInstance(Effects.field_76436_u, 300));
    }

}
