/*
 * Builds the /realsurvivor command tree and registers it when the command registration event
 * fires. register passes the event's dispatcher to Command.register, which joins literal words and
 * integer arguments to small handler lambdas. The set branch changes the calling player's own
 * status levels through Data.Server.Player.Status. The config branch changes world-wide switches
 * and tick intervals through Data.Server.World, which also sends the new configuration to every
 * player in that world. Each handler looks up the player from the command source, so a command
 * acts on whoever ran it and on that player's world.
 */
package forge;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    /**
     * Only forwards the dispatcher, so the whole tree is registered again each time this runs.
     */
    public static void register(RegisterCommandsEvent event) {
        Command.register(event.getDispatcher());
    }
    /**
     * Holds the root name, the permission level, the usage text and the code that builds the tree
     * for the single root command.
     */
    public static class Command {
        public static String getName() {
            return "realsurvivor";
        }

        /**
         * The root node's requires clause checks this level, so every subcommand needs it,
         * including the bare form that prints usage.
         */
        public static int getRequiredPermissionLevel() {
            return 2;
        }

        /**
         * This is the help text shown for a bare "/realsurvivor". Its ranges repeat the argument
         * bounds in register, so change both together.
         */
        public static String getUsage() {
            return "/realsurvivor set energy [value|max] : Set player's energy level (0-20) or max value (20)" +
                    "\n/realsurvivor set excretion [value|max] : Set player's excretion level (0-20) or max value (20)" +
                    "\n/realsurvivor set dirty [value|max] : Set player's dirty level (0-20) or max value (20)" +
                    "\n/realsurvivor config enable : Enable all status in the world" +
                    "\n/realsurvivor config disable : Disable all status in the world" +
                    "\n/realsurvivor config enable [energy|excretion|dirty] : Enable specific status in the world" +
                    "\n/realsurvivor config disable [energy|excretion|dirty] : Disable specific status in the world" +
                    "\n/realsurvivor config set energyTick [value] : Set energy tick interval (60 - 5000)" +
                    "\n/realsurvivor config set excretionTick [value] : Set excretion tick interval (60 - 5000)" +
                    "\n/realsurvivor config set dirtyTick [value] : Set dirty tick interval (60 - 5000)";
        }

        /**
         * The tree is one nested expression, and each then attaches a child to the node it is
         * called on, so the closing parentheses decide where a node hangs. The last executes
         * closes after the config branch, so it belongs to the root literal and answers a bare
         * /realsurvivor with the usage text.
         */
        private static void register(CommandDispatcher<CommandSource> dispatcher) {
            dispatcher.register(
                net.minecraft.command.Commands.func_197057_a(Command.getName())
                    .requires(source -> source.func_197034_c(Command.getRequiredPermissionLevel()))
                    .then(net.minecraft.command.Commands.func_197057_a("set")
                        .then(net.minecraft.command.Commands.func_197057_a("energy")
                            .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(0, 20))
                                .executes(ctx -> {
                                    // The argument node accepts only 0..20, so an out-of-range
                                    // number fails to parse and never reaches this handler;
                                    // setEnergy also clamps on its own.
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    int value = IntegerArgumentType.getInteger(ctx, "value");
                                    Data.Server.Player.Status.setEnergy(player, value);
                                    // Returns 1 even when setEnergy changed nothing, because
                                    // setEnergy skips the write without a signal when the world
                                    // has that status switched off.
                                    return 1;
                            }))
                            .then(net.minecraft.command.Commands.func_197057_a("max")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    // The max form is the same as typing 20, the top of the range
                                    // the value argument accepts.
                                    Data.Server.Player.Status.setEnergy(player, 20);
                                    return 1;
                            })))
                        .then(net.minecraft.command.Commands.func_197057_a("excretion")
                            .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(0, 20))
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    int value = IntegerArgumentType.getInteger(ctx, "value");
                                    // Has the same shape as the energy branch; the world's
                                    // excretion switch decides whether the write happens.
                                    Data.Server.Player.Status.setExcretion(player, value);
                                    return 1;
                            }))
                            .then(net.minecraft.command.Commands.func_197057_a("max")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.Player.Status.setExcretion(player, 20);
                                    return 1;
                            })))
                        .then(net.minecraft.command.Commands.func_197057_a("dirty")
                            .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(0, 20))
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    int value = IntegerArgumentType.getInteger(ctx, "value");
                                    // Like the other two, this write happens only when the world's
                                    // master switch and dirty switch are both on.
                                    Data.Server.Player.Status.setDirty(player, value);
                                    return 1;
                            }))
                            .then(net.minecraft.command.Commands.func_197057_a("max")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.Player.Status.setDirty(player, 20);
                                    return 1;
                            }))))
                    .then(net.minecraft.command.Commands.func_197057_a("config")
                        .then(net.minecraft.command.Commands.func_197057_a("enable")
                            .executes(ctx -> {
                                // The player lookup fails for a source that is not a player, such
                                // as the server console. Config changes therefore have to be run
                                // by a player, and they apply to that player's world.
                                ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                // Changes only the master switch. The per-status switches keep
                                // their own values, and the Data setters write a status only when
                                // both that status's switch and this one are true.
                                Data.Server.World.setxCheck(player.func_71121_q(), true);
                                return 1;
                            })
                            .then(net.minecraft.command.Commands.func_197057_a("energy")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    // Sets just the energy switch; while the master switch is off,
                                    // the energy setters still do nothing.
                                    Data.Server.World.setsEnergy(player.func_71121_q(), true);
                                    return 1;
                                }))
                            .then(net.minecraft.command.Commands.func_197057_a("excretion")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.World.setsExcretion(player.func_71121_q(), true);
                                    return 1;
                                }))
                            .then(net.minecraft.command.Commands.func_197057_a("dirty")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.World.setsDirty(player.func_71121_q(), true);
                                    return 1;
                                })))
                        .then(net.minecraft.command.Commands.func_197057_a("disable")
                            .executes(ctx -> {
                                ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                // Turning the master switch off blocks every status setter in
                                // Data, and the three individual switches are left as they were.
                                Data.Server.World.setxCheck(player.func_71121_q(), false);
                                return 1;
                            })
                            .then(net.minecraft.command.Commands.func_197057_a("energy")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    // Turns off only energy; excretion and dirty keep running if
                                    // their own switches and the master switch are on.
                                    Data.Server.World.setsEnergy(player.func_71121_q(), false);
                                    return 1;
                                }))
                            .then(net.minecraft.command.Commands.func_197057_a("excretion")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.World.setsExcretion(player.func_71121_q(), false);
                                    return 1;
                                }))
                            .then(net.minecraft.command.Commands.func_197057_a("dirty")
                                .executes(ctx -> {
                                    ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                    Data.Server.World.setsDirty(player.func_71121_q(), false);
                                    return 1;
                                })))
                        .then(net.minecraft.command.Commands.func_197057_a("set")
                            .then(net.minecraft.command.Commands.func_197057_a("energyTick")
                                .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(60, 5000))
                                    .executes(ctx -> {
                                        // The 60..5000 argument bound is the same as the clamp
                                        // inside setxEnergy, so that clamp never changes a value
                                        // that arrives from here.
                                        ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxEnergy(player.func_71121_q(), value);
                                        return 1;
                                })))
                            .then(net.minecraft.command.Commands.func_197057_a("excretionTick")
                                .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(60, 5000))
                                    .executes(ctx -> {
                                        // Same steps as energyTick; the world data stores the
                                        // value and sends the full configuration to every player
                                        // in the world.
                                        ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxExcretion(player.func_71121_q(), value);
                                        return 1;
                                })))
                            .then(net.minecraft.command.Commands.func_197057_a("dirtyTick")
                                .then(net.minecraft.command.Commands.func_197056_a("value", IntegerArgumentType.integer(60, 5000))
                                    .executes(ctx -> {
                                        // Same steps again for the dirty interval, with the same
                                        // 60..5000 bound.
                                        ServerPlayerEntity player = ctx.getSource().func_197035_h();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxDirty(player.func_71121_q(), value);
                                        return 1;
                                })))))
                            .executes(ctx -> {
                                // The false flag means the text goes only to the caller and is not
                                // broadcast to other operators.
                                ctx.getSource().func_197030_a(new StringTextComponent(getUsage()), false);
                                return 1;
                            }));
        }
    }
}
