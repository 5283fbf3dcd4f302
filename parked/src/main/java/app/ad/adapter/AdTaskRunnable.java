/*
 * Runs one of several deferred jobs, chosen by caseId. Most cases cast target to an ad holder or
 * loader, pass it the slot value set from data, and then report completion under this class's
 * name: to TaskExecutor for cases 0 to 5, and to AdUtils for case 8, case 9 and the default. Case
 * 6 starts an Intent through an ActivityStarter; if that fails, it records a result and wakes a
 * thread waiting on data. Case 7 shows a warning dialog that cannot be cancelled by touching
 * outside it. Each of the three untyped fields must hold the type its case casts it to, or run
 * throws ClassCastException.
 */
package app.ad.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.dialog.ConfirmClickListener;
import app.dialog.KeyBlockListener;
import app.gdt.ads.AdUtils;
import app.gdt.ads.GdtAdLoader;
import app.gdt.ads.GdtParamLoader;
import app.gdt.ads.GdtRenderLoader;
import app.launch.ActivityStarter;
import app.report.PageTagHolder;
import app.stats.ArrayUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

public final class AdTaskRunnable implements Runnable {
   // Selects which task this runnable performs.
   public final int caseId;
   /**
    * The object whose method the chosen case calls: an ad holder, a loader or an ActivityStarter,
    * depending on caseId.
    */
   public final Object target;
   /**
    * The MediationAdSlotValueSet to load in the load cases; in case 6 it is instead the monitor
    * object notified on failure.
    */
   public final Object data;
   /**
    * A Context in the load cases, the Intent to start in case 6, and the Activity hosting the
    * dialog in case 7.
    */
   public final Object context;

   /**
    * Takes context before data, unlike the typed constructor below; since both parameters are
    * Object here, the compiler does not catch swapped arguments.
    */
   public AdTaskRunnable(int caseId, Object target, Object context, Object data) {
      this.caseId = caseId;
      this.target = target;
      this.context = context;
      this.data = data;
   }

   public final void run() {
      switch (this.caseId) {
         case 0:
            FeedAdSlotHolder feedAdSlotHolder = (FeedAdSlotHolder) this.target;
            Context feedCtx = (Context) this.context;
            MediationAdSlotValueSet valueSet = (MediationAdSlotValueSet) this.data;
            // Cases 0 and 1 hand the loader the application context rather than the given one, and
            // report completion with it as well.
            feedAdSlotHolder.load(feedCtx.getApplicationContext(), valueSet);
            String taskBridgeName = AdTaskRunnable.class.getName();
            // Completion is reported only after load returns, so an exception from load skips the
            // finish report.
            TaskExecutor.onTaskFinished(feedCtx.getApplicationContext(), taskBridgeName);
            return;
         case 1:
            InteractionAdHolder holder = (InteractionAdHolder) this.target;
            Context ctx = (Context) this.context;
            Context appCtx = ctx.getApplicationContext();
            MediationAdSlotValueSet slot = (MediationAdSlotValueSet) this.data;
            String callId = AdTaskRunnable.class.getName();
            holder.load(appCtx, slot);
            TaskExecutor.onTaskFinished(ctx.getApplicationContext(), callId);
            return;
         case 2:
            SplashAdHolder splash = (SplashAdHolder) this.target;
            Context splashCtx = (Context) this.context;
            MediationAdSlotValueSet splashData = (MediationAdSlotValueSet) this.data;
            String splashBridge = AdTaskRunnable.class.getName();
            // Splash load takes only the slot, and the given context itself, not its application
            // context, goes to the finish report.
            splash.load(splashData);
            TaskExecutor.onTaskFinished(splashCtx, splashBridge);
            return;
         case 3:
            ((RewardAdHolder) this.target).load((MediationAdSlotValueSet) this.data);
            TaskExecutor.onTaskFinished((Context) this.context, AdTaskRunnable.class.getName());
            return;
         case 4:
            ((InterstitialAdHolder) this.target).load((MediationAdSlotValueSet) this.data);
            TaskExecutor.onTaskFinished(((Context) this.context).getApplicationContext(), AdTaskRunnable.class.getName());
            return;
         case 5:
            ((DrawAdHolder) this.target).load((MediationAdSlotValueSet) this.data);
            TaskExecutor.onTaskFinished(((Context) this.context).getApplicationContext(), AdTaskRunnable.class.getName());
            return;
         case 6:
            try {
               // Prefers the starter's activity; without one it logs ErrActNull2 and falls back to
               // bizContext's context, starting nothing if that is also null.
               if (((ActivityStarter) this.target).activity != null) {
                  ((ActivityStarter) this.target).activity.startActivity((Intent) this.context);
               } else {
                  ArrayUtils.logEvent(((ActivityStarter) this.target).bizContext, "biz", "ErrActNull2", "");
                  Context fallbackContext = ((ActivityStarter) this.target).bizContext.context;
                  if (fallbackContext != null) {
                     fallbackContext.startActivity((Intent) this.context);
                  }
               }
            } catch (Throwable startError) {
               // Any failure while starting is logged and reported; result then becomes
               // scheme_failed under the data lock, so a thread waiting on that object wakes and
               // can read it.
               ArrayUtils.logException(((ActivityStarter) this.target).bizContext, "biz", "ErrActEx2", startError);
               PageTagHolder.report(((ActivityStarter) this.target).activity, ((ActivityStarter) this.target).bizContext, "startActivityEx");
               Object lock = this.data;
               synchronized (lock) {
                  try {
                     ((ActivityStarter) this.target).result = "scheme_failed";
                     this.data.notify();
                  } catch (Throwable resultError) {
                     ArrayUtils.logException(((ActivityStarter) this.target).bizContext, "biz", "BSAResultEx", resultError);
                  }
               }
            }
            return;
         case 7:
            Activity activity = (Activity) this.context;
            ConfirmClickListener l = new ConfirmClickListener(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (TextUtils.isEmpty((CharSequence) null)) {
               ;
            }

            // Only one button is added, in the negative slot, and its click goes to a
            // ConfirmClickListener built around this runnable.
            if (!TextUtils.isEmpty("确定")) {
               builder.setNegativeButton("确定", l);
            }

            builder.setTitle("安全警告");
            builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
            Dialog dialog1 = builder.create();
            // Touching outside the dialog does not cancel it, and key events are routed to
            // KeyBlockListener.
            dialog1.setCanceledOnTouchOutside(false);
            KeyBlockListener keyListener = new KeyBlockListener();
            dialog1.setOnKeyListener(keyListener);

            try {
               // Any Throwable from show is caught and turned into a stack trace string, so run
               // still returns normally.
               dialog1.show();
               return;
            } catch (Throwable th) {
               StringWriter sw = new StringWriter();
               PrintWriter pw = new PrintWriter(sw);
               th.printStackTrace(pw);
               sw.toString();
               return;
            }
         case 8:
            GdtAdLoader adLoader = (GdtAdLoader) this.target;
            MediationAdSlotValueSet entrySlotValueSet = (MediationAdSlotValueSet) this.data;
            Context gContext = (Context) this.context;
            // This loader takes the slot before the context, the reverse order of the holders
            // above.
            adLoader.load(entrySlotValueSet, gContext);
            String callbackName = AdTaskRunnable.class.getName();
            AdUtils.onTaskFinished(gContext, callbackName);
            return;
         case 9:
            GdtRenderLoader renderLoader = (GdtRenderLoader) this.target;
            Context outer = (Context) this.context;
            Context taskCtx = outer.getApplicationContext();
            MediationAdSlotValueSet taskValueSet = (MediationAdSlotValueSet) this.data;
            HashMap renderFlag = GdtRenderLoader.renderFlags;
            // The application context is used both for rendering and for the finish report.
            renderLoader.load(taskCtx, taskValueSet);
            String exitRunnable = AdTaskRunnable.class.getName();
            AdUtils.onTaskFinished(outer.getApplicationContext(), exitRunnable);
            return;
         default:
            // Every caseId outside 0 to 9 lands here, so target must then be a GdtParamLoader.
            GdtParamLoader paramLoader = (GdtParamLoader) this.target;
            Context context = (Context) this.context;
            MediationAdSlotValueSet zValueSet = (MediationAdSlotValueSet) this.data;
            HashMap rawParamMap = GdtParamLoader.rawParams;
            paramLoader.load(context, zValueSet);
            AdUtils.onTaskFinished(context, AdTaskRunnable.class.getName());
      }
   }

   /**
    * A typed overload with a different parameter order from the first constructor; it fills the
    * same four fields.
    */
   public AdTaskRunnable(Object target, MediationAdSlotValueSet data, Context context, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.data = data;
      this.context = context;
   }
}
