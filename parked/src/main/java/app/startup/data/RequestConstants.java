package app.startup.data;

import app.definition.Attributes;

import com.bumptech.glide.Sets;

import java.util.Set;

/**
 * Request definitions built once, in the static initializer. Each Attributes object is created
 * with false and then filled by exactly one ModuleDefinitions module.
 */
public abstract class RequestConstants {
    public static final Attributes projectAttributes;
    public static final Attributes paramAttributes;
    public static final Attributes channelAttributes;
    public static final Set signedParamKeys;
    public static final Set publicPaths;
    public static final Attributes loginAttributes;
    public static final Attributes deviceAttributes;
    public static final Attributes tokenAttributes;
    public static final Attributes modelAttributes;

    static {
        Attributes attributes = new Attributes(false);
        ModuleDefinitions.storageModule.invoke(attributes);
        projectAttributes = attributes;
        Attributes attributes2 = new Attributes(false);
        ModuleDefinitions.loggingModule.invoke(attributes2);
        paramAttributes = attributes2;
        Attributes attributes3 = new Attributes(false);
        ModuleDefinitions.dataModule.invoke(attributes3);
        channelAttributes = attributes3;
        // Seven parameter names. Membership is an exact string match, so a key spelled or cased
        // differently is not in the set.
        signedParamKeys = Sets.setOf(new String[]{"projectId", "appClient", "channel", "version", "token", "model", "deviceId"});
        // Only the first path has a leading slash. Each lookup must match an entry's exact
        // spelling, including that slash.
        publicPaths = Sets.setOf(new String[]{"/login/doRegisterTourist", "login/doRegisterByWechat", "login/doRegisterByMobile", "login/sendVerifyCode"});
        Attributes attributes4 = new Attributes(false);
        ModuleDefinitions.lifecycleModule.invoke(attributes4);
        loginAttributes = attributes4;
        Attributes attributes5 = new Attributes(false);
        ModuleDefinitions.networkModule.invoke(attributes5);
        deviceAttributes = attributes5;
        Attributes attributes6 = new Attributes(false);
        ModuleDefinitions.imageModule.invoke(attributes6);
        tokenAttributes = attributes6;
        Attributes attributes7 = new Attributes(false);
        ModuleDefinitions.aiModule.invoke(attributes7);
        modelAttributes = attributes7;
    }
}
