// Stand-in for Fabric Loader's class loader: defines game and mod classes itself, each one's bytes
// passed through Mixin's transformer, which refuses mixin classes; everything else comes from the
// parent.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinClassLoader extends ClassLoader {
	private final IMixinTransformer transformer;
	private final List<String> gamePackages;

	MixinClassLoader(ClassLoader parent, IMixinTransformer transformer, List<String> gamePackages) {
		super(parent);
		this.transformer = transformer;
		this.gamePackages = gamePackages;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (gamePackages.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) throw new ClassNotFoundException(name);
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}
}
