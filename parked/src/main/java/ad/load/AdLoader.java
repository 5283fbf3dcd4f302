package ad.load;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import listeners.AdStateReset;
import app.date.AdLog;
import app.date.AdLogger;
import app.date.DeleteCallback;
import app.wiring.AdResetAction;
import callback.AdFinishCallback;
import k.DispatchLambda;
import feed.AdData;
import feed.AdHost;
import feed.FeedRenderer;
import feed.LocalFeedLoader;
import feed.TtFeedAd;
import ad.interstitial.InterstitialController;
import ad.interstitial.InterstitialLoader;
import ad.interstitial.InterstitialRenderer;
import ad.interstitial.LocalInsertAd;
import ad.interstitial.LocalInsertAdRenderer;
import ad.interstitial.TtFullScreenAd;
import loader.LocalRewardLoader;
import reward.LocalRewardAd;
import reward.LocalRewardRenderer;
import reward.RewardAdImpl;
import reward.RewardController;
import reward.RewardRenderer;
import app.splash.LocalSplashLoader;
import splash.SplashAd;
import app.splash.SplashAdData;
import app.splash.SplashLoader;
import app.splash.SplashRenderer;
import app.splash.SplashRenderer2;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Entry points that load and show feed, interstitial, reward and splash ads. Each one checks SDK
 * readiness and the overseas flag, then takes a pooled ad of the right type or starts a coroutine
 * load.
 */
public final class AdLoader {

    /**
     * Created lazily on first use of getScope, so nothing is resolved at class load.
     */
    public static final Lazy scope$delegate = LazyKt.lazy(LifecycleScopeLambda.instance);

    /** Preloaded ads; the newest matching entry is taken first. */
    public static final ArrayList pool = new ArrayList();

    /**
     * Keyed weakly by activity, so a helper can be dropped once its activity is collected. Entries
     * are not removed explicitly here.
     */
    public static final WeakHashMap helpers = new WeakHashMap();

    public static LifecycleCoroutineScope getScope() {
        return (LifecycleCoroutineScope) scope$delegate.getValue();
    }

    /**
     * Returns one AdAutoRelease per activity and creates it on first request, so repeated loads in
     * the same activity share a helper.
     */
    public static AdAutoRelease getActivityHelper(Activity activity) {
        WeakHashMap weakHashMap = helpers;
        Object obj = weakHashMap.get(activity);
        if (obj == null) {
            obj = new AdAutoRelease(activity);
            weakHashMap.put(activity, obj);
        }
        return (AdAutoRelease) obj;
    }

    /**
     * Bit 0x10 of i swaps onAdFinished for a no-op. A handle that is neither TtFeedAd nor AdData
     * renders nothing and fires no callback.
     */
    public static void renderFeedAd(FragmentActivity activity, ViewGroup container, AdHandle adHandle, AdStateReset onAdFinished, int i) {
        Function0 finishListener = onAdFinished;
        ParamCheckLambda adLoadListener = ParamCheckLambda.handlerOne;
        if ((i & 0x10) != 0) {
            finishListener = SingletonFactoryLambda.noOpA;
        }
        AdAutoRelease activityHelper = getActivityHelper(activity);
        AdEventForwarder listener = new AdEventForwarder(adLoadListener, activityHelper, finishListener, 0);
        if (adHandle instanceof TtFeedAd) {
            new FeedRenderer(container, activity).render((TtFeedAd) adHandle, listener);
        } else if (adHandle instanceof AdData) {
            new AdHost(container, activity).render((AdData) adHandle, listener);
        }
    }

    /**
     * Every early exit calls onAdFinished, so callers always get a completion when no ad will be
     * shown.
     */
    public static final void loadFeedAd(Activity activity, ViewGroup container, Function1 onAdLoaded, Function3 onAdShown,
            Function0 onAdFinished) {
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        if (!AdSdkInit.isGroMoreReady()) {
            AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (AdSdkInit.overseasFlag) {
            AdLog.log("CJAdSdk.AdLoad", "load feed ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        }
        // The disabled branch serves local feed ads from the pool or LocalFeedLoader instead of
        // skipping ads entirely.
        if (!AdSdkInit.isAdEnabled()) {
            AdLogger adLogger = AdLog.logger;
            AdLog.log("CJAdSdk.AdLoad", "load local feed ad , isVip " + AdSdkInit.overseasFlag + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
            AdAutoRelease activityHelper = getActivityHelper(activity);
            LocalFeedLoader localFeedLoader = new LocalFeedLoader();
            AdHost adHost = new AdHost(container, activity);
            AdEventForwarder listener = new AdEventForwarder(onAdShown, activityHelper, onAdFinished, 2);
            ArrayList arrayList = pool;
            ListIterator it = arrayList.listIterator(arrayList.size());
            Object obj;
            // newest pooled ad of this type first
            while (true) {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
                if (obj instanceof AdData) {
                    break;
                }
            }
            AdData adData = (AdData) obj;
            if (adData != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                // The pooled ad is removed only after it is rendered, so the same entry can never
                // be handed out twice.
                onAdLoaded.invoke(adData);
                adHost.render(adData, listener);
                arrayList.remove(adData);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            S.a_2.L(getScope(), null, 0, new FeedAdCoroutine(activity, localFeedLoader, listener, adHost, null, onAdFinished, onAdLoaded), 3);
            return;
        }
        // The remote path starts only once the container is laid out, presumably because sizing
        // depends on its dimensions.
        StartFeedAdLambda startFeedAdLambda = new StartFeedAdLambda(onAdLoaded, onAdShown, onAdFinished);
        if (container.isLaidOut()) {
            startFeedAdLambda.invoke(activity, container);
        } else {
            // wait for layout before starting the feed ad
            container.post(new com.google.android.exoplayer2.audio.g(4, startFeedAdLambda, activity, container));
        }
    }

    /**
     * Fills in default loaded and shown handlers. Bit 0x10 of i replaces onAdFinished with a
     * no-op.
     */
    public static void loadFeedAdWithDefaults(Activity activity, ViewGroup container, AdFinishCallback onAdFinished, int i) {
        loadFeedAd(activity, container, AutoReleaseLambda.itHandler1, ParamCheckLambda.handlerTwo,
                (i & 0x10) != 0 ? SingletonFactoryLambda.noOpB : onAdFinished);
    }

    /**
     * Bit 4 of i replaces onAdShow and bit 8 replaces onAdFinished with no-ops. The no-op also
     * receives the early-exit notifications.
     */
    public static void loadInterstitialAd(int i, Activity activity, AdResetAction onAdShow, DeleteCallback onAdFinished) {
        Function0 finishCallback = onAdFinished;
        Function0 showListener = onAdShow;
        AutoReleaseLambda loadedListener = AutoReleaseLambda.itHandler2;
        if ((i & 4) != 0) {
            showListener = SingletonFactoryLambda.noOpC;
        }
        Function0 listener = (i & 8) != 0 ? SingletonFactoryLambda.noOpD : finishCallback;
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        if (!AdSdkInit.isGroMoreReady()) {
            AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            listener.invoke();
            return;
        }
        if (AdSdkInit.overseasFlag) {
            AdLog.log("CJAdSdk.AdLoad", "load interstitial ad , isVip true , skip load ad.}");
            listener.invoke();
            return;
        }
        boolean isAdEnabled = AdSdkInit.isAdEnabled();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            InterstitialLoader interstitialLoader = new InterstitialLoader();
            InterstitialRenderer interstitialRenderer = new InterstitialRenderer(activity);
            AdLoadListenerImpl listener3 = new AdLoadListenerImpl(activity, showListener, listener, 0);
            ListIterator it = arrayList.listIterator(arrayList.size());
            Object obj;
            // newest pooled ad of this type first
            while (true) {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
                if (obj instanceof TtFullScreenAd) {
                    break;
                }
            }
            TtFullScreenAd ttFullScreenAd = (TtFullScreenAd) obj;
            if (ttFullScreenAd != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                loadedListener.invoke(ttFullScreenAd);
                interstitialRenderer.show(ttFullScreenAd, listener3);
                arrayList.remove(ttFullScreenAd);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            S.a_2.L(getScope(), null, 0, new InterstitialAdCoroutine(activity, interstitialLoader, listener3, interstitialRenderer, null, listener, loadedListener), 3);
            return;
        }
        // When ads are disabled, local insert ads are served through the same pool-then-load
        // pattern.
        AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local InterstitialAd");
        InterstitialController interstitialController = new InterstitialController();
        LocalInsertAdRenderer localInsertAdRenderer = new LocalInsertAdRenderer(activity);
        LocalInterstitialListener listener4 = new LocalInterstitialListener(showListener, listener);
        ListIterator it2 = arrayList.listIterator(arrayList.size());
        Object obj2;
        while (true) {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
            if (obj2 instanceof LocalInsertAd) {
                break;
            }
        }
        LocalInsertAd localInsertAd = (LocalInsertAd) obj2;
        if (localInsertAd != null) {
            AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            loadedListener.invoke(localInsertAd);
            localInsertAdRenderer.show(localInsertAd, listener4);
            arrayList.remove(localInsertAd);
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
        S.a_2.L(getScope(), null, 0, new LocalInterstitialAdCoroutine(activity, interstitialController, listener4, localInsertAdRenderer, null, listener, loadedListener), 3);
    }

    /**
     * Bit 8 of i replaces invalidCallback with a default. When the SDK is not ready, the invalid
     * callback receives 0 and finishListener is not called; the overseas exit calls finishListener
     * instead.
     */
    public static void loadRewardAd(int i, Activity activity, Function0 finishListener, Function1 invalidCallback) {
        SingletonFactoryLambda installListener = SingletonFactoryLambda.noOpE;
        Function1 invalidCallback2;
        if ((i & 8) != 0) {
            invalidCallback2 = AutoReleaseLambda.intHandler;
        } else {
            invalidCallback2 = invalidCallback;
        }
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        if (!AdSdkInit.isGroMoreReady()) {
            AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            invalidCallback2.invoke(0);
            return;
        }
        if (AdSdkInit.overseasFlag) {
            AdLog.log("CJAdSdk.AdLoad", "load reward ad , isVip true , skip load ad.}");
            finishListener.invoke();
            return;
        }
        boolean isAdEnabled = AdSdkInit.isAdEnabled();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            RewardController rewardController = new RewardController();
            RewardRenderer rewardRenderer = new RewardRenderer(activity);
            AdFlowListener listener = new AdFlowListener(activity, installListener, finishListener, invalidCallback2);
            ListIterator it = arrayList.listIterator(arrayList.size());
            Object obj;
            // newest pooled ad of this type first
            while (true) {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
                if (obj instanceof RewardAdImpl) {
                    break;
                }
            }
            RewardAdImpl rewardAdImpl = (RewardAdImpl) obj;
            if (rewardAdImpl != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                // Unlike the other types, no loaded callback fires for a pooled reward ad.
                rewardRenderer.show(rewardAdImpl, listener);
                arrayList.remove(rewardAdImpl);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            S.a_2.L(getScope(), null, 0, new RewardAdCoroutine(activity, rewardController, listener, rewardRenderer, null, finishListener, invalidCallback2), 3);
            return;
        }
        AdLogger adLogger = AdLog.logger;
        AdLog.log("CJAdSdk.AdLoad", "Ad will not load, isVip " + AdSdkInit.overseasFlag + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
        LocalRewardLoader localRewardLoader = new LocalRewardLoader();
        LocalRewardRenderer localRewardRenderer = new LocalRewardRenderer(activity);
        LocalRewardListener listener2 = new LocalRewardListener(invalidCallback2, finishListener);
        ListIterator it2 = arrayList.listIterator(arrayList.size());
        Object obj2;
        while (true) {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
            if (obj2 instanceof LocalRewardAd) {
                break;
            }
        }
        LocalRewardAd localRewardAd = (LocalRewardAd) obj2;
        if (localRewardAd != null) {
            AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            localRewardRenderer.show(localRewardAd, listener2);
            arrayList.remove(localRewardAd);
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
        S.a_2.L(getScope(), null, 0, new LocalRewardAdCoroutine(activity, localRewardLoader, listener2, localRewardRenderer, null, finishListener, invalidCallback2), 3);
    }

    /**
     * installListener receives the ad before it is shown, both for pooled ads and for freshly
     * loaded ones.
     */
    public static void loadSplashAd(Activity activity, FrameLayout container, boolean splashFlag, DispatchLambda installListener,
            Function0 showListener, Function0 finishListener) {
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        if (!AdSdkInit.isGroMoreReady()) {
            AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            finishListener.invoke();
            return;
        }
        if (AdSdkInit.overseasFlag) {
            AdLog.log("CJAdSdk.AdLoad", "load splash ad , isVip true , skip load ad.}");
            finishListener.invoke();
            return;
        }
        boolean isAdEnabled = AdSdkInit.isAdEnabled();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            SplashLoader splashLoader = new SplashLoader(container, splashFlag);
            SplashRenderer splashRenderer = new SplashRenderer(container);
            AdLoadListenerImpl listener = new AdLoadListenerImpl(activity, showListener, finishListener, 2);
            ListIterator it = arrayList.listIterator(arrayList.size());
            Object obj;
            // newest pooled ad of this type first
            while (true) {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
                if (obj instanceof SplashAd) {
                    break;
                }
            }
            SplashAd splashAd = (SplashAd) obj;
            if (splashAd != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                installListener.invoke(splashAd);
                splashRenderer.show(splashAd, listener);
                arrayList.remove(splashAd);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            S.a_2.L(getScope(), null, 0, new SplashAdCoroutine(activity, splashLoader, listener, splashRenderer, null, finishListener, installListener), 3);
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local SplashAd");
        LocalSplashLoader localSplashLoader = new LocalSplashLoader();
        SplashRenderer2 splashRenderer2 = new SplashRenderer2(container, activity);
        AdLoadListenerImpl listener2 = new AdLoadListenerImpl(activity, showListener, finishListener, 1);
        ListIterator it2 = arrayList.listIterator(arrayList.size());
        Object obj2;
        while (true) {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
            if (obj2 instanceof SplashAdData) {
                break;
            }
        }
        SplashAdData splashAdData = (SplashAdData) obj2;
        if (splashAdData != null) {
            AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            installListener.invoke(splashAdData);
            splashRenderer2.show(splashAdData, listener2);
            arrayList.remove(splashAdData);
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
        S.a_2.L(getScope(), null, 0, new LocalSplashAdCoroutine(activity, localSplashLoader, listener2, splashRenderer2, null, finishListener, installListener), 3);
    }

    public static void showMessage(Activity activity, String message) {
        // Posted to the UI thread so callers on any thread can use it.
        activity.runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(13, activity, message));
    }
}
