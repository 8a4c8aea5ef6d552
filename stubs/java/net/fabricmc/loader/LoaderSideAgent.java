// Stand-in for Fabric Loader's Mixin platform agent: tells Mixin which side runs, so a config's
// client mixins apply on the client only.
package net.fabricmc.loader;

import java.util.Collection;
import java.util.List;

import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public class LoaderSideAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
	static String side;

	@Override
	public void init() {
	}

	@Override
	public String getSideName() {
		return side;
	}

	@Override
	public Collection<IContainerHandle> getMixinContainers() {
		return List.of();
	}
}
