package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for Fabric Loader: boots Mixin, then loads the game and mods through the Mixin transformer and starts them.
public class Launcher extends ClassLoader {
    public static final List<String> MOD_IDS = new ArrayList<>();
    static final Set<String> APPLIED = new TreeSet<>();
    static IMixinTransformerFactory transformerFactory;
    static IMixinTransformer transformer;
    static ClassLoader gameLoader = Launcher.class.getClassLoader();

    private Launcher() { super(Launcher.class.getClassLoader()); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only the listed packages come from the parent loader, so Mixin, ASM, Gson and this
        // launcher exist once; every other class is read again from the classpath, run through the
        // Mixin transformer and defined here.
        if (name.matches("(java|javax|jdk|sun|org\\.spongepowered|org\\.objectweb|com\\.google|net\\.fabricmc\\.loader)\\..*")) return super.loadClass(name, resolve);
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

    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(gameLoader.getResources("fabric.mod.json"))) {
            mods.add(new Gson().fromJson(new InputStreamReader(url.openStream()), JsonObject.class));
        }
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods) {
            MOD_IDS.add(mod.get("id").getAsString());
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        // transformerFactory is filled in by Service.offer, so it stays null until Mixin has
        // offered its factory.
        transformer = transformerFactory.createTransformer();
        Launcher loader = new Launcher();
        // gameLoader is switched before the game and the entrypoints are created, so both pass
        // through the transformer; the game comes first because registration code such as
        // KeyMappingRegistry reaches it through class_310.method_1551.
        gameLoader = loader;
        Object game = loader.loadClass("net.minecraft.class_310").getConstructor().newInstance();
        for (Object entry : entrypoints(mods, "client")) entry.getClass().getMethod("onInitializeClient").invoke(entry);
        // Loads every target now, so that a mixin that fails stops the start.
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) Class.forName(target, false, loader);
        }
        System.out.println("loaded " + MOD_IDS + "; mixins applied: " + APPLIED.size() + " " + APPLIED);
        game.getClass().getMethod("run", List.class).invoke(game, entrypoints(mods, "modmenu"));
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String kind) throws ReflectiveOperationException {
        List<Object> entries = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(kind)) continue;
            for (JsonElement name : points.getAsJsonArray(kind)) entries.add(gameLoader.loadClass(name.getAsString()).getConstructor().newInstance());
        }
        return entries;
    }

    // Mixin's service and global property service: gives Mixin the classes, takes its transformer factory.
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IMixinAuditTrail, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        public String getName() { return "stand-in loader"; }
        public boolean isValid() { return true; }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
            super.offer(internal);
        }

        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return this; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }

        /**
         * Only the name before the first space is kept, and the set drops repeats, so a mixin
         * applied to several targets counts once in the start line.
         */
        public void onApply(String className, String mixinName) { APPLIED.add(mixinName.split(" ")[0]); }
        public void onPostProcess(String className) { }
        public void onGenerate(String className, String generatorName) { }

        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, gameLoader); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }

        record Key(String name) implements IPropertyKey { }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
    }
}
