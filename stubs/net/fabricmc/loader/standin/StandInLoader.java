// Fabric Loader stand-in: the Mixin agent and service, the entrypoint runner, the datagen start.
package net.fabricmc.loader.standin;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Unlike Fabric Loader, which launches the game and runs each entrypoint kind once itself, this
 * class runs entrypoints only when start or main is called. It weaves mixins only when premain
 * runs it as a Java agent.
 */
public class StandInLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider, ClassFileTransformer {
    static final JsonObject MOD = read("fabric.mod.json", JsonObject.class);
    static IMixinTransformer transformer;
    static { net.minecraft.network.chat.Component.LANGUAGE.putAll(read("assets/" + MOD.get("id").getAsString() + "/lang/en_us.json", Map.class)); }
    Map<IPropertyKey, Object> properties = new HashMap<>();
    public static <T> T read(String resource, Class<T> type) { return new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource)), type); }
    public static void start(String kind) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(java.nio.file.Path.of(System.getProperty("fabric-api.datagen.output-dir", ".")));
        // Each entry must be a plain class name with a public no-argument constructor; Fabric
        // Loader also accepts adapter objects and Class::member references.
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
            if (entrypoint instanceof ModInitializer main) main.onInitialize();
            if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
            if (entrypoint instanceof DataGeneratorEntrypoint datagen) datagen.onInitializeDataGenerator(generator);
        }
        for (var provider : generator) provider.run();
    }
    public static void main(String[] args) throws Exception {
        start("main");
        if (System.getProperty("fabric-api.datagen") != null) start("fabric-datagen");
    }
    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        // The side is fixed to client, even for runs with only the main entrypoints.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MOD.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        StandInLoader service = (StandInLoader) MixinService.getService();
        transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(service);
    }
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
        try {
            return loader == null || name.startsWith("org/spongepowered/") ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable failure) {
            failure.printStackTrace();
            return null;
        }
    }
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, readerFlags);
        return node;
    }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public String getName() { return "StandInLoader"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
    record Key(String name) implements IPropertyKey {}
}
