// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private Predicate<String> clientAcceptedVersions, serverAcceptedVersions;
        private Supplier<String> networkProtocolVersion;

        /**
         * The name is dropped here, while Forge keeps it as the channel's name.
         */
        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder();
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            clientAcceptedVersions = accepted;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            serverAcceptedVersions = accepted;
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            networkProtocolVersion = version;
            return this;
        }

        /** Client and server are the same mod here, so each side must accept the one version. */
        public SimpleChannel simpleChannel() {
            String version = networkProtocolVersion.get();
            // Forge tests these predicates against the remote side's version when connecting, not
            // here.
            if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
                throw new IllegalStateException("Channel refuses its own version " + version);
            }
            return new SimpleChannel();
        }
    }
}
