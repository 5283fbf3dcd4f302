/*
 * Holds request-related constants built once: seven Koin modules, a set of parameter keys and a
 * set of paths. Each module gets its definitions by invoking one ModuleDefinitions function on it,
 * in the textual order of the static block.
 */
package app.startup.data;

import kotlin.collections.SetsKt;

import org.koin.core.module.Module;

import java.util.Set;

/**
 * Request definitions built once, in the static initializer. Each Module is created
 * with false and then filled by exactly one ModuleDefinitions module.
 */
public abstract class RequestConstants {
    public static final Module projectAttributes;
    public static final Module paramAttributes;
    public static final Module channelAttributes;
    public static final Set signedParamKeys;
    public static final Set publicPaths;
    public static final Module loginAttributes;
    public static final Module deviceAttributes;
    public static final Module tokenAttributes;
    public static final Module modelAttributes;

    static {
        // The block runs on first use of the class; if any invoke throws, initialization fails
        // with ExceptionInInitializerError, and later accesses throw NoClassDefFoundError.
        Module attributes = new Module(false);
        ModuleDefinitions.storageModule.invoke(attributes);
        projectAttributes = attributes;
        Module attributes2 = new Module(false);
        ModuleDefinitions.loggingModule.invoke(attributes2);
        paramAttributes = attributes2;
        // setOf gives a read-only set that keeps these seven parameter names in this order.
        signedParamKeys = SetsKt.setOf(new String[]{"projectId", "appClient", "channel", "version", "token", "model", "deviceId"});
        // A read-only set of four paths; membership tests compare the full strings exactly.
        publicPaths = SetsKt.setOf(new String[]{"/login/doRegisterTourist", "login/doRegisterByWechat", "login/doRegisterByMobile", "login/sendVerifyCode"});
        Module attributes4 = new Module(false);
        ModuleDefinitions.lifecycleModule.invoke(attributes4);
        loginAttributes = attributes4;
        Module attributes5 = new Module(false);
        ModuleDefinitions.networkModule.invoke(attributes5);
        deviceAttributes = attributes5;
        Module attributes6 = new Module(false);
        ModuleDefinitions.imageModule.invoke(attributes6);
        tokenAttributes = attributes6;
        Module attributes7 = new Module(false);
        ModuleDefinitions.aiModule.invoke(attributes7);
        modelAttributes = attributes7;
        // The data module includes all the other modules, so it is filled last, once they exist.
        Module attributes3 = new Module(false);
        ModuleDefinitions.dataModule.invoke(attributes3);
        channelAttributes = attributes3;
    }
}
