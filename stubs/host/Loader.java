/* Stand-in for Fabric Loader's part: loads the stand-ins, the mod and its tests child-first through Mixin. */
package host;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends ClassLoader {
    private IMixinTransformer transformer;

    public Loader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = this.findLoadedClass(name);
        if (loaded != null || !name.matches("(net\\.minecraft|carpet|com\\.mojang|pridetix)\\..*")) {
            return loaded != null ? loaded : super.loadClass(name, resolve);
        }
        // on first use: Mixin's service lookup fails while the VM still makes this loader
        if (this.transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("pridetix.mixins.json");
            this.transformer = Service.factory.createTransformer();
        }
        byte[] bytes = this.transformer.transformClassBytes(name, name, bytes(name));
        return this.defineClass(name, bytes, 0, bytes.length);
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return Objects.requireNonNull(in, name).readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // the Mixin service and global property service, named in META-INF/services
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private static IMixinTransformerFactory factory;
        private final Map<String, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey {}

        public String getName() { return "host"; }
        public boolean isValid() { return true; }
        public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return this.findClass(name, true); }
        /**
         * Classes are looked up through the system class loader rather than this Loader, so a
         * class found here gets no mixins; Fabric Loader's service looks classes up in its own
         * transforming loader.
         */
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return this.findClass(name, init); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return this.getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return this.getClassNode(name, transform, 0); }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public void setProperty(IPropertyKey key, Object value) { this.properties.put(key.toString(), value); }
        public <T> T getProperty(IPropertyKey key) { return this.getProperty(key, null); }
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key.toString(), defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(this.properties.get(key.toString()), defaultValue); }

        /**
         * The transform flag is ignored: the node is always read from the untransformed class
         * file, whereas Fabric Loader can run its transformers on the bytes first.
         */
        public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, readerFlags);
            return node;
        }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory transformerFactory) {
                factory = transformerFactory;
            }
        }
    }
}
