/*
 * Chooses and shows one ad of each kind (feed, banner, interstitial, reward, splash) for an
 * Activity. The feed, interstitial, reward and splash loaders run the same gates in order: if the
 * SDK is not ready the request ends at once, then overseasFlag skips the ad, then getIsAdOpen
 * chooses between an SDK-backed branch and a local one. Every branch except the ad-open feed
 * branch first takes the newest matching ad from the shared static pool, shows it and removes it.
 * Only on a pool miss does it launch a coroutine in the lazily created lifecycle scope.
 * AdAutoRelease helpers are kept per Activity in a weak map.
 */
package ad.load;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import app.date.AdLog;
import app.feed.AdData;
import app.feed.AdHost;
import app.feed.FeedAdHolder;
import app.feed.FeedAdRenderer;
import app.feed.LocalFeedLoader;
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
import app.splash.SplashAd;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdLoader {

    /**
     * Built on the first getScope call and reused after that; every load coroutine in this class
     * is launched in this one scope with the default start mode.
     */
    public static final Lazy scope$delegate = LazyKt.lazy(LifecycleScopeLambda.Companion.getInstance());

    /** Preloaded ads; the newest matching entry is taken first. */
    public static final ArrayList pool = new ArrayList();

    /**
     * Holds its Activity keys weakly. getActivityHelper is the only method in this class that adds
     * entries.
     */
    public static final WeakHashMap helpers = new WeakHashMap();

    public static LifecycleCoroutineScope getScope() {
        return (LifecycleCoroutineScope) scope$delegate.getValue();
    }

    /**
     * Returns the single AdAutoRelease for this Activity and creates and stores it on the first
     * request. Later calls with the same Activity get the same object back.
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
     * Shows a handle that is already loaded in container: a FeedAdHolder goes to FeedAdRenderer,
     * an AdData goes to AdHost, and any other type is not shown and fires no callback. Bit 0x10 of
     * i swaps onAdFinished for a no-op: i = 0x10 ignores the passed callback and i = 0 keeps it.
     * None of the SDK or switch gates are checked here.
     */
    public static void showBannerAd(Activity activity, ViewGroup container, AdHandle adHandle, Function0 onAdFinished, int i) {
        Function0 finishListener = onAdFinished;
        ParamCheckLambda adLoadListener = ParamCheckLambda.Companion.getIgnoreFirst();
        if ((i & 0x10) != 0) {
            finishListener = SingletonFactoryLambda.Companion.getNoOp();
        }
        AdAutoRelease activityHelper = getActivityHelper(activity);
        // The forwarder ties events to this activity's AdAutoRelease. Its last argument differs by
        // call site: 0 here and 2 in the local feed path.
        AdEventForwarder listener = new AdEventForwarder(adLoadListener, activityHelper, finishListener, 0);
        if (adHandle instanceof FeedAdHolder) {
            new FeedAdRenderer(container, activity).show(adHandle, listener);
        } else if (adHandle instanceof AdData) {
            new AdHost(container, activity).show(adHandle, listener);
        }
    }

    /**
     * The readiness gate and then the overseasFlag gate each call onAdFinished and return. When
     * getIsAdOpen is false it serves a local feed ad into an AdHost, either from the pool or
     * through FeedAdCoroutine. When it is true, StartFeedAdLambda takes over with all three caller
     * callbacks. On a pool hit, onAdLoaded receives the ad before it is shown.
     */
    public static final void loadFeedAd(Activity activity, ViewGroup container, Function1 onAdLoaded, Function3 onAdShown,
            Function0 onAdFinished) {
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        if (!AdSdkInit.isGroMoreReady()) {
            AdLog.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        // Checked only after readiness, so a not-ready SDK is logged as not ready even when this
        // flag is also set.
        if (AdSdkInit.overseasFlag) {
            AdLog.log("CJAdSdk.AdLoad", "load feed ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        }
        if (!AdSdkInit.getIsAdOpen()) {
            AdLog.log("CJAdSdk.AdLoad", "load local feed ad , isVip " + AdSdkInit.overseasFlag + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
            AdAutoRelease activityHelper = getActivityHelper(activity);
            LocalFeedLoader localFeedLoader = new LocalFeedLoader();
            AdHost adHost = new AdHost(container, activity);
            AdEventForwarder listener = new AdEventForwarder(onAdShown, activityHelper, onAdFinished, 2);
            ArrayList arrayList = pool;
            // listIterator(size) starts after the last element, so previous() walks from newest to
            // oldest. With an empty pool the loop ends on the first test and obj is null.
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
            // Null when the scan reached the front with no match, for example when the pool holds
            // only a TtFullScreenAd.
            AdData adData = (AdData) obj;
            if (adData != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                // The order is: onAdLoaded sees the ad, then it is shown, then it leaves the pool.
                // remove(Object) drops the first element equal to it, counted from the front.
                onAdLoaded.invoke(adData);
                adHost.show(adData, listener);
                arrayList.remove(adData);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            // On a miss the load runs asynchronously. The coroutine gets the loader, host,
            // forwarder and both caller callbacks, and nothing is shown before it runs.
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedAdCoroutine(activity, localFeedLoader, listener, adHost, onAdFinished, onAdLoaded));
            return;
        }
        StartFeedAdLambda startFeedAdLambda = new StartFeedAdLambda(onAdLoaded, onAdShown, onAdFinished);
        // Before its first layout the container has no size, so the start is deferred with post
        // and runs on a later turn of the UI thread's queue.
        if (container.isLaidOut()) {
            startFeedAdLambda.invoke(activity, container);
        } else {
            // wait for layout before starting the feed ad
            container.post(() -> startFeedAdLambda.invoke(activity, container));
        }
    }

    /**
     * Feed ad with the default handlers for the loaded ad and the show event. Bit 0x10 of i swaps
     * onAdFinished for a no-op. The four ViewGroup wrappers below forward here unchanged.
     */
    public static void loadFeedAdDefault(Activity activity, ViewGroup container, Function0 onAdFinished, int i) {
        loadFeedAd(activity, container, AutoReleaseLambda.Companion.getIgnoreAd(), ParamCheckLambda.Companion.getIgnoreSecond(),
                (i & 0x10) != 0 ? SingletonFactoryLambda.Companion.getNoOpSecond() : onAdFinished);
    }

    /** A feed ad in [container] with the default handlers (the tools page's slot); see loadFeedAdDefault. */
    public static void loadAd(Activity activity, ViewGroup container, Function0 onAdFinished, int i) {
        loadFeedAdDefault(activity, container, onAdFinished, i);
    }

    /** A feed ad in [container] with the default handlers (the health page's slot); see loadFeedAdDefault. */
    public static void loadFeedAd(Activity activity, ViewGroup container, Function0 onAdFinished, int i) {
        loadFeedAdDefault(activity, container, onAdFinished, i);
    }

    /** An interstitial with the given callbacks (the discover list's); see loadInterstitialAd. */
    public static void load(int i, Activity activity, Function0 onAdShow, Function0 onAdFinished) {
        loadInterstitialAd(i, activity, onAdShow, onAdFinished);
    }

    /** The feed ad with default handlers, under the name the blood-pressure test fragment calls it by. */
    public static void showAd(Activity activity, ViewGroup container, Function0 onAdFinished, int i) {
        loadFeedAdDefault(activity, container, onAdFinished, i);
    }

    /** The feed ad with default handlers, under the name some screens call it by. */
    public static void load(Activity activity, ViewGroup container, Function0 onAdFinished, int i) {
        loadFeedAdDefault(activity, container, onAdFinished, i);
    }

    /** Shows an interstitial with no show or finish callbacks. */
    public static void loadInterstitialAd(Activity activity) {
        // i = 12 sets bits 4 and 8, so both null callbacks are replaced by no-ops and a null is
        // never invoked.
        loadInterstitialAd(12, activity, null, null);
    }

    /** Loads an interstitial into the pool, so the next one shows at once. */
    public static void preloadInterstitialAd(Activity activity) {
        // Returns silently, with no callback, unless the SDK is ready and the ad switch is on;
        // overseasFlag is not consulted here.
        if (!AdSdkInit.isGroMoreReady() || !AdSdkInit.getIsAdOpen()) {
            return;
        }
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialPreloader(activity));
    }

    /**
     * Bit 4 of i replaces onAdShow and bit 8 replaces onAdFinished with no-ops. For example, i = 8
     * keeps onAdShow and ignores the finish callback. The readiness and overseasFlag gates both
     * invoke that finish callback and return. The switch then chooses between TtFullScreenAd with
     * InterstitialRenderer and LocalInsertAd with LocalInsertAdRenderer; either way a pooled ad is
     * preferred.
     */
    public static void loadInterstitialAd(int i, Activity activity, Function0 onAdShow, Function0 onAdFinished) {
        Function0 finishCallback = onAdFinished;
        Function0 showListener = onAdShow;
        AutoReleaseLambda loadedListener = AutoReleaseLambda.Companion.getIgnoreAdSecond();
        if ((i & 4) != 0) {
            showListener = SingletonFactoryLambda.Companion.getNoOpThird();
        }
        Function0 listener = (i & 8) != 0 ? SingletonFactoryLambda.Companion.getNoOpFourth() : finishCallback;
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
        boolean isAdEnabled = AdSdkInit.getIsAdOpen();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            InterstitialLoader interstitialLoader = new InterstitialLoader();
            InterstitialRenderer interstitialRenderer = new InterstitialRenderer(activity);
            ActivityAdEventForwarder listener3 = new ActivityAdEventForwarder(activity, showListener, listener, 0);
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
            // Same pool order as the feed path: the loaded listener, then show, then removal.
            if (ttFullScreenAd != null) {
                AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                loadedListener.invoke(ttFullScreenAd);
                interstitialRenderer.show(ttFullScreenAd, listener3);
                arrayList.remove(ttFullScreenAd);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            // On a miss the coroutine receives the loader, renderer, forwarder and both callbacks,
            // and the ad is shown only after it loads.
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialAdCoroutine(activity, interstitialLoader, listener3, interstitialRenderer, listener, loadedListener));
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local InterstitialAd");
        InterstitialController interstitialController = new InterstitialController();
        LocalInsertAdRenderer localInsertAdRenderer = new LocalInsertAdRenderer(activity);
        // The local branch uses SimpleAdEventForwarder, which takes no activity; the SDK branch
        // uses ActivityAdEventForwarder.
        SimpleAdEventForwarder listener4 = new SimpleAdEventForwarder(showListener, listener);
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
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalInterstitialAdCoroutine(activity, interstitialController, listener4, localInsertAdRenderer, listener, loadedListener));
    }

    /** loadRewardAd under the name the History page's export buttons use (the ad type first). */
    public static void loadRewardAdOfType(int type, Activity activity, Function0 finishListener, Function1 invalidCallback) {
        loadRewardAd(type, activity, finishListener, invalidCallback);
    }

    /**
     * Bit 8 of i replaces invalidCallback with a handler from AutoReleaseLambda. If the SDK is not
     * ready, the invalid callback gets 0 instead of finishListener being called. overseasFlag
     * calls finishListener. Unlike the other loaders, a pooled reward ad is shown without any
     * loaded callback.
     */
    public static void loadRewardAd(int i, Activity activity, Function0 finishListener, Function1 invalidCallback) {
        // Passed only to ActivityAdFlowListener on the SDK branch.
        SingletonFactoryLambda installListener = SingletonFactoryLambda.Companion.getNoOpFifth();
        Function1 invalidCallback2;
        if ((i & 8) != 0) {
            invalidCallback2 = AutoReleaseLambda.Companion.getIgnoreNumber();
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
        boolean isAdEnabled = AdSdkInit.getIsAdOpen();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            RewardController rewardController = new RewardController();
            RewardRenderer rewardRenderer = new RewardRenderer(activity);
            ActivityAdFlowListener listener = new ActivityAdFlowListener(activity, installListener, finishListener, invalidCallback2);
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
                rewardRenderer.show(rewardAdImpl, listener);
                arrayList.remove(rewardAdImpl);
                return;
            }
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ");
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardAdCoroutine(activity, rewardController, listener, rewardRenderer, finishListener, invalidCallback2));
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "Ad will not load, isVip " + AdSdkInit.overseasFlag + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
        LocalRewardLoader localRewardLoader = new LocalRewardLoader();
        LocalRewardRenderer localRewardRenderer = new LocalRewardRenderer(activity);
        // AdFlowListener takes the invalid callback first and finishListener second, the reverse
        // of ActivityAdFlowListener's order.
        AdFlowListener listener2 = new AdFlowListener(invalidCallback2, finishListener);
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
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalRewardAdCoroutine(activity, localRewardLoader, listener2, localRewardRenderer, finishListener, invalidCallback2));
    }

    /**
     * splashFlag reaches only SplashLoader, so it affects the SDK branch alone. Both gates call
     * finishListener at once. A pooled SplashAd or SplashAdData goes to installListener before it
     * is rendered into container.
     */
    public static void loadSplashAd(Activity activity, FrameLayout container, boolean splashFlag, Function1 installListener,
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
        boolean isAdEnabled = AdSdkInit.getIsAdOpen();
        ArrayList arrayList = pool;
        if (isAdEnabled) {
            SplashLoader splashLoader = new SplashLoader(container, splashFlag);
            SplashRenderer splashRenderer = new SplashRenderer(container);
            // The SDK branch passes 2 as the forwarder's last argument and the local branch passes
            // 1.
            ActivityAdEventForwarder listener = new ActivityAdEventForwarder(activity, showListener, finishListener, 2);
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
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdCoroutine(activity, splashLoader, listener, splashRenderer, finishListener, installListener));
            return;
        }
        AdLog.log("CJAdSdk.AdLoad", "in black mode, start to load local SplashAd");
        LocalSplashLoader localSplashLoader = new LocalSplashLoader();
        SplashRenderer2 splashRenderer2 = new SplashRenderer2(container, activity);
        ActivityAdEventForwarder listener2 = new ActivityAdEventForwarder(activity, showListener, finishListener, 1);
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
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalSplashAdCoroutine(activity, localSplashLoader, listener2, splashRenderer2, finishListener, installListener));
    }

    /**
     * Can be called from any thread, because the toast is built and shown inside runOnUiThread.
     */
    public static void showMessage(Activity activity, String message) {
        activity.runOnUiThread(() -> android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show());
    }
}
