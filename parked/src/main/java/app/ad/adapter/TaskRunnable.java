/*
 * Packs many unrelated deferred actions into one Runnable. Each constructor stores a kind code, a
 * target and an argument, and run() switches on the kind, casts target and arg to the types that
 * case expects and performs one action. The actions include showing or loading ads, reporting
 * data, signalling waiters, setting thread policy, draining a dispatcher's tasks and delivering
 * event posts. A target or arg whose type does not match the kind fails with a ClassCastException.
 */
package app.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callback.Callback;
import common.ByteBufferCodec;
import common.EventLogger;
import common.Intrinsics;
import common.ResultThrower;
import config.DynamicConfig;
import continuation.Continuation;
import continuation.EmptyContext;
import app.util.coroutine.CommonUtils;
import coroutine.Task;
import coroutine.TaskQueue;
import dispatch.BoundedDispatcher;
import events.EventBus;
import events.PendingPost;
import events.PendingPostQueue;
import executor.WorkerThreadFactory;
import app.gdt.ads.AdUtils;
import app.gdt.ads.BannerLoader;
import app.gdt.ads.InitLoader;
import app.gdt.ads.InterstitialLoader;
import app.gdt.ads.RewardLoader;
import app.gdt.ads.SplashLoader;
import payment.PayRequest;
import payment.ResultCallback;
import picker.PickerBuilder;
import pull.FlingStopper;
import report.DataReporter;
import results.ResultFactory;
import scroll.RecyclerFlingStopper;
import utils.ArrayUtils;
import webview.KeyEventBridge;
import work.WorkItem;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Runs one of several small tasks, selected by kind
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); a value with no case falls to the default branch, which resumes
     * a continuation with a failure.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the kind 26 drain loop replaces it with each next task it takes.
     */
    public Object arg;

    /**
     * Takes the kind first, then the target, then the argument.
     */
    public TaskRunnable(int i, Object obj2, Object obj) {
        this.kind = i;
        this.target = obj2;
        this.arg = obj;
    }

    /**
     * Same fields in another order: argument first, target second, kind last. Mixing up the two
     * constructors swaps target and arg.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.arg = obj;
        this.target = obj2;
    }

    /**
     * Kind 27 setup: the bus is the target and a new pending-post queue, built with (25, 0), is
     * the argument that run() polls.
     */
    public TaskRunnable(EventBus target) {
        kind = 27;
        this.target = target;
        arg = new PendingPostQueue(25, 0);
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                KsFullVideoLoader ksFullScreenLoader = (KsFullVideoLoader) this.target;
                // Kind 0: target is the full-screen loader, arg the Activity that shows the ad.
                ksFullScreenLoader.showAd((Activity) this.arg);
                return;
            case 1:
                KsInterstitialLoader ksInterstitialLoader = (KsInterstitialLoader) this.target;
                Activity activity = (Activity) this.arg;
                // Kind 1: nothing is shown when no interstitial ad is stored; sound is on only
                // when the loader is not muted.
                if (ksInterstitialLoader.ad != null) {
                    boolean isMuted = ksInterstitialLoader.isMuted();
                    KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().videoSoundEnable(!isMuted).build();
                    ksInterstitialLoader.ad.showInterstitialAd(activity, build);
                    return;
                }
                return;
            case 2:
                KsRewardLoader ksRewardLoader = (KsRewardLoader) this.target;
                ksRewardLoader.showAd((Activity) this.arg);
                return;
            case 3:
                KsSplashLoader ksSplashLoader = (KsSplashLoader) this.target;
                ViewGroup viewGroup = (ViewGroup) this.arg;
                // Kind 3: the splash view is built with a listener tied to this loader, and
                // nothing happens unless both an ad and a container exist.
                KsSplashScreenAd ksSplashScreenAd = ksSplashLoader.ad;
                if (ksSplashScreenAd != null && viewGroup != null) {
                    View view = ksSplashScreenAd.getView(viewGroup.getContext(), new KsSplashListener(ksSplashLoader));
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        // A view that still has a parent is detached first, since addView throws
                        // IllegalStateException for a view that has a parent.
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        // -1 is MATCH_PARENT for width and height, so the splash fills the
                        // container after its old children are cleared.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                try {
                    // Kind 4: the service result goes into the static DataReporter.lastResult,
                    // replacing any earlier result.
                    DataReporter.lastResult = ((DataReporter) this.target).service.reportData((DataReportRequest) this.arg);
                    return;
                } catch (Throwable error) {
                    // On any Throwable a failure result is stored instead, with success false and
                    // the full stack trace appended to the result code, so lastResult reflects
                    // this call on both paths.
                    DataReportResult dataReportResult = new DataReportResult();
                    DataReporter.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
            case 5:
                // Kind 5: target is a Context and arg a string; work goes on only when the string
                // is empty or ResultThrower.apply accepts it.
                if (TextUtils.isEmpty((String) this.arg) || ResultThrower.apply((Context) this.target, (String) this.arg)) {
                    // Up to 4 rounds. Each reads the first cache value and stops as soon as that
                    // value is empty or rejected by ResultThrower.apply, so 4 accepted values in a
                    // row end the loop.
                    for (int i = 0; i < 4; i++) {
                        String str = null;
                        Context context = (Context) this.target;
                        // Holding the Intrinsics class lock keeps this cache read from overlapping
                        // other code that locks on the same class.
                        synchronized (Intrinsics.class) {
                            if (context != null) {
                                PickerBuilder cache = Intrinsics.loadCache(context);
                                if (!((LinkedHashMap) cache.entries).isEmpty()) {
                                    try {
                                        // Only the first value in insertion order is read; if
                                        // reading throws, str stays null and the loop ends at the
                                        // check below.
                                        str = (String) ((Map.Entry) ((LinkedHashMap) cache.entries).entrySet().iterator().next()).getValue();
                                    } catch (Throwable error) {
                                        CommonUtils.stackTraceToString(error);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(str) || !ResultThrower.apply((Context) this.target, str)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                PayRequest payRequest = (PayRequest) this.target;

                // Kind 6: an ErrActNotCreated event is logged when a recorder exists but its
                // activity was not flagged as created.
                if (payRequest.recorder != null && !payRequest.recorder.activityCreated) {
                    EventLogger.log(payRequest.recorder, "biz", "ErrActNotCreated", "");

                    // Only when the dynamic config demands it is the request marked aborted and
                    // the callback in arg given a result from ResultFactory.create(); otherwise
                    // the log entry is the only effect.
                    if (DynamicConfig.getInstance().failOnActivityMissing) {
                        payRequest.recorder.aborted = true;
                        String result = ResultFactory.create();
                        ((ResultCallback) (Callback) this.arg).onResult(result);
                    }
                }
                return;
            case 7:
                // Kind 7: the condition variable opens in finally, so a thread blocked on it is
                // released even when the runnable throws.
                ConditionVariable conditionVariable = (ConditionVariable) this.target;
                try {
                    ((Runnable) this.arg).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            case 8:
                ((View) this.arg).setEnabled(true);
                return;
            case 9:
                // Kind 9: 10 is Process.THREAD_PRIORITY_BACKGROUND, and it stays on the calling
                // thread after this task ends.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.arg).run();
                return;
            case 10:
                WorkerThreadFactory threadFactory = (WorkerThreadFactory) this.target;
                // Kind 10: with preventNetwork set, any network access on this thread crashes the
                // process through penaltyDeath.
                if (threadFactory.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.arg).run();
                    return;
                } catch (Throwable error) {
                    // The strategy type decides what a throwable from the runnable does: 16
                    // swallows it, 17 logs it at level 6 (ERROR) only when that level is loggable
                    // for the GlideExecutor tag, and any other type rethrows it wrapped in a
                    // RuntimeException.
                    switch (((ByteBufferCodec) threadFactory.throwableStrategy).type) {
                        case 16:
                            break;
                        case 17:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", error);
                                return;
                            }
                            return;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", error);
                    }
                }
                break;
            case 11:
                ModalDialog modalDialog = (ModalDialog) this.target;
                modalDialog.getClass();
                throw null;
            case 12:
                ((InterstitialLoader) this.target).load((Context) this.arg);
                String name = TaskRunnable.class.getName();
                AdUtils.track((Context) this.arg, name);
                return;
            case 13:
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                Activity activity2 = (Activity) this.arg;
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitialAd;
                // Kind 13: shows full screen only when an interstitial ad object exists, and
                // otherwise does nothing.
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.showFullScreenAD(activity2);
                    return;
                }
                return;
            case 14:
                ((InitLoader) this.target).init((MediationInitConfig) this.arg);
                return;
            case 15:
                ((RewardLoader) this.target).load((Context) this.arg);
                String name2 = TaskRunnable.class.getName();
                AdUtils.track((Context) this.arg, name2);
                return;
            case 16:
                RewardLoader rewardLoader = (RewardLoader) this.target;
                Activity activity3 = (Activity) this.arg;
                // Kind 16: the reward ad is shown only into an activity that exists and is not
                // finishing.
                if (rewardLoader.rewardAd != null && activity3 != null && !activity3.isFinishing()) {
                    rewardLoader.rewardAd.show(activity3);
                    return;
                }
                return;
            case 17:
                ((BannerLoader) this.target).load(((Context) this.arg).getApplicationContext());
                String name3 = TaskRunnable.class.getName();
                AdUtils.track((Context) this.arg, name3);
                return;
            case 18:
                BannerLoader bannerLoader = (BannerLoader) this.target;
                Activity activity4 = (Activity) this.arg;
                LiteAbstractAD liteAbstractAD = bannerLoader.ad;
                if (liteAbstractAD != null) {
                    // Kind 18: under server bidding, the ad's own eCPM is set as its bid price
                    // before it is shown.
                    if (bannerLoader.adSlot.isServerBidding()) {
                        LiteAbstractAD liteAbstractAD2 = bannerLoader.ad;
                        liteAbstractAD2.setBidECPM(liteAbstractAD2.getECPM());
                    }
                    bannerLoader.ad.showAD(activity4);
                }
                return;
            case 19:
                SplashLoader splashLoader = (SplashLoader) this.target;
                ViewGroup viewGroup2 = (ViewGroup) this.arg;
                // Kind 19: needs both a splash ad and a container, and the container's old
                // children are cleared first.
                if (splashLoader.splashAd != null && viewGroup2 != null) {
                    viewGroup2.removeAllViews();
                    Context context2 = viewGroup2.getContext();
                    // Temporary attaching applies only when the container's context is an Activity
                    // and the container has no parent; a container that already has a parent, or
                    // whose context is not an Activity, gets the plain show below.
                    if (context2 instanceof Activity) {
                        ViewGroup viewGroup3 = (ViewGroup) ((Activity) context2).findViewById(android.R.id.content);
                        if (viewGroup2.getParent() == null) {
                            // Attach invisibly so the ad can be shown in a detached container
                            if (viewGroup3 != null) {
                                viewGroup2.setAlpha(0.0f);
                                viewGroup3.addView(viewGroup2);
                            }
                            splashLoader.show(viewGroup2);
                            if (viewGroup3 != null) {
                                // Removing it after show returns the container to its detached
                                // state and restores full opacity; with no content root it was
                                // shown while detached.
                                viewGroup3.removeView(viewGroup2);
                                viewGroup2.setAlpha(1.0f);
                                return;
                            }
                            return;
                        }
                    }
                    splashLoader.show(viewGroup2);
                    return;
                }
                return;
            case 20:
                // Kind 20: only the target is used, and arg is ignored.
                ArrayUtils.handle(this.target);
                return;
            case 21:
                // Kind 21: arg is the activity and target the string handed to the Glide request;
                // bottomImageView is read twice, and a null at either read throws the
                // uninitialised-property error instead of applying the request.
                ImageView imageView = ((LocalRewardActivity) this.arg).bottomImageView;
                if (imageView != null) {
                    com.bumptech.glide.o_2 request = com.bumptech.glide.b.d(imageView).k((String) this.target);
                    ImageView imageView2 = ((LocalRewardActivity) this.arg).bottomImageView;
                    if (imageView2 != null) {
                        request.z(imageView2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                throw null;
            case 22:
                QMUIPullLayout pullLayout = (QMUIPullLayout) this.target;
                FlingStopper flingStopper = pullLayout.i;
                View view2 = (View) this.arg;
                ((RecyclerFlingStopper) flingStopper).getClass();
                // Kind 22: only a RecyclerView has its scroll stopped, and any other view goes
                // straight to the two pull-layout calls that follow.
                if (view2 instanceof RecyclerView) {
                    ((RecyclerView) view2).stopScroll();
                }
                pullLayout.j = null;
                pullLayout.i();
                return;
            case 23:
                KeyEventBridge bridge = (KeyEventBridge) this.target;
                QMUIWebView webView = (QMUIWebView) this.arg;
                int version = KeyEventBridge.version;
                bridge.getClass();
                // Kind 23: sends a synthetic key-down with code 131 (KEYCODE_F1) straight to the
                // web view, stamped with the current uptime, repeat 0, no meta state and device id
                // -1.
                webView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, 131, 0, 0, -1, 0));
                return;
            case 24:
                ((TaskQueue) this.target).submit((Task) this.arg);
                return;
            case 25:
                ((TaskQueue) this.arg).submit((WorkItem) this.target);
                return;
            case 26:
                // Runs queued tasks in place, handing back to the dispatcher after 16 of them when it wants to
                int i2 = 0;
                BoundedDispatcher boundedDispatcher;
                do {
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable error) {
                        // A throwing task is passed with the empty context to
                        // com.bumptech.glide.c.l, and the loop carries on with the next task.
                        com.bumptech.glide.c.l(EmptyContext.INSTANCE, error);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.target;
                    AtomicIntegerFieldUpdater updater = BoundedDispatcher.runningUpdater;
                    Runnable next = boundedDispatcher.obtainTask();
                    // When the dispatcher has no more tasks, the drain ends without
                    // re-dispatching.
                    if (next == null) {
                        return;
                    }
                    this.arg = next;
                } while (++i2 < 16 || !boundedDispatcher.dispatcher.isDispatchNeeded(boundedDispatcher));
                boundedDispatcher.dispatcher.dispatch(boundedDispatcher, this);
                return;
            case 27:
                // Kind 27: each run polls one post, and an empty queue throws
                // IllegalStateException.
                PendingPost pending = ((PendingPostQueue) this.arg).poll();
                if (pending != null) {
                    ((EventBus) this.target).deliver(pending);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            default:
                // Default branch: arg must be a continuation and target an exception; the
                // intercepted continuation is resumed with a failure result that wraps it.
                Intrinsics.intercepted((Continuation) this.arg).resumeWith(ResultThrower.createFailure((Exception) this.target));
        }

    }
}
